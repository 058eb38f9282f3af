/*
 * Binds the free-shipping add-on product item layout to typed references for its image, prices,
 * rating row and text views. The inflate overloads build the view tree and hand its root to bind.
 * bind requires each of nine children by id, uses the root itself as productInfoItem, and then
 * calls the private constructor. Failures, whether a missing child, a wrong root type or an
 * inflation error, go to HandleExceptionUtils.handleException tagged "Checkout" and the method
 * returns null, so callers must check the result.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.prepay.R;

public final class ItemFreeShippingAddOnProductBinding implements ViewBinding {
    /**
     * Same object as productInfoItem; both come from casting the view passed to bind.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView cartImage;

    public final TextView discountPrice;

    public final TextView listPrice;

    public final Flow priceContainer;

    public final CustomImageViewWithProgressBar prodInfoImg;

    public final ConstraintLayout productInfoItem;

    public final AppCompatTextView productInfoText;

    public final AppCompatTextView rating;

    public final LinearLayout ratingContainer;

    public final ImageView ratingImg;

    /**
     * Private and unchecked; bind is its only caller and has verified that every reference is
     * non-null before reaching it.
     */
    private ItemFreeShippingAddOnProductBinding(
            ConstraintLayout rootView, AppCompatImageView cartImage,
            TextView discountPrice,
            TextView listPrice,
            Flow priceContainer,
            CustomImageViewWithProgressBar prodInfoImg,
            ConstraintLayout productInfoItem,
            AppCompatTextView productInfoText,
            AppCompatTextView rating,
            LinearLayout ratingContainer,
            ImageView ratingImg) {
        this.rootView = rootView;
        this.cartImage = cartImage;
        this.discountPrice = discountPrice;
        this.listPrice = listPrice;
        this.priceContainer = priceContainer;
        this.prodInfoImg = prodInfoImg;
        this.productInfoItem = productInfoItem;
        this.productInfoText = productInfoText;
        this.rating = rating;
        this.ratingContainer = ratingContainer;
        this.ratingImg = ratingImg;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRoot", ex, "Checkout");
        }
        return null;
    }

    /**
     * Uses a null parent, so layout_ attributes on the root become LayoutParams only once the view
     * is added to a parent later.
     */
    public static ItemFreeShippingAddOnProductBinding inflate(
            LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Checkout");
        }
        return null;
    }

    public static ItemFreeShippingAddOnProductBinding inflate(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        try {
            // Passing false keeps the inflated root as the value handed to bind, while still
            // letting the parent build LayoutParams.
            View root = inflater.inflate(R.layout.item_free_shipping_add_on_product, parent, false);
            // When true, parent must be non-null; a null parent makes addView throw and the catch
            // returns null.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Checkout");
        }
        return null;
    }

    public static ItemFreeShippingAddOnProductBinding bind(View rootView) {
        try {
            int id;
            // Each break leaves id holding the first id that could not be found, in the order
            // listed here. For example, with cart_image and discount_price present but list_price
            // absent, id is R.id.list_price and the throw below names that resource.
            missingId:
            {
                id = R.id.cart_image;
                AppCompatImageView cartImage = ViewBindings.findChildViewById(rootView, id);
                if (cartImage == null) {
                    break missingId;
                }

                id = R.id.discount_price;
                TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
                if (discountPrice == null) {
                    break missingId;
                }

                id = R.id.list_price;
                TextView listPrice = ViewBindings.findChildViewById(rootView, id);
                if (listPrice == null) {
                    break missingId;
                }

                id = R.id.price_container;
                Flow priceContainer = ViewBindings.findChildViewById(rootView, id);
                if (priceContainer == null) {
                    break missingId;
                }

                id = R.id.prod_info_img;
                CustomImageViewWithProgressBar prodInfoImg = ViewBindings.findChildViewById(rootView, id);
                if (prodInfoImg == null) {
                    break missingId;
                }

                // Taken by casting rather than by lookup, since findChildViewById searches only
                // below the root. The cast comes after five lookups, so a missing earlier child is
                // reported before a wrong root type.
                ConstraintLayout productInfoItem = (ConstraintLayout) rootView;

                id = R.id.product_info_text;
                AppCompatTextView productInfoText = ViewBindings.findChildViewById(rootView, id);
                if (productInfoText == null) {
                    break missingId;
                }

                id = R.id.rating;
                AppCompatTextView rating = ViewBindings.findChildViewById(rootView, id);
                if (rating == null) {
                    break missingId;
                }

                id = R.id.rating_container;
                LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
                if (ratingContainer == null) {
                    break missingId;
                }

                id = R.id.rating_img;
                ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
                if (ratingImg == null) {
                    break missingId;
                }

                // Reached only when all nine lookups found a view; the root is cast to
                // ConstraintLayout a second time for the root field.
                return new ItemFreeShippingAddOnProductBinding((ConstraintLayout) rootView, cartImage,
                        discountPrice, listPrice, priceContainer, prodInfoImg, productInfoItem,
                        productInfoText, rating, ratingContainer, ratingImg);
            }

            // Missing identifier.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } catch (Exception ex) {
            // Receives the missing-view exception thrown above and any cast failure; the null
            // after it is what both inflate overloads return in turn.
            HandleExceptionUtils.handleException("bind", ex, "Checkout");
        }
        return null;
    }
}
