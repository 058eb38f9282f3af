/*
 * Shows a fixed connection-error dialog telling the user the app timed out, with one dismiss
 * button. newInstance attaches the action callback, and init sets the title, message and button
 * once an activity is available.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class ApiTimeoutDialog extends CustomDialogFragment2 {

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            ApiTimeoutDialog apiTimeoutDialog = new ApiTimeoutDialog();
            apiTimeoutDialog.setOnDialogAction(onDialogAction);
            return apiTimeoutDialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            // A failure is reported to the shared handler and null is returned to the caller.
            return null;
        }
    }

    @Override
    public void init() {
        try {
            // With no host activity the strings cannot be resolved, so init returns with nothing
            // set.
            Context context = getActivity();
            if (context == null) {
                return;
            }

            super.setTitle(context.getString(R.string.ids_ttl_connection_error));
            super.setMessage(context.getString(R.string.ids_msg_app_timed_out));
            // Dismiss sits in button slot 0, which is where the action callback will see it.
            super.setButton0(context.getString(R.string.ids_btn_dismiss));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }
}
