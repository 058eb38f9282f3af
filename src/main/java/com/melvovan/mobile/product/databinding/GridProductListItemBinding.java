/*
 * Binds the views of the grid_product_list_item layout to typed fields, so callers reach each
 * child without repeated lookups. An instance is made by one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or by calling bind directly on a root inflated
 * elsewhere. bind resolves every required child by id and calls the private constructor only when
 * all of them are found; the constructor stores them in final fields. getRoot and each static
 * method send any exception to HandleExceptionUtils.handleException, with the method name and the
 * tag "Product", and then return null, so a null result is how a caller learns that a step failed.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.components.VerticalPriceMessageView;

public final class GridProductListItemBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, reachable only through getRoot; bind passes the same object
     * as productInfoItem, so both refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, this is assigned once in the constructor and never
     * reassigned; because bind constructs only after each lookup returned non-null, every field of
     * an instance from bind is non-null.
     */
    @NonNull
    public final ImageView addCartIcon;

    @NonNull
    public final ImageView autoshipAndSaveMessageIcon;

    @NonNull
    public final ConstraintLayout autoshipAndSaveMessageLayout;

    @NonNull
    public final AppCompatTextView autoshipAndSaveMessageText;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final VerticalPriceMessageView customPriceContainer;

    @NonNull
    public final CustomDiscountLabelFlowLayout discountLabelList;

    @NonNull
    public final TextView discountPercentage;

    /**
     * Looked up as a plain View, so only View members are available on it without a cast.
     */
    @NonNull
    public final View occupant;

    @NonNull
    public final ProgressBar percentageClaimedBar;

    @NonNull
    public final AppCompatTextView percentageClaimedText;

    @NonNull
    public final LinearLayout priceContainer;

    /**
     * Looked up by id like the other children; if the view with this id is not a
     * CustomImageViewWithProgressBar, the assignment in bind throws ClassCastException, which
     * bind's catch turns into a null result.
     */
    @NonNull
    public final CustomImageViewWithProgressBar prodInfoImg;

    /**
     * Not found by id: bind casts the root itself into this field.
     */
    @NonNull
    public final ConstraintLayout productInfoItem;

    @NonNull
    public final AppCompatTextView productInfoText;

    @NonNull
    public final LinearLayout prohibitContainer;

    @NonNull
    public final AppCompatTextView rating;

    @NonNull
    public final LinearLayout ratingContainer;

    @NonNull
    public final ImageView ratingImg;

    @NonNull
    public final AppCompatTextView saveInCart;

    @NonNull
    public final AppCompatTextView stockStatus;

    @NonNull
    public final AppCompatTextView tvBackOnDate;

    @NonNull
    public final TextView tvHighlightInfo;

    @NonNull
    public final TextView tvMoreGroupings;

    @NonNull
    public final AppCompatTextView tvNotifyMe;

    @NonNull
    public final AppCompatTextView tvProhibitStatus;

    @NonNull
    public final TextView tvSoldMessage;

    @NonNull
    public final AppCompatTextView tvViewSimilar;

    /**
     * Private, so bind is the only creator and every instance comes from a full set of successful
     * lookups. bind passes arguments by position, and many neighbouring parameters share a type,
     * such as AppCompatTextView or TextView; swapping two of them would still compile but would
     * bind the wrong views.
     */
    private GridProductListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addCartIcon,
        @NonNull ImageView autoshipAndSaveMessageIcon, @NonNull ConstraintLayout autoshipAndSaveMessageLayout,
        @NonNull AppCompatTextView autoshipAndSaveMessageText, @NonNull CheckBox checkbox,
        @NonNull VerticalPriceMessageView customPriceContainer,
        @NonNull CustomDiscountLabelFlowLayout discountLabelList, @NonNull TextView discountPercentage,
        @NonNull View occupant, @NonNull ProgressBar percentageClaimedBar,
        @NonNull AppCompatTextView percentageClaimedText, @NonNull LinearLayout priceContainer,
        @NonNull CustomImageViewWithProgressBar prodInfoImg, @NonNull ConstraintLayout productInfoItem,
        @NonNull AppCompatTextView productInfoText, @NonNull LinearLayout prohibitContainer,
        @NonNull AppCompatTextView rating, @NonNull LinearLayout ratingContainer, @NonNull ImageView ratingImg,
        @NonNull AppCompatTextView saveInCart, @NonNull AppCompatTextView stockStatus,
        @NonNull AppCompatTextView tvBackOnDate, @NonNull TextView tvHighlightInfo,
        @NonNull TextView tvMoreGroupings, @NonNull AppCompatTextView tvNotifyMe,
        @NonNull AppCompatTextView tvProhibitStatus, @NonNull TextView tvSoldMessage,
        @NonNull AppCompatTextView tvViewSimilar) {
        this.rootView = rootView;
        this.addCartIcon = addCartIcon;
        this.autoshipAndSaveMessageIcon = autoshipAndSaveMessageIcon;
        this.autoshipAndSaveMessageLayout = autoshipAndSaveMessageLayout;
        this.autoshipAndSaveMessageText = autoshipAndSaveMessageText;
        this.checkbox = checkbox;
        this.customPriceContainer = customPriceContainer;
        this.discountLabelList = discountLabelList;
        this.discountPercentage = discountPercentage;
        this.occupant = occupant;
        this.percentageClaimedBar = percentageClaimedBar;
        this.percentageClaimedText = percentageClaimedText;
        this.priceContainer = priceContainer;
        this.prodInfoImg = prodInfoImg;
        this.productInfoItem = productInfoItem;
        this.productInfoText = productInfoText;
        this.prohibitContainer = prohibitContainer;
        this.rating = rating;
        this.ratingContainer = ratingContainer;
        this.ratingImg = ratingImg;
        this.saveInCart = saveInCart;
        this.stockStatus = stockStatus;
        this.tvBackOnDate = tvBackOnDate;
        this.tvHighlightInfo = tvHighlightInfo;
        this.tvMoreGroupings = tvMoreGroupings;
        this.tvNotifyMe = tvNotifyMe;
        this.tvProhibitStatus = tvProhibitStatus;
        this.tvSoldMessage = tvSoldMessage;
        this.tvViewSimilar = tvViewSimilar;
    }

    /**
     * Returns the root stored by the constructor; like the other methods, it sends any exception
     * to the handler and returns null.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    /**
     * Delegates with no parent and attachToParent false, so the root is inflated without
     * LayoutParams from a parent and is left unattached.
     */
    @NonNull
    public static GridProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * The inflater always gets attachToRoot false. With true it would return the parent rather
     * than the layout root, and bind would then look for the children under the wrong view;
     * attaching is done afterwards with addView. A non-null parent still supplies the LayoutParams
     * for the root.
     */
    @NonNull
    public static GridProductListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.grid_product_list_item, parent, false);
            // With attachToParent true and a null parent, addView throws NullPointerException; the
            // catch below reports it and returns null.
            if (attachToParent) {
                parent.addView(root);
            }
            // bind handles its own failures and returns null, so a missing child reaches the
            // caller as null without a second handler call from here.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * Works on any root already inflated from this layout. rootView must be a ConstraintLayout,
     * because it is cast both for productInfoItem and for the constructor call; any other type
     * throws ClassCastException, and the catch reports it and returns null.
     */
    @NonNull
    public static GridProductListItemBinding bind(@NonNull View rootView) {
        try {
            // Each required child is looked up in turn; the first missing one breaks out with its id.
            int id;
            // Breaking out of this labeled block skips the constructor and falls through to the
            // error path, with id still holding the id of the lookup that failed. Example: if
            // add_cart_icon and autoship_and_save_message_icon are found but
            // autoship_and_save_message_layout is not, id equals
            // R.id.autoship_and_save_message_layout at the break and the error names that
            // resource. Only the first missing child is reported; later ones are never checked.
            missingId: {
                id = R.id.add_cart_icon;
                // findChildViewById searches below rootView for the id and returns null when
                // nothing matches; the result is cast to the declared type on assignment.
                ImageView addCartIcon = ViewBindings.findChildViewById(rootView, id);
                if (addCartIcon == null) {
                    break missingId;
                }

                id = R.id.autoship_and_save_message_icon;
                ImageView autoshipAndSaveMessageIcon = ViewBindings.findChildViewById(rootView, id);
                if (autoshipAndSaveMessageIcon == null) {
                    break missingId;
                }

                id = R.id.autoship_and_save_message_layout;
                ConstraintLayout autoshipAndSaveMessageLayout = ViewBindings.findChildViewById(rootView, id);
                if (autoshipAndSaveMessageLayout == null) {
                    break missingId;
                }

                id = R.id.autoship_and_save_message_text;
                AppCompatTextView autoshipAndSaveMessageText = ViewBindings.findChildViewById(rootView, id);
                if (autoshipAndSaveMessageText == null) {
                    break missingId;
                }

                id = R.id.checkbox;
                CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
                if (checkbox == null) {
                    break missingId;
                }

                id = R.id.custom_price_container;
                VerticalPriceMessageView customPriceContainer = ViewBindings.findChildViewById(rootView, id);
                if (customPriceContainer == null) {
                    break missingId;
                }

                id = R.id.discount_label_list;
                CustomDiscountLabelFlowLayout discountLabelList = ViewBindings.findChildViewById(rootView, id);
                if (discountLabelList == null) {
                    break missingId;
                }

                id = R.id.discount_percentage;
                TextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
                if (discountPercentage == null) {
                    break missingId;
                }

                id = R.id.occupant;
                View occupant = ViewBindings.findChildViewById(rootView, id);
                if (occupant == null) {
                    break missingId;
                }

                id = R.id.percentage_claimed_bar;
                ProgressBar percentageClaimedBar = ViewBindings.findChildViewById(rootView, id);
                if (percentageClaimedBar == null) {
                    break missingId;
                }

                id = R.id.percentage_claimed_text;
                AppCompatTextView percentageClaimedText = ViewBindings.findChildViewById(rootView, id);
                if (percentageClaimedText == null) {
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

                // No lookup or null check here: the root is the item view. The cast runs after the
                // thirteen lookups before it have succeeded, so a root of the wrong type is
                // detected only at this point.
                ConstraintLayout productInfoItem = (ConstraintLayout) rootView;

                id = R.id.product_info_text;
                AppCompatTextView productInfoText = ViewBindings.findChildViewById(rootView, id);
                if (productInfoText == null) {
                    break missingId;
                }

                id = R.id.prohibit_container;
                LinearLayout prohibitContainer = ViewBindings.findChildViewById(rootView, id);
                if (prohibitContainer == null) {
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

                id = R.id.saveInCart;
                AppCompatTextView saveInCart = ViewBindings.findChildViewById(rootView, id);
                if (saveInCart == null) {
                    break missingId;
                }

                id = R.id.stock_status;
                AppCompatTextView stockStatus = ViewBindings.findChildViewById(rootView, id);
                if (stockStatus == null) {
                    break missingId;
                }

                id = R.id.tvBackOnDate;
                AppCompatTextView tvBackOnDate = ViewBindings.findChildViewById(rootView, id);
                if (tvBackOnDate == null) {
                    break missingId;
                }

                id = R.id.tv_highlight_info;
                TextView tvHighlightInfo = ViewBindings.findChildViewById(rootView, id);
                if (tvHighlightInfo == null) {
                    break missingId;
                }

                id = R.id.tv_more_groupings;
                TextView tvMoreGroupings = ViewBindings.findChildViewById(rootView, id);
                if (tvMoreGroupings == null) {
                    break missingId;
                }

                id = R.id.tv_notify_me;
                AppCompatTextView tvNotifyMe = ViewBindings.findChildViewById(rootView, id);
                if (tvNotifyMe == null) {
                    break missingId;
                }

                id = R.id.tv_prohibit_status;
                AppCompatTextView tvProhibitStatus = ViewBindings.findChildViewById(rootView, id);
                if (tvProhibitStatus == null) {
                    break missingId;
                }

                id = R.id.tv_sold_message;
                TextView tvSoldMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvSoldMessage == null) {
                    break missingId;
                }

                id = R.id.tv_view_similar;
                AppCompatTextView tvViewSimilar = ViewBindings.findChildViewById(rootView, id);
                if (tvViewSimilar == null) {
                    break missingId;
                }

                // Reached only when every lookup above returned non-null; the arguments follow the
                // constructor's parameter order one for one.
                return new GridProductListItemBinding((ConstraintLayout) rootView, addCartIcon,
                        autoshipAndSaveMessageIcon, autoshipAndSaveMessageLayout, autoshipAndSaveMessageText,
                        checkbox, customPriceContainer, discountLabelList, discountPercentage, occupant,
                        percentageClaimedBar, percentageClaimedText, priceContainer, prodInfoImg,
                        productInfoItem, productInfoText, prohibitContainer, rating, ratingContainer, ratingImg,
                        saveInCart, stockStatus, tvBackOnDate, tvHighlightInfo, tvMoreGroupings, tvNotifyMe,
                        tvProhibitStatus, tvSoldMessage, tvViewSimilar);
            }
            // Reached only through a break. getResourceName turns the int id into its
            // package:type/entry name; if the id is not a known resource, it throws
            // Resources.NotFoundException, which also ends in the catch.
            String missingId = rootView.getResources().getResourceName(id);
            // Thrown inside the try, so it is caught at once below; the caller gets null, and only
            // the handler sees this message.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Every failure in bind ends here: missing child, wrong view type, wrong root type, or
            // unknown resource name. Each is reported under "bind" and the tag "Product", and null
            // is returned.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
