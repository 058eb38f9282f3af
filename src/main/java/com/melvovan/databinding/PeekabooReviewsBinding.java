/*
 * Wraps the peekaboo_reviews layout: a RelativeLayout root that holds one CustomTextView for a
 * rating count. Both inflate overloads and direct binding go through bind. It casts the root,
 * finds the count view, and either returns a binding or throws naming the absent ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class PeekabooReviewsBinding implements ViewBinding {
  /**
   * Same object as peekabooReviewsMenu, since bind takes both from the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout peekabooReviewsMenu;

  @NonNull
  public final CustomTextView ratingCount;

  private PeekabooReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout peekabooReviewsMenu, @NonNull CustomTextView ratingCount) {
    this.rootView = rootView;
    this.peekabooReviewsMenu = peekabooReviewsMenu;
    this.ratingCount = ratingCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeekabooReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeekabooReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. When
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.peekaboo_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeekabooReviewsBinding bind(@NonNull View rootView) {
    RelativeLayout peekabooReviewsMenu = (RelativeLayout) rootView;

    int id;
    // Only ratingCount is looked up, so reaching the throw means that ID was absent. The message
    // then carries its full resource name from getResourceName.
    missingId: {
      id = R.id.ratingCount;
      CustomTextView ratingCount = (CustomTextView) rootView.findViewById(id);
      if (ratingCount == null) {
        break missingId;
      }

      return new PeekabooReviewsBinding((RelativeLayout) rootView, peekabooReviewsMenu, ratingCount
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
