/*
 * Asks the user to confirm leaving the app for a browser, with a cancel button and a confirm
 * button. When the arguments carry a non-empty "externalPaymentName", that name is filled into a
 * redirect-to-external-website message and confirm reads OK. Otherwise a generic leave-the-app
 * message is shown and confirm reads Yes. Both newInstance variants attach the action callback;
 * only the second attaches arguments.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;
import android.os.Bundle;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.utils.CMSUtils;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;

public class AskExternalBrowserDialog extends CustomDialogFragment2 {

    /**
     * This variant sets no arguments, so init always takes the generic leave-the-app branch.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            AskExternalBrowserDialog askExternalBrowserDialog = new AskExternalBrowserDialog();
            askExternalBrowserDialog.setOnDialogAction(onDialogAction);
            return askExternalBrowserDialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            return null;
        }
    }

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction, Bundle bundle) {
        try {
            AskExternalBrowserDialog askExternalBrowserDialog = new AskExternalBrowserDialog();
            // A null bundle is not attached, which again leads init into the generic branch.
            if (bundle != null) {
                askExternalBrowserDialog.setArguments(bundle);
            }
            askExternalBrowserDialog.setOnDialogAction(onDialogAction);
            return askExternalBrowserDialog;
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

            Bundle bundle = getArguments();
            // A missing or empty name falls through to the generic message, so the template is
            // never filled with an empty value.
            if (bundle != null && !StringUtil.isNullOrEmpty(bundle.getString("externalPaymentName"))) {
                String externalPayment = bundle.getString("externalPaymentName");
                String message = getResources().getString(
                        R.string.ids_msg_redirect_to_external_website
                );
                // parameterReplace puts the payment name into the redirect template loaded just
                // above.
                message = CMSUtils.parameterReplace(message, externalPayment);
                super.setMessage(message);
                super.setButton1(context.getString(R.string.ids_btn_ok));
            } else {
                super.setMessage(context.getString(R.string.ids_msg_leave_app_and_open_browser));
                super.setButton1(context.getString(R.string.ids_btn_yes));
            }
            // Cancel is set in both branches and always takes slot 0; the confirm button takes
            // slot 1.
            super.setButton0(context.getString(R.string.ids_btn_cancel));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }
}
