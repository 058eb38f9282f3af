/*
 * Collects the views of the section_my_list layout behind typed fields. The inflate methods create
 * the tree, and bind checks four children by id in order, throwing on the first one absent. The
 * root doubles as the wrapper field and must be a MyListHomeScreenView. Instances exist only after
 * every required view has been found.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.content.catalog.newhome.sections.mylist.MyListHomeScreenView;

public final class SectionMyListBinding implements ViewBinding {
  /**
   * Also exposed publicly as homepageMyListWrapper, since both refer to the root view.
   */
  @NonNull
  private final MyListHomeScreenView rootView;

  @NonNull
  public final CustomRecyclerView homepageMyListRecyclerview;

  @NonNull
  public final TextView homepageMyListTitleTextview;

  @NonNull
  public final MyListHomeScreenView homepageMyListWrapper;

  @NonNull
  public final RelativeLayout moreWishList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private SectionMyListBinding(@NonNull MyListHomeScreenView rootView,
      @NonNull CustomRecyclerView homepageMyListRecyclerview,
      @NonNull TextView homepageMyListTitleTextview,
      @NonNull MyListHomeScreenView homepageMyListWrapper, @NonNull RelativeLayout moreWishList,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.homepageMyListRecyclerview = homepageMyListRecyclerview;
    this.homepageMyListTitleTextview = homepageMyListTitleTextview;
    this.homepageMyListWrapper = homepageMyListWrapper;
    this.moreWishList = moreWishList;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public MyListHomeScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the new root gets no layout params from a container, and the caller adds
    // it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the parent's layout
    // params for the root. When attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.section_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionMyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.homepage_my_list_recyclerview;
      CustomRecyclerView homepageMyListRecyclerview = rootView.findViewById(id);
      if (homepageMyListRecyclerview == null) {
        break missingId;
      }

      id = R.id.homepage_my_list_title_textview;
      TextView homepageMyListTitleTextview = rootView.findViewById(id);
      if (homepageMyListTitleTextview == null) {
        break missingId;
      }

      // The wrapper is the root itself, cast rather than searched for. A root of another type
      // throws ClassCastException instead of the missing-view exception.
      MyListHomeScreenView homepageMyListWrapper = (MyListHomeScreenView) rootView;

      id = R.id.more_wish_list;
      RelativeLayout moreWishList = rootView.findViewById(id);
      if (moreWishList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      return new SectionMyListBinding((MyListHomeScreenView) rootView, homepageMyListRecyclerview,
          homepageMyListTitleTextview, homepageMyListWrapper, moreWishList, shimmer);
    }
    // Only the first missing id is reported. For example, if the recyclerview and title exist but
    // more_wish_list does not, id is R.id.more_wish_list, and the shimmer is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
