/*
 * Finds each required child of an order-history row view by resource id and stores it in the
 * matching field of the row holder; unbind later nulls those same fields. The constructor fills
 * the holder once, and unbind can run once only, because a second call finds the target already
 * cleared and throws.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class OrderHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder that receives the views; unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    private OrderHistoryAdapter.ViewHolder target;

    public OrderHistoryAdapter$ViewHolder_ViewBinding(OrderHistoryAdapter.ViewHolder target, View view) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field from the quoted description, when the id
        // is absent from the view or the view has another type, so every id below must exist in
        // the row layout.
        target.orderStatusText = Utils.findRequiredViewAsType(view, R.id.text_order_status, "field 'orderStatusText'", TextView.class);
        target.orderNumberText = Utils.findRequiredViewAsType(view, R.id.text_order_number, "field 'orderNumberText'", TextView.class);
        target.dateText = Utils.findRequiredViewAsType(view, R.id.text_date, "field 'dateText'", TextView.class);
        target.totalText = Utils.findRequiredViewAsType(view, R.id.text_total_cost, "field 'totalText'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.productImagesView = Utils.findRequiredViewAsType(view, R.id.recyclerview_product_images, "field 'productImagesView'", RecyclerView.class);
        target.completePaymentButton = Utils.findRequiredViewAsType(view, R.id.button_complete_payment, "field 'completePaymentButton'", Button.class);
        target.modifyOrderButton = Utils.findRequiredViewAsType(view, R.id.button_modify_order, "field 'modifyOrderButton'", Button.class);
        target.trackPackageButton = Utils.findRequiredViewAsType(view, R.id.button_track_package, "field 'trackPackageButton'", Button.class);
        target.reorderButton = Utils.findRequiredViewAsType(view, R.id.button_reorder, "field 'reorderButton'", Button.class);
        target.viewOrderDetailsButton = Utils.findRequiredViewAsType(view, R.id.button_view_order_details, "field 'viewOrderDetailsButton'", Button.class);
    }

    @Override
    public void unbind() {
        // The holder is read into a local so this binding's reference can be dropped before the
        // holder's fields are nulled.
        OrderHistoryAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.orderStatusText = null;
        target.orderNumberText = null;
        target.dateText = null;
        target.totalText = null;
        target.tvCopy = null;
        target.productImagesView = null;
        target.completePaymentButton = null;
        target.modifyOrderButton = null;
        target.trackPackageButton = null;
        target.reorderButton = null;
        target.viewOrderDetailsButton = null;
    }
}
