/*
 * Binds the item_view_check_title layout, a ConstraintLayout root holding a single checkbox.
 * inflate creates the views and passes the root to bind. bind finds the checkbox by ID and wraps
 * it with the root. If the checkbox is missing or any other exception occurs, the error goes to
 * HandleExceptionUtils.handleException tagged "Product", and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemViewCheckTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxView;

  private ItemViewCheckTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBoxView) {
    this.rootView = rootView;
    this.checkBoxView = checkBoxView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // rootView is the same object bind received, cast to ConstraintLayout.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemViewCheckTitleBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemViewCheckTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies layout params only. When attachToParent is true, the addView below
      // needs a non-null parent.
      View root = inflater.inflate(R.layout.item_view_check_title, parent, false);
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
  public static ItemViewCheckTitleBinding bind(@NonNull View rootView) {
    try {
      int id;
      // There is only one required view, so a miss always reports R.id.checkBoxView in the error
      // message.
      missingId: {
        id = R.id.checkBoxView;
        AppCompatCheckBox checkBoxView = ViewBindings.findChildViewById(rootView, id);
        if (checkBoxView == null) {
          break missingId;
        }

        return new ItemViewCheckTitleBinding((ConstraintLayout) rootView, checkBoxView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
