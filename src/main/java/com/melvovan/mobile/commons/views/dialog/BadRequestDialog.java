/*
 * Shows a fixed bad-request error dialog with a title, a message and one dismiss button.
 * newInstance attaches the action callback, and init fills in the strings once an activity is
 * available.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class BadRequestDialog extends CustomDialogFragment2 {

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            BadRequestDialog badRequestDialog = new BadRequestDialog();
            badRequestDialog.setOnDialogAction(onDialogAction);
            return badRequestDialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            // A failure is reported to the shared handler and null is returned to the caller.
            return null;
        }
    }

    @Override
    public void init() {
        try {
            Context context = getActivity();
            // Without a host activity the strings cannot be loaded, so init leaves the dialog
            // unset.
            if (context == null) {
                return;
            }

            super.setTitle(context.getString(R.string.ids_ttl_error_a));
            super.setMessage(context.getString(R.string.ids_err_bad_request));
            // Dismiss uses slot 0, so the action callback receives it as button 0.
            super.setButton0(context.getString(R.string.ids_btn_dismiss));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }
}
