/*
 * Binds the remove-payment-method dialog layout to typed fields: a guideline and four text views
 * under a ConstraintLayout root. Both inflate overloads end in bind, which checks each required
 * view in order and either builds the binding or throws a NullPointerException naming the first
 * missing id. That exception, like any other in the public methods, is passed to
 * HandleExceptionUtils.handleException with the method name and turns into a null return.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class RemovePaymenttMethodDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound like the text views and required by bind, so a layout without R.id.guideline cannot be
   * bound.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private RemovePaymenttMethodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvContent, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RemovePaymenttMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      
      // No parent and no attach, so the dialog root comes back detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RemovePaymenttMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      
      // The inflater never attaches; addView below does, and only when attachToParent is true. A
      // null parent in that case throws inside the try and yields null.
      View root = inflater.inflate(R.layout.remove_paymentt_method_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RemovePaymenttMethodDialogBinding bind(@NonNull View rootView) {
    try {
      // On the first missing view, break out with its id still in "id".
      int id;
      missingId: {
        // The guideline is checked first and tv_title last; the first absent id in this order is
        // the one named in the error.
        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_left;
        TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
        if (tvLeft == null) {
          break missingId;
        }

        id = R.id.tv_right;
        TextView tvRight = ViewBindings.findChildViewById(rootView, id);
        if (tvRight == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Requires a ConstraintLayout root; any other root type throws ClassCastException, which
        // is reported and returned as null.
        return new RemovePaymenttMethodDialogBinding((ConstraintLayout) rootView, guideline,
            tvContent, tvLeft, tvRight, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Caught just below, so callers see null, not this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
