/*
 * Binds the views of the search_product_item resource: an image, a price, a review count, rating
 * stars and a title under a ConstraintLayout root. inflate builds the layout and hands it to bind,
 * which looks up the five IDs in order. bind either returns an instance with every field set or
 * throws naming the first ID that was not found.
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
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;

public final class SearchProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private SearchProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextView itemPrice,
      @NonNull TextView itemReviewCount, @NonNull CustomRatingStars itemReviewStars,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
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
  public static SearchProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The false flag leaves attaching to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the failure path can report it. If item_image and
    // item_price are present but item_review_count is absent, the break leaves id at
    // item_review_count.
    missingId: {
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
      // The assignment needs the view with this ID to be a CustomRatingStars; a view of another
      // type throws ClassCastException rather than taking the missing-ID path.
      CustomRatingStars itemReviewStars = rootView.findViewById(id);
      if (itemReviewStars == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new SearchProductItemBinding((ConstraintLayout) rootView, itemImage, itemPrice,
          itemReviewCount, itemReviewStars, itemTitle);
    }
    // Only a break reaches here; the resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
