/*
 * Binds a layout whose root is itself the custom promo banner view, so no child lookups are made.
 * inflate creates the tree and bind casts the root. Any exception goes to
 * HandleExceptionUtils.handleException tagged with the method name, and null is returned if that
 * call returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.catalog.CustomBannerView;
import com.melvovan.mobile.product.R;

/**
 * A view binding class for the layout 'item_plp_promo_banner.xml'.
 */
public final class ItemPlpPromoBannerBinding implements ViewBinding {
  @NonNull
  private final CustomBannerView rootView;

  @NonNull
  public final CustomBannerView customPromoBannerView;

  private ItemPlpPromoBannerBinding(@NonNull CustomBannerView rootView,
      @NonNull CustomBannerView customPromoBannerView) {
    this.rootView = rootView;
    this.customPromoBannerView = customPromoBannerView;
  }

  @Override
  @NonNull
  public CustomBannerView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent and no attach, so the banner root comes out detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies layout params only; adding is done below when attachToParent is true.
      View root = inflater.inflate(R.layout.item_plp_promo_banner, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpPromoBannerBinding bind(@NonNull View rootView) {
    try {
      // The null check is the only validation, as the root is the sole bound view.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the root is not a CustomBannerView, caught below; the cast on
      // the next line then acts on the same object.
      CustomBannerView customPromoBannerView = (CustomBannerView) rootView;

      return new ItemPlpPromoBannerBinding((CustomBannerView) rootView, customPromoBannerView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
