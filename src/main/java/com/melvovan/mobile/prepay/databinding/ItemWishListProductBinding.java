/*
 * Binds the item_wish_list_product layout, a ConstraintLayout row with text views, three
 * AppCompatImageViews, a CustomCartPriceView and two AppCompatTextViews. The static inflate
 * overloads create the view tree and pass it to bind. bind resolves ten children by id in
 * declaration order and constructs the binding only when none is missing. The fields are final, so
 * one instance stays tied to the views it was bound to. Exceptions are passed to
 * HandleExceptionUtils.handleException with the method name and "Checkout".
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
import com.melvovan.mobile.prepay.R;

public final class ItemWishListProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addToCartButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView discountText;

  /**
   * bind requires the view with id price_view to be a CustomCartPriceView, or the typed lookup
   * fails with a ClassCastException.
   */
  @NonNull
  public final CustomCartPriceView priceView;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final AppCompatImageView reviewStars;

  @NonNull
  public final TextView statusText;

  /**
   * Both views below are typed as AppCompatTextView rather than plain TextView, so the layout must
   * inflate them as that type for the lookup to succeed.
   */
  @NonNull
  public final AppCompatTextView tvNotifyMe;

  @NonNull
  public final AppCompatTextView willNotifyYouText;

  /**
   * Invoked only from bind, after all ten lookups return non-null views.
   */
  private ItemWishListProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addToCartButton, @NonNull TextView descriptionText,
      @NonNull TextView discountText, @NonNull CustomCartPriceView priceView,
      @NonNull AppCompatImageView productImage, @NonNull TextView reviewCountText,
      @NonNull AppCompatImageView reviewStars, @NonNull TextView statusText,
      @NonNull AppCompatTextView tvNotifyMe, @NonNull AppCompatTextView willNotifyYouText) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.descriptionText = descriptionText;
    this.discountText = discountText;
    this.priceView = priceView;
    this.productImage = productImage;
    this.reviewCountText = reviewCountText;
    this.reviewStars = reviewStars;
    this.statusText = statusText;
    this.tvNotifyMe = tvNotifyMe;
    this.willNotifyYouText = willNotifyYouText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Delegates with a null parent and no attaching, so the caller places getRoot() wherever it is
   * needed.
   */
  @NonNull
  public static ItemWishListProductBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attach false returns the row's own root, which bind casts. The parent is
      // still passed for layout parameters, and an attachToParent of true then needs a non-null
      // parent for addView.
      View root = inflater.inflate(R.layout.item_wish_list_product, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishListProductBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id is assigned before each lookup so that, on a break, it names the first missing view.
      // With ten checks, the order runs from add_to_cart_button through will_notify_you_text.
      missingId: {
        id = R.id.add_to_cart_button;
        AppCompatImageView addToCartButton = ViewBindings.findChildViewById(rootView, id);
        if (addToCartButton == null) {
          break missingId;
        }

        id = R.id.description_text;
        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
          break missingId;
        }

        id = R.id.discount_text;
        TextView discountText = ViewBindings.findChildViewById(rootView, id);
        if (discountText == null) {
          break missingId;
        }

        id = R.id.price_view;
        CustomCartPriceView priceView = ViewBindings.findChildViewById(rootView, id);
        if (priceView == null) {
          break missingId;
        }

        id = R.id.product_image;
        AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
        if (productImage == null) {
          break missingId;
        }

        id = R.id.review_count_text;
        TextView reviewCountText = ViewBindings.findChildViewById(rootView, id);
        if (reviewCountText == null) {
          break missingId;
        }

        id = R.id.review_stars;
        AppCompatImageView reviewStars = ViewBindings.findChildViewById(rootView, id);
        if (reviewStars == null) {
          break missingId;
        }

        id = R.id.status_text;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
          break missingId;
        }

        id = R.id.tvNotifyMe;
        AppCompatTextView tvNotifyMe = ViewBindings.findChildViewById(rootView, id);
        if (tvNotifyMe == null) {
          break missingId;
        }

        id = R.id.will_notify_you_text;
        AppCompatTextView willNotifyYouText = ViewBindings.findChildViewById(rootView, id);
        if (willNotifyYouText == null) {
          break missingId;
        }

        // The root cast needs a ConstraintLayout root; a different root type fails here and is
        // handled by the catch.
        return new ItemWishListProductBinding((ConstraintLayout) rootView, addToCartButton,
            descriptionText, discountText, priceView, productImage, reviewCountText, reviewStars,
            statusText, tvNotifyMe, willNotifyYouText);
      }
      // getResourceName makes the message readable as package:id/name; a missing price view, for
      // example, produces one ending in ":id/price_view".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
