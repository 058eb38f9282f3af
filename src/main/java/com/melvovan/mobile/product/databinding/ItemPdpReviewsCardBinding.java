/*
 * Holds direct references to the review card's root and to 44 child views, so callers can fill one
 * card without repeated id lookups. Creation runs one way: either inflate overload builds the view
 * tree from R.layout.item_pdp_reviews_card and passes its root to bind. bind finds every child in
 * a fixed order and calls the private constructor only after all lookups succeed, so a returned
 * binding has every field set. Each public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its own method name and the "Product" tag, and then
 * returns null, so callers must be ready for a null result.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemPdpReviewsCardBinding implements ViewBinding {
    /**
     * The card passed to bind, cast to MaterialCardView only after every child lookup has
     * succeeded; getRoot returns this same object.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Filled from R.id.badge_container; the generic lookup result is cast to LinearLayout on
     * assignment in bind, so a different view type there fails with ClassCastException and bind
     * returns null.
     */
    @NonNull
    public final LinearLayout badgeContainer;

    @NonNull
    public final CardView cardBrand;

    @NonNull
    public final CardView cardCustomerService;

    @NonNull
    public final LinearLayout customerInfoBottom;

    @NonNull
    public final ConstraintLayout customerInfoContainer;

    /**
     * Typed as the flexbox library's FlexboxLayout rather than a framework layout, so the view
     * under R.id.customer_info_top in the layout must be that class or bind fails at the cast.
     */
    @NonNull
    public final FlexboxLayout customerInfoTop;

    @NonNull
    public final ImageView imgBadgeRewarded;

    @NonNull
    public final ImageView imgBadgeVerified;

    @NonNull
    public final ImageView imgCustomerAvatar;

    @NonNull
    public final ImageView imgReviewRatings;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgUserThumbDown;

    @NonNull
    public final ImageView imgUserThumbUp;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ConstraintLayout reviewHeaderContainer;

    @NonNull
    public final LinearLayout rewardedReviewContainer;

    /**
     * The binding only holds this reference; nothing in this class sets an adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView scrollReviewImages;

    @NonNull
    public final TextView textBadgeRewarded;

    @NonNull
    public final TextView textBadgeVerified;

    /**
     * Declared as AppCompatTextView, not TextView, so the layout must supply that subclass for
     * R.id.text_brand_disclaimer.
     */
    @NonNull
    public final AppCompatTextView textBrandDisclaimer;

    @NonNull
    public final TextView textBrandReplayDescription;

    @NonNull
    public final TextView textBrandReplyDate;

    @NonNull
    public final TextView textBrandReplyTag;

    @NonNull
    public final TextView textBrandShowMore;

    @NonNull
    public final TextView textCsReplayDescription;

    @NonNull
    public final TextView textCsReplyDate;

    @NonNull
    public final TextView textCsReplyTag;

    @NonNull
    public final TextView textCsShowMore;

    @NonNull
    public final TextView textCustomer;

    @NonNull
    public final TextView textReportReview;

    @NonNull
    public final TextView textReviewCam;

    @NonNull
    public final TextView textReviewComment;

    @NonNull
    public final TextView textReviewDate;

    @NonNull
    public final TextView textReviewDescription;

    /**
     * Also typed as AppCompatTextView; every other text field in this class is a plain TextView.
     */
    @NonNull
    public final AppCompatTextView textReviewDisclaimer;

    @NonNull
    public final TextView textReviewStar;

    @NonNull
    public final TextView textReviewThumb;

    @NonNull
    public final TextView textReviewTitle;

    @NonNull
    public final TextView textReviewTranslateTips;

    @NonNull
    public final TextView textShowMore;

    @NonNull
    public final TextView textUserThumbDown;

    @NonNull
    public final TextView textUserThumbUp;

    @NonNull
    public final RelativeLayout userOperationContainer;

    @NonNull
    public final LinearLayout verifiedPurchaseContainer;

    private ItemPdpReviewsCardBinding(@NonNull MaterialCardView rootView,
        @NonNull LinearLayout badgeContainer, @NonNull CardView cardBrand,
        @NonNull CardView cardCustomerService, @NonNull LinearLayout customerInfoBottom,
        @NonNull ConstraintLayout customerInfoContainer, @NonNull FlexboxLayout customerInfoTop,
        @NonNull ImageView imgBadgeRewarded, @NonNull ImageView imgBadgeVerified,
        @NonNull ImageView imgCustomerAvatar, @NonNull ImageView imgReviewRatings,
        @NonNull ImageView imgShare, @NonNull ImageView imgUserThumbDown,
        @NonNull ImageView imgUserThumbUp, @NonNull ImageView ivBadge,
        @NonNull ConstraintLayout reviewHeaderContainer,
        @NonNull LinearLayout rewardedReviewContainer, @NonNull RecyclerView scrollReviewImages,
        @NonNull TextView textBadgeRewarded, @NonNull TextView textBadgeVerified,
        @NonNull AppCompatTextView textBrandDisclaimer,
        @NonNull TextView textBrandReplayDescription, @NonNull TextView textBrandReplyDate,
        @NonNull TextView textBrandReplyTag, @NonNull TextView textBrandShowMore,
        @NonNull TextView textCsReplayDescription, @NonNull TextView textCsReplyDate,
        @NonNull TextView textCsReplyTag, @NonNull TextView textCsShowMore,
        @NonNull TextView textCustomer, @NonNull TextView textReportReview,
        @NonNull TextView textReviewCam, @NonNull TextView textReviewComment,
        @NonNull TextView textReviewDate, @NonNull TextView textReviewDescription,
        @NonNull AppCompatTextView textReviewDisclaimer, @NonNull TextView textReviewStar,
        @NonNull TextView textReviewThumb, @NonNull TextView textReviewTitle,
        @NonNull TextView textReviewTranslateTips, @NonNull TextView textShowMore,
        @NonNull TextView textUserThumbDown, @NonNull TextView textUserThumbUp,
        @NonNull RelativeLayout userOperationContainer,
        @NonNull LinearLayout verifiedPurchaseContainer) {
      // Plain reference copies into final fields; a binding never points at different views later,
      // so rebinding a recycled view means calling bind again.
      this.rootView = rootView;
      this.badgeContainer = badgeContainer;
      this.cardBrand = cardBrand;
      this.cardCustomerService = cardCustomerService;
      this.customerInfoBottom = customerInfoBottom;
      this.customerInfoContainer = customerInfoContainer;
      this.customerInfoTop = customerInfoTop;
      this.imgBadgeRewarded = imgBadgeRewarded;
      this.imgBadgeVerified = imgBadgeVerified;
      this.imgCustomerAvatar = imgCustomerAvatar;
      this.imgReviewRatings = imgReviewRatings;
      this.imgShare = imgShare;
      this.imgUserThumbDown = imgUserThumbDown;
      this.imgUserThumbUp = imgUserThumbUp;
      this.ivBadge = ivBadge;
      this.reviewHeaderContainer = reviewHeaderContainer;
      this.rewardedReviewContainer = rewardedReviewContainer;
      this.scrollReviewImages = scrollReviewImages;
      this.textBadgeRewarded = textBadgeRewarded;
      this.textBadgeVerified = textBadgeVerified;
      this.textBrandDisclaimer = textBrandDisclaimer;
      this.textBrandReplayDescription = textBrandReplayDescription;
      this.textBrandReplyDate = textBrandReplyDate;
      this.textBrandReplyTag = textBrandReplyTag;
      this.textBrandShowMore = textBrandShowMore;
      this.textCsReplayDescription = textCsReplayDescription;
      this.textCsReplyDate = textCsReplyDate;
      this.textCsReplyTag = textCsReplyTag;
      this.textCsShowMore = textCsShowMore;
      this.textCustomer = textCustomer;
      this.textReportReview = textReportReview;
      this.textReviewCam = textReviewCam;
      this.textReviewComment = textReviewComment;
      this.textReviewDate = textReviewDate;
      this.textReviewDescription = textReviewDescription;
      this.textReviewDisclaimer = textReviewDisclaimer;
      this.textReviewStar = textReviewStar;
      this.textReviewThumb = textReviewThumb;
      this.textReviewTitle = textReviewTitle;
      this.textReviewTranslateTips = textReviewTranslateTips;
      this.textShowMore = textShowMore;
      this.textUserThumbDown = textUserThumbDown;
      this.textUserThumbUp = textUserThumbUp;
      this.userOperationContainer = userOperationContainer;
      this.verifiedPurchaseContainer = verifiedPurchaseContainer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      // Returns the same object that bind received as rootView, now typed as MaterialCardView.
      try {
          return rootView;
      } catch (Exception e) {
          HandleExceptionUtils.handleException("getRoot", e, "Product");
          return null;
      }
    }

    @NonNull
    public static ItemPdpReviewsCardBinding inflate(@NonNull LayoutInflater inflater) {
      try {
          // Uses a null parent and no attaching, so the inflater has no parent to build
          // LayoutParams from and the root keeps none until a container adds it.
          return inflate(inflater, null, false);
      } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
    }

    @NonNull
    public static ItemPdpReviewsCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      try {
          // Inflates with a false attach flag even when one was asked for: the parent still
          // supplies LayoutParams for the root, and attaching is done by hand below. If
          // attachToParent is true, parent must be non-null; otherwise addView throws, the catch
          // below handles it, and null is returned.
          View root = inflater.inflate(R.layout.item_pdp_reviews_card, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          // Attaching happens before bind, so when bind fails and returns null, the inflated root
          // may already be inside parent even though the caller gets no binding.
          return bind(root);
      } catch (Exception e) {
          // Catches failures from inflation and from addView; failures inside bind are caught
          // there, so bind returns null rather than throwing into this block.
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
    }

    @NonNull
    public static ItemPdpReviewsCardBinding bind(@NonNull View rootView) {
      // All lookups search below rootView with ViewBindings.findChildViewById, and bind does not
      // check what kind of view rootView is until the final cast.
      try {
          // Each lookup records its id first, so the first missing view can be reported by name.
          int id;
          // Labeled block: the only normal exit is the return at its end, and every failed lookup
          // leaves by break to the error path after the block.
          missingId: {
            // Lookups run in alphabetical order of field name. Example: if badge_container is
            // found but card_brand is not, id still holds R.id.card_brand at the break, and only
            // that first missing view is reported.
            id = R.id.badge_container;
            LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (badgeContainer == null) {
              break missingId;
            }

            id = R.id.card_brand;
            CardView cardBrand = ViewBindings.findChildViewById(rootView, id);
            if (cardBrand == null) {
              break missingId;
            }

            id = R.id.card_customer_service;
            CardView cardCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (cardCustomerService == null) {
              break missingId;
            }

            id = R.id.customer_info_bottom;
            LinearLayout customerInfoBottom = ViewBindings.findChildViewById(rootView, id);
            if (customerInfoBottom == null) {
              break missingId;
            }

            id = R.id.customer_info_container;
            ConstraintLayout customerInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (customerInfoContainer == null) {
              break missingId;
            }

            id = R.id.customer_info_top;
            FlexboxLayout customerInfoTop = ViewBindings.findChildViewById(rootView, id);
            if (customerInfoTop == null) {
              break missingId;
            }

            id = R.id.img_badge_rewarded;
            ImageView imgBadgeRewarded = ViewBindings.findChildViewById(rootView, id);
            if (imgBadgeRewarded == null) {
              break missingId;
            }

            id = R.id.img_badge_verified;
            ImageView imgBadgeVerified = ViewBindings.findChildViewById(rootView, id);
            if (imgBadgeVerified == null) {
              break missingId;
            }

            id = R.id.img_customer_avatar;
            ImageView imgCustomerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgCustomerAvatar == null) {
              break missingId;
            }

            id = R.id.img_review_ratings;
            ImageView imgReviewRatings = ViewBindings.findChildViewById(rootView, id);
            if (imgReviewRatings == null) {
              break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
              break missingId;
            }

            id = R.id.img_user_thumb_down;
            ImageView imgUserThumbDown = ViewBindings.findChildViewById(rootView, id);
            if (imgUserThumbDown == null) {
              break missingId;
            }

            id = R.id.img_user_thumb_up;
            ImageView imgUserThumbUp = ViewBindings.findChildViewById(rootView, id);
            if (imgUserThumbUp == null) {
              break missingId;
            }

            // Same pattern as the others; this id is the only camelCase one, so it appears in the
            // layout exactly as written here.
            id = R.id.ivBadge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
              break missingId;
            }

            id = R.id.review_header_container;
            ConstraintLayout reviewHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (reviewHeaderContainer == null) {
              break missingId;
            }

            id = R.id.rewarded_review_container;
            LinearLayout rewardedReviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (rewardedReviewContainer == null) {
              break missingId;
            }

            // A missing or wrongly typed view here ends bind the same way as any other lookup;
            // there is no optional view in this list.
            id = R.id.scroll_review_images;
            RecyclerView scrollReviewImages = ViewBindings.findChildViewById(rootView, id);
            if (scrollReviewImages == null) {
              break missingId;
            }

            id = R.id.text_badge_rewarded;
            TextView textBadgeRewarded = ViewBindings.findChildViewById(rootView, id);
            if (textBadgeRewarded == null) {
              break missingId;
            }

            id = R.id.text_badge_verified;
            TextView textBadgeVerified = ViewBindings.findChildViewById(rootView, id);
            if (textBadgeVerified == null) {
              break missingId;
            }

            id = R.id.text_brand_disclaimer;
            AppCompatTextView textBrandDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (textBrandDisclaimer == null) {
              break missingId;
            }

            id = R.id.text_brand_replay_description;
            TextView textBrandReplayDescription = ViewBindings.findChildViewById(rootView, id);
            if (textBrandReplayDescription == null) {
              break missingId;
            }

            id = R.id.text_brand_reply_date;
            TextView textBrandReplyDate = ViewBindings.findChildViewById(rootView, id);
            if (textBrandReplyDate == null) {
              break missingId;
            }

            id = R.id.text_brand_reply_tag;
            TextView textBrandReplyTag = ViewBindings.findChildViewById(rootView, id);
            if (textBrandReplyTag == null) {
              break missingId;
            }

            id = R.id.text_brand_show_more;
            TextView textBrandShowMore = ViewBindings.findChildViewById(rootView, id);
            if (textBrandShowMore == null) {
              break missingId;
            }

            id = R.id.text_cs_replay_description;
            TextView textCsReplayDescription = ViewBindings.findChildViewById(rootView, id);
            if (textCsReplayDescription == null) {
              break missingId;
            }

            id = R.id.text_cs_reply_date;
            TextView textCsReplyDate = ViewBindings.findChildViewById(rootView, id);
            if (textCsReplyDate == null) {
              break missingId;
            }

            id = R.id.text_cs_reply_tag;
            TextView textCsReplyTag = ViewBindings.findChildViewById(rootView, id);
            if (textCsReplyTag == null) {
              break missingId;
            }

            id = R.id.text_cs_show_more;
            TextView textCsShowMore = ViewBindings.findChildViewById(rootView, id);
            if (textCsShowMore == null) {
              break missingId;
            }

            id = R.id.text_customer;
            TextView textCustomer = ViewBindings.findChildViewById(rootView, id);
            if (textCustomer == null) {
              break missingId;
            }

            id = R.id.text_report_review;
            TextView textReportReview = ViewBindings.findChildViewById(rootView, id);
            if (textReportReview == null) {
              break missingId;
            }

            id = R.id.text_review_cam;
            TextView textReviewCam = ViewBindings.findChildViewById(rootView, id);
            if (textReviewCam == null) {
              break missingId;
            }

            id = R.id.text_review_comment;
            TextView textReviewComment = ViewBindings.findChildViewById(rootView, id);
            if (textReviewComment == null) {
              break missingId;
            }

            id = R.id.text_review_date;
            TextView textReviewDate = ViewBindings.findChildViewById(rootView, id);
            if (textReviewDate == null) {
              break missingId;
            }

            id = R.id.text_review_description;
            TextView textReviewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textReviewDescription == null) {
              break missingId;
            }

            id = R.id.text_review_disclaimer;
            AppCompatTextView textReviewDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (textReviewDisclaimer == null) {
              break missingId;
            }

            id = R.id.text_review_star;
            TextView textReviewStar = ViewBindings.findChildViewById(rootView, id);
            if (textReviewStar == null) {
              break missingId;
            }

            id = R.id.text_review_thumb;
            TextView textReviewThumb = ViewBindings.findChildViewById(rootView, id);
            if (textReviewThumb == null) {
              break missingId;
            }

            id = R.id.text_review_title;
            TextView textReviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textReviewTitle == null) {
              break missingId;
            }

            id = R.id.text_review_translate_tips;
            TextView textReviewTranslateTips = ViewBindings.findChildViewById(rootView, id);
            if (textReviewTranslateTips == null) {
              break missingId;
            }

            id = R.id.text_show_more;
            TextView textShowMore = ViewBindings.findChildViewById(rootView, id);
            if (textShowMore == null) {
              break missingId;
            }

            id = R.id.text_user_thumb_down;
            TextView textUserThumbDown = ViewBindings.findChildViewById(rootView, id);
            if (textUserThumbDown == null) {
              break missingId;
            }

            id = R.id.text_user_thumb_up;
            TextView textUserThumbUp = ViewBindings.findChildViewById(rootView, id);
            if (textUserThumbUp == null) {
              break missingId;
            }

            id = R.id.user_operation_container;
            RelativeLayout userOperationContainer = ViewBindings.findChildViewById(rootView, id);
            if (userOperationContainer == null) {
              break missingId;
            }

            // Last lookup; reaching the constructor call means all 44 children were found.
            id = R.id.verified_purchase_container;
            LinearLayout verifiedPurchaseContainer = ViewBindings.findChildViewById(rootView, id);
            if (verifiedPurchaseContainer == null) {
              break missingId;
            }

            // The cast of rootView to MaterialCardView happens only here, after all children were
            // found, so a root of another type is reported as a ClassCastException, not as a
            // missing-id message.
            return new ItemPdpReviewsCardBinding((MaterialCardView) rootView, badgeContainer,
                cardBrand, cardCustomerService, customerInfoBottom, customerInfoContainer,
                customerInfoTop, imgBadgeRewarded, imgBadgeVerified, imgCustomerAvatar,
                imgReviewRatings, imgShare, imgUserThumbDown, imgUserThumbUp, ivBadge,
                reviewHeaderContainer, rewardedReviewContainer, scrollReviewImages,
                textBadgeRewarded, textBadgeVerified, textBrandDisclaimer,
                textBrandReplayDescription, textBrandReplyDate, textBrandReplyTag,
                textBrandShowMore, textCsReplayDescription, textCsReplyDate, textCsReplyTag,
                textCsShowMore, textCustomer, textReportReview, textReviewCam, textReviewComment,
                textReviewDate, textReviewDescription, textReviewDisclaimer, textReviewStar,
                textReviewThumb, textReviewTitle, textReviewTranslateTips, textShowMore,
                textUserThumbDown, textUserThumbUp, userOperationContainer, verifiedPurchaseContainer);
          }
          // Reached only through a break, so id holds the id of the first view not found.
          // getResourceName turns it into the full package:id/entry form, e.g. ending in
          // id/card_brand, for the message.
          String missingId = rootView.getResources().getResourceName(id);
          // Thrown inside the try, so it is caught just below. bind itself never lets this escape;
          // the caller sees null and the named id goes only to handleException.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
          // Also catches a ClassCastException from the root cast or a field cast, and a resource
          // lookup failure from getResourceName, all reported under "bind".
          HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
      }
    }
}
