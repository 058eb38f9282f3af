/*
 * Wraps one inflated super_deal_card view tree and keeps direct references to its ten views, so
 * callers read fields instead of repeating lookups. inflate builds the tree from
 * R.layout.super_deal_card, adds it to a parent when asked, and hands the root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when all of them are found. Any
 * exception in these methods, including a missing child or a root that is not a CardView, is
 * passed to HandleExceptionUtils with the method name and the "Product" tag, and the method
 * returns null instead of a binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.product.R;

public final class SuperDealCardBinding implements ViewBinding {
  /**
   * The inflated CardView itself; getRoot returns it, and superDealView refers to the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountPercentageOff;

  @NonNull
  public final CustomPriceView priceContainer;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RelativeLayout superDealImageContainer;

  @NonNull
  public final TextView superDealPercentClaimedText;

  @NonNull
  public final ProgressBar superDealPercentageClaimedBar;

  @NonNull
  public final TextView superDealRatingCountText;

  @NonNull
  public final AppCompatImageView superDealReviewStars;

  /**
   * Same instance as rootView, because bind fills it by casting the root rather than by looking up
   * an id.
   */
  @NonNull
  public final CardView superDealView;

  @NonNull
  public final ConstraintLayout superDealWrapper;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private SuperDealCardBinding(@NonNull CardView rootView, @NonNull TextView discountPercentageOff,
      @NonNull CustomPriceView priceContainer, @NonNull TextView productName,
      @NonNull RelativeLayout superDealImageContainer,
      @NonNull TextView superDealPercentClaimedText,
      @NonNull ProgressBar superDealPercentageClaimedBar,
      @NonNull TextView superDealRatingCountText, @NonNull AppCompatImageView superDealReviewStars,
      @NonNull CardView superDealView, @NonNull ConstraintLayout superDealWrapper) {
    this.rootView = rootView;
    this.discountPercentageOff = discountPercentageOff;
    this.priceContainer = priceContainer;
    this.productName = productName;
    this.superDealImageContainer = superDealImageContainer;
    this.superDealPercentClaimedText = superDealPercentClaimedText;
    this.superDealPercentageClaimedBar = superDealPercentageClaimedBar;
    this.superDealRatingCountText = superDealRatingCountText;
    this.superDealReviewStars = superDealReviewStars;
    this.superDealView = superDealView;
    this.superDealWrapper = superDealWrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
      return rootView;
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("getRoot",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static SuperDealCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a container and is not
    // attached anywhere.
    try {
      return inflate(inflater, null, false);
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("inflate",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static SuperDealCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed so the inflater can build the root's layout params from it, but
      // attaching is left to the next step. If attachToParent is true while parent is null,
      // addView throws and the catch returns null.
      View root = inflater.inflate(R.layout.super_deal_card, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("inflate",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static SuperDealCardBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // The lookups run in field order, so only the first missing view is reported.
      missingId: {
        id = R.id.discount_percentage_off;
        // findChildViewById searches the root's descendants, not the root itself.
        TextView discountPercentageOff = ViewBindings.findChildViewById(rootView, id);
        if (discountPercentageOff == null) {
          break missingId;
        }

        id = R.id.price_container;
        CustomPriceView priceContainer = ViewBindings.findChildViewById(rootView, id);
        if (priceContainer == null) {
          break missingId;
        }

        id = R.id.product_name;
        TextView productName = ViewBindings.findChildViewById(rootView, id);
        if (productName == null) {
          break missingId;
        }

        id = R.id.super_deal_image_container;
        RelativeLayout superDealImageContainer = ViewBindings.findChildViewById(rootView, id);
        if (superDealImageContainer == null) {
          break missingId;
        }

        id = R.id.super_deal_percent_claimed_text;
        TextView superDealPercentClaimedText = ViewBindings.findChildViewById(rootView, id);
        if (superDealPercentClaimedText == null) {
          break missingId;
        }

        id = R.id.super_deal_percentage_claimed_bar;
        ProgressBar superDealPercentageClaimedBar = ViewBindings.findChildViewById(rootView, id);
        if (superDealPercentageClaimedBar == null) {
          break missingId;
        }

        id = R.id.super_deal_rating_count_text;
        TextView superDealRatingCountText = ViewBindings.findChildViewById(rootView, id);
        if (superDealRatingCountText == null) {
          break missingId;
        }

        id = R.id.super_deal_review_stars;
        AppCompatImageView superDealReviewStars = ViewBindings.findChildViewById(rootView, id);
        if (superDealReviewStars == null) {
          break missingId;
        }

        // Not looked up: the card is the root view. A root of another type throws
        // ClassCastException, which the catch turns into a null result.
        CardView superDealView = (CardView) rootView;

        id = R.id.super_deal_wrapper;
        ConstraintLayout superDealWrapper = ViewBindings.findChildViewById(rootView, id);
        if (superDealWrapper == null) {
          break missingId;
        }

        // Reached only when all nine id lookups found a view.
        return new SuperDealCardBinding((CardView) rootView, discountPercentageOff, priceContainer,
            productName, superDealImageContainer, superDealPercentClaimedText,
            superDealPercentageClaimedBar, superDealRatingCountText, superDealReviewStars,
            superDealView, superDealWrapper);
      }
      // Example: if product_name is absent, the lookups for discount_percentage_off and
      // price_container succeed, id is left as R.id.product_name, and the message ends with a name
      // of the form package:id/product_name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception wrappedE) {
      // The NullPointerException thrown above is also caught here, so a missing view makes bind
      // return null rather than throw.
      HandleExceptionUtils.handleException("bind",wrappedE,"Product");
      return null;
    }

  }
}
