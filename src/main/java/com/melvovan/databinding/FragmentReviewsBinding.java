/*
 * Binds the fragment_reviews layout, a FrameLayout root holding a ListView and a LinearLayout, to
 * typed fields. inflate builds the layout and passes its root to bind. bind checks that both
 * children exist before building the instance, and throws naming the first absent one.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView reviewList;

  @NonNull
  public final LinearLayout reviewListWrapper;

  private FragmentReviewsBinding(@NonNull FrameLayout rootView, @NonNull ListView reviewList,
      @NonNull LinearLayout reviewListWrapper) {
    this.rootView = rootView;
    this.reviewList = reviewList;
    this.reviewListWrapper = reviewListWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    int id;
    // If review_list is absent, id holds R.id.review_list and review_list_wrapper is never looked
    // up.
    missingId: {
      id = R.id.review_list;
      ListView reviewList = rootView.findViewById(id);
      if (reviewList == null) {
        break missingId;
      }

      id = R.id.review_list_wrapper;
      LinearLayout reviewListWrapper = rootView.findViewById(id);
      if (reviewListWrapper == null) {
        break missingId;
      }

      // Requires the passed root to be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentReviewsBinding((FrameLayout) rootView, reviewList, reviewListWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
