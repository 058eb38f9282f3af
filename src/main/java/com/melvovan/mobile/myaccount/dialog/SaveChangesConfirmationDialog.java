/*
 * Asks the user to confirm with two buttons. newInstance gives a new instance the caller's
 * OnDialogAction. Once an activity is present, init fills the message from
 * ids_msg_save_changes_confirmation, button0 from ids_btn_cancel and button1 from ids_btn_yes.
 */
package com.melvovan.mobile.myaccount.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.myaccount.R;

@SuppressWarnings("unused")
public class SaveChangesConfirmationDialog extends CustomDialogFragment2 {

    /**
     * Any exception while creating the dialog or setting its callback goes to handleException, and
     * null is returned instead of a dialog.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction del) {
        try {
            CustomDialogFragment2 frag = new SaveChangesConfirmationDialog();
            frag.setOnDialogAction(del);
            return frag;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance",e,"MyAccount");
            return null;
        }
    }

    public SaveChangesConfirmationDialog() {
    }

    @Override
    public void init() {
        try {
            Context activity = getActivity();
            // A detached fragment has no activity, so init returns early and leaves the message
            // and buttons unset.
            if (activity == null) {
                return;
            }

            super.setMessage(activity.getString(R.string.ids_msg_save_changes_confirmation));
            super.setButton0(activity.getString(R.string.ids_btn_cancel));
            super.setButton1(activity.getString(R.string.ids_btn_yes));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init",e,"MyAccount");
        }
    }
}
