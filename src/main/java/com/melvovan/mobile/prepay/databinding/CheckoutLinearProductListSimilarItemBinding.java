/*
 * Wraps the inflated checkout_linear_product_list_similar_item layout, a ConstraintLayout root
 * with eleven looked-up children plus the root itself, in final typed fields. The inflate
 * overloads build the view tree and hand its root to bind. bind resolves each child by id in a
 * fixed order and builds the binding only when all of them exist. Any failure along the way,
 * whether a missing view, a root of the wrong type or a failed attach, is passed to
 * HandleExceptionUtils and ends in a null return instead of an exception.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.prepay.R;

public final class CheckoutLinearProductListSimilarItemBinding implements ViewBinding {
    /**
     * Root of the layout as given to bind; getRoot is the only way out of the class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomPriceView customPriceContainer;

    @NonNull
    public final CustomDiscountLabelFlowLayout discountLabelList;

    @NonNull
    public final AppCompatTextView discountPercentage;

    @NonNull
    public final Guideline guidelineV;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final CustomImageViewWithProgressBar prodInfoImg;

    /**
     * Refers to the same ConstraintLayout as rootView; bind sets it by casting the root.
     */
    @NonNull
    public final ConstraintLayout productInfoItem;

    @NonNull
    public final AppCompatTextView productInfoText;

    @NonNull
    public final AppCompatTextView rating;

    @NonNull
    public final LinearLayout ratingContainer;

    @NonNull
    public final ImageView ratingImg;

    @NonNull
    public final AppCompatTextView stockStatus;

    /**
     * Stores the views bind has already checked; no validation happens here, so only bind should
     * supply arguments.
     */
    private CheckoutLinearProductListSimilarItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomPriceView customPriceContainer,
            @NonNull CustomDiscountLabelFlowLayout discountLabelList, @NonNull AppCompatTextView discountPercentage,
            @NonNull Guideline guidelineV, @NonNull LinearLayout priceContainer,
            @NonNull CustomImageViewWithProgressBar prodInfoImg, @NonNull ConstraintLayout productInfoItem,
            @NonNull AppCompatTextView productInfoText, @NonNull AppCompatTextView rating,
            @NonNull LinearLayout ratingContainer, @NonNull ImageView ratingImg,
            @NonNull AppCompatTextView stockStatus) {
        this.rootView = rootView;
        this.customPriceContainer = customPriceContainer;
        this.discountLabelList = discountLabelList;
        this.discountPercentage = discountPercentage;
        this.guidelineV = guidelineV;
        this.priceContainer = priceContainer;
        this.prodInfoImg = prodInfoImg;
        this.productInfoItem = productInfoItem;
        this.productInfoText = productInfoText;
        this.rating = rating;
        this.ratingContainer = ratingContainer;
        this.ratingImg = ratingImg;
        this.stockStatus = stockStatus;
    }

    /**
     * Returns the root stored at construction. Any exception is reported with the tags "getRoot"
     * and "Checkout", and the caller then receives null.
     */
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

    /**
     * Delegates with no parent and no attachment, so the root receives no layout params from a
     * container.
     */
    @NonNull
    public static CheckoutLinearProductListSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates the item, attaches it only on request, then binds it. Every step shares one catch,
     * so a failure anywhere gives null.
     */
    @NonNull
    public static CheckoutLinearProductListSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The false argument makes the inflater return the item's own root instead of the
            // parent, while the parent, when given, still supplies layout params.
            View root = inflater.inflate(R.layout.checkout_linear_product_list_similar_item, parent, false);
            // Attaching needs a parent. With a null parent, addView throws a NullPointerException
            // that the catch turns into a null result.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Builds the binding from an existing view tree. Each child is required: the first null lookup
     * ends the search, and the resulting exception is reported and turned into a null return.
     */
    @NonNull
    public static CheckoutLinearProductListSimilarItemBinding bind(@NonNull View rootView) {
        try {
            // Any missing child view breaks out with its id left in "id".
            int id;
            // A break here jumps past the return to the code that names the missing view; the
            // local missingId string does not collide with this label.
            missingId: {
                // Each assignment to id comes before its lookup, so a break leaves id at the view
                // that was not found. For example, if price_container is absent, the earlier four
                // succeed and id ends at R.id.price_container.
                id = R.id.custom_price_container;
                CustomPriceView customPriceContainer = ViewBindings.findChildViewById(rootView, id);
                if (customPriceContainer == null) {
                    break missingId;
                }

                id = R.id.discount_label_list;
                CustomDiscountLabelFlowLayout discountLabelList = ViewBindings.findChildViewById(rootView, id);
                if (discountLabelList == null) {
                    break missingId;
                }

                id = R.id.discount_percentage;
                AppCompatTextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
                if (discountPercentage == null) {
                    break missingId;
                }

                // A Guideline is a View, so it is found by id like any other child and is required
                // the same way.
                id = R.id.guidelineV;
                Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
                if (guidelineV == null) {
                    break missingId;
                }

                id = R.id.price_container;
                LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
                if (priceContainer == null) {
                    break missingId;
                }

                id = R.id.prod_info_img;
                CustomImageViewWithProgressBar prodInfoImg = ViewBindings.findChildViewById(rootView, id);
                if (prodInfoImg == null) {
                    break missingId;
                }

                // Taken by cast because it is the root, so no id is set and no break is possible
                // here. A non-ConstraintLayout root throws ClassCastException, which is caught
                // below.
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

                id = R.id.stock_status;
                AppCompatTextView stockStatus = ViewBindings.findChildViewById(rootView, id);
                if (stockStatus == null) {
                    break missingId;
                }

                // Runs only after all eleven lookups succeed; the root is passed both as rootView
                // and as productInfoItem.
                return new CheckoutLinearProductListSimilarItemBinding((ConstraintLayout) rootView,
                        customPriceContainer, discountLabelList, discountPercentage, guidelineV, priceContainer,
                        prodInfoImg, productInfoItem, productInfoText, rating, ratingContainer, ratingImg,
                        stockStatus);
            }
            // Converts the id left by the break into its resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Catches the NullPointerException from the line above as well as lookup or cast
            // failures, reports them under "bind", and returns null.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }


}
