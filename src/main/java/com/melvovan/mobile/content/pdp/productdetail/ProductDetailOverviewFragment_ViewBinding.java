/*
 * Binds a ProductDetailOverviewFragment to its layout with Butter Knife, writing the content
 * container and the overview wrapper layout into its fields; unbind later nulls both. No click
 * handlers are attached, so only the fragment reference is kept.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class ProductDetailOverviewFragment_ViewBinding implements Unbinder {
    private ProductDetailOverviewFragment target;

    public ProductDetailOverviewFragment_ViewBinding(ProductDetailOverviewFragment target, View view) {
        this.target = target;
        // Throws IllegalStateException if the container id is missing from the given view tree.
        target.contentContainer = Utils.findRequiredView(view, R.id.fragment_product_detail_overview_container, "field 'contentContainer'");
        target.prodOverviewWebviewWrapperLinearLayout = Utils.findRequiredViewAsType(view, R.id.prod_overview_webview_wrapper, "field 'prodOverviewWebviewWrapperLinearLayout'", LinearLayout.class);
    }

    public void unbind() {
        ProductDetailOverviewFragment target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.contentContainer = null;
            target.prodOverviewWebviewWrapperLinearLayout = null;
        }
    }
}
