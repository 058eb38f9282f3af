/*
 * Binds the product-suggestion item layout, a ConstraintLayout root, to typed fields for its
 * image, title, price, review count, rating stars and guideline5. inflate always inflates detached
 * and then hands the tree to bind. bind resolves the six children in a fixed order and stops at
 * the first missing one with a NullPointerException naming its resource. A binding is therefore
 * either built with every field non-null or never created.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;

public final class FragmentSuggestionProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemReviewCount;

  @NonNull
  public final CustomRatingStars itemReviewStars;

  @NonNull
  public final TextView itemTitle;

  private FragmentSuggestionProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline5, @NonNull ImageView itemImage, @NonNull TextView itemPrice,
      @NonNull TextView itemReviewCount, @NonNull CustomRatingStars itemReviewStars,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.itemImage = itemImage;
    this.itemPrice = itemPrice;
    this.itemReviewCount = itemReviewCount;
    this.itemReviewStars = itemReviewStars;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are dropped until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned view is the
    // layout root rather than parent, which bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_suggestion_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline5;
      // The assignment to a typed local casts the found view, so a view under this ID of a
      // different class throws ClassCastException rather than breaking out.
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_review_count;
      TextView itemReviewCount = rootView.findViewById(id);
      if (itemReviewCount == null) {
        break missingId;
      }

      id = R.id.item_review_stars;
      CustomRatingStars itemReviewStars = rootView.findViewById(id);
      if (itemReviewStars == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout or subclass;
      // otherwise ClassCastException is thrown, not the missing-view error.
      return new FragmentSuggestionProductItemBinding((ConstraintLayout) rootView, guideline5,
          itemImage, itemPrice, itemReviewCount, itemReviewStars, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
