/*
 * Builds a single-button notice telling the user they must be a customer to ask a question.
 * newInstance wires the callback. init sets the message and an OK label on button0 once an
 * activity exists.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class MustBeCustomerToAskDialog extends CustomDialogFragment2 {

    /**
     * Null comes back only if construction throws, after the exception is passed to
     * HandleExceptionUtils.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            CustomDialogFragment2 errorDialog = new MustBeCustomerToAskDialog();
            errorDialog.setOnDialogAction(onDialogAction);
            return errorDialog;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("newInstance", exception, "Commons");
        }
        return null;
    }

    @Override
    public void init() {

        try {
            Context context = getActivity();
            // The check guards the string lookups below, and returning here leaves the notice
            // blank.
            if (context == null) {
                return;
            }
            setMessage(context.getString(R.string.ids_ask_question_melvovan_customer));
            setButton0(context.getString(R.string.ids_btn_ok));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("init", exception, "Commons");
        }
    }

}
