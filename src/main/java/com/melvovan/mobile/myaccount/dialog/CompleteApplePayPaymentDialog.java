/*
 * Shows a single-button notice. newInstance attaches the caller's OnDialogAction to a new
 * instance. When the fragment has an activity, init sets the message from
 * ids_lbl_complete_apple_pay_with_iphone and one button from ids_btn_ok.
 */
package com.melvovan.mobile.myaccount.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.myaccount.R;

@SuppressWarnings("unused")
public class CompleteApplePayPaymentDialog extends CustomDialogFragment2 {

    /**
     * A failure while building the dialog or attaching its callback is passed to handleException,
     * and the method returns null.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction del) {
        try {
            CustomDialogFragment2 frag = new CompleteApplePayPaymentDialog();
            frag.setOnDialogAction(del);
            return frag;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance",e,"MyAccount");
            return null;
        }
    }

    public CompleteApplePayPaymentDialog() {
    }

    @Override
    public void init() {
        try {
            Context activity = getActivity();
            // getActivity returns null while the fragment is detached, so init returns without
            // setting the message or button.
            if (activity == null) {
                return;
            }

            super.setMessage(activity.getString(R.string.ids_lbl_complete_apple_pay_with_iphone));
            super.setButton0(activity.getString(R.string.ids_btn_ok));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init",e,"MyAccount");
        }
    }
}
