/*
 * Shows a one-button dialog whose message comes from the "message" argument. newInstance attaches
 * the optional arguments bundle and the action callback. init reads the bundle once a host
 * activity is available, sets the message and adds a close button.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;
import android.os.Bundle;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;

public class AccountSuspendedDialog extends CustomDialogFragment2 {
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction, Bundle bundle) {
        try {
            AccountSuspendedDialog accountSuspendedDialog = new AccountSuspendedDialog();
            // A null bundle leaves the fragment with no arguments, so init shows only the close
            // button and never sets a message.
            if (bundle != null) {
                accountSuspendedDialog.setArguments(bundle);
            }
            accountSuspendedDialog.setOnDialogAction(onDialogAction);
            return accountSuspendedDialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            return null;
        }
    }

    @Override
    public void init() {
        try {
            Context context = getActivity();
            if (context == null) {
                return;
            }
            String message = null;
            Bundle bundle = getArguments();
            // A missing or empty "message" leaves the base dialog's message unset rather than
            // showing a blank line.
            if (bundle != null && !StringUtil.isNullOrEmpty(bundle.getString("message"))) {
                message = bundle.getString("message");
                super.setMessage(message);
            }
            super.setButton0(context.getString(R.string.ids_lnk_close));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }
}
