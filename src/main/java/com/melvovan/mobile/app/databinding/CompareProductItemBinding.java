/*
 * Binds a layout whose root is a RelativeLayout holding 19 required child views, one of which,
 * divider_1, is wrapped in its own SeparatorHGray10Binding. inflate builds the view tree and calls
 * bind. bind looks up every child by ID in a fixed order and stops at the first missing one,
 * throwing an exception that names it. When all are found, it casts the root and passes everything
 * to the private constructor in the same order. Every public method catches any Exception, reports
 * it to HandleExceptionUtils.handleException with the method name and package string, and returns
 * null, so callers must be ready for null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class CompareProductItemBinding implements ViewBinding {
    /**
     * The root view handed to bind and returned by getRoot. The public root field refers to the
     * same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is non-null once the binding exists and points into the tree under
     * rootView. Declaration order matches the lookup order in bind.
     */
    @NonNull
    public final TextView dimensionTxt;

    @NonNull
    public final CustomTextView discountedPrice;

    /**
     * Unlike the other fields, this holds a nested binding rather than a view; it is built from
     * the child with ID divider_1.
     */
    @NonNull
    public final SeparatorHGray10Binding divider1;

    @NonNull
    public final TextView expDateTxt;

    @NonNull
    public final CustomTextView listPrice;

    @NonNull
    public final LinearLayout midContainer;

    @NonNull
    public final TextView packageQty;

    @NonNull
    public final TextView potencyTxt;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final TextView pricePerUnitText;

    @NonNull
    public final ImageView prodInfoImg;

    @NonNull
    public final CustomTextView productTitle;

    @NonNull
    public final CustomTextView rating;

    @NonNull
    public final LinearLayout ratingContainer;

    @NonNull
    public final ImageView ratingImg;

    /**
     * Not a child lookup: bind fills this with rootView cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView servingSizeTxt;

    @NonNull
    public final TextView servingsPerContainerTxt;

    @NonNull
    public final TextView shippingWeightTxt;

    @NonNull
    public final TextView supplementFacts;

    /**
     * Within this class only bind calls this, and only after every lookup has succeeded, so no
     * argument is null when it runs.
     */
    private CompareProductItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dimensionTxt,
            @NonNull CustomTextView discountedPrice, @NonNull SeparatorHGray10Binding divider1,
            @NonNull TextView expDateTxt, @NonNull CustomTextView listPrice, @NonNull LinearLayout midContainer,
            @NonNull TextView packageQty, @NonNull TextView potencyTxt, @NonNull LinearLayout priceContainer,
            @NonNull TextView pricePerUnitText, @NonNull ImageView prodInfoImg,
            @NonNull CustomTextView productTitle, @NonNull CustomTextView rating,
            @NonNull LinearLayout ratingContainer, @NonNull ImageView ratingImg, @NonNull RelativeLayout root,
            @NonNull TextView servingSizeTxt, @NonNull TextView servingsPerContainerTxt,
            @NonNull TextView shippingWeightTxt, @NonNull TextView supplementFacts) {
        // All fields are final and set once, so the binding keeps the views found at bind time,
        // and a re-inflated layout needs a new binding.
        this.rootView = rootView;
        this.dimensionTxt = dimensionTxt;
        this.discountedPrice = discountedPrice;
        this.divider1 = divider1;
        this.expDateTxt = expDateTxt;
        this.listPrice = listPrice;
        this.midContainer = midContainer;
        this.packageQty = packageQty;
        this.potencyTxt = potencyTxt;
        this.priceContainer = priceContainer;
        this.pricePerUnitText = pricePerUnitText;
        this.prodInfoImg = prodInfoImg;
        this.productTitle = productTitle;
        this.rating = rating;
        this.ratingContainer = ratingContainer;
        this.ratingImg = ratingImg;
        this.root = root;
        this.servingSizeTxt = servingSizeTxt;
        this.servingsPerContainerTxt = servingsPerContainerTxt;
        this.shippingWeightTxt = shippingWeightTxt;
        this.supplementFacts = supplementFacts;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static CompareProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Passes no parent, so the inflated root gets no layout params from a parent and is
            // left unattached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static CompareProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflates without attaching even when attachToParent is true. The view is added with
            // addView below, which throws if parent is null and makes the result null.
            View root = inflater.inflate(R.layout.compare_product_item, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // bind runs after the optional attach, so if bind fails the view stays in parent while
            // null is returned.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static CompareProductItemBinding bind(@NonNull View rootView) {
        try {
            // Looks up each required child view; breaks out with the ID of the first one that is missing.
            int id;
            missingId: {
                // Lookups follow the constructor's parameter order. For example, if both rating
                // and supplement_facts are missing, the 13th lookup fails first, the message names
                // rating, and the last six IDs are never tried.
                id = R.id.dimension_txt;
                TextView dimensionTxt = ViewBindings.findChildViewById(rootView, id);
                if (dimensionTxt == null) {
                    break missingId;
                }

                id = R.id.discounted_price;
                CustomTextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
                if (discountedPrice == null) {
                    break missingId;
                }

                id = R.id.divider_1;
                View divider1 = ViewBindings.findChildViewById(rootView, id);
                if (divider1 == null) {
                    break missingId;
                }
                // The found view goes to SeparatorHGray10Binding.bind and only the returned
                // binding is kept. That call runs inside this try, so anything it throws also ends
                // in a null result here.
                SeparatorHGray10Binding binding_divider1 = SeparatorHGray10Binding.bind(divider1);

                id = R.id.exp_date_txt;
                TextView expDateTxt = ViewBindings.findChildViewById(rootView, id);
                if (expDateTxt == null) {
                    break missingId;
                }

                id = R.id.list_price;
                CustomTextView listPrice = ViewBindings.findChildViewById(rootView, id);
                if (listPrice == null) {
                    break missingId;
                }

                id = R.id.mid_container;
                LinearLayout midContainer = ViewBindings.findChildViewById(rootView, id);
                if (midContainer == null) {
                    break missingId;
                }

                id = R.id.package_qty;
                TextView packageQty = ViewBindings.findChildViewById(rootView, id);
                if (packageQty == null) {
                    break missingId;
                }

                id = R.id.potency_txt;
                TextView potencyTxt = ViewBindings.findChildViewById(rootView, id);
                if (potencyTxt == null) {
                    break missingId;
                }

                id = R.id.price_container;
                LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
                if (priceContainer == null) {
                    break missingId;
                }

                id = R.id.price_per_unit_text;
                TextView pricePerUnitText = ViewBindings.findChildViewById(rootView, id);
                if (pricePerUnitText == null) {
                    break missingId;
                }

                id = R.id.prod_info_img;
                ImageView prodInfoImg = ViewBindings.findChildViewById(rootView, id);
                if (prodInfoImg == null) {
                    break missingId;
                }

                id = R.id.product_title;
                CustomTextView productTitle = ViewBindings.findChildViewById(rootView, id);
                if (productTitle == null) {
                    break missingId;
                }

                id = R.id.rating;
                CustomTextView rating = ViewBindings.findChildViewById(rootView, id);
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

                // This cast sits between rating_img and serving_size_txt, so a root that is not a
                // RelativeLayout is detected as a ClassCastException only after the first 15
                // lookups pass.
                RelativeLayout root = (RelativeLayout) rootView;

                id = R.id.serving_size_txt;
                TextView servingSizeTxt = ViewBindings.findChildViewById(rootView, id);
                if (servingSizeTxt == null) {
                    break missingId;
                }

                id = R.id.servings_per_container_txt;
                TextView servingsPerContainerTxt = ViewBindings.findChildViewById(rootView, id);
                if (servingsPerContainerTxt == null) {
                    break missingId;
                }

                id = R.id.shipping_weight_txt;
                TextView shippingWeightTxt = ViewBindings.findChildViewById(rootView, id);
                if (shippingWeightTxt == null) {
                    break missingId;
                }

                id = R.id.supplement_facts;
                TextView supplementFacts = ViewBindings.findChildViewById(rootView, id);
                if (supplementFacts == null) {
                    break missingId;
                }

                // The root is cast a second time for rootView, so rootView and root end up as the
                // same object.
                return new CompareProductItemBinding((RelativeLayout) rootView, dimensionTxt, discountedPrice,
                        binding_divider1, expDateTxt, listPrice, midContainer, packageQty, potencyTxt, priceContainer,
                        pricePerUnitText, prodInfoImg, productTitle, rating, ratingContainer, ratingImg, root,
                        servingSizeTxt, servingsPerContainerTxt, shippingWeightTxt, supplementFacts);
            }
            // Reached only through the break, with id holding the first failed ID. getResourceName
            // turns it into the resource name, for example one ending in id/rating, for the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            // Caught by the handler just below, so this message reaches
            // HandleExceptionUtils.handleException rather than the caller.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // There is no explicit null check on rootView in this method. A null root leads to an
            // exception at a lookup or at getResources and also ends in null here.
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
}
