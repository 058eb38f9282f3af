/*
 * Builds a two-button confirmation for resetting the cache settings, with Cancel on button0 and
 * Yes on button1. newInstance stores the callback through the base class. init sets the message
 * and both labels once an activity is attached.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class ResetCacheSettingsDialog extends CustomDialogFragment2 {

    /**
     * Returns null after reporting any exception thrown while the dialog is built.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            CustomDialogFragment2 questionDialog = new ResetCacheSettingsDialog();
            questionDialog.setOnDialogAction(onDialogAction);
            return questionDialog;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("newInstance", exception, "Commons");
        }
        return null;
    }

    @Override
    public void init() {

        try {
            Context context = getActivity();
            // The early exit leaves the message and both buttons blank in an unattached fragment.
            if (context == null) {
                return;
            }
            setMessage(context.getString(R.string.ids_txt_reset_cache_settings_confirm));
            setButton0(context.getString(R.string.ids_btn_cancel));
            setButton1(context.getString(R.string.ids_btn_yes));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("init", exception, "Commons");
        }
    }

}
