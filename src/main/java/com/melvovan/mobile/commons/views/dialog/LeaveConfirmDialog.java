/*
 * Builds a question dialog about leaving, with a message and two buttons, Cancel and Leave.
 * newInstance passes the caller's callback to the base class. init sets the texts once the
 * fragment has an activity.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class LeaveConfirmDialog extends CustomDialogFragment2 {

    /**
     * Yields null only when an exception is caught and reported, so the caller must handle a
     * missing dialog.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            CustomDialogFragment2 questionDialog = new LeaveConfirmDialog();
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
            // With no attached activity the message and buttons stay unset, because the strings
            // cannot be resolved.
            if (context == null) {
                return;
            }
            setMessage(context.getString(R.string.ids_msg_leave_forgot_password));
            setButton0(context.getString(R.string.ids_btn_cancel));
            setButton1(context.getString(R.string.ids_lbl_leave));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("init", exception, "Commons");
        }
    }

}
