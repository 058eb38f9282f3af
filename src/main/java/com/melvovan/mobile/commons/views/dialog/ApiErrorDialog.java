/*
 * Shows a fixed server-error dialog with a title, a try-later message and one dismiss button.
 * newInstance only attaches the action callback, and init fills in the strings once an activity is
 * available.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class ApiErrorDialog extends CustomDialogFragment2 {

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            ApiErrorDialog apiErrorDialog = new ApiErrorDialog();
            apiErrorDialog.setOnDialogAction(onDialogAction);
            return apiErrorDialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            // On failure the handler is called and null is returned, so callers must check before
            // showing.
            return null;
        }
    }

    @Override
    public void init() {
        try {
            // Without a host activity no strings can be loaded, so the dialog stays empty.
            Context context = getActivity();
            if (context == null) {
                return;
            }

            super.setTitle(context.getString(R.string.ids_ttl_server_error));
            super.setMessage(context.getString(R.string.ids_rwd_lbl_error_occurred_try_later));
            // Only button slot 2 is used here, unlike the other fixed dialogs, which use slot 0.
            super.setButton2(context.getString(R.string.ids_btn_dismiss));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }
}
