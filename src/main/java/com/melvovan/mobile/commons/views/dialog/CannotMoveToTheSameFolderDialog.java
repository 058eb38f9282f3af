/*
 * Shows a message that an item cannot be moved or copied into the same folder, with one OK button.
 * newInstance attaches the action callback, and init sets the text once an activity is available.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class CannotMoveToTheSameFolderDialog extends CustomDialogFragment2 {

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            CannotMoveToTheSameFolderDialog cannotMoveToTheSameFolderDialog = new CannotMoveToTheSameFolderDialog();
            cannotMoveToTheSameFolderDialog.setOnDialogAction(onDialogAction);
            return cannotMoveToTheSameFolderDialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            // A failure goes to the shared handler and null is returned, so callers must check it.
            return null;
        }
    }

    @Override
    public void init() {
        try {
            Context context = getActivity();
            // Without a host activity nothing is set; there is no title, only the message and the
            // button.
            if (context == null) {
                return;
            }

            super.setMessage(context.getString(R.string.ids_msg_cannot_move_copy_to_same_folder));
            super.setButton0(context.getString(R.string.ids_btn_ok));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }
}
