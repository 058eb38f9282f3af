/*
 * Binds the cart popup message dialog layout that has dismiss and never-show-again texts, with a
 * LinearLayout root, to typed fields. The one-argument inflate delegates to the three-argument
 * form with no parent. That form inflates the layout, optionally attaches it, then calls bind,
 * which finds each required view by id in a fixed order. Every public method catches any
 * exception, reports it through HandleExceptionUtils.handleException with the method name and
 * package, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class CartUmeGlPopupMsgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvNeverShowAgain;

  /**
   * Private; instances come only from bind once every view has been found.
   */
  private CartUmeGlPopupMsgDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull TextView title, @NonNull TextView tvDismiss,
      @NonNull TextView tvNeverShowAgain) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.tvDismiss = tvDismiss;
    this.tvNeverShowAgain = tvNeverShowAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * Passes no parent and no attach; the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static CartUmeGlPopupMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CartUmeGlPopupMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attach is always false, so parent only supplies layout params; attaching happens
      // separately through addView when requested.
      View root = inflater.inflate(R.layout.cart_ume_gl_popup_msg_dialog, parent, false);
      // With attachToParent true and a null parent, addView throws; the catch reports it and the
      // method returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CartUmeGlPopupMsgDialogBinding bind(@NonNull View rootView) {
    try {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      // A missing view breaks out of this labeled block with id still holding that view's id. For
      // example, if message and title are found but tv_dismiss is not, id is R.id.tv_dismiss.
      missingId: {
        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.tv_dismiss;
        TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
        if (tvDismiss == null) {
          break missingId;
        }

        id = R.id.tv_never_show_again;
        TextView tvNeverShowAgain = ViewBindings.findChildViewById(rootView, id);
        if (tvNeverShowAgain == null) {
          break missingId;
        }

        // The cast requires a LinearLayout root; any other type throws ClassCastException, which
        // the catch turns into null.
        return new CartUmeGlPopupMsgDialogBinding((LinearLayout) rootView, message, title,
            tvDismiss, tvNeverShowAgain);
      }
      // Only reached via a break. The exception thrown next is caught locally, so the caller sees
      // null and the error goes to HandleExceptionUtils.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
