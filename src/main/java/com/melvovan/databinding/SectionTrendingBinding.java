/*
 * Binds one section_trending tree, whose root is a TrendingView, to typed fields for its recycler,
 * tips image, title text, shimmer and AreaSwitcher views. The inflate overloads create the tree
 * and hand its root to bind. bind looks up five children by ID in a fixed order and constructs the
 * instance only when all are non-null. The root is reachable through both getRoot and
 * homepageTrendingWrapper, and the private constructor sets every field exactly once.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.content.catalog.newhome.sections.trending.TrendingView;
import com.melvovan.mobile.content.catalog.newhome.view.AreaSwitcher;

public final class SectionTrendingBinding implements ViewBinding {
  @NonNull
  private final TrendingView rootView;

  @NonNull
  public final CustomRecyclerView homepageTrendingRecyclerview;

  @NonNull
  public final AppCompatImageView homepageTrendingTips;

  @NonNull
  public final TextView homepageTrendingTitleText;

  @NonNull
  public final TrendingView homepageTrendingWrapper;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AreaSwitcher trendingLocaleSwitcher;

  private SectionTrendingBinding(@NonNull TrendingView rootView,
      @NonNull CustomRecyclerView homepageTrendingRecyclerview,
      @NonNull AppCompatImageView homepageTrendingTips, @NonNull TextView homepageTrendingTitleText,
      @NonNull TrendingView homepageTrendingWrapper, @NonNull ShimmerFrameLayout shimmer,
      @NonNull AreaSwitcher trendingLocaleSwitcher) {
    this.rootView = rootView;
    this.homepageTrendingRecyclerview = homepageTrendingRecyclerview;
    this.homepageTrendingTips = homepageTrendingTips;
    this.homepageTrendingTitleText = homepageTrendingTitleText;
    this.homepageTrendingWrapper = homepageTrendingWrapper;
    this.shimmer = shimmer;
    this.trendingLocaleSwitcher = trendingLocaleSwitcher;
  }

  @Override
  @NonNull
  public TrendingView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than parent, which is what bind needs;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.section_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a failed lookup leaves id at that step. With every
    // view found except the switcher, the message names trending_locale_switcher.
    missingId: {
      id = R.id.homepage_trending_recyclerview;
      CustomRecyclerView homepageTrendingRecyclerview = rootView.findViewById(id);
      if (homepageTrendingRecyclerview == null) {
        break missingId;
      }

      id = R.id.homepage_trending_tips;
      AppCompatImageView homepageTrendingTips = rootView.findViewById(id);
      if (homepageTrendingTips == null) {
        break missingId;
      }

      id = R.id.homepage_trending_title_text;
      TextView homepageTrendingTitleText = rootView.findViewById(id);
      if (homepageTrendingTitleText == null) {
        break missingId;
      }

      // The cast comes after three lookups, so ClassCastException here is reached only when those
      // three views exist.
      TrendingView homepageTrendingWrapper = (TrendingView) rootView;

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.trending_locale_switcher;
      // The findViewById result goes into a typed local without an explicit cast, relying on its
      // generic return type, so a view of another class under this ID would fail at this
      // assignment.
      AreaSwitcher trendingLocaleSwitcher = rootView.findViewById(id);
      if (trendingLocaleSwitcher == null) {
        break missingId;
      }

      return new SectionTrendingBinding((TrendingView) rootView, homepageTrendingRecyclerview,
          homepageTrendingTips, homepageTrendingTitleText, homepageTrendingWrapper, shimmer,
          trendingLocaleSwitcher);
    }
    // Converts the stored ID to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
