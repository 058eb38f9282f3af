/*
 * Builds a question dialog about leaving without saving. The negative choice is on button0 (No)
 * and the positive one on button1 (Yes). newInstance attaches the callback, and init fills the
 * message and both labels when an activity is present.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class LeaveWithoutSavingDialog extends CustomDialogFragment2 {

    /**
     * Returns null after a caught exception is reported under the Commons tag, so callers must
     * handle a missing dialog.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            CustomDialogFragment2 questionDialog = new LeaveWithoutSavingDialog();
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
            // This early return leaves the message and both labels unset when the fragment has no
            // activity.
            if (context == null) {
                return;
            }
            setMessage(context.getString(R.string.ids_txt_leave_without_saving));
            setButton0(context.getString(R.string.ids_lbl_no));
            setButton1(context.getString(R.string.ids_btn_yes));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("init", exception, "Commons");
        }
    }

}
