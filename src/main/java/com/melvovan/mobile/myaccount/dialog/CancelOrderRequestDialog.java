/*
 * Shows a two-button confirmation. newInstance creates the dialog and attaches the caller's
 * OnDialogAction. Once an activity is available, init fills the message from
 * ids_msg_cancel_entire_order, button0 from ids_btn_cancel and button1 from ids_lbl_cancel_order.
 */
package com.melvovan.mobile.myaccount.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.myaccount.R;

/**
 * This dialog asks the user to confirm cancelling the entire order.
 */
@SuppressWarnings("unused")
public class CancelOrderRequestDialog extends CustomDialogFragment2 {

    /**
     * If creating or wiring the dialog throws, the exception goes to handleException and null is
     * returned, so a caller should check the result before showing it.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction del) {
        try {
            CustomDialogFragment2 frag = new CancelOrderRequestDialog();
            frag.setOnDialogAction(del);
            return frag;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance",e,"MyAccount");
            return null;
        }
    }

    public CancelOrderRequestDialog() {
    }

    @Override
    public void init() {
        try {
            Context activity = getActivity();
            // A null activity means the fragment is detached, so init returns and leaves the text
            // unset.
            if (activity == null) {
                return;
            }

            super.setMessage(activity.getString(R.string.ids_msg_cancel_entire_order));
            super.setButton0(activity.getString(R.string.ids_btn_cancel));
            super.setButton1(activity.getString(R.string.ids_lbl_cancel_order));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init",e,"MyAccount");
        }
    }


}
