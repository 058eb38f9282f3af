/*
 * Shows a one-button warning. Once the fragment has an activity, init joins two message strings
 * with a space and sets the first button from ids_btn_ok, all through the CustomDialogFragment2
 * setters.
 */
package com.melvovan.mobile.myaccount.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.myaccount.R;

@SuppressWarnings("unused")
public class AddressUpdateWarningDialog extends CustomDialogFragment2 {

    public AddressUpdateWarningDialog() {

    }

    @Override
    public void init() {

        try {
            Context activity = getActivity();
            // getActivity is null while the fragment is detached. Returning early leaves the
            // message and button unset instead of failing on getString.
            if (activity == null) {
                return;
            }
            // msgAddressNotUpdatedYet + " " + msgSelectNewShippingMethod
            super.setMessage(activity.getString(R.string.ids_msg_address_not_updated_yet) + " " +
                    activity.getString(R.string.ids_msg_select_new_shipping_method));
            super.setButton0(activity.getString(R.string.ids_btn_ok));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init",e,"MyAccount");
        }

    }
}
