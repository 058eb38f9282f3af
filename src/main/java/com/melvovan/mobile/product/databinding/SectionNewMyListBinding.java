/*
 * Gathers the views of the section_new_my_list layout into one object so callers reach each child
 * through a typed field instead of repeated lookups. Callers get an instance from inflate, which
 * creates the layout and hands its root to bind, or they call bind directly on a root they already
 * hold. bind looks up five children by id in a fixed order and casts the root to
 * MyListHomeScreenView. If any step fails, the entry point passes the exception to
 * HandleExceptionUtils with its own method name and returns null, so callers must check the
 * result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.mylist.MyListHomeScreenView;

public final class SectionNewMyListBinding implements ViewBinding {
  @NonNull
  private final MyListHomeScreenView rootView;

  @NonNull
  public final CustomRecyclerView homepageMyListRecyclerview;

  @NonNull
  public final TextView homepageMyListTitleTextview;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final MyListHomeScreenView homepageMyListWrapper;

  @NonNull
  public final ImageView moreSuperdealArrow;

  @NonNull
  public final RelativeLayout moreWishList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private SectionNewMyListBinding(@NonNull MyListHomeScreenView rootView,
      @NonNull CustomRecyclerView homepageMyListRecyclerview,
      @NonNull TextView homepageMyListTitleTextview,
      @NonNull MyListHomeScreenView homepageMyListWrapper,
      @NonNull ImageView moreSuperdealArrow, @NonNull RelativeLayout moreWishList,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.homepageMyListRecyclerview = homepageMyListRecyclerview;
    this.homepageMyListTitleTextview = homepageMyListTitleTextview;
    this.homepageMyListWrapper = homepageMyListWrapper;
    this.moreSuperdealArrow = moreSuperdealArrow;
    this.moreWishList = moreWishList;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public MyListHomeScreenView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewMyListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent with false creates the layout detached, with no layout params taken from a
      // parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent is passed only so the inflater can give the root layout params suited to it;
      // attaching is left to the addView below, which needs a non-null parent when attachToParent
      // is true.
      View root = inflater.inflate(R.layout.section_new_my_list, parent, false);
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
  public static SectionNewMyListBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each failed lookup breaks out of this labeled block with id still holding the id that was
      // not found. For example, if the recyclerview is present but the title text view is missing,
      // id equals R.id.homepage_my_list_title_textview when the break runs, so that name is the
      // one reported.
      missingId: {
        id = R.id.homepage_my_list_recyclerview;
        CustomRecyclerView homepageMyListRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (homepageMyListRecyclerview == null) {
          break missingId;
        }

        id = R.id.homepage_my_list_title_textview;
        TextView homepageMyListTitleTextview = ViewBindings.findChildViewById(rootView, id);
        if (homepageMyListTitleTextview == null) {
          break missingId;
        }

        // The wrapper is the root itself, so it is cast instead of searched for; a root of any
        // other type throws ClassCastException here, and the catch turns that into a null return.
        MyListHomeScreenView homepageMyListWrapper = (MyListHomeScreenView) rootView;

        id = R.id.more_superdeal_arrow;
        ImageView moreSuperdealArrow = ViewBindings.findChildViewById(rootView, id);
        if (moreSuperdealArrow == null) {
          break missingId;
        }

        id = R.id.more_wish_list;
        RelativeLayout moreWishList = ViewBindings.findChildViewById(rootView, id);
        if (moreWishList == null) {
          break missingId;
        }

        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }

        return new SectionNewMyListBinding((MyListHomeScreenView) rootView,
            homepageMyListRecyclerview, homepageMyListTitleTextview, homepageMyListWrapper,
            moreSuperdealArrow, moreWishList, shimmer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The catch below in this same method catches this exception, so a missing view ends in a
      // null return rather than a thrown exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
