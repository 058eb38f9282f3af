/*
 * Binds the section_best_selling resource, whose root is a BestSellingView containing a title, a
 * "more" layout, a tab list with its shimmer, a product list with its shimmer and an AreaSwitcher.
 * Callers use inflate to build the layout or call bind on an existing tree. bind checks six IDs in
 * a fixed order and also exposes the root under a second field. The result is either a fully
 * populated instance or a NullPointerException naming the first missing ID, and the references do
 * not change afterwards.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingView;
import com.melvovan.mobile.content.catalog.newhome.view.AreaSwitcher;

public final class SectionBestSellingBinding implements ViewBinding {
  @NonNull
  private final BestSellingView rootView;

  @NonNull
  public final CustomRecyclerView homepageBestSellingRecyclerview;

  @NonNull
  public final ShimmerFrameLayout homepageBestSellingShimmer;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final BestSellingView homepageBestSellingWrapper;

  @NonNull
  public final TextView homepageBestsellingTitleText;

  @NonNull
  public final RelativeLayout moreBestselling;

  @NonNull
  public final RecyclerView tabsRecyclerview;

  @NonNull
  public final ShimmerFrameLayout tabsShimmer;

  @NonNull
  public final AreaSwitcher viewAreaSwitcher;

  private SectionBestSellingBinding(@NonNull BestSellingView rootView,
      @NonNull CustomRecyclerView homepageBestSellingRecyclerview,
      @NonNull ShimmerFrameLayout homepageBestSellingShimmer,
      @NonNull BestSellingView homepageBestSellingWrapper,
      @NonNull TextView homepageBestsellingTitleText, @NonNull RelativeLayout moreBestselling,
      @NonNull RecyclerView tabsRecyclerview, @NonNull ShimmerFrameLayout tabsShimmer,
      @NonNull AreaSwitcher viewAreaSwitcher) {
    this.rootView = rootView;
    this.homepageBestSellingRecyclerview = homepageBestSellingRecyclerview;
    this.homepageBestSellingShimmer = homepageBestSellingShimmer;
    this.homepageBestSellingWrapper = homepageBestSellingWrapper;
    this.homepageBestsellingTitleText = homepageBestsellingTitleText;
    this.moreBestselling = moreBestselling;
    this.tabsRecyclerview = tabsRecyclerview;
    this.tabsShimmer = tabsShimmer;
    this.viewAreaSwitcher = viewAreaSwitcher;
  }

  @Override
  @NonNull
  public BestSellingView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBestSellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBestSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters. Attaching happens in the next step and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.section_best_selling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBestSellingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is recorded before each lookup so the failure path after the block knows which one
    // was absent. For example, if the two homepage_best_selling views and the title are found but
    // more_bestselling is not, the break leaves id at R.id.more_bestselling and the tab and
    // switcher IDs after it are not checked.
    missingId: {
      id = R.id.homepage_best_selling_recyclerview;
      CustomRecyclerView homepageBestSellingRecyclerview = rootView.findViewById(id);
      if (homepageBestSellingRecyclerview == null) {
        break missingId;
      }

      id = R.id.homepage_best_selling_shimmer;
      ShimmerFrameLayout homepageBestSellingShimmer = rootView.findViewById(id);
      if (homepageBestSellingShimmer == null) {
        break missingId;
      }

      // A root that is not a BestSellingView throws ClassCastException here, after the list and
      // shimmer lookups have succeeded.
      BestSellingView homepageBestSellingWrapper = (BestSellingView) rootView;

      id = R.id.homepage_bestselling_title_text;
      TextView homepageBestsellingTitleText = rootView.findViewById(id);
      if (homepageBestsellingTitleText == null) {
        break missingId;
      }

      id = R.id.more_bestselling;
      RelativeLayout moreBestselling = rootView.findViewById(id);
      if (moreBestselling == null) {
        break missingId;
      }

      id = R.id.tabs_recyclerview;
      RecyclerView tabsRecyclerview = rootView.findViewById(id);
      if (tabsRecyclerview == null) {
        break missingId;
      }

      id = R.id.tabs_shimmer;
      ShimmerFrameLayout tabsShimmer = rootView.findViewById(id);
      if (tabsShimmer == null) {
        break missingId;
      }

      id = R.id.view_area_switcher;
      // The assignment needs the view with this ID to be an AreaSwitcher; a view of another type
      // throws ClassCastException instead of taking the missing-ID path.
      AreaSwitcher viewAreaSwitcher = rootView.findViewById(id);
      if (viewAreaSwitcher == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once here as rootView and once, already cast, as
      // homepageBestSellingWrapper.
      return new SectionBestSellingBinding((BestSellingView) rootView,
          homepageBestSellingRecyclerview, homepageBestSellingShimmer, homepageBestSellingWrapper,
          homepageBestsellingTitleText, moreBestselling, tabsRecyclerview, tabsShimmer,
          viewAreaSwitcher);
    }
    // Reached only by a break; getResourceName turns the stored integer ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
