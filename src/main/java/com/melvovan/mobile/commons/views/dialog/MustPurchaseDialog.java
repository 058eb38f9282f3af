/*
 * Builds a single-button notice that a purchase is needed before writing a review. newInstance
 * attaches the callback. init puts the message and an OK label on button0 when the fragment has an
 * activity.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class MustPurchaseDialog extends CustomDialogFragment2 {

    /**
     * The caller receives null if an exception occurs here, because it is reported and not
     * rethrown.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            CustomDialogFragment2 errorDialog = new MustPurchaseDialog();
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
            // The early exit leaves the message and the button label empty when no activity is
            // attached.
            if (context == null) {
                return;
            }
            setMessage(context.getString(R.string.ids_err_in_order_to_write_review));
            setButton0(context.getString(R.string.ids_btn_ok));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("init", exception, "Commons");
        }
    }

}
