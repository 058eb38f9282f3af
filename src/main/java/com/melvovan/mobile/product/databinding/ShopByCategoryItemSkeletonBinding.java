/*
 * Wraps the shop_by_category_item_skeleton layout: a root ConstraintLayout with two children found
 * by the ids iv_bkg and tv_title. inflate makes the view, attaches it only on request, and hands
 * it to bind. bind looks up iv_bkg and then tv_title, building the binding only when both exist.
 * Failures in any method go to HandleExceptionUtils, after which the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ShopByCategoryItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view type the layout places at iv_bkg is accepted and callers
   * must cast before using widget-specific methods.
   */
  @NonNull
  public final View ivBkg;

  @NonNull
  public final View tvTitle;

  private ShopByCategoryItemSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View ivBkg,
      @NonNull View tvTitle) {
    this.rootView = rootView;
    this.ivBkg = ivBkg;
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
  public static ShopByCategoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            return inflate(inflater, null, false);
            
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
  }

  @NonNull
  public static ShopByCategoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated without attaching so parent only provides layout params. The addView that follows
      // is the only attaching step.
      View root = inflater.inflate(R.layout.shop_by_category_item_skeleton, parent, false);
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
  public static ShopByCategoryItemSkeletonBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.iv_bkg;
        // The lookup returns null when iv_bkg is absent, and id is already set to it, so the
        // message names iv_bkg.
        View ivBkg = ViewBindings.findChildViewById(rootView, id);
        if (ivBkg == null) {
          break missingId;
        }

        id = R.id.tv_title;
        View tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Only the root is cast, to ConstraintLayout. If the root has another type the cast throws
        // and bind returns null after reporting it.
        return new ShopByCategoryItemSkeletonBinding((ConstraintLayout) rootView, ivBkg, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
