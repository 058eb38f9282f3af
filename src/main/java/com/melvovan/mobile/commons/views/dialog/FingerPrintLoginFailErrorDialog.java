/*
 * Builds a dialog reporting a failed fingerprint login. newInstance attaches the caller's
 * callback, and init sets a message and a single OK button, with no title.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class FingerPrintLoginFailErrorDialog extends CustomDialogFragment2 {

    /**
     * Dialog that tells the user that the fingerprint login failed.
     *
     * @param onDialogAction
     * @return CustomDialogFragment2
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            CustomDialogFragment2 dialog = new FingerPrintLoginFailErrorDialog();

            dialog.setOnDialogAction(onDialogAction);

            return dialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            return null;
        }
    }

    @Override
    public void init() {
        try {
            Context context = getActivity();

            // getActivity() returns null when the fragment is not attached to an activity; the
            // strings are read from resources through that context, so in that case no text is
            // set.
            if (context != null) {
                super.setMessage(context.getString(R.string.ids_err_fingerprint_login_fail));
                super.setButton0(context.getString(R.string.ids_btn_ok));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }
}
