/*
 * Gives typed access to the views of the R.layout.item_home_waterfall_product layout, whose root
 * is a ConstraintLayout. It has the same shape as the normal product item and adds a tvProdFlag
 * text view. bind finds nine required child views by id in a fixed order and wraps the one with id
 * llRatingContainer in an IncludeRatingContainerBinding. It builds the instance only when every
 * view is found. inflate routes through bind. Any exception in these methods is handed to
 * HandleExceptionUtils.handleException with the "Product" tag, and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * @Desc 提供高效的view访问
 */
public final class ItemHomeWaterfallProductBinding implements ViewBinding {
    /**
     * The root view returned by getRoot. Every field below refers to a view inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivProductImage;

    /**
     * A nested binding built in bind from the child with id llRatingContainer, rather than a plain
     * view reference.
     */
    @NonNull
    public final IncludeRatingContainerBinding llRatingContainer;

    @NonNull
    public final ProgressBar pbClaimed;

    @NonNull
    public final TextView tvClaimed;

    @NonNull
    public final TextView tvListPrice;

    @NonNull
    public final TextView tvPriceMessage;

    @NonNull
    public final TextView tvPrimaryPrice;

    /**
     * This field is filled from the resource id tv_prod_flag, not an id matching its name, and the
     * view must be an AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView tvProdFlag;

    @NonNull
    public final TextView tvProductName;

    /**
     * The constructor is private, so only a successful bind can create an instance.
     */
    private ItemHomeWaterfallProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProductImage,
                                            @NonNull IncludeRatingContainerBinding llRatingContainer,
                                            @NonNull ProgressBar pbClaimed, @NonNull TextView tvClaimed,
                                            @NonNull TextView tvListPrice, @NonNull TextView tvPriceMessage,
                                            @NonNull TextView tvPrimaryPrice, @NonNull AppCompatTextView tvProdFlag,
                                            @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.ivProductImage = ivProductImage;
        this.llRatingContainer = llRatingContainer;
        this.pbClaimed = pbClaimed;
        this.tvClaimed = tvClaimed;
        this.tvListPrice = tvListPrice;
        this.tvPriceMessage = tvPriceMessage;
        this.tvPrimaryPrice = tvPrimaryPrice;
        this.tvProdFlag = tvProdFlag;
        this.tvProductName = tvProductName;
    }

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

    @NonNull
    public static ItemHomeWaterfallProductBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Inflates detached, with no parent to supply layout params.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemHomeWaterfallProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        try {
            // The parent is used only to build layout params. The root is added to it separately
            // below.
            View root = inflater.inflate(R.layout.item_home_waterfall_product, parent, false);
            // With attachToParent true and a null parent, addView cannot be reached on a real
            // container. The exception goes to the catch and null is returned.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemHomeWaterfallProductBinding bind(@NonNull View rootView) {
        try {
            int id;
            // id is updated before each lookup, so after a break it names the first view that was
            // not found.
            missingId:
            {
                id = R.id.ivProductImage;
                ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
                if (ivProductImage == null) {
                    break missingId;
                }

                id = R.id.llRatingContainer;
                View llRatingContainer = ViewBindings.findChildViewById(rootView, id);
                if (llRatingContainer == null) {
                    break missingId;
                }
                // The nested binding is created as soon as its container is found. It is discarded
                // if any later lookup fails.
                IncludeRatingContainerBinding bindingLlRatingContainer = IncludeRatingContainerBinding.bind(llRatingContainer);

                id = R.id.pbClaimed;
                ProgressBar pbClaimed = ViewBindings.findChildViewById(rootView, id);
                if (pbClaimed == null) {
                    break missingId;
                }

                id = R.id.tvClaimed;
                TextView tvClaimed = ViewBindings.findChildViewById(rootView, id);
                if (tvClaimed == null) {
                    break missingId;
                }

                id = R.id.tvListPrice;
                TextView tvListPrice = ViewBindings.findChildViewById(rootView, id);
                if (tvListPrice == null) {
                    break missingId;
                }

                id = R.id.tvPriceMessage;
                TextView tvPriceMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvPriceMessage == null) {
                    break missingId;
                }

                id = R.id.tvPrimaryPrice;
                TextView tvPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
                if (tvPrimaryPrice == null) {
                    break missingId;
                }

                // The lookup uses tv_prod_flag, so a layout that defines this view under another
                // id fails here.
                id = R.id.tv_prod_flag;
                AppCompatTextView tvProdFlag = ViewBindings.findChildViewById(rootView, id);
                if (tvProdFlag == null) {
                    break missingId;
                }

                id = R.id.tvProductName;
                TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
                if (tvProductName == null) {
                    break missingId;
                }

                // The root must be a ConstraintLayout for this cast. Otherwise the resulting
                // ClassCastException is handled and null is returned.
                return new ItemHomeWaterfallProductBinding((ConstraintLayout) rootView, ivProductImage,
                        bindingLlRatingContainer, pbClaimed, tvClaimed, tvListPrice, tvPriceMessage, tvPrimaryPrice,
                        tvProdFlag, tvProductName);
            }
            // For example, if tv_prod_flag is missing, id still holds R.id.tv_prod_flag, and the
            // message ends with that resource's "package:id/tv_prod_flag" name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Catches the missing-view exception thrown above and any other failure, so callers
            // must treat null as a failed bind.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
