/*
 * Binds the reviews layout, a LinearLayout root holding an empty-state text, a list and a
 * swipe-refresh container, to typed fields. inflate builds R.layout.fragment_my_reviews and passes
 * its root to bind. bind finds the three children by id and throws if any is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentMyReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyReview;

  @NonNull
  public final ListView reviewList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMyReviewsBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyReview,
      @NonNull ListView reviewList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyReview = emptyReview;
    this.reviewList = reviewList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is still passed to the inflater, with
   * attaching off, so the root takes its layout params from the XML.
   */
  @NonNull
  public static FragmentMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast to succeed. The lookups run in the order
   * empty_review, review_list, swipe_refresh, and the first missing one ends the search.
   */
  @NonNull
  public static FragmentMyReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_review;
      TextView emptyReview = rootView.findViewById(id);
      if (emptyReview == null) {
        break missingId;
      }

      id = R.id.review_list;
      ListView reviewList = rootView.findViewById(id);
      if (reviewList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentMyReviewsBinding((LinearLayout) rootView, emptyReview, reviewList,
          swipeRefresh);
    }
    // If, say, review_list is absent, id holds R.id.review_list here. The message then names that
    // resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
