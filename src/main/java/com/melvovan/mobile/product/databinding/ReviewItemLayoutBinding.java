/*
 * Binds the views of the review_item_layout layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id, stops at the first one absent, and otherwise builds one
 * immutable binding through the private constructor. The root must be a LinearLayout and is
 * exposed both by getRoot and as reviewRow. Each public method catches any exception, reports it
 * to HandleExceptionUtils with its method name and the "Product" tag, and returns null instead of
 * a binding.
 */
package com.melvovan.mobile.product.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.reviewkt.ReviewImagesScrollView;

public final class ReviewItemLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and handed out by getRoot; bind stores the same
   * object in reviewRow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView custInfo;

  @NonNull
  public final TextView helpfulButton;

  @NonNull
  public final TextView moreContent;

  /**
   * Holds a nested binding, not a view: bind finds the included layout under qa_verified_purchase
   * and wraps it with IncludeVerifiedPurchaseBinding.bind.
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
   * Never looked up by id; bind casts the root itself, so this field and getRoot refer to one
   * view.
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

  /**
   * Private so that instances come only from bind, after every required view has been found; each
   * argument goes unchanged into its matching final field.
   */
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ReviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ReviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false so the inflater returns the layout's own root, which bind
      // needs; attaching, if asked for, happens by hand on the next lines.
      View root = inflater.inflate(R.layout.review_item_layout, parent, false);
      // With attachToParent true, a null parent makes addView throw, and the catch below turns
      // that into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ReviewItemLayoutBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // The lookups run in a fixed order, so if both cust_info and rating_img were absent the
      // message would name only cust_info.
      missingId: {
        id = R.id.cust_info;
        TextView custInfo = ViewBindings.findChildViewById(rootView, id);
        if (custInfo == null) {
          break missingId;
        }

        id = R.id.helpful_button;
        TextView helpfulButton = ViewBindings.findChildViewById(rootView, id);
        if (helpfulButton == null) {
          break missingId;
        }

        id = R.id.more_content;
        TextView moreContent = ViewBindings.findChildViewById(rootView, id);
        if (moreContent == null) {
          break missingId;
        }

        // Only the include's root is checked here; IncludeVerifiedPurchaseBinding.bind then
        // resolves that layout's own children.
        id = R.id.qa_verified_purchase;
        View qaVerifiedPurchase = ViewBindings.findChildViewById(rootView, id);
        if (qaVerifiedPurchase == null) {
          break missingId;
        }
        IncludeVerifiedPurchaseBinding binding_qaVerifiedPurchase = IncludeVerifiedPurchaseBinding.bind(qaVerifiedPurchase);

        id = R.id.rating_img;
        ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
        if (ratingImg == null) {
          break missingId;
        }

        id = R.id.report_button;
        TextView reportButton = ViewBindings.findChildViewById(rootView, id);
        if (reportButton == null) {
          break missingId;
        }

        id = R.id.review_images_container;
        ReviewImagesScrollView reviewImagesContainer = ViewBindings.findChildViewById(rootView, id);
        if (reviewImagesContainer == null) {
          break missingId;
        }

        // A root that is not a LinearLayout makes this cast throw ClassCastException, which the
        // catch handles like a missing view.
        LinearLayout reviewRow = (LinearLayout) rootView;

        id = R.id.review_text;
        TextView reviewText = ViewBindings.findChildViewById(rootView, id);
        if (reviewText == null) {
          break missingId;
        }

        id = R.id.review_title;
        TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
        if (reviewTitle == null) {
          break missingId;
        }

        id = R.id.unhelpful_button;
        TextView unhelpfulButton = ViewBindings.findChildViewById(rootView, id);
        if (unhelpfulButton == null) {
          break missingId;
        }

        id = R.id.vendor_container;
        RelativeLayout vendorContainer = ViewBindings.findChildViewById(rootView, id);
        if (vendorContainer == null) {
          break missingId;
        }

        id = R.id.vendor_info;
        TextView vendorInfo = ViewBindings.findChildViewById(rootView, id);
        if (vendorInfo == null) {
          break missingId;
        }

        id = R.id.vendor_review_text;
        TextView vendorReviewText = ViewBindings.findChildViewById(rootView, id);
        if (vendorReviewText == null) {
          break missingId;
        }

        return new ReviewItemLayoutBinding((LinearLayout) rootView, custInfo, helpfulButton,
            moreContent, binding_qaVerifiedPurchase, ratingImg, reportButton, reviewImagesContainer,
            reviewRow, reviewText, reviewTitle, unhelpfulButton, vendorContainer, vendorInfo,
            vendorReviewText);
      }
      // Reached only through a break; getResourceName turns the numeric id kept in id into its
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it never reaches the caller: the catch reports it under "bind"
      // and returns null, so callers must check the result for null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
