/*
 * Wires a DetailsFragment to its inflated layout through Butter Knife. The constructor looks up
 * each required view by id and writes it into the fragment's fields. It also attaches click
 * handlers to the expiry-date and shipping-weight labels, and both route to the same fragment
 * method. The binder keeps the fragment and the two clickable labels so that unbind can clear the
 * fields and detach the listeners; unbind is meant to run once, after the constructor, when the
 * fragment's view goes away.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public class DetailsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private DetailsFragment target;
    /**
     * Expiry-date label, kept only so unbind can remove its click listener.
     */
    private View view7f0903ca;
    /**
     * Shipping-weight label, kept for the same reason.
     */
    private View view7f090a4a;

    public DetailsFragment_ViewBinding(final DetailsFragment target, View view) {
        this.target = target;
        // Each findRequired lookup throws IllegalStateException naming the field if the id is
        // absent from the layout. The AsType form also fails if the view is not the declared
        // class, so a layout change that drops or retypes a view fails here rather than later in
        // the fragment.
        target.contentContainer = Utils.findRequiredView(view, R.id.fragment_product_detail_details_container, "field 'contentContainer'");
        target.prodOverviewMoreWebviewWrapperLinearLayout = Utils.findRequiredViewAsType(view, R.id.prod_overview_more_webview_wrapper, "field 'prodOverviewMoreWebviewWrapperLinearLayout'", LinearLayout.class);
        target.supplementFactsWebviewWrapperLinearLayout = Utils.findRequiredViewAsType(view, R.id.supp_facts_webview_wrapper, "field 'supplementFactsWebviewWrapperLinearLayout'", LinearLayout.class);
        target.specialNoteWebviewWrapperLinearLayout = Utils.findRequiredViewAsType(view, R.id.special_note_webview_wrapper, "field 'specialNoteWebviewWrapperLinearLayout'", LinearLayout.class);
        target.llExpDate = Utils.findRequiredViewAsType(view, R.id.exp_date_wrap, "field 'llExpDate'", LinearLayout.class);
        target.txtExpDate = Utils.findRequiredViewAsType(view, R.id.exp_date_txt, "field 'txtExpDate'", TextView.class);
        // One lookup serves both the field and the click binding, and the description names both,
        // so a missing-view error says what depended on it.
        View label = Utils.findRequiredView(view, R.id.exp_date_lbl, "field 'txtExpDateLabel' and method 'specificationItem_OnClick'");
        target.txtExpDateLabel = Utils.castView(label, R.id.exp_date_lbl, "field 'txtExpDateLabel'", TextView.class);
        this.view7f0903ca = label;
        // The debouncing listener drops a click that arrives while one is already being handled,
        // so a quick double tap calls the handler once. The clicked view is passed so
        // specificationItem_OnClick can tell the two labels apart.
        label.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.specificationItem_OnClick(clicked);
            }
        });
        target.llShipWeight = Utils.findRequiredViewAsType(view, R.id.shipping_weight_wrap, "field 'llShipWeight'", LinearLayout.class);
        target.txtShipWeight = Utils.findRequiredViewAsType(view, R.id.shipping_weight_txt, "field 'txtShipWeight'", TextView.class);
        // Reuses the label local; the expiry-date label is already stored in view7f0903ca.
        label = Utils.findRequiredView(view, R.id.shipping_weight_lbl, "field 'txtShipWeightLabel' and method 'specificationItem_OnClick'");
        target.txtShipWeightLabel = Utils.castView(label, R.id.shipping_weight_lbl, "field 'txtShipWeightLabel'", TextView.class);
        this.view7f090a4a = label;
        label.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.specificationItem_OnClick(clicked);
            }
        });
        target.txtProdCode = Utils.findRequiredViewAsType(view, R.id.product_code, "field 'txtProdCode'", TextView.class);
        target.txtUpcCode = Utils.findRequiredViewAsType(view, R.id.upc_code, "field 'txtUpcCode'", TextView.class);
        target.txtPackQty = Utils.findRequiredViewAsType(view, R.id.package_qty, "field 'txtPackQty'", TextView.class);
        target.txtDimen = Utils.findRequiredViewAsType(view, R.id.dimension, "field 'txtDimen'", TextView.class);
        target.txtImportantNote = Utils.findRequiredViewAsType(view, R.id.important_note, "field 'txtImportantNote'", TextView.class);
    }

    public void unbind() {
        DetailsFragment target = this.target;
        // A second unbind is refused rather than silently ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the held reference first makes any later call hit the exception above.
            this.target = null;
            target.contentContainer = null;
            target.prodOverviewMoreWebviewWrapperLinearLayout = null;
            target.supplementFactsWebviewWrapperLinearLayout = null;
            target.specialNoteWebviewWrapperLinearLayout = null;
            target.llExpDate = null;
            target.txtExpDate = null;
            target.txtExpDateLabel = null;
            target.llShipWeight = null;
            target.txtShipWeight = null;
            target.txtShipWeightLabel = null;
            target.txtProdCode = null;
            target.txtUpcCode = null;
            target.txtPackQty = null;
            target.txtDimen = null;
            target.txtImportantNote = null;
            // The anonymous listener captures the fragment, so detaching it stops the label from
            // keeping the fragment reachable after its fields are cleared.
            this.view7f0903ca.setOnClickListener(null);
            this.view7f0903ca = null;
            this.view7f090a4a.setOnClickListener(null);
            this.view7f090a4a = null;
        }
    }
}
