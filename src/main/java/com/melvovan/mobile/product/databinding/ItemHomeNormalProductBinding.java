/*
 * Gives typed access to the views of the R.layout.item_home_normal_product layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind, which looks up eight
 * required child views by id and keeps them in public final fields, one of them wrapped in a
 * nested IncludeRatingContainerBinding. bind is the only path that creates an instance, so every
 * field refers to a view under the same root. Every method catches exceptions, passes them to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, and then
 * returns null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * @Desc 提供高效的view访问
 */
public final class ItemHomeNormalProductBinding implements ViewBinding {
    /**
     * The view that inflate produced or the caller passed to bind. getRoot returns it, and every
     * public field refers to a view inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivProductImage;

    /**
     * This field holds a binding, not a raw view: bind finds the view with id llRatingContainer
     * and wraps it with IncludeRatingContainerBinding.bind.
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

    @NonNull
    public final TextView tvProductName;

    /**
     * The constructor is private, so instances exist only after bind has found every view. None of
     * these references is null unless the nested bind returned null.
     */
    private ItemHomeNormalProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProductImage,
                                         @NonNull IncludeRatingContainerBinding llRatingContainer,
                                         @NonNull ProgressBar pbClaimed, @NonNull TextView tvClaimed,
                                         @NonNull TextView tvListPrice, @NonNull TextView tvPriceMessage,
                                         @NonNull TextView tvPrimaryPrice, @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.ivProductImage = ivProductImage;
        this.llRatingContainer = llRatingContainer;
        this.pbClaimed = pbClaimed;
        this.tvClaimed = tvClaimed;
        this.tvListPrice = tvListPrice;
        this.tvPriceMessage = tvPriceMessage;
        this.tvPrimaryPrice = tvPrimaryPrice;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Only returns the stored field. The catch keeps the same reporting pattern as the other
        // methods.
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemHomeNormalProductBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Passing a null parent with attachToParent false means the root gets no layout params
            // from a container and is left detached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemHomeNormalProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        try {
            // The parent is passed with attachToParent false so the inflater can size the root's
            // layout params from it without adding the root to it. Adding is done separately just
            // below.
            View root = inflater.inflate(R.layout.item_home_normal_product, parent, false);
            // When attachToParent is true, parent must be non-null. A null parent throws here, the
            // exception is caught below, and null is returned.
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
    public static ItemHomeNormalProductBinding bind(@NonNull View rootView) {
        try {
            int id;
            // id always holds the id being looked up. A break out of this labelled block therefore
            // leaves id naming the first view that was not found.
            missingId:
            {
                // The lookups run in the order the fields are declared, and the first failure
                // stops the rest.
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
                // The nested binding is built before the remaining checks. If a later view is
                // missing, this binding is dropped and the method still returns null.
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

                id = R.id.tvProductName;
                TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
                if (tvProductName == null) {
                    break missingId;
                }

                // The cast needs the root to be a ConstraintLayout. Any other type throws
                // ClassCastException, which is handled below and yields null.
                return new ItemHomeNormalProductBinding((ConstraintLayout) rootView, ivProductImage,
                        bindingLlRatingContainer, pbClaimed, tvClaimed, tvListPrice, tvPriceMessage, tvPrimaryPrice,
                        tvProductName);
            }
            // Reached only after a break. For example, if tvListPrice is absent, getResourceName
            // gives the "package:id/tvListPrice" form, and the exception message reads "Missing
            // required view with ID: " followed by that name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Catches the exception thrown just above as well as any failure in a cast or lookup.
            // Callers get null instead of an exception, so they must check for null.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
