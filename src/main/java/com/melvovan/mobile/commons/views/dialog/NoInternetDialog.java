/*
 * Builds a dialog reporting no internet connection. Its message asks the user to check the
 * connection, button0 dismisses and button1 offers to try again. newInstance attaches the
 * callback, and init sets the title, the message and both labels when the fragment has an
 * activity.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class NoInternetDialog extends CustomDialogFragment2 {

    /**
     * Yields null when construction fails, because the exception is caught and only reported.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            CustomDialogFragment2 errorDialog = new NoInternetDialog();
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
            // Without an activity, neither the texts nor the two button labels are applied.
            if (context == null) {
                return;
            }
            setTitle(context.getString(R.string.ids_ttl_network_error));
            setMessage(context.getString(R.string.ids_msg_check_internet_connection));
            setButton0(context.getString(R.string.ids_btn_dismiss));
            setButton1(context.getString(R.string.ids_msg_try_again_a));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("init", exception, "Commons");
        }
    }

}
