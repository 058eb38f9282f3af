/*
 * Binds one section_recently_viewed tree, whose root is a RecentlyViewedView, to typed fields for
 * its recycler, title, divider and shimmer views. The inflate overloads create the tree and pass
 * its root to bind. bind resolves each child by ID, wraps the divider view in its own nested
 * SeparatorHGray10Binding, and builds the instance only once every lookup succeeds. The root is
 * exposed twice, through getRoot and through homepageRecentlyviewedWrapper.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed.RecentlyViewedView;

public final class SectionRecentlyViewedBinding implements ViewBinding {
  @NonNull
  private final RecentlyViewedView rootView;

  @NonNull
  public final CustomRecyclerView homepageRecentlyviewedRecyclerview;

  @NonNull
  public final TextView homepageRecentlyviewedTitleTextview;

  @NonNull
  public final RecentlyViewedView homepageRecentlyviewedWrapper;

  /**
   * Nested binding that wraps the divider view, rather than the view itself.
   */
  @NonNull
  public final SeparatorHGray10Binding recentlyviewedDivider;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private SectionRecentlyViewedBinding(@NonNull RecentlyViewedView rootView,
      @NonNull CustomRecyclerView homepageRecentlyviewedRecyclerview,
      @NonNull TextView homepageRecentlyviewedTitleTextview,
      @NonNull RecentlyViewedView homepageRecentlyviewedWrapper,
      @NonNull SeparatorHGray10Binding recentlyviewedDivider, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.homepageRecentlyviewedRecyclerview = homepageRecentlyviewedRecyclerview;
    this.homepageRecentlyviewedTitleTextview = homepageRecentlyviewedTitleTextview;
    this.homepageRecentlyviewedWrapper = homepageRecentlyviewedWrapper;
    this.recentlyviewedDivider = recentlyviewedDivider;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public RecentlyViewedView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the new root, not parent; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.section_recently_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRecentlyViewedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was not found.
    missingId: {
      id = R.id.homepage_recentlyviewed_recyclerview;
      CustomRecyclerView homepageRecentlyviewedRecyclerview = rootView.findViewById(id);
      if (homepageRecentlyviewedRecyclerview == null) {
        break missingId;
      }

      id = R.id.homepage_recentlyviewed_title_textview;
      TextView homepageRecentlyviewedTitleTextview = rootView.findViewById(id);
      if (homepageRecentlyviewedTitleTextview == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a root of the wrong type still fails first with the
      // missing-view exception if either of those views is absent, and otherwise with
      // ClassCastException here.
      RecentlyViewedView homepageRecentlyviewedWrapper = (RecentlyViewedView) rootView;

      id = R.id.recentlyviewed_divider;
      View recentlyviewedDivider = rootView.findViewById(id);
      if (recentlyviewedDivider == null) {
        break missingId;
      }
      // Reached only once recentlyviewedDivider is non-null; the nested bind takes that view as
      // its own root.
      SeparatorHGray10Binding binding_recentlyviewedDivider = SeparatorHGray10Binding.bind(recentlyviewedDivider);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      return new SectionRecentlyViewedBinding((RecentlyViewedView) rootView,
          homepageRecentlyviewedRecyclerview, homepageRecentlyviewedTitleTextview,
          homepageRecentlyviewedWrapper, binding_recentlyviewedDivider, shimmer);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
