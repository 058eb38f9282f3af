/*
 * Binds the checkout_favorite_item layout: a FrameLayout root and 21 required child views, each
 * held in a public final field. inflate builds the tree from R.layout.checkout_favorite_item and
 * passes it to bind. bind looks the children up one after another, each lookup nested inside the
 * success of the one before, and constructs the instance only after the last, wrapContainer, is
 * found. Some views are typed as library or app widgets, such as FlexboxLayout, CustomPriceView
 * and MelvovanSpaceBetweenLayout, next to the AppCompat ones. On any exception a public method
 * passes the method name and the tag "Checkout" to HandleExceptionUtils.handleException and
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.commons.views.customview.MelvovanSpaceBetweenLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelPDPFlowLayout;
import com.melvovan.mobile.prepay.R;

public final class CheckoutFavoriteItemBinding implements ViewBinding {

    /**
     * bind casts the view it receives to FrameLayout, so the layout's top element must be a
     * FrameLayout or a subclass of it, or bind returns null.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Looked up under R.id.cb_button_view_in_mode_select. Several ids in this layout are spelled
     * differently from their fields, so search the layout by the id used in bind, not by the field
     * name.
     */
    @NonNull
    public final AppCompatCheckBox cbButtonViewInModeSelect;
    /**
     * Looked up under R.id.cl_start.
     */
    @NonNull
    public final ConstraintLayout clStart;
    /**
     * Looked up under R.id.custom_price_container.
     */
    @NonNull
    public final CustomPriceView customPriceContainer;
    @NonNull
    public final AppCompatTextView discountMsg;
    /**
     * Looked up under R.id.fl_from_list.
     */
    @NonNull
    public final FlexboxLayout flFromList;
    /**
     * Looked up under R.id.from_text and typed only as TextView, so any TextView subclass placed
     * in the layout binds here.
     */
    @NonNull
    public final TextView fromText;
    @NonNull
    public final ConstraintLayout itemStatusContainer;
    @NonNull
    public final AppCompatImageView ivAddToCart;
    @NonNull
    public final AppCompatImageView ivDetailItemMoreOption;
    @NonNull
    public final AppCompatImageView ivProduct;
    @NonNull
    public final AppCompatImageView ivRating;
    @NonNull
    public final CustomDiscountLabelPDPFlowLayout productDiscountLabelList;
    /**
     * Looked up under R.id.product_info_container.
     */
    @NonNull
    public final ConstraintLayout productInfoContainer;
    @NonNull
    public final LinearLayout ratingContainer;
    @NonNull
    public final AppCompatTextView tvFolderText;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvNotifyMe;
    @NonNull
    public final AppCompatTextView tvOutOfStock;
    @NonNull
    public final AppCompatTextView tvRatingCount;
    /**
     * Typed as Button, so any Button subclass in the layout, including an AppCompatButton, binds
     * here.
     */
    @NonNull
    public final Button viewSimilarItem;
    @NonNull
    public final MelvovanSpaceBetweenLayout wrapContainer;

    /**
     * Only stores references. bind is the one caller of this private constructor, and it passes
     * only views it has already checked for null.
     */
    private CheckoutFavoriteItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatCheckBox cbButtonViewInModeSelect, @NonNull ConstraintLayout clStart, @NonNull CustomPriceView customPriceContainer, @NonNull AppCompatTextView discountMsg, @NonNull FlexboxLayout flFromList, @NonNull TextView fromText, @NonNull ConstraintLayout itemStatusContainer, @NonNull AppCompatImageView ivAddToCart, @NonNull AppCompatImageView ivDetailItemMoreOption, @NonNull AppCompatImageView ivProduct, @NonNull AppCompatImageView ivRating, @NonNull CustomDiscountLabelPDPFlowLayout productDiscountLabelList, @NonNull ConstraintLayout productInfoContainer, @NonNull LinearLayout ratingContainer, @NonNull AppCompatTextView tvFolderText, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNotifyMe, @NonNull AppCompatTextView tvOutOfStock, @NonNull AppCompatTextView tvRatingCount, @NonNull Button viewSimilarItem, @NonNull MelvovanSpaceBetweenLayout wrapContainer) {
        this.rootView = rootView;
        this.cbButtonViewInModeSelect = cbButtonViewInModeSelect;
        this.clStart = clStart;
        this.customPriceContainer = customPriceContainer;
        this.discountMsg = discountMsg;
        this.flFromList = flFromList;
        this.fromText = fromText;
        this.itemStatusContainer = itemStatusContainer;
        this.ivAddToCart = ivAddToCart;
        this.ivDetailItemMoreOption = ivDetailItemMoreOption;
        this.ivProduct = ivProduct;
        this.ivRating = ivRating;
        this.productDiscountLabelList = productDiscountLabelList;
        this.productInfoContainer = productInfoContainer;
        this.ratingContainer = ratingContainer;
        this.tvFolderText = tvFolderText;
        this.tvName = tvName;
        this.tvNotifyMe = tvNotifyMe;
        this.tvOutOfStock = tvOutOfStock;
        this.tvRatingCount = tvRatingCount;
        this.viewSimilarItem = viewSimilarItem;
        this.wrapContainer = wrapContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        try {
            // The body only reads a field; the try and catch follow the same shape as the other
            // public methods.
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static CheckoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // No parent is given, so the root's layout_ attributes from the XML are not applied,
            // and the result has to be attached by the caller.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static CheckoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is always false here so the inflater returns the layout's own root
            // rather than the parent. Attaching is done by the addView below, and a true
            // attachToParent with a null parent throws there, which makes this method return null.
            View root = inflater.inflate(R.layout.checkout_favorite_item, parent, false);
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
    public static CheckoutFavoriteItemBinding bind(@NonNull View rootView) {
        int id;
        try {
            // id is reassigned before every lookup, so after a failed lookup it names the first
            // missing view. For example, if the first 19 views are found and viewSimilarItem is
            // not, the chain stops there, wrapContainer is never looked up, and the message names
            // viewSimilarItem.
            id = R.id.cb_button_view_in_mode_select;
            // ViewBindings.findChildViewById searches the root's descendants for the id. A view
            // found with the wrong class makes the cast throw ClassCastException, which the catch
            // turns into a null result.
            AppCompatCheckBox cbButtonViewInModeSelect = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbButtonViewInModeSelect != null) {
                id = R.id.cl_start;
                ConstraintLayout clStart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clStart != null) {
                    id = R.id.custom_price_container;
                    // CustomPriceView, FlexboxLayout, CustomDiscountLabelPDPFlowLayout and
                    // MelvovanSpaceBetweenLayout must be declared with these exact classes (or
                    // subclasses) in the layout, or binding yields null.
                    CustomPriceView customPriceContainer = (CustomPriceView) ViewBindings.findChildViewById(rootView, id);
                    if (customPriceContainer != null) {
                        id = R.id.discountMsg;
                        // This and the other AppCompat casts need the layout to declare or inflate
                        // to AppCompat classes; a plain TextView under these ids would fail the
                        // cast.
                        AppCompatTextView discountMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (discountMsg != null) {
                            id = R.id.fl_from_list;
                            FlexboxLayout flFromList = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
                            if (flFromList != null) {
                                id = R.id.from_text;
                                TextView fromText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (fromText != null) {
                                    id = R.id.itemStatusContainer;
                                    ConstraintLayout itemStatusContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (itemStatusContainer != null) {
                                        id = R.id.ivAddToCart;
                                        AppCompatImageView ivAddToCart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivAddToCart != null) {
                                            id = R.id.ivDetailItemMoreOption;
                                            AppCompatImageView ivDetailItemMoreOption = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivDetailItemMoreOption != null) {
                                                id = R.id.ivProduct;
                                                AppCompatImageView ivProduct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivProduct != null) {
                                                    id = R.id.ivRating;
                                                    AppCompatImageView ivRating = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivRating != null) {
                                                        id = R.id.productDiscountLabelList;
                                                        CustomDiscountLabelPDPFlowLayout productDiscountLabelList = (CustomDiscountLabelPDPFlowLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (productDiscountLabelList != null) {
                                                            id = R.id.product_info_container;
                                                            ConstraintLayout productInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (productInfoContainer != null) {
                                                                id = R.id.ratingContainer;
                                                                LinearLayout ratingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (ratingContainer != null) {
                                                                    id = R.id.tvFolderText;
                                                                    AppCompatTextView tvFolderText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvFolderText != null) {
                                                                        id = R.id.tvName;
                                                                        AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvName != null) {
                                                                            id = R.id.tvNotifyMe;
                                                                            AppCompatTextView tvNotifyMe = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvNotifyMe != null) {
                                                                                id = R.id.tvOutOfStock;
                                                                                AppCompatTextView tvOutOfStock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvOutOfStock != null) {
                                                                                    id = R.id.tvRatingCount;
                                                                                    AppCompatTextView tvRatingCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvRatingCount != null) {
                                                                                        id = R.id.viewSimilarItem;
                                                                                        Button viewSimilarItem = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (viewSimilarItem != null) {
                                                                                            id = R.id.wrapContainer;
                                                                                            MelvovanSpaceBetweenLayout wrapContainer = (MelvovanSpaceBetweenLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            // Only when this last check passes have all 21
                                                                                            // lookups succeeded. Any earlier null falls out of
                                                                                            // the nesting to the error path after the closing
                                                                                            // braces.
                                                                                            if (wrapContainer != null) {
                                                                                                // The cast to FrameLayout happens here, after every
                                                                                                // child lookup, so a root of the wrong type is only
                                                                                                // detected once all children have been found.
                                                                                                return new CheckoutFavoriteItemBinding((FrameLayout) rootView, cbButtonViewInModeSelect, clStart, customPriceContainer, discountMsg, flFromList, fromText, itemStatusContainer, ivAddToCart, ivDetailItemMoreOption, ivProduct, ivRating, productDiscountLabelList, productInfoContainer, ratingContainer, tvFolderText, tvName, tvNotifyMe, tvOutOfStock, tvRatingCount, viewSimilarItem, wrapContainer);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This line runs only when some lookup returned null. getResourceName turns the saved
            // id into a "package:type/entry" name for the message; the NullPointerException is
            // caught at once below and reported, and bind returns null.
            String resName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
