/*
 * Binds the shipping-info item layout layout_item_shipping_info, whose root is a ConstraintLayout,
 * to its two required children, an icon view and a title text. Inflate builds the tree and passes
 * its root to bind, which finds both ids before constructing the binding. Any Exception in a
 * public method goes to HandleExceptionUtils.handleException with the method name and the tag
 * "MyAccount", and the method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.myaccount.R;

public final class LayoutItemShippingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, after both child views have been found.
   */
  private LayoutItemShippingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", ex, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutItemShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", ex, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutItemShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies layout params, but attaching is left to the step below, so root stays
      // the item view.
      View root = inflater.inflate(R.layout.layout_item_shipping_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", ex, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutItemShippingInfoBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // With two checks, a missing iv_icon stops at the first and is reported even when tv_title
      // is also absent; tv_title is reported only when iv_icon exists.
      missingId: {
        id = R.id.iv_icon;
        AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Requires a ConstraintLayout root; another type throws ClassCastException, which the
        // catch turns into null.
        return new LayoutItemShippingInfoBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", ex, "MyAccount");
      return null;
    }
  }
}
