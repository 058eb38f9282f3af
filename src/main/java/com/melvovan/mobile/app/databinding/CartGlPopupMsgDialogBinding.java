/*
 * Binds the cart popup message dialog layout, whose root is a LinearLayout, to typed fields for
 * its title, its two message texts and its OK text. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates the layout, attaches it if asked, then
 * calls bind, which finds each required view by id in a fixed order. Every public method catches
 * any exception, reports it through HandleExceptionUtils.handleException with the method name and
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

public final class CartGlPopupMsgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; only bind creates instances, after checking every view is present.
   */
  private CartGlPopupMsgDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView message2, @NonNull TextView title, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.message = message;
    this.message2 = message2;
    this.title = title;
    this.tvOk = tvOk;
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
   * Passes no parent and no attach, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static CartGlPopupMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CartGlPopupMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Always inflates with attach set to false, so parent only supplies layout params; attaching
      // happens separately through addView when requested.
      View root = inflater.inflate(R.layout.cart_gl_popup_msg_dialog, parent, false);
      // If attachToParent is true and parent is null, addView throws; the catch reports it and the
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
  public static CartGlPopupMsgDialogBinding bind(@NonNull View rootView) {
    try {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      // A missing view breaks out of this labeled block with id set to that view's id. For
      // example, if message and message2 are found but title is not, id is R.id.title.
      missingId: {
        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.message2;
        TextView message2 = ViewBindings.findChildViewById(rootView, id);
        if (message2 == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.tv_ok;
        TextView tvOk = ViewBindings.findChildViewById(rootView, id);
        if (tvOk == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException, which the catch turns into a null result.
        return new CartGlPopupMsgDialogBinding((LinearLayout) rootView, message, message2, title,
            tvOk);
      }
      // Only reached via a break. The exception thrown next is caught locally, so the caller sees
      // null rather than the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
