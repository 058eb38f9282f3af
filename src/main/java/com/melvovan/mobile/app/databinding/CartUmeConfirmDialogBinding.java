/*
 * Binds the cart confirm dialog layout, a ConstraintLayout root with a guideline and four text
 * views, to typed fields. The one-argument inflate delegates to the three-argument form with no
 * parent. That form inflates the layout, optionally attaches it, and calls bind. bind finds each
 * required view by id in a fixed order and constructs the binding only when all are present. Every
 * public method catches any exception, reports it through HandleExceptionUtils.handleException
 * with the method name and package, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class CartUmeConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is a required id like the text views, so a layout without it fails binding and
   * yields null.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after each lookup has succeeded.
   */
  private CartUmeConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static CartUmeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CartUmeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attach is always false, so parent only supplies layout params; attaching happens through
      // addView below when requested.
      View root = inflater.inflate(R.layout.cart_ume_confirm_dialog, parent, false);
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
  public static CartUmeConfirmDialogBinding bind(@NonNull View rootView) {
    try {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      // A missing view breaks out of this labeled block with id set to that view's id. Lookups run
      // as guideline, tvCancel, tvConfirm, tvContent, tvTitle, so if tvCancel and tvTitle are both
      // absent, the error names R.id.tvCancel.
      missingId: {
        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
          break missingId;
        }

        id = R.id.tvCancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
          break missingId;
        }

        id = R.id.tvConfirm;
        TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirm == null) {
          break missingId;
        }

        id = R.id.tvContent;
        AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The cast requires a ConstraintLayout root; any other type throws ClassCastException,
        // which the catch turns into a null result.
        return new CartUmeConfirmDialogBinding((ConstraintLayout) rootView, guideline, tvCancel,
            tvConfirm, tvContent, tvTitle);
      }
      // Only reached via a break. The exception thrown next is caught by the enclosing catch, so
      // the caller gets null and the error goes to HandleExceptionUtils.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
