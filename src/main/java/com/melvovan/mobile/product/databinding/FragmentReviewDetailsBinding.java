/*
 * Binds the fragment_review_details layout to typed fields so callers can reach its views without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root to bind directly. bind looks up every
 * required child by ID in a fixed order and wraps the two included sub-layouts in their own
 * binding classes. Only after that does it call the private constructor, so a returned instance
 * holds a reference in every field. Any exception on the way, including a missing view, is handed
 * to HandleExceptionUtils with the method name and the "Product" tag, and null is returned
 * instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.reviewkt.ReviewImagesScrollView;

public final class FragmentReviewDetailsBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind fills it by casting the
   * passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView custInfo;

  @NonNull
  public final ImageView ivThumbDown;

  @NonNull
  public final ImageView ivThumbUp;

  /**
   * Not a view but the binding of an included layout; the included views are reached through its
   * own fields.
   */
  @NonNull
  public final MachineTranslationIndicatorBinding machineTranslationIndicatorLayout;

  @NonNull
  public final TextView moreContent;

  @NonNull
  public final ConstraintLayout prodCl;

  @NonNull
  public final AppCompatImageView productImgIv;

  @NonNull
  public final CustomTextView productTitleTv;

  /**
   * Built by IncludeVerifiedPurchaseBinding.bind from the view with ID qa_verified_purchase, so it
   * is a nested binding rather than a view.
   */
  @NonNull
  public final IncludeVerifiedPurchaseBinding qaVerifiedPurchase;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final TextView reportButton;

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

  @NonNull
  public final RelativeLayout vendorContainer;

  @NonNull
  public final TextView vendorInfo;

  @NonNull
  public final TextView vendorReviewText;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing, relying on bind having already rejected missing views.
   */
  private FragmentReviewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull LinearLayout container,
      @NonNull TextView custInfo, @NonNull ImageView ivThumbDown, @NonNull ImageView ivThumbUp,
      @NonNull MachineTranslationIndicatorBinding machineTranslationIndicatorLayout,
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
    this.machineTranslationIndicatorLayout = machineTranslationIndicatorLayout;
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

  /**
   * The catch branch reports through HandleExceptionUtils and yields null, so whenever that branch
   * runs, callers of getRoot receive null rather than an exception.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Passes a null parent and false, so the root is created detached and gets no layout params from
   * a parent.
   */
  @NonNull
  public static FragmentReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is always told not to attach. Passing parent still lets it build layout
      // params for the root, and the attaching is done by hand below.
      View root = inflater.inflate(R.layout.fragment_review_details, parent, false);
      // If attachToParent is true but parent is null, addView throws a NullPointerException, which
      // the catch below turns into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      // bind reports its own failures and returns null, which passes straight through. This catch
      // covers failures in inflation and addView.
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentReviewDetailsBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view; id then names that view.
      int id;
      missingId: {
        // Lookups run in the order the fields are declared. With both review_title and vendor_info
        // absent, id stops at review_title, and only that name appears in the message.
        id = R.id.back_img;
        // findChildViewById searches the descendants of rootView by ID and yields null when none
        // matches. Its generic result is cast to the local's type, so a view of another class with
        // this ID fails with ClassCastException.
        AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
        if (backImg == null) {
          break missingId;
        }

        id = R.id.container;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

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

        // The included root is first found as a plain View and only then wrapped, so its absence
        // is reported under this outer ID rather than from inside the nested binding.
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

        id = R.id.prod_cl;
        ConstraintLayout prodCl = ViewBindings.findChildViewById(rootView, id);
        if (prodCl == null) {
          break missingId;
        }

        id = R.id.product_img_iv;
        AppCompatImageView productImgIv = ViewBindings.findChildViewById(rootView, id);
        if (productImgIv == null) {
          break missingId;
        }

        id = R.id.product_title_tv;
        CustomTextView productTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (productTitleTv == null) {
          break missingId;
        }

        id = R.id.qa_verified_purchase;
        View qaVerifiedPurchase = ViewBindings.findChildViewById(rootView, id);
        if (qaVerifiedPurchase == null) {
          break missingId;
        }
        // Same two-step pattern as the translation indicator: the nested bind runs only once the
        // included root is known to exist.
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

        // Reached only when every lookup succeeded. The cast requires the layout root to be a
        // ConstraintLayout, and a ClassCastException here is caught like any other failure.
        return new FragmentReviewDetailsBinding((ConstraintLayout) rootView, backImg, container,
            custInfo, ivThumbDown, ivThumbUp, binding_machineTranslationIndicatorLayout,
            moreContent, prodCl, productImgIv, productTitleTv, binding_qaVerifiedPurchase, ratingImg,
            reportButton, reviewImagesContainer, reviewText, reviewTitle, shareImg, tvDisclaimer,
            tvThumbDownCount, tvThumbUpCount, vendorContainer, vendorInfo, vendorReviewText);
      }
      // Runs only after a break. id still holds the ID of the first view that was not found, and
      // getResourceName turns it into a readable resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is caught just below, so callers of bind get null and never see it.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches a ClassCastException from a wrong view type and any failure of
      // getResourceName; each ends in the same handler call and a null return.
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
