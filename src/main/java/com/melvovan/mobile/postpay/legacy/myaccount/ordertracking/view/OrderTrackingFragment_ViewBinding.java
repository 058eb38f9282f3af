/*
 * Wires an OrderTrackingFragment to its inflated layout with ButterKnife. The constructor looks up
 * seven views by resource id under the given root and stores them in the fragment's fields. It
 * then reads three strings from the root's resources into further fields. unbind clears the view
 * fields and drops the held fragment, so the fragment's view fields should be read only between
 * the two calls, and each binding object can be unbound once.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class OrderTrackingFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here marks the binding as spent.
     */
    private OrderTrackingFragment target;

    public OrderTrackingFragment_ViewBinding(OrderTrackingFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent under source or the
        // view is not of the given class, so a layout missing any of these seven views stops
        // binding at the first one.
        target.labelEstDelivery = Utils.findRequiredViewAsType(source, R.id.label_estimated_delivery, "field 'labelEstDelivery'", TextView.class);
        target.textEstDelivery = Utils.findRequiredViewAsType(source, R.id.text_est_delivery, "field 'textEstDelivery'", TextView.class);
        target.imageCarrierLogo = Utils.findRequiredViewAsType(source, R.id.image_carrier_logo, "field 'imageCarrierLogo'", ImageView.class);
        target.textCarrierName = Utils.findRequiredViewAsType(source, R.id.text_carrier_name, "field 'textCarrierName'", TextView.class);
        target.textTrackingNumber = Utils.findRequiredViewAsType(source, R.id.text_tracking_number, "field 'textTrackingNumber'", TextView.class);
        target.textCarrierWebsite = Utils.findRequiredViewAsType(source, R.id.text_carrier_website, "field 'textCarrierWebsite'", TextView.class);
        target.recyclerDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.recyclerview_delivery_status, "field 'recyclerDeliveryStatus'", RecyclerView.class);

        // The strings come from the root view's context, so they follow that context's locale and
        // configuration at bind time.
        Context context = source.getContext();
        Resources resources = context.getResources();

        target.estimatedDeliveryString = resources.getString(R.string.est_delivery);
        target.deliveryDateString = resources.getString(R.string.delivery_date);
        target.dateNotAvailableString = resources.getString(R.string.date_not_available);
    }

    @Override
    public void unbind() {
        OrderTrackingFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the seven views are cleared; the three strings stay set on the fragment.
        target.labelEstDelivery = null;
        target.textEstDelivery = null;
        target.imageCarrierLogo = null;
        target.textCarrierName = null;
        target.textTrackingNumber = null;
        target.textCarrierWebsite = null;
        target.recyclerDeliveryStatus = null;
    }
}
