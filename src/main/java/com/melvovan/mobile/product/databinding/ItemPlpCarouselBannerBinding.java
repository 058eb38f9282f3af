/*
 * Binds the carousel banner layout: a LinearLayout root with a separator view and a FrameLayout
 * that hosts the promo banners. inflate builds the tree and passes it to bind. bind looks up the
 * separator first and the frame second, and only when both are found creates the binding with the
 * root cast to LinearLayout. Each public method catches any exception, reports it to
 * HandleExceptionUtils.handleException under its own name, and returns null if that call returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding class for the layout 'item_plp_carousel_banner.xml'.
 */
public final class ItemPlpCarouselBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View promoteBannerSeparator;

  @NonNull
  public final FrameLayout viewpagerPromoBanners;

  private ItemPlpCarouselBannerBinding(@NonNull LinearLayout rootView,
      @NonNull View promoteBannerSeparator, @NonNull FrameLayout viewpagerPromoBanners) {
    this.rootView = rootView;
    this.promoteBannerSeparator = promoteBannerSeparator;
    this.viewpagerPromoBanners = viewpagerPromoBanners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpCarouselBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Detached inflation with no parent to supply layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpCarouselBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies layout params only; whether to attach is decided by the flag below.
      View root = inflater.inflate(R.layout.item_plp_carousel_banner, parent, false);
      if (attachToParent) {
        // Requires a non-null parent; otherwise the thrown exception is caught and null returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpCarouselBannerBinding bind(@NonNull View rootView) {
    try {
      // A missing child breaks out with its ID kept for the error message.
      int id;
      missingId: {
        id = R.id.promote_banner_separator;
        // A missing separator stops the block before the frame is searched.
        View promoteBannerSeparator = ViewBindings.findChildViewById(rootView, id);
        if (promoteBannerSeparator == null) {
          break missingId;
        }

        id = R.id.viewpager_promo_banners;
        FrameLayout viewpagerPromoBanners = ViewBindings.findChildViewById(rootView, id);
        if (viewpagerPromoBanners == null) {
          break missingId;
        }

        // A root of another type throws ClassCastException, which the catch handles.
        return new ItemPlpCarouselBannerBinding((LinearLayout) rootView, promoteBannerSeparator,
            viewpagerPromoBanners);
      }
      // Reached only via break; id is the first child ID not found, e.g. viewpager_promo_banners
      // when only the separator exists.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
