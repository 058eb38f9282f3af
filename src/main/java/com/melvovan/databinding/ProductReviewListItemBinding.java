/*
 * Binds the product_review_list_item layout, a LinearLayout root with nineteen children reached by
 * id: text views, images, nested layouts, a share icon and a ReviewImagesScrollView. bind looks
 * them up in a fixed order, stops at the first id that yields null and throws a
 * NullPointerException carrying that id's resource name; otherwise it passes all nineteen to the
 * private constructor. The inflate overloads only build the view tree and delegate to bind, so
 * every way of obtaining an instance runs the same checks.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.content.reviewkt.ReviewImagesScrollView;

public final class ProductReviewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreContent;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  /**
   * Typed as RelativeLayout, so the layout must declare this id on a RelativeLayout or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout productInfoBtn;

  @NonNull
  public final TextView productInfoText;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final ImageView reviewDisclaimerIcon;

  @NonNull
  public final TextView reviewDisclaimerText;

  @NonNull
  public final LinearLayout reviewDisclaimerWrapper;

  /**
   * Declared as ReviewImagesScrollView, so the view under review_images_container must be of that
   * class for the cast in bind to pass.
   */
  @NonNull
  public final ReviewImagesScrollView reviewImagesContainer;

  @NonNull
  public final ConstraintLayout reviewIncentiveWrapper;

  @NonNull
  public final LinearLayout reviewInfoContainer;

  @NonNull
  public final TextView reviewRevenue;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView reviewTitle;

  /**
   * AppCompatImageView rather than ImageView, so a plain ImageView under share_img would fail the
   * cast in bind.
   */
  @NonNull
  public final AppCompatImageView shareImg;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView writeReviewButton;

  @NonNull
  public final RelativeLayout writeReviewContainer;

  /**
   * Eight arguments are TextViews and three are LinearLayouts, all passed by position, so a
   * reordering here that is not matched in bind still compiles and binds the wrong views.
   */
  private ProductReviewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreContent, @NonNull CustomImageViewWithProgressBar prodInfoImg,
      @NonNull RelativeLayout productInfoBtn, @NonNull TextView productInfoText,
      @NonNull ImageView ratingImg, @NonNull TextView reviewDate,
      @NonNull ImageView reviewDisclaimerIcon, @NonNull TextView reviewDisclaimerText,
      @NonNull LinearLayout reviewDisclaimerWrapper,
      @NonNull ReviewImagesScrollView reviewImagesContainer,
      @NonNull ConstraintLayout reviewIncentiveWrapper, @NonNull LinearLayout reviewInfoContainer,
      @NonNull TextView reviewRevenue, @NonNull TextView reviewText, @NonNull TextView reviewTitle,
      @NonNull AppCompatImageView shareImg, @NonNull LinearLayout shareLl,
      @NonNull TextView writeReviewButton, @NonNull RelativeLayout writeReviewContainer) {
    this.rootView = rootView;
    this.moreContent = moreContent;
    this.prodInfoImg = prodInfoImg;
    this.productInfoBtn = productInfoBtn;
    this.productInfoText = productInfoText;
    this.ratingImg = ratingImg;
    this.reviewDate = reviewDate;
    this.reviewDisclaimerIcon = reviewDisclaimerIcon;
    this.reviewDisclaimerText = reviewDisclaimerText;
    this.reviewDisclaimerWrapper = reviewDisclaimerWrapper;
    this.reviewImagesContainer = reviewImagesContainer;
    this.reviewIncentiveWrapper = reviewIncentiveWrapper;
    this.reviewInfoContainer = reviewInfoContainer;
    this.reviewRevenue = reviewRevenue;
    this.reviewText = reviewText;
    this.reviewTitle = reviewTitle;
    this.shareImg = shareImg;
    this.shareLl = shareLl;
    this.writeReviewButton = writeReviewButton;
    this.writeReviewContainer = writeReviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ProductReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters; attachToRoot false keeps the returned view as the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.product_review_list_item, parent, false);
    // parent must be non-null when this is true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the alphabetical order of the field names; the first null result ends the
    // block, so later ids are not checked.
    missingId: {
      id = R.id.moreContent;
      TextView moreContent = rootView.findViewById(id);
      if (moreContent == null) {
        break missingId;
      }

      // prod_info_img and product_info_text also appear in ProductIssueListItemBinding, but
      // findViewById searches only rootView and its descendants, so each binding resolves them
      // within its own tree.
      id = R.id.prod_info_img;
      CustomImageViewWithProgressBar prodInfoImg = rootView.findViewById(id);
      if (prodInfoImg == null) {
        break missingId;
      }

      id = R.id.productInfo_btn;
      RelativeLayout productInfoBtn = rootView.findViewById(id);
      if (productInfoBtn == null) {
        break missingId;
      }

      id = R.id.product_info_text;
      TextView productInfoText = rootView.findViewById(id);
      if (productInfoText == null) {
        break missingId;
      }

      id = R.id.rating_img;
      ImageView ratingImg = rootView.findViewById(id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.review_date;
      TextView reviewDate = rootView.findViewById(id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.review_disclaimer_icon;
      ImageView reviewDisclaimerIcon = rootView.findViewById(id);
      if (reviewDisclaimerIcon == null) {
        break missingId;
      }

      id = R.id.review_disclaimer_text;
      TextView reviewDisclaimerText = rootView.findViewById(id);
      if (reviewDisclaimerText == null) {
        break missingId;
      }

      id = R.id.review_disclaimer_wrapper;
      LinearLayout reviewDisclaimerWrapper = rootView.findViewById(id);
      if (reviewDisclaimerWrapper == null) {
        break missingId;
      }

      id = R.id.review_images_container;
      // The generic result is cast to ReviewImagesScrollView on assignment, so a mismatched view
      // type throws ClassCastException here rather than returning null.
      ReviewImagesScrollView reviewImagesContainer = rootView.findViewById(id);
      if (reviewImagesContainer == null) {
        break missingId;
      }

      id = R.id.review_incentive_wrapper;
      ConstraintLayout reviewIncentiveWrapper = rootView.findViewById(id);
      if (reviewIncentiveWrapper == null) {
        break missingId;
      }

      id = R.id.review_info_container;
      LinearLayout reviewInfoContainer = rootView.findViewById(id);
      if (reviewInfoContainer == null) {
        break missingId;
      }

      id = R.id.review_revenue;
      TextView reviewRevenue = rootView.findViewById(id);
      if (reviewRevenue == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = rootView.findViewById(id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.review_title;
      TextView reviewTitle = rootView.findViewById(id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.share_img;
      AppCompatImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.write_review_button;
      TextView writeReviewButton = rootView.findViewById(id);
      if (writeReviewButton == null) {
        break missingId;
      }

      id = R.id.write_review_container;
      RelativeLayout writeReviewContainer = rootView.findViewById(id);
      if (writeReviewContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type, and it runs only after all
      // nineteen lookups succeed.
      return new ProductReviewListItemBinding((LinearLayout) rootView, moreContent, prodInfoImg,
          productInfoBtn, productInfoText, ratingImg, reviewDate, reviewDisclaimerIcon,
          reviewDisclaimerText, reviewDisclaimerWrapper, reviewImagesContainer,
          reviewIncentiveWrapper, reviewInfoContainer, reviewRevenue, reviewText, reviewTitle,
          shareImg, shareLl, writeReviewButton, writeReviewContainer);
    }
    // For example, if review_title and write_review_button are both absent, the block exits at
    // review_title after fourteen lookups have passed, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
