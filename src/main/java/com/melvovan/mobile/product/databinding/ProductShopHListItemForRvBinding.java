/*
 * Binds the views of the product_shop_h_list_item_for_rv layout, whose root is a LinearLayout, to
 * typed public fields. The one-argument inflate passes a null parent to the three-argument
 * inflate, which inflates the layout, attaches it on request and passes the root to bind. bind
 * finds ten required descendants by id, reuses the root itself as productInfoItem, and builds the
 * instance. Each public method sends any Exception to HandleExceptionUtils.handleException with
 * its name and "Product" and then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

public final class ProductShopHListItemForRvBinding implements ViewBinding {
  /**
   * The root LinearLayout, exposed through getRoot; it is the same object as productInfoItem.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Flow helper; it is itself a View, so bind finds it by id like the other
   * children, and it must be present in the layout even though it only positions other views.
   */
  @NonNull
  public final Flow customPriceContainerFlow;

  @NonNull
  public final AppCompatTextView discountPrice;

  @NonNull
  public final AppCompatTextView listPrice;

  @NonNull
  public final LinearLayout pdpRatingContainer;

  @NonNull
  public final ImageView prodInfoImg;

  /**
   * Holds the same view as rootView, because bind assigns the cast root instead of searching for
   * it; any change made through either field applies to that one view.
   */
  @NonNull
  public final LinearLayout productInfoItem;

  @NonNull
  public final CustomTextView productInfoText;

  @NonNull
  public final CustomTextView rating;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final TextView seePriceInCart;

  @NonNull
  public final CustomTextView stockStatus;

  /**
   * Stores the already checked views unchanged; productInfoItem and rootView arrive here as the
   * same object.
   */
  private ProductShopHListItemForRvBinding(@NonNull LinearLayout rootView,
      @NonNull Flow customPriceContainerFlow, @NonNull AppCompatTextView discountPrice,
      @NonNull AppCompatTextView listPrice, @NonNull LinearLayout pdpRatingContainer,
      @NonNull ImageView prodInfoImg, @NonNull LinearLayout productInfoItem,
      @NonNull CustomTextView productInfoText, @NonNull CustomTextView rating,
      @NonNull ImageView ratingImg, @NonNull TextView seePriceInCart,
      @NonNull CustomTextView stockStatus) {
    this.rootView = rootView;
    this.customPriceContainerFlow = customPriceContainerFlow;
    this.discountPrice = discountPrice;
    this.listPrice = listPrice;
    this.pdpRatingContainer = pdpRatingContainer;
    this.prodInfoImg = prodInfoImg;
    this.productInfoItem = productInfoItem;
    this.productInfoText = productInfoText;
    this.rating = rating;
    this.ratingImg = ratingImg;
    this.seePriceInCart = seePriceInCart;
    this.stockStatus = stockStatus;
  }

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
   * Uses no parent, so the root's LayoutParams are not set and the caller must attach the root
   * itself.
   */
  @NonNull
  public static ProductShopHListItemForRvBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            return inflate(inflater, null, false);
          } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ProductShopHListItemForRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
            // With attachToRoot false, inflate returns the item's own root even when parent is
            // given, and parent is used only to build LayoutParams; this keeps the value given to
            // bind the LinearLayout that bind expects.
            View root = inflater.inflate(R.layout.product_shop_h_list_item_for_rv, parent, false);
            // A true attachToParent with a null parent makes addView throw, which ends in the
            // catch and a null result.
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
   * Needs a LinearLayout root whose descendants have all ten ids below with matching types; a
   * missing view, a wrong type or a non-LinearLayout root each lead to a handled exception and
   * null.
   */
  @NonNull
  public static ProductShopHListItemForRvBinding bind(@NonNull View rootView) {
    try {
            // The body of this method is generated in a way you would not otherwise write.
            int id;
            // id is updated before each lookup, so a break leaves it pointing at the first view
            // that was not found; reaching the return inside the block means every lookup
            // succeeded.
            missingId: {
              id = R.id.custom_price_container_flow;
              Flow customPriceContainerFlow = ViewBindings.findChildViewById(rootView, id);
              if (customPriceContainerFlow == null) {
                break missingId;
              }

              id = R.id.discount_price;
              AppCompatTextView discountPrice = ViewBindings.findChildViewById(rootView, id);
              if (discountPrice == null) {
                break missingId;
              }

              id = R.id.list_price;
              AppCompatTextView listPrice = ViewBindings.findChildViewById(rootView, id);
              if (listPrice == null) {
                break missingId;
              }

              id = R.id.pdp_rating_container;
              LinearLayout pdpRatingContainer = ViewBindings.findChildViewById(rootView, id);
              if (pdpRatingContainer == null) {
                break missingId;
              }

              id = R.id.prod_info_img;
              ImageView prodInfoImg = ViewBindings.findChildViewById(rootView, id);
              if (prodInfoImg == null) {
                break missingId;
              }

              // findChildViewById never matches the root itself, so the view that represents the
              // whole item is taken as the root by casting; a root that is not a LinearLayout
              // throws ClassCastException here, before the remaining lookups run.
              LinearLayout productInfoItem = (LinearLayout) rootView;

              id = R.id.product_info_text;
              CustomTextView productInfoText = ViewBindings.findChildViewById(rootView, id);
              if (productInfoText == null) {
                break missingId;
              }

              id = R.id.rating;
              CustomTextView rating = ViewBindings.findChildViewById(rootView, id);
              if (rating == null) {
                break missingId;
              }

              id = R.id.rating_img;
              ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
              if (ratingImg == null) {
                break missingId;
              }

              id = R.id.see_price_in_cart;
              TextView seePriceInCart = ViewBindings.findChildViewById(rootView, id);
              if (seePriceInCart == null) {
                break missingId;
              }

              id = R.id.stock_status;
              CustomTextView stockStatus = ViewBindings.findChildViewById(rootView, id);
              if (stockStatus == null) {
                break missingId;
              }

              // Example: if see_price_in_cart is missing, the loop over lookups stops there with
              // id set to R.id.see_price_in_cart, stock_status is never looked up, and execution
              // skips this return.
              return new ProductShopHListItemForRvBinding((LinearLayout) rootView,
                      customPriceContainerFlow, discountPrice, listPrice, pdpRatingContainer,
                      prodInfoImg, productInfoItem, productInfoText, rating, ratingImg,
                      seePriceInCart, stockStatus);
            }
            // getResourceName turns the failing id into its package:id/name form so the message
            // names the missing view rather than a raw number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          } catch (Exception e) {
      // The NullPointerException thrown just above lands here too, so a missing view and any other
      // failure are reported the same way and both return null.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
