/*
 * Binds a ProductListFragmentR to its layout with Butter Knife. The constructor fills the list,
 * count, menu, filter and description views into the fragment's fields, attaches debounced click
 * handlers to three buttons, and loads two strings from resources. The best-seller swap button and
 * the regular swap button both call onSwapButtonClicked, so that handler receives the clicked
 * ImageButton and can tell which one fired. The binder holds the fragment and the three buttons
 * until unbind, which must run once after construction and clears the view fields and listeners.
 */
package com.melvovan.mobile.content.plp.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;

public class ProductListFragmentR_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and null after unbind; that null is how a repeated unbind is
     * detected.
     */
    private ProductListFragmentR target;
    /**
     * The three buttons are kept only so unbind can remove their listeners.
     */
    private View view7f09086f;
    private View view7f090871;
    private View view7f090875;

    public ProductListFragmentR_ViewBinding(final ProductListFragmentR target, View view) {
        this.target = target;
        // Must be the RecyclerViewWithEmptyView subclass; a plain RecyclerView at this id fails
        // the type check with IllegalStateException.
        target.mProductInfoListView = Utils.findRequiredViewAsType(view, R.id.product_info_list, "field 'mProductInfoListView'", RecyclerViewWithEmptyView.class);
        target.mProductCountTextView = Utils.findRequiredViewAsType(view, R.id.productlist_productcount_textview, "field 'mProductCountTextView'", TextView.class);
        target.mPeekabooBestSellersMenu = Utils.findRequiredViewAsType(view, R.id.peekaboo_best_sellers_menu, "field 'mPeekabooBestSellersMenu'", RelativeLayout.class);
        // Looked up once and used for both the typed field and the listener, so the field and the
        // handler always refer to the same view.
        View button = Utils.findRequiredView(view, R.id.productlist_bestseller_swap_button, "field 'mSwapInBestSellerButton' and method 'onSwapButtonClicked'");
        target.mSwapInBestSellerButton = Utils.castView(button, R.id.productlist_bestseller_swap_button, "field 'mSwapInBestSellerButton'", ImageButton.class);
        this.view7f09086f = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                // castParam converts the clicked View to ImageButton for the handler's parameter,
                // and throws IllegalStateException naming doClick and onSwapButtonClicked if the
                // cast fails.
                target.onSwapButtonClicked(Utils.castParam(clicked, "doClick", 0, "onSwapButtonClicked", 0, ImageButton.class));
            }
        });
        target.mPeekabooCategoryTitle = Utils.findRequiredViewAsType(view, R.id.peekaboo_category_title, "field 'mPeekabooCategoryTitle'", TextView.class);
        target.mPeekabooMenu = Utils.findRequiredViewAsType(view, R.id.peekaboo_product_list_menu, "field 'mPeekabooMenu'", ConstraintLayout.class);
        button = Utils.findRequiredView(view, R.id.productlist_filter_sort_button, "field 'mFilterSortButton' and method 'onFilterSortButtonClicked'");
        // Must be a Button; castView throws if the layout puts another view type here.
        target.mFilterSortButton = Utils.castView(button, R.id.productlist_filter_sort_button, "field 'mFilterSortButton'", Button.class);
        this.view7f090871 = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onFilterSortButtonClicked(Utils.castParam(clicked, "doClick", 0, "onFilterSortButtonClicked", 0, Button.class));
            }
        });
        // A second button routed to onSwapButtonClicked; the handler gets the pressed button as
        // its argument, and that is how the two callers differ.
        button = Utils.findRequiredView(view, R.id.productlist_swap_button, "field 'mSwapButton' and method 'onSwapButtonClicked'");
        target.mSwapButton = Utils.castView(button, R.id.productlist_swap_button, "field 'mSwapButton'", ImageButton.class);
        this.view7f090875 = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onSwapButtonClicked(Utils.castParam(clicked, "doClick", 0, "onSwapButtonClicked", 0, ImageButton.class));
            }
        });
        target.mFiltersRecyclerView = Utils.findRequiredViewAsType(view, R.id.productlist_filters_recyclerview, "field 'mFiltersRecyclerView'", RecyclerView.class);
        target.mDescriptionText = Utils.findRequiredViewAsType(view, R.id.productlist_description, "field 'mDescriptionText'", TextView.class);
        // Untyped lookup, so any View subclass is accepted for the separator.
        target.separator = Utils.findRequiredView(view, R.id.productlist_separator, "field 'separator'");
        // The strings are read through the bound view's Context; they are plain fields and unbind
        // does not clear them.
        Resources resources = view.getContext().getResources();
        target.stringNumberOfResults = resources.getString(R.string.number_of_results);
        target.stringSearchProhibitedProductsError = resources.getString(R.string.search_prohibited_products_error);
    }

    public void unbind() {
        ProductListFragmentR target = this.target;
        // A second call throws here instead of failing on the already-null buttons below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mProductInfoListView = null;
            target.mProductCountTextView = null;
            target.mPeekabooBestSellersMenu = null;
            target.mSwapInBestSellerButton = null;
            target.mPeekabooCategoryTitle = null;
            target.mPeekabooMenu = null;
            target.mFilterSortButton = null;
            target.mSwapButton = null;
            target.mFiltersRecyclerView = null;
            target.mDescriptionText = null;
            target.separator = null;
            // Detaching each listener drops the captured fragment from the button, so the fragment
            // is not held through its views.
            this.view7f09086f.setOnClickListener(null);
            this.view7f09086f = null;
            this.view7f090871.setOnClickListener(null);
            this.view7f090871 = null;
            this.view7f090875.setOnClickListener(null);
            this.view7f090875 = null;
        }
    }
}
