/*
 * Gives typed access to twenty-two views of the fragment_review_details layout, whose root is a
 * ConstraintLayout. inflate builds the layout, attaching it to a parent only by an explicit
 * addView, and passes the root to bind. bind looks up every view by ID from the root in a fixed
 * order. It binds the included qa_verified_purchase view through its own binding class, and builds
 * the instance only once all lookups succeed. One ID comes from the com.melvovan.aop R class
 * rather than this module's, so the layout and that module must agree on it.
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
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.content.reviewkt.ReviewImagesScrollView;

public final class FragmentReviewDetailsBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  /**
   * Bound with an ID from com.melvovan.aop.R, not this module's R.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView custInfo;

  @NonNull
  public final ImageView ivThumbDown;

  @NonNull
  public final ImageView ivThumbUp;

  @NonNull
  public final TextView moreContent;

  /**
   * A second ConstraintLayout beneath the root; bind finds it with the same root-level search as
   * every other view.
   */
  @NonNull
  public final ConstraintLayout prodCl;

  @NonNull
  public final AppCompatImageView productImgIv;

  @NonNull
  public final CustomTextView productTitleTv;

  /**
   * A nested binding wrapping the included view found under R.id.qa_verified_purchase, not the raw
   * view.
   */
  @NonNull
  public final IncludeVerifiedPurchaseBinding qaVerifiedPurchase;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final TextView reportButton;

  /**
   * Must be a ReviewImagesScrollView in the layout; any other class makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ReviewImagesScrollView reviewImagesContainer;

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

  /**
   * Typed as RelativeLayout, so a layout change to its class needs a matching change here.
   */
  @NonNull
  public final RelativeLayout vendorContainer;

  @NonNull
  public final TextView vendorInfo;

  @NonNull
  public final TextView vendorReviewText;

  private FragmentReviewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull LinearLayout container,
      @NonNull TextView custInfo, @NonNull ImageView ivThumbDown, @NonNull ImageView ivThumbUp,
      @NonNull TextView moreContent, @NonNull ConstraintLayout prodCl,
      @NonNull AppCompatImageView productImgIv, @NonNull CustomTextView productTitleTv,
      @NonNull IncludeVerifiedPurchaseBinding qaVerifiedPurchase, @NonNull ImageView ratingImg,
      @NonNull TextView reportButton, @NonNull ReviewImagesScrollView reviewImagesContainer,
      @NonNull TextView reviewText, @NonNull TextView reviewTitle,
      @NonNull AppCompatImageView shareImg, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvThumbDownCount, @NonNull TextView tvThumbUpCount,
      @NonNull RelativeLayout vendorContainer, @NonNull TextView vendorInfo,
      @NonNull TextView vendorReviewText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.container = container;
    this.custInfo = custInfo;
    this.ivThumbDown = ivThumbDown;
    this.ivThumbUp = ivThumbUp;
    this.moreContent = moreContent;
    this.prodCl = prodCl;
    this.productImgIv = productImgIv;
    this.productTitleTv = productTitleTv;
    this.qaVerifiedPurchase = qaVerifiedPurchase;
    this.ratingImg = ratingImg;
    this.reportButton = reportButton;
    this.reviewImagesContainer = reviewImagesContainer;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachment happens below so the returned
    // view is always the layout's root.
    View root = inflater.inflate(R.layout.fragment_review_details, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Every break jumps past the return to the throw; the return is reached only if all twenty-two
    // lookups succeed.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this order
      // is reported.
      id = R.id.backImg;
      AppCompatImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      // This id comes from the com.melvovan.aop R class rather than this module's R. The layout must
      // use that same resource, or the lookup returns null and bind throws.
      id = com.melvovan.aop.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.prod_cl;
      // findViewById searches the root and all its descendants, so views at any depth are found
      // with this same call.
      ConstraintLayout prodCl = rootView.findViewById(id);
      if (prodCl == null) {
        break missingId;
      }

      id = R.id.product_img_iv;
      AppCompatImageView productImgIv = rootView.findViewById(id);
      if (productImgIv == null) {
        break missingId;
      }

      id = R.id.product_title_tv;
      CustomTextView productTitleTv = rootView.findViewById(id);
      if (productTitleTv == null) {
        break missingId;
      }

      id = R.id.qa_verified_purchase;
      // Found as a plain View because it is an included layout's root; its children are reached
      // through IncludeVerifiedPurchaseBinding.
      View qaVerifiedPurchase = rootView.findViewById(id);
      if (qaVerifiedPurchase == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // run.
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
      // The found view must be a ReviewImagesScrollView, or this assignment throws
      // ClassCastException.
      ReviewImagesScrollView reviewImagesContainer = rootView.findViewById(id);
      if (reviewImagesContainer == null) {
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

      id = R.id.vendorContainer;
      // Must be a RelativeLayout in the layout, matching the field type.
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

      // Requires the root to be a ConstraintLayout; another root class throws ClassCastException
      // here even after every lookup succeeded.
      return new FragmentReviewDetailsBinding((ConstraintLayout) rootView, backImg, container,
          custInfo, ivThumbDown, ivThumbUp, moreContent, prodCl, productImgIv, productTitleTv,
          binding_qaVerifiedPurchase, ratingImg, reportButton, reviewImagesContainer, reviewText,
          reviewTitle, shareImg, tvDisclaimer, tvThumbDownCount, tvThumbUpCount, vendorContainer,
          vendorInfo, vendorReviewText);
    }
    // For example, if vendor_info is absent, id holds R.id.vendor_info and the message ends with
    // id/vendor_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps a partly bound screen from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
