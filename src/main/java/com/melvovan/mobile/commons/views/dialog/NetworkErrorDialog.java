/*
 * Builds a network-error notice with a title, a try-later message and one Dismiss button. Unlike
 * the other dialogs here, its only button is button2, not button0. newInstance sets the callback,
 * and init fills the texts when an activity is attached.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class NetworkErrorDialog extends CustomDialogFragment2 {

    /**
     * After a reported exception the method falls through and returns null.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            CustomDialogFragment2 errorDialog = new NetworkErrorDialog();
            errorDialog.setOnDialogAction(onDialogAction);
            return errorDialog;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("newInstance", exception, "Commons");
        }
        return null;
    }

    @Override
    public void init() {

        try {
            Context context = getActivity();
            // Returning here leaves the title, the message and the Dismiss label all unset.
            if (context == null) {
                return;
            }
            setTitle(context.getString(R.string.ids_ttl_network_error));
            setMessage(context.getString(R.string.ids_rwd_lbl_error_occurred_try_later));
            setButton2(context.getString(R.string.ids_btn_dismiss));

        } catch (Exception exception) {
            HandleExceptionUtils.handleException("init", exception, "Commons");
        }
    }

}
