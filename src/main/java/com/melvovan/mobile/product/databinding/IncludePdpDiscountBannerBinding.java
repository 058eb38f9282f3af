/*
 * Gives typed access to the discount banner layout: a LinearLayout root, which also fills
 * productDiscountBanner, plus a detail TextView and a title TextView found under it. Both inflate
 * overloads end in bind, which looks up each required child by id and builds the object only when
 * all are found. bind can also be called on a root inflated elsewhere. Each public method catches
 * any Exception, hands it to HandleExceptionUtils.handleException with its own name and the
 * "Product" tag, and then returns null rather than throwing.
 */
package com.melvovan.mobile.product.databinding;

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
import com.melvovan.mobile.product.R;

public final class IncludePdpDiscountBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind stores the root itself here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout productDiscountBanner;

  @NonNull
  public final TextView productDiscountBannerDetail;

  @NonNull
  public final TextView productDiscountBannerTitle;

  private IncludePdpDiscountBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productDiscountBanner,
      @NonNull TextView productDiscountBannerDetail, @NonNull TextView productDiscountBannerTitle) {
    this.rootView = rootView;
    this.productDiscountBanner = productDiscountBanner;
    this.productDiscountBannerDetail = productDiscountBannerDetail;
    this.productDiscountBannerTitle = productDiscountBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludePdpDiscountBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the root is neither attached nor given layout params from a parent.
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludePdpDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false makes the inflater return the layout's own root rather than parent, which
      // bind needs; a non-null parent still supplies layout params.
      View root = inflater.inflate(R.layout.include_pdp_discount_banner, parent, false);
      if (attachToParent) {
        // If attachToParent is true and parent is null, this throws, and the catch below returns
        // null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludePdpDiscountBannerBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view; id then holds that view's id.
      int id;
      missingId:
      {
        // A root that is not a LinearLayout throws ClassCastException here, before any child
        // lookup.
        LinearLayout productDiscountBanner = (LinearLayout) rootView;

        id = R.id.product_discount_banner_detail;
        TextView productDiscountBannerDetail = ViewBindings.findChildViewById(rootView, id);
        if (productDiscountBannerDetail == null) {
          break missingId;
        }

        id = R.id.product_discount_banner_title;
        TextView productDiscountBannerTitle = ViewBindings.findChildViewById(rootView, id);
        if (productDiscountBannerTitle == null) {
          break missingId;
        }

        return new IncludePdpDiscountBannerBinding((LinearLayout) rootView, productDiscountBanner,
            productDiscountBannerDetail, productDiscountBannerTitle);
      }
      // Example: if the detail view is found but the title is absent, id is left at
      // R.id.product_discount_banner_title, so the message ends with that id's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
