/*
 * Binds the product card layout, a MaterialCardView root holding an image card, product and
 * add-to-cart images, and four text views for title and prices, to public fields. Inflation goes
 * through inflate, which always ends in bind, and bind looks up each child by ID and builds the
 * binding only if every one is found. The root view is stored twice, privately for getRoot and
 * publicly as root, and both fields hold the same object. Any exception inside a method is
 * reported to HandleExceptionUtils.handleException and replaced by a null return value.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class LayoutVideoProductCardBinding implements ViewBinding {
    public final MaterialCardView cvProdImage;
    public final AppCompatImageView ivAddToCart;
    public final AppCompatImageView ivProdImage;
    /**
     * Returned by getRoot; bind passes the same object here as it does for the public root field.
     */
    private final MaterialCardView rootView;
    /**
     * Not a separate child: bind fills it from a cast of rootView itself, so it is the same
     * instance as getRoot returns.
     */
    public final MaterialCardView root;
    public final TextView tvPriceDetail;
    public final TextView tvPricePrimary;
    public final TextView tvPriceSecondary;
    public final TextView tvProdTitle;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     */
    private LayoutVideoProductCardBinding(MaterialCardView rootView, MaterialCardView cvProdImage, AppCompatImageView ivAddToCart, AppCompatImageView ivProdImage, MaterialCardView root, TextView tvPriceDetail, TextView tvPricePrimary, TextView tvPriceSecondary, TextView tvProdTitle) {
        this.rootView = rootView;
        this.cvProdImage = cvProdImage;
        this.ivAddToCart = ivAddToCart;
        this.ivProdImage = ivProdImage;
        this.root = root;
        this.tvPriceDetail = tvPriceDetail;
        this.tvPricePrimary = tvPricePrimary;
        this.tvPriceSecondary = tvPriceSecondary;
        this.tvProdTitle = tvProdTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialCardView getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static LayoutVideoProductCardBinding inflate(LayoutInflater inflater) {
        try {
            // Inflates without a parent, so the card gets no layout params generated from a
            // container.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static LayoutVideoProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // Attachment is never requested from the inflater, so the returned view is the card
            // root itself and can be searched by bind.
            View root = inflater.inflate(R.layout.layout_video_product_card, parent, false);
            if (attachToParent) {
                // A null parent combined with attachToParent true fails here and the method
                // returns null.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static LayoutVideoProductCardBinding bind(View rootView) {
        try {
            int cvProdImageId = R.id.cv_prod_image;
            // The image card is a child looked up by its own ID and is distinct from the
            // MaterialCardView root.
            MaterialCardView cvProdImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, cvProdImageId);
            if (cvProdImage == null) {
                // Thrown only to abort the lookup sequence; the catch at the end of bind reports
                // it and returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(cvProdImageId)));
            }
            int ivAddToCartId = R.id.iv_add_to_cart;
            AppCompatImageView ivAddToCart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ivAddToCartId);
            if (ivAddToCart == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivAddToCartId)));
            }
            int ivProdImageId = R.id.iv_prod_image;
            AppCompatImageView ivProdImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ivProdImageId);
            if (ivProdImage == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivProdImageId)));
            }
            // Casting here, between the lookups, means a root that is not a MaterialCardView fails
            // after the first three children are found but before the text views are searched.
            MaterialCardView materialCardView = (MaterialCardView) rootView;
            int tvPriceDetailId = R.id.tv_price_detail;
            TextView tvPriceDetail = (TextView) ViewBindings.findChildViewById(rootView, tvPriceDetailId);
            if (tvPriceDetail == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvPriceDetailId)));
            }
            int tvPricePrimaryId = R.id.tv_price_primary;
            TextView tvPricePrimary = (TextView) ViewBindings.findChildViewById(rootView, tvPricePrimaryId);
            if (tvPricePrimary == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvPricePrimaryId)));
            }
            int tvPriceSecondaryId = R.id.tv_price_secondary;
            TextView tvPriceSecondary = (TextView) ViewBindings.findChildViewById(rootView, tvPriceSecondaryId);
            if (tvPriceSecondary == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvPriceSecondaryId)));
            }
            int tvProdTitleId = R.id.tv_prod_title;
            TextView tvProdTitle = (TextView) ViewBindings.findChildViewById(rootView, tvProdTitleId);
            if (tvProdTitle == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvProdTitleId)));
            }
            // rootView is cast again and passed as the first argument, while materialCardView, the
            // same object, fills the public root field.
            return new LayoutVideoProductCardBinding((MaterialCardView) rootView, cvProdImage, ivAddToCart, ivProdImage, materialCardView, tvPriceDetail, tvPricePrimary, tvPriceSecondary, tvProdTitle);
        } catch (Exception e) {
            // Missing views, a wrong root type and any other failure all land here, so callers
            // cannot tell them apart from the null result alone.
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
