/*
 * Binds the section_more layout, whose root is a MoreView, to typed fields for its title, product
 * list, shimmer and tab container. inflate builds the view and hands the root to bind. bind casts
 * the root first, then finds five children by id in order, stopping at the first one that is
 * absent. Each public method reports any exception to HandleExceptionUtils with its method name
 * and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.more.CustomRecyclerView;
import com.melvovan.mobile.product.newhome.personalized.sections.more.MoreView;

public final class SectionMoreBinding implements ViewBinding {
  @NonNull
  private final MoreView rootView;

  /**
   * Holds the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final MoreView homepageBestSellingWrapper;

  @NonNull
  public final TextView homepageExploreMoreTitleText;

  @NonNull
  public final RelativeLayout rlMoreTitle;

  @NonNull
  public final CustomRecyclerView rvProductList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final FrameLayout tabContainer;

  private SectionMoreBinding(@NonNull MoreView rootView,
      @NonNull MoreView homepageBestSellingWrapper, @NonNull TextView homepageExploreMoreTitleText,
      @NonNull RelativeLayout rlMoreTitle, @NonNull CustomRecyclerView rvProductList,
      @NonNull ShimmerFrameLayout shimmer, @NonNull FrameLayout tabContainer) {
    this.rootView = rootView;
    this.homepageBestSellingWrapper = homepageBestSellingWrapper;
    this.homepageExploreMoreTitleText = homepageExploreMoreTitleText;
    this.rlMoreTitle = rlMoreTitle;
    this.rvProductList = rvProductList;
    this.shimmer = shimmer;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public MoreView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static SectionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static SectionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.section_more, parent, false);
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
  public static SectionMoreBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        // Done first and with no id set, because the root is not searched by findChildViewById. A
        // root that is not a MoreView fails with ClassCastException before any lookup runs.
        MoreView homepageBestSellingWrapper = (MoreView) rootView;

        // From here on each id is assigned before its lookup, so a break leaves id naming the
        // missing view; for example, R.id.rvProductList if only the list is absent.
        id = R.id.homepage_explore_more_title_text;
        TextView homepageExploreMoreTitleText = ViewBindings.findChildViewById(rootView, id);
        if (homepageExploreMoreTitleText == null) {
          break missingId;
        }

        id = R.id.rlMoreTitle;
        RelativeLayout rlMoreTitle = ViewBindings.findChildViewById(rootView, id);
        if (rlMoreTitle == null) {
          break missingId;
        }

        id = R.id.rvProductList;
        CustomRecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
        if (rvProductList == null) {
          break missingId;
        }

        id = R.id.shimmer;
        // A view that has this id but is not a ShimmerFrameLayout makes this assignment throw
        // ClassCastException, which ends in the catch with null.
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }

        id = R.id.tab_container;
        FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
        if (tabContainer == null) {
          break missingId;
        }

        // This second cast of the same root cannot fail, because the cast at the top of the block
        // already succeeded.
        return new SectionMoreBinding((MoreView) rootView, homepageBestSellingWrapper,
            homepageExploreMoreTitleText, rlMoreTitle, rvProductList, shimmer, tabContainer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The enclosing catch handles this like any other exception, so callers see a null result
      // rather than this message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
