/*
 * Binds the views of the item_wishlist_recommendation layout, whose root is a ConstraintLayout, to
 * typed final fields so callers can reach its nine child views directly. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order and builds the binding only when
 * all of them are found. Every public method runs inside a try block. Any exception, including the
 * one bind raises for a missing view, goes to HandleExceptionUtils.handleException with the method
 * name and the "Checkout" tag, and the method then returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomCartPriceView;
import com.melvovan.mobile.commons.views.customview.MelvovanSpaceBetweenLayout;
import com.melvovan.mobile.prepay.R;

public final class ItemWishlistRecommendationBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot hands back; every public field below is a descendant
   * found by id under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cartImage;

  @NonNull
  public final CustomCartPriceView customPriceContainer;

  @NonNull
  public final AppCompatTextView discountMsg;

  @NonNull
  public final TextView productDes;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final AppCompatImageView reviewStars;

  @NonNull
  public final ConstraintLayout wishlistImageContainer;

  @NonNull
  public final MelvovanSpaceBetweenLayout wrapContainer;

  private ItemWishlistRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cartImage, @NonNull CustomCartPriceView customPriceContainer,
      @NonNull AppCompatTextView discountMsg, @NonNull TextView productDes,
      @NonNull AppCompatImageView productImage, @NonNull TextView reviewCount,
      @NonNull AppCompatImageView reviewStars, @NonNull ConstraintLayout wishlistImageContainer,
      @NonNull MelvovanSpaceBetweenLayout wrapContainer) {
    this.rootView = rootView;
    this.cartImage = cartImage;
    this.customPriceContainer = customPriceContainer;
    this.discountMsg = discountMsg;
    this.productDes = productDes;
    this.productImage = productImage;
    this.reviewCount = reviewCount;
    this.reviewStars = reviewStars;
    this.wishlistImageContainer = wishlistImageContainer;
    this.wrapContainer = wrapContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishlistRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attaching, so the root's layout parameters are not derived
      // from any parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishlistRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent is still passed so LayoutInflater can build the root's layout params from it.
      // Passing false keeps the returned View the layout root rather than the parent, and
      // attaching is then done by hand.
      View root = inflater.inflate(R.layout.item_wishlist_recommendation, parent, false);
      // With attachToParent true and a null parent, addView throws a NullPointerException, which
      // the catch turns into a reported null return.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishlistRecommendationBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out with its id when the child view is missing.
      int id;
      // A break skips the return below, so the lines after this block run only when a lookup came
      // back null; lookups stop at the first missing view.
      missingId: {
        id = R.id.cart_image;
        AppCompatImageView cartImage = ViewBindings.findChildViewById(rootView, id);
        if (cartImage == null) {
          break missingId;
        }

        id = R.id.custom_price_container;
        CustomCartPriceView customPriceContainer = ViewBindings.findChildViewById(rootView, id);
        if (customPriceContainer == null) {
          break missingId;
        }

        id = R.id.discountMsg;
        AppCompatTextView discountMsg = ViewBindings.findChildViewById(rootView, id);
        if (discountMsg == null) {
          break missingId;
        }

        id = R.id.product_des;
        TextView productDes = ViewBindings.findChildViewById(rootView, id);
        if (productDes == null) {
          break missingId;
        }

        id = R.id.product_image;
        AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
        if (productImage == null) {
          break missingId;
        }

        id = R.id.review_count;
        TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
        if (reviewCount == null) {
          break missingId;
        }

        id = R.id.review_stars;
        AppCompatImageView reviewStars = ViewBindings.findChildViewById(rootView, id);
        if (reviewStars == null) {
          break missingId;
        }

        id = R.id.wishlist_image_container;
        ConstraintLayout wishlistImageContainer = ViewBindings.findChildViewById(rootView, id);
        if (wishlistImageContainer == null) {
          break missingId;
        }

        id = R.id.wrapContainer;
        MelvovanSpaceBetweenLayout wrapContainer = ViewBindings.findChildViewById(rootView, id);
        if (wrapContainer == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout; the catch
        // reports it and returns null.
        return new ItemWishlistRecommendationBinding((ConstraintLayout) rootView, cartImage,
            customPriceContainer, discountMsg, productDes, productImage, reviewCount, reviewStars,
            wishlistImageContainer, wrapContainer);
      }
      // id still holds the last id tried. For example, if cart_image and custom_price_container
      // are found but discountMsg is not, id is R.id.discountMsg and the message ends with its
      // full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
