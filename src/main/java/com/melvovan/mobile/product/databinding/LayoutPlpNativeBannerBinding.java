/*
 * Binds the layout_plp_native_banner layout into an existing parent rather than creating a
 * separate root: inflate adds the layout's views to parent and then binds parent itself. bind
 * requires a CustomPromoBannerView child with ID native_plp_banners, and every method reports any
 * Exception through HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomPromoBannerView;

public final class LayoutPlpNativeBannerBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view given to bind, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomPromoBannerView nativePlpBanners;

  private LayoutPlpNativeBannerBinding(@NonNull View rootView,
      @NonNull CustomPromoBannerView nativePlpBanners) {
    this.rootView = rootView;
    this.nativePlpBanners = nativePlpBanners;
  }

  @Override
  @Nullable
  public View getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public static LayoutPlpNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    try {
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches the inflated views to parent, which is why the binding
      // is made on parent below.
      inflater.inflate(R.layout.layout_plp_native_banner, parent);
      return bind(parent);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static LayoutPlpNativeBannerBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        id = R.id.native_plp_banners;
        CustomPromoBannerView nativePlpBanners = ViewBindings.findChildViewById(rootView, id);
        if (nativePlpBanners == null) {
          break missingId;
        }

        return new LayoutPlpNativeBannerBinding(rootView, nativePlpBanners);
      }
      // id is R.id.native_plp_banners here, the only lookup, so a missing banner view always
      // produces that name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
