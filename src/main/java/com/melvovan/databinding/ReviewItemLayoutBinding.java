/*
 * Binds the views of one review entry: customer and vendor text, helpful, unhelpful and report
 * controls, a rating image, a scrolling image strip, and an included verified-purchase section.
 * The inflate overloads create the entry from its layout and pass the root to bind. bind resolves
 * each id in a fixed order, wraps the verified-purchase view in IncludeVerifiedPurchaseBinding,
 * and reuses the LinearLayout root as reviewRow. The first id that resolves to null stops the
 * lookup and throws NullPointerException with its resource name. A complete lookup returns a
 * binding whose fields are all non-null.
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
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.content.reviewkt.ReviewImagesScrollView;

public final class ReviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView custInfo;

  @NonNull
  public final TextView helpfulButton;

  @NonNull
  public final TextView moreContent;

  /**
   * Holds the nested binding for the verified-purchase section rather than the raw view found
   * under qa_verified_purchase.
   */
  @NonNull
  public final IncludeVerifiedPurchaseBinding qaVerifiedPurchase;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final TextView reportButton;

  /**
   * The lookup under review_images_container must yield this class. A view of another type fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ReviewImagesScrollView reviewImagesContainer;

  /**
   * Same object as rootView, so getRoot and reviewRow return one view.
   */
  @NonNull
  public final LinearLayout reviewRow;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView unhelpfulButton;

  @NonNull
  public final RelativeLayout vendorContainer;

  @NonNull
  public final TextView vendorInfo;

  @NonNull
  public final TextView vendorReviewText;

  private ReviewItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView custInfo,
      @NonNull TextView helpfulButton, @NonNull TextView moreContent,
      @NonNull IncludeVerifiedPurchaseBinding qaVerifiedPurchase, @NonNull ImageView ratingImg,
      @NonNull TextView reportButton, @NonNull ReviewImagesScrollView reviewImagesContainer,
      @NonNull LinearLayout reviewRow, @NonNull TextView reviewText, @NonNull TextView reviewTitle,
      @NonNull TextView unhelpfulButton, @NonNull RelativeLayout vendorContainer,
      @NonNull TextView vendorInfo, @NonNull TextView vendorReviewText) {
    this.rootView = rootView;
    this.custInfo = custInfo;
    this.helpfulButton = helpfulButton;
    this.moreContent = moreContent;
    this.qaVerifiedPurchase = qaVerifiedPurchase;
    this.ratingImg = ratingImg;
    this.reportButton = reportButton;
    this.reviewImagesContainer = reviewImagesContainer;
    this.reviewRow = reviewRow;
    this.reviewText = reviewText;
    this.reviewTitle = reviewTitle;
    this.unhelpfulButton = unhelpfulButton;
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
  public static ReviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the entry is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the entry root itself. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.review_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cust_info;
      TextView custInfo = rootView.findViewById(id);
      if (custInfo == null) {
        break missingId;
      }

      id = R.id.helpful_button;
      TextView helpfulButton = rootView.findViewById(id);
      if (helpfulButton == null) {
        break missingId;
      }

      id = R.id.more_content;
      TextView moreContent = rootView.findViewById(id);
      if (moreContent == null) {
        break missingId;
      }

      id = R.id.qa_verified_purchase;
      // Fetched as a plain View so it can be handed to IncludeVerifiedPurchaseBinding.bind.
      // Exceptions from that call propagate directly rather than through the break below.
      View qaVerifiedPurchase = rootView.findViewById(id);
      if (qaVerifiedPurchase == null) {
        break missingId;
      }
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

      // The row is the root itself, so it has no id lookup and cannot trigger the missing-id path.
      // The cast fails with ClassCastException for a root that is not a LinearLayout.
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

      id = R.id.unhelpful_button;
      TextView unhelpfulButton = rootView.findViewById(id);
      if (unhelpfulButton == null) {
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

      // Last of the checks. For example, a layout lacking only vendor_review_text passes the
      // twelve earlier lookups and the include bind, then reports vendor_review_text.
      id = R.id.vendor_review_text;
      TextView vendorReviewText = rootView.findViewById(id);
      if (vendorReviewText == null) {
        break missingId;
      }

      return new ReviewItemLayoutBinding((LinearLayout) rootView, custInfo, helpfulButton,
          moreContent, binding_qaVerifiedPurchase, ratingImg, reportButton, reviewImagesContainer,
          reviewRow, reviewText, reviewTitle, unhelpfulButton, vendorContainer, vendorInfo,
          vendorReviewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
