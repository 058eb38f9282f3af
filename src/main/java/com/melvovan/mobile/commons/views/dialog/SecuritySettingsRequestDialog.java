/*
 * Builds a title-less two-button dialog about enabling fingerprint capability: newInstance
 * attaches the caller's OnDialogAction, and init sets the message plus a dismiss button and a
 * settings button from string resources.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class SecuritySettingsRequestDialog extends CustomDialogFragment2 {

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            final CustomDialogFragment2 dialog = new SecuritySettingsRequestDialog();
            dialog.setOnDialogAction(onDialogAction);
            return dialog;
        } catch (Exception e) {
            // If construction throws, the error goes to the shared handler and null is returned
            // instead of a dialog.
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

            // No title is set here, so the dialog carries only this message and its two buttons.
            setMessage(context.getString(R.string.ids_txt_enable_fingerprint_capability));
            setButton0(context.getString(R.string.ids_btn_dismiss));
            setButton1(context.getString(R.string.ids_gen_settings_a));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }

}
