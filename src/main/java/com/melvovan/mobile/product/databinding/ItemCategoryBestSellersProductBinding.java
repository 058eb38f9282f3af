/*
 * Binds the item_category_best_sellers_product layout: a product image, a nested rating block,
 * four text views and a ConstraintLayout root. inflate produces the root view and hands it to
 * bind. bind finds each child by ID in a fixed order, passes the rating view to
 * IncludeRatingContainerBinding.bind, and only then constructs the instance. Any exception in
 * these methods is reported to HandleExceptionUtils.handleException under the "Product" tag and
 * becomes a null return.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding utility class providing some useful methods for XML ViewBinding
 */
public final class ItemCategoryBestSellersProductBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind takes it straight from the root instead of looking it up by
     * ID.
     */
    public final ConstraintLayout clBestSellersProductContainer;

    public final AppCompatImageView ivProdImg;

    /**
     * Nested binding that IncludeRatingContainerBinding.bind creates from the view with ID
     * rating_container.
     */
    public final IncludeRatingContainerBinding ratingContainer;

    public final TextView tvListPrice;

    public final TextView tvPriceMessage;

    public final TextView tvPrimaryPrice;

    public final TextView tvProdName;

    private ItemCategoryBestSellersProductBinding(ConstraintLayout rootView,
            ConstraintLayout clBestSellersProductContainer, AppCompatImageView ivProdImg,
            IncludeRatingContainerBinding ratingContainer, TextView tvListPrice,
            TextView tvPriceMessage, TextView tvPrimaryPrice, TextView tvProdName) {
        this.rootView = rootView;
        this.clBestSellersProductContainer = clBestSellersProductContainer;
        this.ivProdImg = ivProdImg;
        this.ratingContainer = ratingContainer;
        this.tvListPrice = tvListPrice;
        this.tvPriceMessage = tvPriceMessage;
        this.tvPrimaryPrice = tvPrimaryPrice;
        this.tvProdName = tvProdName;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    public static ItemCategoryBestSellersProductBinding inflate(
            LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static ItemCategoryBestSellersProductBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // Passing false and then calling addView keeps the returned view the item root. When a
            // parent is given, the inflater still uses it for the root's layout params.
            View root = inflater.inflate(R.layout.item_category_best_sellers_product, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static ItemCategoryBestSellersProductBinding bind(View rootView) {
        try {
            int id;
            missingId:
            {
                // The container is the root cast directly. A root that is not a ConstraintLayout
                // therefore fails here with a ClassCastException, before any lookup, and bind
                // returns null.
                ConstraintLayout clBestSellersProductContainer = (ConstraintLayout) rootView;

                id = R.id.ivProdImg;
                AppCompatImageView ivProdImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivProdImg == null) {
                    break missingId;
                }

                // This method checks only that the view exists. The view is then handed to
                // IncludeRatingContainerBinding.bind, and that result goes into the constructor as
                // it is.
                id = R.id.rating_container;
                View ratingContainer = ViewBindings.findChildViewById(rootView, id);
                if (ratingContainer == null) {
                    break missingId;
                }
                IncludeRatingContainerBinding binding_ratingContainer = IncludeRatingContainerBinding.bind(ratingContainer);

                // Lookups run in the order written, so when several views are absent the message
                // names the first one. For example, with both tv_list_price and tvProdName
                // missing, the message names tv_list_price.
                id = R.id.tv_list_price;
                TextView tvListPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvListPrice == null) {
                    break missingId;
                }

                id = R.id.tv_price_message;
                TextView tvPriceMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvPriceMessage == null) {
                    break missingId;
                }

                id = R.id.tv_primary_price;
                TextView tvPrimaryPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvPrimaryPrice == null) {
                    break missingId;
                }

                id = R.id.tvProdName;
                TextView tvProdName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvProdName == null) {
                    break missingId;
                }

                return new ItemCategoryBestSellersProductBinding((ConstraintLayout) rootView,
                        clBestSellersProductContainer, ivProdImg, binding_ratingContainer, tvListPrice,
                        tvPriceMessage, tvPrimaryPrice, tvProdName);
            }
            // At this point id holds the first missing view. Its resource name goes into the
            // message, and the resulting NullPointerException is caught by this method's own
            // catch.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
