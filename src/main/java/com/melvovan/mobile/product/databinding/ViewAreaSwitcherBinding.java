/*
 * Gives typed access to the view_area_switcher layout: a ConstraintLayout root with an expand icon
 * and an area text view. inflate builds the tree and passes the root to bind, which resolves both
 * children by id before the private constructor runs. A failure anywhere is reported through
 * HandleExceptionUtils.handleException with the method name and "Product", and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ViewAreaSwitcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvArea;

  private ViewAreaSwitcherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExpand,
      @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.tvArea = tvArea;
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
  public static ViewAreaSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * parent is only used for layout params during inflation, since attachment is done separately by
   * addView. A null parent with attachToParent true makes addView throw and the method return
   * null.
   */
  @NonNull
  public static ViewAreaSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.view_area_switcher, parent, false);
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
  public static ViewAreaSwitcherBinding bind(@NonNull View rootView) {
    try {
      // id holds the view being looked up, so the first missing one can be reported by name.
      int id;
      // Lookups run in field order, iv_expand then tv_area, so if both are missing the error names
      // iv_expand.
      missingId: {
        id = R.id.iv_expand;
        ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
        if (ivExpand == null) {
          break missingId;
        }

        id = R.id.tv_area;
        TextView tvArea = ViewBindings.findChildViewById(rootView, id);
        if (tvArea == null) {
          break missingId;
        }

        // If the view passed in is not a ConstraintLayout, the cast throws ClassCastException,
        // which is caught below.
        return new ViewAreaSwitcherBinding((ConstraintLayout) rootView, ivExpand, tvArea);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
