/*
 * Callback for the shipping method list request of ShippingMethodsActivity. After BaseCallback
 * handles the reply, a successful body is drawn into the activity's container by
 * CheckOutUtil.createShippingMethodsList, which replaces any rows drawn before.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import androidx.fragment.app.FragmentActivity;

import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.CheckOutUtil;
import com.melvovan.mobile.core.models.legacy.shipping.ShippingMethodListModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Draws the shipping methods the server returns for the order, with the current service checked.
 */
class ShippingMethodsActivity$3 extends BaseCallback<ShippingMethodListModel> {

    final ShippingMethodsActivity activity;

    ShippingMethodsActivity$3(ShippingMethodsActivity activity, FragmentActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ShippingMethodListModel> call, Response<ShippingMethodListModel> response) {
        super.onResponse(call, response);
        // A failed reply or a null body keeps the rows already shown.
        if (!response.isSuccessful() || response.body() == null) return;
        try {
            // Clearing first stops a repeated reply from stacking a second set of rows.
            ShippingMethodsActivity.access$000(activity).removeAllViews();
            String selected = ShippingMethodsActivity.access$100(activity);
            // A null selection becomes -1, and "12" gives 12. A non-numeric string throws
            // NumberFormatException, which is handled below and leaves the container empty.
            int selectedServiceID = selected == null ? -1 : Integer.parseInt(selected);
            CheckOutUtil.createShippingMethodsList(activity, ShippingMethodsActivity.access$000(activity),
                    response.body().getShipMethodList(), selectedServiceID);
        } catch (Exception e) {
            NonBusinessUtils.handleException(e);
        }
    }
}
