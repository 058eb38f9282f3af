/*
 * Wraps one inflated product-card layout and keeps direct references to its named views, so
 * callers can reach them without doing their own lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind can also be called on a view that was inflated elsewhere.
 * It finds each required child by id, stops at the first one missing, and throws a
 * NullPointerException naming that id. The root must be a ConstraintLayout, or the cast fails with
 * a ClassCastException.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;

public final class NewHomePageCardComponentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as productCardWrapper.
   */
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

  /**
   * This is not a child lookup: bind fills it with the root itself, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final ConstraintLayout productCardWrapper;

  private NewHomePageCardComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardCountText, @NonNull TextView cardDescription,
      @NonNull AppCompatImageView cardImage, @NonNull RelativeLayout cardImageContainer,
      @NonNull CustomPriceView cardPriceContainer, @NonNull AppCompatImageView cardReviewStars,
      @NonNull ConstraintLayout productCardWrapper) {
    this.rootView = rootView;
    this.cardCountText = cardCountText;
    this.cardDescription = cardDescription;
    this.cardImage = cardImage;
    this.cardImageContainer = cardImageContainer;
    this.cardPriceContainer = cardPriceContainer;
    this.cardReviewStars = cardReviewStars;
    this.productCardWrapper = productCardWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomePageCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomePageCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind receives. A given parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.new_home_page_card_component, parent, false);
    // Attaching is done by hand. If the flag is true and the parent is null, this throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomePageCardComponentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; a missing one breaks out with its id.
    int id;
    // Each failed lookup leaves its id in id and breaks out of this block. Success returns from
    // inside the block, so code after it runs only on a failure. For example, if card_description
    // and card_image are both absent, lookups stop at card_description and only that name is
    // reported.
    missingId: {
      id = R.id.card_count_text;
      TextView cardCountText = rootView.findViewById(id);
      if (cardCountText == null) {
        break missingId;
      }

      id = R.id.card_description;
      TextView cardDescription = rootView.findViewById(id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_image;
      AppCompatImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_image_container;
      RelativeLayout cardImageContainer = rootView.findViewById(id);
      if (cardImageContainer == null) {
        break missingId;
      }

      id = R.id.card_price_container;
      CustomPriceView cardPriceContainer = rootView.findViewById(id);
      if (cardPriceContainer == null) {
        break missingId;
      }

      id = R.id.card_review_stars;
      AppCompatImageView cardReviewStars = rootView.findViewById(id);
      if (cardReviewStars == null) {
        break missingId;
      }

      // The root itself serves as the wrapper, so it needs no lookup and no null check.
      ConstraintLayout productCardWrapper = (ConstraintLayout) rootView;

      return new NewHomePageCardComponentBinding((ConstraintLayout) rootView, cardCountText,
          cardDescription, cardImage, cardImageContainer, cardPriceContainer, cardReviewStars,
          productCardWrapper);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
