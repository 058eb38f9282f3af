/*
 * Holds typed references to the views of the section_trending layout, whose root must be a
 * TrendingView. inflate inflates the layout and hands its root to bind, which finds five children
 * by id, uses the root itself as the wrapper field, and builds the binding. Every method catches
 * any exception, passes it to HandleExceptionUtils.handleException with a method tag, and returns
 * null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.trending.TrendingView;
import com.melvovan.mobile.product.newhome.sections.FixedHeightRecyclerView;
import com.melvovan.mobile.product.newhome.view.AreaSwitcher;

public final class SectionTrendingBinding implements ViewBinding {
  /**
   * Cast to TrendingView in bind; the same object is also stored in homepageTrendingWrapper.
   */
  @NonNull
  private final TrendingView rootView;

  /**
   * Typed as FixedHeightRecyclerView, so a view of another class under
   * homepage_trending_recyclerview makes the cast in bind fail.
   */
  @NonNull
  public final FixedHeightRecyclerView homepageTrendingRecyclerview;

  @NonNull
  public final AppCompatImageView homepageTrendingTips;

  @NonNull
  public final TextView homepageTrendingTitleText;

  /**
   * Not found by id; it is the root view, so this field and getRoot_2 give the same object.
   */
  @NonNull
  public final TrendingView homepageTrendingWrapper;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AreaSwitcher trendingLocaleSwitcher;

  private SectionTrendingBinding(@NonNull TrendingView rootView,
      @NonNull FixedHeightRecyclerView homepageTrendingRecyclerview,
      @NonNull AppCompatImageView homepageTrendingTips,
      @NonNull TextView homepageTrendingTitleText, @NonNull TrendingView homepageTrendingWrapper,
      @NonNull ShimmerFrameLayout shimmer, @NonNull AreaSwitcher trendingLocaleSwitcher) {
    this.rootView = rootView;
    this.homepageTrendingRecyclerview = homepageTrendingRecyclerview;
    this.homepageTrendingTips = homepageTrendingTips;
    this.homepageTrendingTitleText = homepageTrendingTitleText;
    this.homepageTrendingWrapper = homepageTrendingWrapper;
    this.shimmer = shimmer;
    this.trendingLocaleSwitcher = trendingLocaleSwitcher;
  }

  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public TrendingView getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inflates with no parent, so no parent layout params apply and nothing is attached.
   */
  public static SectionTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static SectionTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Kept detached here so the inflater returns the layout root; a given parent only provides
      // layout params before the addView below.
      View root = inflater.inflate(R.layout.section_trending, parent, false);
      // With attachToParent true, parent must be non-null, or addView throws and the method
      // returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Returns null, via handleException with tag bind, when a child is missing or of the wrong class
   * or when the root is not a TrendingView.
   */
  public static SectionTrendingBinding bind(@NonNull View rootView) {
    try {
      // Each required child is looked up in turn; id keeps the first one that is missing.
      int id;
      missingId: {
        id = R.id.homepage_trending_recyclerview;
        FixedHeightRecyclerView homepageTrendingRecyclerview =
            (FixedHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (homepageTrendingRecyclerview == null) {
          break missingId;
        }

        id = R.id.homepage_trending_tips;
        AppCompatImageView homepageTrendingTips =
            (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (homepageTrendingTips == null) {
          break missingId;
        }

        id = R.id.homepage_trending_title_text;
        TextView homepageTrendingTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (homepageTrendingTitleText == null) {
          break missingId;
        }

        // The wrapper is the root view itself.
        TrendingView homepageTrendingWrapper = (TrendingView) rootView;

        // Reached only if the root cast above succeeded; a root of the wrong class ends bind
        // before shimmer and trending_locale_switcher are looked up.
        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }

        // Typed as AreaSwitcher; any other class under this id makes the cast throw and bind
        // return null.
        id = R.id.trending_locale_switcher;
        AreaSwitcher trendingLocaleSwitcher = (AreaSwitcher) ViewBindings.findChildViewById(rootView, id);
        if (trendingLocaleSwitcher == null) {
          break missingId;
        }

        return new SectionTrendingBinding((TrendingView) rootView, homepageTrendingRecyclerview,
            homepageTrendingTips, homepageTrendingTitleText, homepageTrendingWrapper, shimmer,
            trendingLocaleSwitcher);
      }
      // Example: with shimmer absent but the first three children present, id is R.id.shimmer and
      // the message names that resource in package:id/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
