/*
 * Builds a dialog that asks for a list title: newInstance attaches the caller's OnDialogAction,
 * and init sets the title, a message, a text field and Cancel and OK buttons from string
 * resources.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class SaveSearchTitleDialog extends CustomDialogFragment2 {

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            final CustomDialogFragment2 dialog = new SaveSearchTitleDialog();
            dialog.setOnDialogAction(onDialogAction);
            return dialog;
        } catch (Exception e) {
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

            setTitle(context.getString(R.string.ids_lbl_list_title));
            setMessage(context.getString(R.string.ids_txt_save_list_message));
            // The field starts with empty text; the second string comes from the save-list hint
            // resource.
            setEditText("", context.getString(R.string.ids_lbl_save_list_hint));
            // Cancel is button0 and OK is button1, so the OnDialogAction must tell the two button
            // indices apart.
            setButton0(context.getString(R.string.ids_btn_cancel));
            setButton1(context.getString(R.string.ids_btn_ok));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }

}
