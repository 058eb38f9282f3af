/*
 * Builds a single-button notice that a purchase is needed before answering. newInstance passes the
 * callback to the base class. init sets the message and the OK label on button0 when an activity
 * is available.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class MustPurchaseToAnswerDialog extends CustomDialogFragment2 {

    /**
     * Null is returned in place of a dialog when creation throws, so callers must check for it.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            CustomDialogFragment2 errorDialog = new MustPurchaseToAnswerDialog();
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
            // An unattached fragment gets no texts, since the resources cannot be read without a
            // context.
            if (context == null) {
                return;
            }
            setMessage(context.getString(R.string.ids_must_purchase_to_answer));
            setButton0(context.getString(R.string.ids_btn_ok));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("init", exception, "Commons");
        }
    }

}
