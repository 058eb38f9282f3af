/*
 * Holds typed references to the views of the product_review_list_item layout, whose root is a
 * LinearLayout. The one-argument inflate passes a null parent to the three-argument inflate, which
 * inflates the layout, adds it to the parent only on request and hands the root to bind. bind
 * finds each required descendant by id and passes them all to the private constructor, so every
 * binding comes out of bind. Each public method catches any Exception, passes it to
 * HandleExceptionUtils.handleException with its own name and "Product", and then returns null, so
 * callers must be ready to receive null instead of a binding.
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

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.reviewkt.ReviewImagesScrollView;

/**
 * All fields are final and set once in the constructor, so a binding keeps the same view
 * references for its whole life; the public fields give callers direct access without further
 * lookups.
 */
public final class ProductReviewListItemBinding implements ViewBinding {
  /**
   * The layout's root itself, kept private and handed out through getRoot; bind fills it by
   * casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreContent;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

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

  @NonNull
  public final AppCompatImageView shareImg;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView writeReviewButton;

  @NonNull
  public final RelativeLayout writeReviewContainer;

  /**
   * Only stores the views that bind has already found and null-checked; it does no lookup or check
   * of its own, so the non-null promise on the fields rests entirely on bind.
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

  /**
   * Returns the same LinearLayout that bind received, so getRoot().findViewById reaches the very
   * views held in the public fields.
   */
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
   * With a null parent the inflater builds no LayoutParams for the root, so the caller must add
   * the returned root to a view hierarchy itself and supply its layout parameters.
   */
  @NonNull
  public static ProductReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            return inflate(inflater, null, false);
          } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Inflates, optionally attaches and then binds, in that order; a failure at any of these steps
   * is reported under "inflate" and yields null rather than a partly built binding.
   */
  @NonNull
  public static ProductReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
            // Passing parent with attachToRoot false lets the inflater build LayoutParams from
            // parent, while inflate still returns the layout's own root and not the parent, which
            // is the view bind needs; attaching is left to the explicit addView below.
            View root = inflater.inflate(R.layout.product_review_list_item, parent, false);
            // If attachToParent is true but parent is null, addView throws a NullPointerException,
            // and the catch turns it into a null result.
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
   * Works on any view, not only one made by inflate, provided the view is a LinearLayout whose
   * descendants carry all nineteen ids below with matching view types.
   */
  @NonNull
  public static ProductReviewListItemBinding bind(@NonNull View rootView) {
    try {
            // The body of this method is generated in a way you would not otherwise write.
            int id;
            // A lookup that comes back null breaks out of this labeled block with id still set to
            // that view's id, so the code after the block knows which view is missing; a complete
            // pass returns from inside the block and never reaches the throw. Lookups run in field
            // order, so only the first missing id is reported.
            missingId: {
              id = R.id.more_content;
              // findChildViewById searches the root's descendants but not the root itself; the
              // result is cast to the declared type on assignment, so a view that has this id but
              // a different class throws ClassCastException, which the outer catch turns into
              // null.
              TextView moreContent = ViewBindings.findChildViewById(rootView, id);
              if (moreContent == null) {
                break missingId;
              }

              id = R.id.prod_info_img;
              CustomImageViewWithProgressBar prodInfoImg = ViewBindings.findChildViewById(rootView, id);
              if (prodInfoImg == null) {
                break missingId;
              }

              id = R.id.productInfo_btn;
              RelativeLayout productInfoBtn = ViewBindings.findChildViewById(rootView, id);
              if (productInfoBtn == null) {
                break missingId;
              }

              id = R.id.product_info_text;
              TextView productInfoText = ViewBindings.findChildViewById(rootView, id);
              if (productInfoText == null) {
                break missingId;
              }

              id = R.id.rating_img;
              ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
              if (ratingImg == null) {
                break missingId;
              }

              id = R.id.review_date;
              TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
              if (reviewDate == null) {
                break missingId;
              }

              id = R.id.review_disclaimer_icon;
              ImageView reviewDisclaimerIcon = ViewBindings.findChildViewById(rootView, id);
              if (reviewDisclaimerIcon == null) {
                break missingId;
              }

              id = R.id.review_disclaimer_text;
              TextView reviewDisclaimerText = ViewBindings.findChildViewById(rootView, id);
              if (reviewDisclaimerText == null) {
                break missingId;
              }

              id = R.id.review_disclaimer_wrapper;
              LinearLayout reviewDisclaimerWrapper = ViewBindings.findChildViewById(rootView, id);
              if (reviewDisclaimerWrapper == null) {
                break missingId;
              }

              id = R.id.review_images_container;
              ReviewImagesScrollView reviewImagesContainer = ViewBindings.findChildViewById(rootView, id);
              if (reviewImagesContainer == null) {
                break missingId;
              }

              id = R.id.review_incentive_wrapper;
              ConstraintLayout reviewIncentiveWrapper = ViewBindings.findChildViewById(rootView, id);
              if (reviewIncentiveWrapper == null) {
                break missingId;
              }

              id = R.id.review_info_container;
              LinearLayout reviewInfoContainer = ViewBindings.findChildViewById(rootView, id);
              if (reviewInfoContainer == null) {
                break missingId;
              }

              id = R.id.review_revenue;
              TextView reviewRevenue = ViewBindings.findChildViewById(rootView, id);
              if (reviewRevenue == null) {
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

              id = R.id.share_ll;
              LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
              if (shareLl == null) {
                break missingId;
              }

              id = R.id.write_review_button;
              TextView writeReviewButton = ViewBindings.findChildViewById(rootView, id);
              if (writeReviewButton == null) {
                break missingId;
              }

              id = R.id.write_review_container;
              RelativeLayout writeReviewContainer = ViewBindings.findChildViewById(rootView, id);
              if (writeReviewContainer == null) {
                break missingId;
              }

              // The root is cast to LinearLayout only here, after all the lookups; if the root is
              // some other kind of view, the ClassCastException is caught below and null is
              // returned.
              return new ProductReviewListItemBinding((LinearLayout) rootView, moreContent,
                      prodInfoImg, productInfoBtn, productInfoText, ratingImg, reviewDate,
                      reviewDisclaimerIcon, reviewDisclaimerText, reviewDisclaimerWrapper,
                      reviewImagesContainer, reviewIncentiveWrapper, reviewInfoContainer,
                      reviewRevenue, reviewText, reviewTitle, shareImg, shareLl, writeReviewButton,
                      writeReviewContainer);
            }
            // Example: if every view up to review_date is found but review_disclaimer_icon is
            // absent, id holds R.id.review_disclaimer_icon, and getResourceName returns its full
            // package:id/name string for the message.
            String missingId = rootView.getResources().getResourceName(id);
            // The exception is caught by this method's own catch, so the message reaches
            // HandleExceptionUtils and the caller receives null from the catch.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          } catch (Exception e) {
      // Every catch in this class follows this pattern: the method name, the exception and the
      // fixed string "Product".
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
