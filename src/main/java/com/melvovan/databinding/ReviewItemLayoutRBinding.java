/*
 * Holds direct, typed references to the views of the review_item_layout_r layout, so callers can
 * fill in one review entry without repeated lookups. Both inflate methods end in bind, and bind
 * can also be called on a view tree that is already inflated. bind resolves every required id
 * once, in a fixed order, and stores the results in final fields, so a binding always reflects
 * that one tree. The nested verified-purchase section is exposed as its own binding, and reviewRow
 * is the root view itself rather than a child.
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
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.content.reviewkt.ReviewImagesScrollView;

/**
 * A view binding for {@link R.layout#review_item_layout_r}
 **/
public final class ReviewItemLayoutRBinding implements ViewBinding {
  /**
   * The inflated LinearLayout that every other field sits under; getRoot returns it, and it is the
   * same object as reviewRow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView custInfo;

  @NonNull
  public final ImageView ivThumbDown;

  @NonNull
  public final ImageView ivThumbUp;

  @NonNull
  public final TextView moreContent;

  /**
   * A binding for an included sub-layout, built in bind from the view found under
   * qa_verified_purchase, rather than a plain view reference.
   */
  @NonNull
  public final IncludeVerifiedPurchaseBinding qaVerifiedPurchase;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final ReviewImagesScrollView reviewImagesContainer;

  /**
   * Not found by id: bind sets this to the root view itself.
   */
  @NonNull
  public final LinearLayout reviewRow;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final AppCompatImageView shareImg;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvThumbDownCount;

  @NonNull
  public final TextView tvThumbUpCount;

  @NonNull
  public final RelativeLayout vendorContainer;

  @NonNull
  public final TextView vendorInfo;

  @NonNull
  public final TextView vendorReviewText;

  /**
   * Private, so instances come only from bind, which has checked every lookup for null before
   * calling this.
   */
  private ReviewItemLayoutRBinding(@NonNull LinearLayout rootView, @NonNull TextView custInfo,
      @NonNull ImageView ivThumbDown, @NonNull ImageView ivThumbUp, @NonNull TextView moreContent,
      @NonNull IncludeVerifiedPurchaseBinding qaVerifiedPurchase, @NonNull ImageView ratingImg,
      @NonNull TextView reportButton, @NonNull ReviewImagesScrollView reviewImagesContainer,
      @NonNull LinearLayout reviewRow, @NonNull TextView reviewText, @NonNull TextView reviewTitle,
      @NonNull AppCompatImageView shareImg, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvThumbDownCount, @NonNull TextView tvThumbUpCount,
      @NonNull RelativeLayout vendorContainer, @NonNull TextView vendorInfo,
      @NonNull TextView vendorReviewText) {
    this.rootView = rootView;
    this.custInfo = custInfo;
    this.ivThumbDown = ivThumbDown;
    this.ivThumbUp = ivThumbUp;
    this.moreContent = moreContent;
    this.qaVerifiedPurchase = qaVerifiedPurchase;
    this.ratingImg = ratingImg;
    this.reportButton = reportButton;
    this.reviewImagesContainer = reviewImagesContainer;
    this.reviewRow = reviewRow;
    this.reviewText = reviewText;
    this.reviewTitle = reviewTitle;
    this.shareImg = shareImg;
    this.tvDisclaimer = tvDisclaimer;
    this.tvThumbDownCount = tvThumbDownCount;
    this.tvThumbUpCount = tvThumbUpCount;
    this.vendorContainer = vendorContainer;
    this.vendorInfo = vendorInfo;
    this.vendorReviewText = vendorReviewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItemLayoutRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemLayoutRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are created for that container, but
    // attachment is left false here and done below. That way bind always receives this layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.review_item_layout_r, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, not only one produced by inflate; the
   * root must be a LinearLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ReviewItemLayoutRBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that at any break it still names the view that was not
      // found; if cust_info exists but iv_thumb_down does not, the block is left with id equal to
      // R.id.iv_thumb_down.
      id = R.id.cust_info;
      TextView custInfo = rootView.findViewById(id);
      if (custInfo == null) {
        break missingId;
      }

      id = R.id.iv_thumb_down;
      ImageView ivThumbDown = rootView.findViewById(id);
      if (ivThumbDown == null) {
        break missingId;
      }

      id = R.id.iv_thumb_up;
      ImageView ivThumbUp = rootView.findViewById(id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.more_content;
      TextView moreContent = rootView.findViewById(id);
      if (moreContent == null) {
        break missingId;
      }

      id = R.id.qa_verified_purchase;
      View qaVerifiedPurchase = rootView.findViewById(id);
      if (qaVerifiedPurchase == null) {
        break missingId;
      }
      // Wraps the found view in its own binding type, which is what the qaVerifiedPurchase field
      // holds.
      IncludeVerifiedPurchaseBinding binding_qaVerifiedPurchase = IncludeVerifiedPurchaseBinding.bind(qaVerifiedPurchase);

      id = R.id.rating_img;
      ImageView ratingImg = rootView.findViewById(id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.report_button;
      TextView reportButton = rootView.findViewById(id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.review_images_container;
      ReviewImagesScrollView reviewImagesContainer = rootView.findViewById(id);
      if (reviewImagesContainer == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as reviewRow, and this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout reviewRow = (LinearLayout) rootView;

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

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = rootView.findViewById(id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_thumb_down_count;
      TextView tvThumbDownCount = rootView.findViewById(id);
      if (tvThumbDownCount == null) {
        break missingId;
      }

      id = R.id.tv_thumb_up_count;
      TextView tvThumbUpCount = rootView.findViewById(id);
      if (tvThumbUpCount == null) {
        break missingId;
      }

      id = R.id.vendor_container;
      RelativeLayout vendorContainer = rootView.findViewById(id);
      if (vendorContainer == null) {
        break missingId;
      }

      id = R.id.vendor_info;
      TextView vendorInfo = rootView.findViewById(id);
      if (vendorInfo == null) {
        break missingId;
      }

      id = R.id.vendor_review_text;
      TextView vendorReviewText = rootView.findViewById(id);
      if (vendorReviewText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so
      // that field and reviewRow are one object.
      return new ReviewItemLayoutRBinding((LinearLayout) rootView, custInfo, ivThumbDown,
          ivThumbUp, moreContent, binding_qaVerifiedPurchase, ratingImg, reportButton,
          reviewImagesContainer, reviewRow, reviewText, reviewTitle, shareImg, tvDisclaimer,
          tvThumbDownCount, tvThumbUpCount, vendorContainer, vendorInfo, vendorReviewText);
    }
    // Reached only through a break. The resource name, of the form package:id/entry, points the
    // failure at the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
