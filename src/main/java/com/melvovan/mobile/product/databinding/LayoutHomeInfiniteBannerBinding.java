/*
 * Inflates the layout_home_infinite_banner layout, or wraps an existing view of it, whose root is
 * a HomeInfinitePlayedBannerView. bind looks up seven children by ID. The last of them is the
 * container of an included layout, which is bound with ItemInfiniteHomeBannerBinding and stored as
 * a nested binding. The inflate overloads feed bind. Every method sends any exception to
 * HandleExceptionUtils.handleException with its own name and "Product", then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.home.views.sections.banner.HomeInfinitePlayedBannerView;
import com.melvovan.mobile.product.home.views.sections.banner.InfiniteViewPager;

public final class LayoutHomeInfiniteBannerBinding implements ViewBinding {
  @NonNull
  private final HomeInfinitePlayedBannerView rootView;

  @NonNull
  public final InfiniteViewPager endlessCarousel;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flOnePage;

  @NonNull
  public final ImageView ivPlayControl;

  @NonNull
  public final LinearLayout llBanner;

  /**
   * Same object as rootView. bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final HomeInfinitePlayedBannerView llBannerT;

  @NonNull
  public final TextView pageIndex;

  /**
   * Nested binding for the included layout. Callers reach its views through this field, not
   * through fields on this class.
   */
  @NonNull
  public final ItemInfiniteHomeBannerBinding singleBanner;

  private LayoutHomeInfiniteBannerBinding(@NonNull HomeInfinitePlayedBannerView rootView,
      @NonNull InfiniteViewPager endlessCarousel, @NonNull FrameLayout flBanner,
      @NonNull FrameLayout flOnePage, @NonNull ImageView ivPlayControl,
      @NonNull LinearLayout llBanner, @NonNull HomeInfinitePlayedBannerView llBannerT,
      @NonNull TextView pageIndex, @NonNull ItemInfiniteHomeBannerBinding singleBanner) {
    this.rootView = rootView;
    this.endlessCarousel = endlessCarousel;
    this.flBanner = flBanner;
    this.flOnePage = flOnePage;
    this.ivPlayControl = ivPlayControl;
    this.llBanner = llBanner;
    this.llBannerT = llBannerT;
    this.pageIndex = pageIndex;
    this.singleBanner = singleBanner;
  }

  @Override
  @NonNull
  public HomeInfinitePlayedBannerView getRoot() {
    try {
return rootView;
    } catch (Exception e) {
    HandleExceptionUtils.handleException("getRoot", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutHomeInfiniteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
return inflate(inflater, null, false);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutHomeInfiniteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
// attachToRoot is false, so parent only supplies layout parameters. The addView below does the
// attaching and needs a non-null parent when attachToParent is true.
View root = inflater.inflate(R.layout.layout_home_infinite_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutHomeInfiniteBannerBinding bind(@NonNull View rootView) {
    try {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing ID, which id keeps for the error
      // message after the block.
      id = R.id.endlessCarousel;
      InfiniteViewPager endlessCarousel = ViewBindings.findChildViewById(rootView, id);
      if (endlessCarousel == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.fl_one_page;
      FrameLayout flOnePage = ViewBindings.findChildViewById(rootView, id);
      if (flOnePage == null) {
        break missingId;
      }

      id = R.id.iv_play_control;
      ImageView ivPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayControl == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      // The cast comes between lookups. A root of another type therefore fails only after the
      // first five children were found, and it fails through the catch rather than the missing-ID
      // path.
      HomeInfinitePlayedBannerView llBannerT = (HomeInfinitePlayedBannerView) rootView;

      id = R.id.page_index;
      TextView pageIndex = ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      id = R.id.single_banner;
      // Only the container of the included layout is found here. Its own children are found by
      // ItemInfiniteHomeBannerBinding.bind on the next line.
      View singleBanner = ViewBindings.findChildViewById(rootView, id);
      if (singleBanner == null) {
        break missingId;
      }
      // This nested bind runs only after every other child of this class was found. A missing
      // direct child is therefore reported before anything inside the included layout is checked.
      ItemInfiniteHomeBannerBinding singleBannerBinding = ItemInfiniteHomeBannerBinding.bind(singleBanner);

      return new LayoutHomeInfiniteBannerBinding((HomeInfinitePlayedBannerView) rootView,
          endlessCarousel, flBanner, flOnePage, ivPlayControl, llBanner, llBannerT, pageIndex,
          singleBannerBinding);
    }
    // Example: if every ID up to ll_banner is found but page_index is missing, id is
    // R.id.page_index here. Its resource name ends the message of the exception, and the catch
    // below handles it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
    HandleExceptionUtils.handleException("bind", e,"Product");
    return null;
  }
  }
}
