/*
 * Binds the views of the review_item_layout_r layout to typed fields: thumb up and down image
 * views with count text views, a share image, a disclaimer, review text and vendor views, and two
 * included sub-layouts. Either inflate overload builds the tree from that layout and passes its
 * root to bind. bind resolves each required child by id in a fixed order and stops at the first
 * one absent. The included views are wrapped in MachineTranslationIndicatorBinding and
 * IncludeVerifiedPurchaseBinding before the private constructor stores everything in final fields.
 * The root must be a LinearLayout and doubles as reviewRow. On any exception each public method
 * reports it to HandleExceptionUtils with its method name and the "Product" tag and returns null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.reviewkt.ReviewImagesScrollView;

public final class ReviewItemLayoutRBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind also stores this same object in reviewRow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView custInfo;

  @NonNull
  public final ImageView ivThumbDown;

  @NonNull
  public final ImageView ivThumbUp;

  /**
   * A nested binding for the include found under machine_translation_indicator_layout; its own
   * children are resolved by MachineTranslationIndicatorBinding.bind.
   */
  @NonNull
  public final MachineTranslationIndicatorBinding machineTranslationIndicatorLayout;

  @NonNull
  public final TextView moreContent;

  /**
   * Nested binding over the include under qa_verified_purchase, built the same way as the
   * translation indicator binding.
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
   * Not found by id: bind casts the root itself, so this field and getRoot are the same view.
   */
  @NonNull
  public final LinearLayout reviewRow;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView reviewTitle;

  /**
   * Typed as AppCompatImageView, so the view under share_img must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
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
   * Private so that only bind creates instances, after all required views exist; arguments map one
   * to one onto the final fields.
   */
  private ReviewItemLayoutRBinding(@NonNull LinearLayout rootView, @NonNull TextView custInfo,
      @NonNull ImageView ivThumbDown, @NonNull ImageView ivThumbUp,
      @NonNull MachineTranslationIndicatorBinding machineTranslationIndicatorLayout,
      @NonNull TextView moreContent, @NonNull IncludeVerifiedPurchaseBinding qaVerifiedPurchase,
      @NonNull ImageView ratingImg, @NonNull TextView reportButton,
      @NonNull ReviewImagesScrollView reviewImagesContainer, @NonNull LinearLayout reviewRow,
      @NonNull TextView reviewText, @NonNull TextView reviewTitle,
      @NonNull AppCompatImageView shareImg, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvThumbDownCount, @NonNull TextView tvThumbUpCount,
      @NonNull RelativeLayout vendorContainer, @NonNull TextView vendorInfo,
      @NonNull TextView vendorReviewText) {
    this.rootView = rootView;
    this.custInfo = custInfo;
    this.ivThumbDown = ivThumbDown;
    this.ivThumbUp = ivThumbUp;
    this.machineTranslationIndicatorLayout = machineTranslationIndicatorLayout;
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ReviewItemLayoutRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ReviewItemLayoutRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false is passed as attachToRoot so the return value is the layout's root rather than
      // parent, which is what bind expects; attaching is done by hand below.
      View root = inflater.inflate(R.layout.review_item_layout_r, parent, false);
      // A null parent with attachToParent true makes addView throw, which the catch turns into a
      // null return.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Expects the root of a review_item_layout_r tree; returns null after reporting when the root is
   * not a LinearLayout or any required id is absent.
   */
  @NonNull
  public static ReviewItemLayoutRBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // The order of lookups decides which id is reported: with both iv_thumb_up and vendor_info
      // absent, the message names only iv_thumb_up.
      missingId: {
        id = R.id.cust_info;
        TextView custInfo = ViewBindings.findChildViewById(rootView, id);
        if (custInfo == null) {
          break missingId;
        }

        id = R.id.iv_thumb_down;
        ImageView ivThumbDown = ViewBindings.findChildViewById(rootView, id);
        if (ivThumbDown == null) {
          break missingId;
        }

        id = R.id.iv_thumb_up;
        ImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
        if (ivThumbUp == null) {
          break missingId;
        }

        // Only the include's root is checked here; the nested bind on the next line deals with its
        // inner views before the lookups continue.
        id = R.id.machine_translation_indicator_layout;
        View machineTranslationIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
        if (machineTranslationIndicatorLayout == null) {
          break missingId;
        }
        MachineTranslationIndicatorBinding binding_machineTranslationIndicatorLayout = MachineTranslationIndicatorBinding.bind(machineTranslationIndicatorLayout);

        id = R.id.more_content;
        TextView moreContent = ViewBindings.findChildViewById(rootView, id);
        if (moreContent == null) {
          break missingId;
        }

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

        // A root that is not a LinearLayout makes this cast throw ClassCastException, handled by
        // the catch like a missing view.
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

        id = R.id.share_img;
        AppCompatImageView shareImg = ViewBindings.findChildViewById(rootView, id);
        if (shareImg == null) {
          break missingId;
        }

        id = R.id.tv_disclaimer;
        TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (tvDisclaimer == null) {
          break missingId;
        }

        id = R.id.tv_thumb_down_count;
        TextView tvThumbDownCount = ViewBindings.findChildViewById(rootView, id);
        if (tvThumbDownCount == null) {
          break missingId;
        }

        id = R.id.tv_thumb_up_count;
        TextView tvThumbUpCount = ViewBindings.findChildViewById(rootView, id);
        if (tvThumbUpCount == null) {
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

        return new ReviewItemLayoutRBinding((LinearLayout) rootView, custInfo, ivThumbDown,
            ivThumbUp, binding_machineTranslationIndicatorLayout, moreContent, binding_qaVerifiedPurchase,
            ratingImg, reportButton, reviewImagesContainer, reviewRow, reviewText, reviewTitle,
            shareImg, tvDisclaimer, tvThumbDownCount, tvThumbUpCount, vendorContainer, vendorInfo,
            vendorReviewText);
      }
      // Reached only through a break; getResourceName maps the numeric id left in id to its
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it never reaches the caller: the catch reports it under "bind"
      // and returns null instead.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
