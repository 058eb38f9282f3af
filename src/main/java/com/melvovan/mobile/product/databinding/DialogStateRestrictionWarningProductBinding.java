/*
 * Binds the views of the dialog_state_restriction_warning_product layout to typed fields so
 * callers can reach them without their own lookups. The two inflate methods build the view tree
 * and hand its root to bind. bind looks up each required child by id and creates the binding only
 * when all of them are found. On any exception, each method passes the method name, the exception
 * and the tag "Product" to HandleExceptionUtils.handleException and then returns null, so callers
 * must be ready for a null binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogStateRestrictionWarningProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rvContainer;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private DialogStateRestrictionWarningProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout rvContainer, @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.ivClose = ivClose;
    this.rvContainer = rvContainer;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");

      return null;
    }
  }

  @NonNull
  public static DialogStateRestrictionWarningProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");

      return null;
    }
  }

  @NonNull
  public static DialogStateRestrictionWarningProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing the parent without attaching lets the parent supply layout parameters for the
      // root; attaching happens separately below. A null parent with attachToParent true makes
      // addView throw, which ends in the catch block with a null result.
      View root = inflater.inflate(R.layout.dialog_state_restriction_warning_product, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");

      return null;
    }
  }

  @NonNull
  public static DialogStateRestrictionWarningProductBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        // This field is the root view itself, taken by cast. findChildViewById searches only below
        // the root, so the root could not be found through it. A root that is not a
        // ConstraintLayout throws ClassCastException, and bind returns null.
        ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

        id = R.id.ivClose;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.rv_container;
        RelativeLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
        if (rvContainer == null) {
          break missingId;
        }

        id = R.id.tv_detail;
        TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
        if (tvDetail == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        return new DialogStateRestrictionWarningProductBinding((ConstraintLayout) rootView, bottomSheetContainer, ivClose,
            rvContainer, tvDetail, tvTitle);
      }
      // id still holds the last id assigned, which is the one whose lookup failed. For example, if
      // ivClose is found but rv_container is not, the message names rv_container.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");

      return null;
    }
  }
}
