/*
 * Builds a two-button confirmation for removing a review, with Cancel on button0 and a delete
 * label on button1. newInstance hands the callback to the base class. init fills the message and
 * both labels when an activity is present.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class ReviewDeleteDialog extends CustomDialogFragment2 {

    /**
     * When construction throws, the exception is reported under Commons and the caller gets null.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            CustomDialogFragment2 questionDialog = new ReviewDeleteDialog();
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
            // Without an activity, the message and labels are never set, since there is no context
            // for the resources.
            if (context == null) {
                return;
            }
            setMessage(context.getString(R.string.ids_msg_remove_review_confirmation));
            setButton0(context.getString(R.string.ids_btn_cancel));
            setButton1(context.getString(R.string.ids_lnk_delete));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("init", exception, "Commons");
        }
    }

}
