package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * View binding for the fragment_search_review_result layout.
 * Every method reports exceptions to HandleExceptionUtils and returns null instead of throwing.
 */
public final class FragmentSearchReviewResultBinding implements ViewBinding {
  
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Material AppBarLayout for the header components
   */
  @NonNull
  public final AppBarLayout alReviewsUserProfile;

  /**
   * Container for the empty state indicator
   */
  @NonNull
  public final LinearLayout llEmptyIndicatorContainer;

  /**
   * RecyclerView for the review list
   */
  @NonNull
  public final RecyclerView rvReviewList;

  /**
   * TextView for the disclaimer
   */
  @NonNull
  public final TextView tvDisclaimer;

  /**
   * TextView for the search keyword
   */
  @NonNull
  public final TextView tvSearchKeyword;

  /**
   * Private constructor; instances are created through bind/inflate.
   * 
   * @param rootView The root CoordinatorLayout view
   * @param alReviewsUserProfile Material AppBarLayout for header components
   * @param llEmptyIndicatorContainer Container for empty state display
   * @param rvReviewList RecyclerView for review items
   * @param tvDisclaimer TextView for disclaimer text
   * @param tvSearchKeyword TextView for search keyword display
   */
  private FragmentSearchReviewResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout alReviewsUserProfile,
      @NonNull LinearLayout llEmptyIndicatorContainer,
      @NonNull RecyclerView rvReviewList,
      @NonNull TextView tvDisclaimer,
      @NonNull TextView tvSearchKeyword) {
    // The constructor stores the views unchanged. bind() has already checked each of them for null
    // before calling it.
    this.rootView = rootView;
    this.alReviewsUserProfile = alReviewsUserProfile;
    this.llEmptyIndicatorContainer = llEmptyIndicatorContainer;
    this.rvReviewList = rvReviewList;
    this.tvDisclaimer = tvDisclaimer;
    this.tvSearchKeyword = tvSearchKeyword;
  }

  /**
   * Returns the root view, or null on failure.
   */
  @Override
  public View getRoot() {
    try {
      // Any failure is reported to HandleExceptionUtils and comes back as null, so callers must
      // check the result.
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Returns the root layout view
   * 
   * @return The root CoordinatorLayout containing all review result views
   */
  public CoordinatorLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inflates the layout and returns the binding object.
   * 
   * @param inflater LayoutInflater used to inflate the layout
   * @return FragmentSearchReviewResultBinding instance, or null on failure
   */
  public static FragmentSearchReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent means no layout params come from a parent, and the view is not added
      // anywhere.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Inflates the layout with optional parent view and attachment control.
   * 
   * @param inflater LayoutInflater used to inflate the layout
   * @param parent Parent view for the inflated layout
   * @param attachToParent Whether to attach the inflated layout to the parent
   * @return FragmentSearchReviewResultBinding instance, or null on failure
   */
  public static FragmentSearchReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The view is always inflated with attachToParent false so that the returned view is this
      // layout's CoordinatorLayout root, which bind() casts.
      View view = inflater.inflate(R.layout.fragment_search_review_result, parent, false);
      if (attachToParent) {
        // If attachToParent is true with a null parent, this throws, and the catch below returns
        // null.
        parent.addView(view);
      }
      return bind(view);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Binds the inflated view to the binding object.
   * Maps view IDs to their corresponding fields in the binding class.
   * 
   * @param rootView The root view to bind
   * @return FragmentSearchReviewResultBinding instance, or null if a required view is missing
   */
  public static FragmentSearchReviewResultBinding bind(@NonNull View rootView) {
    try {
      // Map view IDs to their corresponding binding fields
      int id;
      // id is set before each lookup, so after a break it names the first required view that is
      // missing in this order.
      missingId: {
        id = R.id.alReviewsUserProfile;
        AppBarLayout alReviewsUserProfile = ViewBindings.findChildViewById(rootView, id);
        if (alReviewsUserProfile == null) {
          break missingId;
        }

        id = R.id.llEmptyIndicatorContainer;
        LinearLayout llEmptyIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
        if (llEmptyIndicatorContainer == null) {
          break missingId;
        }

        id = R.id.rvReviewList;
        RecyclerView rvReviewList = ViewBindings.findChildViewById(rootView, id);
        if (rvReviewList == null) {
          break missingId;
        }

        id = R.id.tvDisclaimer;
        TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (tvDisclaimer == null) {
          break missingId;
        }

        id = R.id.tvSearchKeyword;
        TextView tvSearchKeyword = ViewBindings.findChildViewById(rootView, id);
        if (tvSearchKeyword == null) {
          break missingId;
        }

        // All required views found, return new binding instance
        return new FragmentSearchReviewResultBinding((CoordinatorLayout) rootView,
            alReviewsUserProfile,
            llEmptyIndicatorContainer,
            rvReviewList,
            tvDisclaimer,
            tvSearchKeyword);
      }

      // If we reach here, a required view was missing
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is caught right below and reported under the tag "bind". The caller receives
      // null instead of the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // This also catches a ClassCastException when rootView is not a CoordinatorLayout, or when a
      // child's type does not match its field.
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
