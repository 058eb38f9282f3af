/*
 * Builds a one-button error dialog for a page that failed to load with a certificate error:
 * newInstance attaches the caller's OnDialogAction, and init sets the title, message and OK button
 * and makes the dialog non-cancelable.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class WebsiteCertificateErrorDialog extends CustomDialogFragment2 {

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            final CustomDialogFragment2 dialog = new WebsiteCertificateErrorDialog();
            dialog.setOnDialogAction(onDialogAction);
            return dialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
        }
        return null;
    }

    @Override
    public void init() {
        try {

            final Context context = getActivity();
            if (context == null) {
                return;
            }

            setTitle(context.getString(R.string.ids_ttl_website_certificate_error));
            setMessage(context.getString(R.string.ids_err_checkout_error_loading_page));
            setButton0(context.getString(R.string.ids_btn_ok));
            // With cancel turned off, back presses and outside touches do not dismiss the dialog,
            // leaving the OK button as the way to close it.
            setCancelable(false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }

}
