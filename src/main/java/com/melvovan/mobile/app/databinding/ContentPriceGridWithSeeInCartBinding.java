/*
 * Binds the content_price_grid_with_see_in_cart layout, a ConstraintLayout root with six required
 * children. Three AppCompatTextView price views have the ids discount_price_grid, list_price_grid
 * and list_price_inline_grid. A nested ConstraintLayout has the id
 * in_cart_discount_layout_grid_view, an AppCompatTextView has see_price_in_cart_grid_view, and an
 * ImageView has space_between_list_price_and_discount_price. inflate creates the tree and passes
 * it to bind. bind resolves the six ids in a fixed order and builds the binding only when every
 * one is found. Exceptions go to HandleExceptionUtils.handleException, after which null is
 * returned if that call returns.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ContentPriceGridWithSeeInCartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView discountPriceGrid;

    /**
     * A nested ConstraintLayout found by id, separate from rootView; bind requires it to be of
     * exactly this class or a subclass.
     */
    @NonNull
    public final ConstraintLayout inCartDiscountLayoutGridView;

    @NonNull
    public final AppCompatTextView listPriceGrid;

    @NonNull
    public final AppCompatTextView listPriceInlineGrid;

    @NonNull
    public final AppCompatTextView seePriceInCartGridView;

    /**
     * Typed as ImageView, so the view carrying this id must be an ImageView or a subclass, or bind
     * fails on the cast.
     */
    @NonNull
    public final ImageView spaceBetweenListPriceAndDiscountPrice;

    /**
     * Returns the ConstraintLayout root that bind received; all six child fields are descendants
     * of it.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "getRoot",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    private ContentPriceGridWithSeeInCartBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView discountPriceGrid,
            @NonNull ConstraintLayout inCartDiscountLayoutGridView,
            @NonNull AppCompatTextView listPriceGrid, @NonNull AppCompatTextView listPriceInlineGrid,
            @NonNull AppCompatTextView seePriceInCartGridView,
            @NonNull ImageView spaceBetweenListPriceAndDiscountPrice) {
                this.rootView = rootView;
                this.discountPriceGrid = discountPriceGrid;
                this.inCartDiscountLayoutGridView = inCartDiscountLayoutGridView;
                this.listPriceGrid = listPriceGrid;
                this.listPriceInlineGrid = listPriceInlineGrid;
                this.seePriceInCartGridView = seePriceInCartGridView;
                this.spaceBetweenListPriceAndDiscountPrice
                        = spaceBetweenListPriceAndDiscountPrice;
    }
    /**
     * Inflates detached, with no parent to supply layout params.
     */
    @NonNull
    public static ContentPriceGridWithSeeInCartBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "inflate",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    @NonNull
    public static
            ContentPriceGridWithSeeInCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater is told not to attach, so bind gets the layout root. An attach request
            // is then met by addView, which throws, and is caught, if parent is null.
            View root = inflater.inflate(R.layout.content_price_grid_with_see_in_cart, parent,
                                     false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "inflate",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    @NonNull
    public static ContentPriceGridWithSeeInCartBinding bind(@NonNull View rootView) {
        try {
            int id;
            // id is updated before each lookup, so a break leaves it holding the id that failed.
            // Example: if the first two views exist but list_price_grid does not, id is
            // R.id.list_price_grid when control leaves the block.
            missingId: {
                id = R.id.discount_price_grid;
                AppCompatTextView discountPriceGrid = ViewBindings.findChildViewById(rootView, id);
                if (discountPriceGrid == null) {
                    break missingId;
                }

                id = R.id.in_cart_discount_layout_grid_view;
                // The generic lookup result is cast to ConstraintLayout here; a view of another
                // class with this id throws ClassCastException, which is caught.
                ConstraintLayout inCartDiscountLayoutGridView
                     = ViewBindings.findChildViewById(rootView, id);
                if (inCartDiscountLayoutGridView == null) {
                    break missingId;
                }

                id = R.id.list_price_grid;
                AppCompatTextView listPriceGrid = ViewBindings.findChildViewById(rootView, id);
                if (listPriceGrid == null) {
                    break missingId;
                }

                id = R.id.list_price_inline_grid;
                AppCompatTextView listPriceInlineGrid = ViewBindings.findChildViewById(rootView, id);
                if (listPriceInlineGrid == null) {
                    break missingId;
                }

                // The fifth check; only the first missing id is reported, so a layout that lacks
                // this view and an earlier one reports only the earlier one.
                id = R.id.see_price_in_cart_grid_view;
                AppCompatTextView seePriceInCartGridView
                     = ViewBindings.findChildViewById(rootView, id);
                if (seePriceInCartGridView == null) {
                    break missingId;
                }

                // The sixth and last lookup; the ImageView type means a plain View with this id is
                // rejected by the cast.
                id = R.id.space_between_list_price_and_discount_price;
                ImageView spaceBetweenListPriceAndDiscountPrice
                        = ViewBindings.findChildViewById(rootView, id);
                if (spaceBetweenListPriceAndDiscountPrice == null) {
                    break missingId;
                }

                // The root is cast to ConstraintLayout only after all six lookups pass, so a
                // missing child is reported ahead of a wrong root type.
                return new ContentPriceGridWithSeeInCartBinding((ConstraintLayout) rootView,
                discountPriceGrid, inCartDiscountLayoutGridView, listPriceGrid,
                listPriceInlineGrid, seePriceInCartGridView, spaceBetweenListPriceAndDiscountPrice);
            }
            // Turns the failing id into its full resource name for the message; the
            // NullPointerException thrown next is caught by the block below.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "bind",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }
}
