/*
 * Binds the new_home_page_card_component layout, exposing its two TextViews, two
 * AppCompatImageViews, a RelativeLayout, a CustomPriceView, two ImageViews and the root
 * ConstraintLayout as final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id, stops at the first one not found, and builds the binding
 * only when all eight are present. Any exception in these methods is reported through
 * HandleExceptionUtils under the "Product" tag, and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.product.R;

/**
 * The constructor is private, so a binding that is not null always comes from a bind where every
 * lookup succeeded.
 */
public final class NewHomePageCardComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardCountText;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final RelativeLayout cardImageContainer;

  @NonNull
  public final CustomPriceView cardPriceContainer;

  @NonNull
  public final AppCompatImageView cardReviewStars;

  @NonNull
  public final ImageView imageAddToCart;

  @NonNull
  public final ImageView imageAddToCartSuccessfully;

  /**
   * Not a child view: bind sets it to the root itself, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout productCardWrapper;

  private NewHomePageCardComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardCountText, @NonNull TextView cardDescription,
      @NonNull AppCompatImageView cardImage, @NonNull RelativeLayout cardImageContainer,
      @NonNull CustomPriceView cardPriceContainer, @NonNull AppCompatImageView cardReviewStars,
      @NonNull ImageView imageAddToCart, @NonNull ImageView imageAddToCartSuccessfully,
      @NonNull ConstraintLayout productCardWrapper) {
    this.rootView = rootView;
    this.cardCountText = cardCountText;
    this.cardDescription = cardDescription;
    this.cardImage = cardImage;
    this.cardImageContainer = cardImageContainer;
    this.cardPriceContainer = cardPriceContainer;
    this.cardReviewStars = cardReviewStars;
    this.imageAddToCart = imageAddToCart;
    this.imageAddToCartSuccessfully = imageAddToCartSuccessfully;
    this.productCardWrapper = productCardWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try { 
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewHomePageCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    try { 
      // Delegates with a null parent and no attaching, so the inflater has no parent from which to
      // build layout params for the root.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewHomePageCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try { 
      // Inflation never attaches, because the third argument is false; parent only supplies layout
      // params, and attaching is done by the addView below when requested.
      View root = inflater.inflate(R.layout.new_home_page_card_component, parent, false);
      if (attachToParent) {
        // A true attachToParent with a null parent throws here; the catch reports it and the
        // caller gets null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewHomePageCardComponentBinding bind(@NonNull View rootView) {
    try { 
      int id;
      // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
      // block, id names the view that was missing.
      missingId: {
        id = R.id.card_count_text;
        TextView cardCountText = ViewBindings.findChildViewById(rootView, id);
        if (cardCountText == null) {
          break missingId;
        }

        id = R.id.card_description;
        TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
        if (cardDescription == null) {
          break missingId;
        }

        id = R.id.card_image;
        AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
        if (cardImage == null) {
          break missingId;
        }

        id = R.id.card_image_container;
        RelativeLayout cardImageContainer = ViewBindings.findChildViewById(rootView, id);
        if (cardImageContainer == null) {
          break missingId;
        }

        id = R.id.card_price_container;
        CustomPriceView cardPriceContainer = ViewBindings.findChildViewById(rootView, id);
        if (cardPriceContainer == null) {
          break missingId;
        }

        id = R.id.card_review_stars;
        AppCompatImageView cardReviewStars = ViewBindings.findChildViewById(rootView, id);
        if (cardReviewStars == null) {
          break missingId;
        }

        id = R.id.image_add_to_cart;
        ImageView imageAddToCart = ViewBindings.findChildViewById(rootView, id);
        if (imageAddToCart == null) {
          break missingId;
        }

        id = R.id.image_add_to_cart_successfully;
        ImageView imageAddToCartSuccessfully = ViewBindings.findChildViewById(rootView, id);
        if (imageAddToCartSuccessfully == null) {
          break missingId;
        }

        // The root cast comes only after all eight child lookups, so a missing child is reported
        // before a root of the wrong type is found; such a root throws ClassCastException, which
        // is caught below.
        ConstraintLayout productCardWrapper = (ConstraintLayout) rootView;

        return new NewHomePageCardComponentBinding((ConstraintLayout) rootView, cardCountText,
            cardDescription, cardImage, cardImageContainer, cardPriceContainer, cardReviewStars,
            imageAddToCart, imageAddToCartSuccessfully, productCardWrapper);
      }
      // If card_image is the first lookup to fail, the message reads "Missing required view with
      // ID: " followed by that id's package:id/card_image name; the exception is then caught by
      // this same method.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
