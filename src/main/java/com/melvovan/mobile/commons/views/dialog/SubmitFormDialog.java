/*
 * Builds a confirmation dialog shown before a form is submitted: newInstance attaches the caller's
 * OnDialogAction and init sets the confirmation message with Cancel and Submit buttons from string
 * resources.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class SubmitFormDialog extends CustomDialogFragment2 {

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            final CustomDialogFragment2 dialog = new SubmitFormDialog();
            dialog.setOnDialogAction(onDialogAction);
            return dialog;
        } catch (Exception e) {
            // Any exception during construction is passed to the shared handler and the caller
            // then receives null.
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

            setMessage(context.getString(R.string.ids_msg_submit_form_confirmation));
            // Cancel is button0 and Submit is button1, the same order as the other Cancel/OK
            // dialogs here.
            setButton0(context.getString(R.string.ids_btn_cancel));
            setButton1(context.getString(R.string.ids_lbl_submit));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }

}
