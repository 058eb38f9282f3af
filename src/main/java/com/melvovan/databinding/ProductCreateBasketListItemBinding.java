/*
 * Binds the product_create_basket_list_item layout, a LinearLayout row with an image, info text,
 * list and discounted prices, a quantity label and value, a rating with an icon, an availability
 * date and a stock status. The inflate overloads build the row and pass its root to bind. bind
 * resolves thirteen children by ID in a fixed order, treats the root itself as productInfoItem,
 * and throws on the first child it cannot find. The holder keeps only final references, so fields
 * read after construction always return the views found at bind time.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ProductCreateBasketListItemBinding implements ViewBinding {
    /**
     * Also exposed as productInfoItem; both fields hold the same LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like the other text fields, typed as the app's CustomTextView, so each matching view in the
     * layout must be that class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final CustomTextView availDate;

    @NonNull
    public final CustomTextView discountedPrice;

    @NonNull
    public final CustomTextView listPrice;

    @NonNull
    public final LinearLayout priceContainer;

    /**
     * Typed as CustomImageViewWithProgressBar instead of ImageView, so the view at prod_info_img
     * must be that custom class. The vertical tile bindings use the same ID with a plain
     * ImageView, which works because each binding searches only its own layout.
     */
    @NonNull
    public final CustomImageViewWithProgressBar prodInfoImg;

    @NonNull
    public final CustomTextView prodQty;

    @NonNull
    public final LinearLayout productInfoItem;

    @NonNull
    public final CustomTextView productInfoText;

    @NonNull
    public final LinearLayout qtyContainer;

    @NonNull
    public final CustomTextView qtyLabel;

    @NonNull
    public final CustomTextView rating;

    @NonNull
    public final LinearLayout ratingContainer;

    @NonNull
    public final ImageView ratingImg;

    @NonNull
    public final CustomTextView stockStatus;

    private ProductCreateBasketListItemBinding(@NonNull final LinearLayout rootView,
                                               @NonNull final CustomTextView availDate,
                                               @NonNull final CustomTextView discountedPrice,
                                               @NonNull final CustomTextView listPrice,
                                               @NonNull final LinearLayout priceContainer,
                                               @NonNull final CustomImageViewWithProgressBar prodInfoImg,
                                               @NonNull final CustomTextView prodQty,
                                               @NonNull final LinearLayout productInfoItem,
                                               @NonNull final CustomTextView productInfoText,
                                               @NonNull final LinearLayout qtyContainer,
                                               @NonNull final CustomTextView qtyLabel,
                                               @NonNull final CustomTextView rating,
                                               @NonNull final LinearLayout ratingContainer,
                                               @NonNull final ImageView ratingImg,
                                               @NonNull final CustomTextView stockStatus) {
        this.rootView = rootView;
        this.availDate = availDate;
        this.discountedPrice = discountedPrice;
        this.listPrice = listPrice;
        this.priceContainer = priceContainer;
        this.prodInfoImg = prodInfoImg;
        this.prodQty = prodQty;
        this.productInfoItem = productInfoItem;
        this.productInfoText = productInfoText;
        this.qtyContainer = qtyContainer;
        this.qtyLabel = qtyLabel;
        this.rating = rating;
        this.ratingContainer = ratingContainer;
        this.ratingImg = ratingImg;
        this.stockStatus = stockStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductCreateBasketListItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductCreateBasketListItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final ViewGroup parent,
                                                             final boolean attachToParent) {
        // The root is inflated detached and attached afterwards only when asked. With
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.product_create_basket_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductCreateBasketListItemBinding bind(@NonNull final View rootView) {

        // id tracks the lookup in progress. A layout missing only qty_label passes eight checks
        // and leaves id at R.id.qty_label when the chain falls through.
        int id = R.id.avail_date;
        CustomTextView availDate = rootView.findViewById(R.id.avail_date);
        if (availDate != null) {
            id = R.id.discounted_price;
            CustomTextView discountedPrice = rootView.findViewById(R.id.discounted_price);
            if (discountedPrice != null) {
                id = R.id.list_price;
                CustomTextView listPrice = rootView.findViewById(R.id.list_price);
                if (listPrice != null) {
                    id = R.id.price_container;
                    LinearLayout priceContainer = rootView.findViewById(R.id.price_container);
                    if (priceContainer != null) {
                        id = R.id.prod_info_img;
                        CustomImageViewWithProgressBar prodInfoImg = rootView.findViewById(R.id.prod_info_img);
                        if (prodInfoImg != null) {
                            id = R.id.prod_qty;
                            CustomTextView prodQty = rootView.findViewById(R.id.prod_qty);
                            if (prodQty != null) {
                                // The root cast happens mid-chain, after prodQty is found and
                                // before product_info_text is looked up. A root that is not a
                                // LinearLayout therefore throws ClassCastException here, not a
                                // missing-view exception for a later child.
                                LinearLayout productInfoItem = (LinearLayout) rootView;
                                // id is not changed for the root cast, since no lookup happens
                                // there; the next reassignment targets product_info_text.
                                id = R.id.product_info_text;
                                CustomTextView productInfoText = rootView.findViewById(R.id.product_info_text);
                                if (productInfoText != null) {
                                    id = R.id.qty_container;
                                    LinearLayout qtyContainer = rootView.findViewById(R.id.qty_container);
                                    if (qtyContainer != null) {
                                        id = R.id.qty_label;
                                        CustomTextView qtyLabel = rootView.findViewById(R.id.qty_label);
                                        if (qtyLabel != null) {
                                            id = R.id.rating;
                                            CustomTextView rating = rootView.findViewById(R.id.rating);
                                            if (rating != null) {
                                                id = R.id.rating_container;
                                                LinearLayout ratingContainer = rootView.findViewById(R.id.rating_container);
                                                if (ratingContainer != null) {
                                                    id = R.id.rating_img;
                                                    ImageView ratingImg = rootView.findViewById(R.id.rating_img);
                                                    if (ratingImg != null) {
                                                        id = R.id.stock_status;
                                                        CustomTextView stockStatus = rootView.findViewById(R.id.stock_status);
                                                        if (stockStatus != null) {
                                                            // All thirteen children are non-null here, and
                                                            // productInfoItem is the same object as the cast
                                                            // rootView. The argument order must match the
                                                            // constructor's, since many arguments share the
                                                            // CustomTextView type and a swap would compile
                                                            // without error.
                                                            return new ProductCreateBasketListItemBinding((LinearLayout) rootView,
                                                                    availDate, discountedPrice, listPrice, priceContainer,
                                                                    prodInfoImg, prodQty, productInfoItem, productInfoText,
                                                                    qtyContainer, qtyLabel, rating, ratingContainer,
                                                                    ratingImg, stockStatus);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing child; children after it in the chain are never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
