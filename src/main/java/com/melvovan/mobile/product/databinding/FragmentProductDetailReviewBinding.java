/*
 * Wraps the product review layout and gives typed access to its views, including five included
 * sub-layouts. Plain views are found by id and cast to their class. Each include is found as a
 * plain View and passed to that layout's own bind, and the resulting nested binding is stored in
 * place of the view. The root is cast to ConstraintLayout only after every lookup succeeds. As in
 * the overview binding, inflate and bind report failures and return null rather than rethrowing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.FlowLayout;

public final class FragmentProductDetailReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout allReviews;

  @NonNull
  public final LinearLayout fragmentProductDetailReviewContainer;

  /**
   * A nested binding rather than a view; the card's own children are reached through its fields.
   */
  @NonNull
  public final ItemPdpPendingReviewsCardBinding pendingReviewContainer;

  @NonNull
  public final IncludeReviewsDisclaimerNewBinding reviewDisclaimer;

  @NonNull
  public final LinearLayout reviewList;

  @NonNull
  public final ReviewRewardTipsNewBinding reviewRewardTipsNew;

  @NonNull
  public final ReviewRewardTipsWhiteBackgroundBinding reviewRewardTipsWhiteBackground;

  @NonNull
  public final FlowLayout reviewTagsList;

  @NonNull
  public final ComposeView sectionProductSponsoredCauroselSection;

  @NonNull
  public final ReviewImagesContainerBinding sectionReviewImages;

  /**
   * Uses the same R.id.shimmer name as the overview layout, but the lookup is scoped to this root,
   * so it finds only the shimmer inside this tree.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvReviewTagsShowMoreOrLess;

  @NonNull
  public final TextView txtAllReviews;

  @NonNull
  public final AppCompatButton writeReviewBtn;

  /**
   * Receives nested bindings, already built by bind, for the five included sections, and plain
   * views for the rest.
   */
  private FragmentProductDetailReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout allReviews,
      @NonNull LinearLayout fragmentProductDetailReviewContainer,
      @NonNull ItemPdpPendingReviewsCardBinding pendingReviewContainer,
      @NonNull IncludeReviewsDisclaimerNewBinding reviewDisclaimer,
      @NonNull LinearLayout reviewList, @NonNull ReviewRewardTipsNewBinding reviewRewardTipsNew,
      @NonNull ReviewRewardTipsWhiteBackgroundBinding reviewRewardTipsWhiteBackground,
      @NonNull FlowLayout reviewTagsList,
      @NonNull ComposeView sectionProductSponsoredCauroselSection,
      @NonNull ReviewImagesContainerBinding sectionReviewImages,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tvReviewTagsShowMoreOrLess,
      @NonNull TextView txtAllReviews, @NonNull AppCompatButton writeReviewBtn) {
    this.rootView = rootView;
    this.allReviews = allReviews;
    this.fragmentProductDetailReviewContainer = fragmentProductDetailReviewContainer;
    this.pendingReviewContainer = pendingReviewContainer;
    this.reviewDisclaimer = reviewDisclaimer;
    this.reviewList = reviewList;
    this.reviewRewardTipsNew = reviewRewardTipsNew;
    this.reviewRewardTipsWhiteBackground = reviewRewardTipsWhiteBackground;
    this.reviewTagsList = reviewTagsList;
    this.sectionProductSponsoredCauroselSection = sectionProductSponsoredCauroselSection;
    this.sectionReviewImages = sectionReviewImages;
    this.shimmer = shimmer;
    this.tvReviewTagsShowMoreOrLess = tvReviewTagsShowMoreOrLess;
    this.txtAllReviews = txtAllReviews;
    this.writeReviewBtn = writeReviewBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentProductDetailReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Detached inflation with a null parent. Failures inside the three-argument overload are
      // already turned into null there.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentProductDetailReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Parent, when given, supplies layout params only. The explicit addView that follows does
      // the attaching.
      View root = inflater.inflate(R.layout.fragment_product_detail_review, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      // A failure anywhere in inflation, attachment or bind is reported under "inflate" and turned
      // into a null result.
      return null;
    }
  }

  /**
   * Checks ids in field order and stops at the first absent one. Each include is bound as soon as
   * it is found, so a failure inside an include's bind stops the later lookups before they run.
   */
  @NonNull
  public static FragmentProductDetailReviewBinding bind(@NonNull View rootView) {
    try {
      // Any missing view breaks out of the block with its id left in "id".
      int id;
      missingId: {
        id = R.id.all_reviews;
        RelativeLayout allReviews = ViewBindings.findChildViewById(rootView, id);
        if (allReviews == null) {
          break missingId;
        }

        id = R.id.fragment_product_detail_review_container;
        LinearLayout fragmentProductDetailReviewContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentProductDetailReviewContainer == null) {
          break missingId;
        }

        id = R.id.pending_review_container;
        // Found as a plain View because its concrete class is left to the included layout; its
        // type is checked by that layout's bind rather than here.
        View pendingReviewContainer = ViewBindings.findChildViewById(rootView, id);
        if (pendingReviewContainer == null) {
          break missingId;
        }
        // Any exception from the included layout's bind lands in the catch below and yields null,
        // just like a missing id.
        ItemPdpPendingReviewsCardBinding binding_pendingReviewContainer = ItemPdpPendingReviewsCardBinding.bind(pendingReviewContainer);

        id = R.id.review_disclaimer;
        View reviewDisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (reviewDisclaimer == null) {
          break missingId;
        }
        IncludeReviewsDisclaimerNewBinding binding_reviewDisclaimer = IncludeReviewsDisclaimerNewBinding.bind(reviewDisclaimer);

        id = R.id.review_list;
        LinearLayout reviewList = ViewBindings.findChildViewById(rootView, id);
        if (reviewList == null) {
          break missingId;
        }

        id = R.id.review_reward_tips_new;
        View reviewRewardTipsNew = ViewBindings.findChildViewById(rootView, id);
        if (reviewRewardTipsNew == null) {
          break missingId;
        }
        ReviewRewardTipsNewBinding binding_reviewRewardTipsNew = ReviewRewardTipsNewBinding.bind(reviewRewardTipsNew);

        id = R.id.review_reward_tips_white_background;
        View reviewRewardTipsWhiteBackground = ViewBindings.findChildViewById(rootView, id);
        if (reviewRewardTipsWhiteBackground == null) {
          break missingId;
        }
        ReviewRewardTipsWhiteBackgroundBinding binding_reviewRewardTipsWhiteBackground = ReviewRewardTipsWhiteBackgroundBinding.bind(reviewRewardTipsWhiteBackground);

        id = R.id.review_tags_list;
        FlowLayout reviewTagsList = ViewBindings.findChildViewById(rootView, id);
        if (reviewTagsList == null) {
          break missingId;
        }

        // The lookup takes the id and field name as declared, and the view must be a ComposeView
        // or the assignment throws ClassCastException.
        id = R.id.section_product_sponsored_caurosel_section;
        ComposeView sectionProductSponsoredCauroselSection = ViewBindings.findChildViewById(rootView, id);
        if (sectionProductSponsoredCauroselSection == null) {
          break missingId;
        }

        // Last of the five includes; its view is wrapped below before the remaining plain-view
        // lookups.
        id = R.id.section_review_images;
        View sectionReviewImages = ViewBindings.findChildViewById(rootView, id);
        if (sectionReviewImages == null) {
          break missingId;
        }
        ReviewImagesContainerBinding binding_sectionReviewImages = ReviewImagesContainerBinding.bind(sectionReviewImages);

        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }

        id = R.id.tv_review_tags_show_more_or_less;
        TextView tvReviewTagsShowMoreOrLess = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewTagsShowMoreOrLess == null) {
          break missingId;
        }

        id = R.id.txt_all_reviews;
        TextView txtAllReviews = ViewBindings.findChildViewById(rootView, id);
        if (txtAllReviews == null) {
          break missingId;
        }

        id = R.id.write_review_btn;
        AppCompatButton writeReviewBtn = ViewBindings.findChildViewById(rootView, id);
        if (writeReviewBtn == null) {
          break missingId;
        }

        // The root cast happens only here, after all fifteen checks. A non-ConstraintLayout root
        // that contains every child fails at this point with ClassCastException, which is also
        // caught and reported.
        return new FragmentProductDetailReviewBinding((ConstraintLayout) rootView, allReviews,
            fragmentProductDetailReviewContainer, binding_pendingReviewContainer,
            binding_reviewDisclaimer, reviewList, binding_reviewRewardTipsNew,
            binding_reviewRewardTipsWhiteBackground, reviewTagsList,
            sectionProductSponsoredCauroselSection, binding_sectionReviewImages, shimmer,
            tvReviewTagsShowMoreOrLess, txtAllReviews, writeReviewBtn);
      }
      // "id" still holds the first unmatched id. For example, if write_review_btn alone is absent,
      // every earlier lookup and include bind has already run before this message is built.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      // Both a missing view and an exception from a cast or nested bind are reported under "bind",
      // and the caller gets null instead of a binding.
      return null;
    }
  }
}
