/*
 * Gives typed access to the views of the product_selectable_container layout, whose root must be a
 * LinearLayout. inflate creates the layout and delegates to bind. bind finds each required child
 * by id in a fixed order and only then calls the private constructor. Any exception on these paths
 * is reported to HandleExceptionUtils.handleException and turned into a null return.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.app.R;

/**
 * Built only through bind. The fields are final and point into one view tree.
 */
public final class ProductSelectableContainerBinding implements ViewBinding {
    public final TextView addToCartWithQuantity;
    public final LinearLayout container;
    public final TextView frequentlyPurchasedTitle;
    public final TextView priceTotal;
    public final LinearLayout productContainer;
    public final LinearLayout productHorizontalContainer;
    /**
     * This is the same object as container, because bind passes the root LinearLayout for both
     * constructor parameters.
     */
    private final LinearLayout rootView;
    public final TextView selectedCountLabel;
    /**
     * Typed as View because bind never casts it, so any widget class with the separator id is
     * accepted.
     */
    public final View separator;

    @Override
    public LinearLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ProductSelectableContainerBinding inflate(LayoutInflater layoutInflater) {
        try {
            return inflate(layoutInflater, null, false);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * The view is inflated detached, with the parent used only for layout params, and then added
     * manually when attachToParent is true. A null viewGroup together with true ends in the catch
     * and returns null.
     */
    public static ProductSelectableContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        try {
            View inflate = layoutInflater.inflate(R.layout.product_selectable_container, viewGroup, false);
            if (attachToParent) {
                viewGroup.addView(inflate);
            }
            return bind(inflate);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Returns null when a required child is missing, a cast fails, or the root is not a
     * LinearLayout.
     */
    public static ProductSelectableContainerBinding bind(View view) {
        try {
            // id tracks the lookup in progress so the throw below can name the first missing view.
            // Example: if price_total is absent, id equals R.id.price_total there.
            int id = R.id.add_to_cart_with_quantity;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.add_to_cart_with_quantity);
            if (textView != null) {
                // The root is cast after the first child lookup. A root of another class raises
                // ClassCastException, which the catch turns into null.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.frequently_purchased_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.frequently_purchased_title);
                if (textView2 != null) {
                    id = R.id.price_total;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.price_total);
                    if (textView3 != null) {
                        id = R.id.product_container;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.product_container);
                        if (linearLayout2 != null) {
                            id = R.id.product_horizontal_container;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.product_horizontal_container);
                            if (linearLayout3 != null) {
                                id = R.id.selected_count_label;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.selected_count_label);
                                if (textView4 != null) {
                                    id = R.id.separator;
                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.separator);
                                    if (findChildViewById != null) {
                                        // Arguments are matched by position, with the root passed
                                        // twice, as rootView and as container.
                                        return new ProductSelectableContainerBinding(linearLayout, textView, linearLayout, textView2, textView3, linearLayout2, linearLayout3, textView4, findChildViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returns null. The exception is caught at once and
            // reported, so the caller only sees null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    private ProductSelectableContainerBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, TextView textView3, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView4, View view) {
        this.rootView = linearLayout;
        this.addToCartWithQuantity = textView;
        this.container = linearLayout2;
        this.frequentlyPurchasedTitle = textView2;
        this.priceTotal = textView3;
        this.productContainer = linearLayout3;
        this.productHorizontalContainer = linearLayout4;
        this.selectedCountLabel = textView4;
        this.separator = view;
    }
}
