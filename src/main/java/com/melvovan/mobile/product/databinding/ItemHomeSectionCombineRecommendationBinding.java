/*
 * Binds the item_home_section_combine_recommendation layout, rooted at a
 * CombineRecommendationView, to typed fields for two RecyclerViews, two ShimmerFrameLayouts and
 * two TextViews. Callers inflate through either inflate overload or bind an existing view, and
 * both routes reach bind. bind must find all six children before it builds the binding. When a
 * child is absent, it throws a NullPointerException whose message carries the resource name of the
 * first absent id. Each public method catches any Exception, passes it to
 * HandleExceptionUtils.handleException with its own name, and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationView;

public final class ItemHomeSectionCombineRecommendationBinding implements ViewBinding {
  @NonNull
  private final CombineRecommendationView rootView;

  @NonNull
  public final RecyclerView rvCategoryTabs;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout tabsShimmer;

  @NonNull
  public final TextView tvExploreMore;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemHomeSectionCombineRecommendationBinding(@NonNull CombineRecommendationView rootView,
      @NonNull RecyclerView rvCategoryTabs, @NonNull RecyclerView rvProductList,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ShimmerFrameLayout tabsShimmer,
      @NonNull TextView tvExploreMore, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.rvCategoryTabs = rvCategoryTabs;
    this.rvProductList = rvProductList;
    this.shimmer = shimmer;
    this.tabsShimmer = tabsShimmer;
    this.tvExploreMore = tvExploreMore;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public CombineRecommendationView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeSectionCombineRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // No parent is given and nothing is attached, so the caller places getRoot() in a hierarchy
      // itself.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeSectionCombineRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Because attachToRoot is false, the inflater uses parent only for layout params. Attaching
      // happens once, below, when requested.
      View root = inflater.inflate(R.layout.item_home_section_combine_recommendation, parent, false);
      if (attachToParent) {
        // parent must be non-null on this path. Otherwise the resulting exception is caught and
        // null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeSectionCombineRecommendationBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view so a missing one can be reported by name.
      int id;
      // The two RecyclerViews are checked before the two shimmer layouts and the two TextViews.
      // Breaking at the first null leaves id pointing at that view; for example, a missing shimmer
      // with both RecyclerViews present leaves id as R.id.shimmer.
      missingId: {
        id = R.id.rvCategoryTabs;
        RecyclerView rvCategoryTabs = ViewBindings.findChildViewById(rootView, id);
        if (rvCategoryTabs == null) {
          break missingId;
        }

        id = R.id.rvProductList;
        RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
        if (rvProductList == null) {
          break missingId;
        }

        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }

        id = R.id.tabsShimmer;
        ShimmerFrameLayout tabsShimmer = ViewBindings.findChildViewById(rootView, id);
        if (tabsShimmer == null) {
          break missingId;
        }

        id = R.id.tvExploreMore;
        TextView tvExploreMore = ViewBindings.findChildViewById(rootView, id);
        if (tvExploreMore == null) {
          break missingId;
        }

        id = R.id.tvSectionTitle;
        TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSectionTitle == null) {
          break missingId;
        }

        // Requires the root to be a CombineRecommendationView. A different type throws
        // ClassCastException, which the catch handles.
        return new ItemHomeSectionCombineRecommendationBinding((CombineRecommendationView) rootView,
            rvCategoryTabs, rvProductList, shimmer, tabsShimmer, tvExploreMore, tvSectionTitle);
      }
      // Builds a readable message from the leftover id instead of reporting a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
    }
    
    return null;
  }
}
