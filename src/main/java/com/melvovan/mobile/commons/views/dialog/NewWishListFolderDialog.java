/*
 * Builds an input dialog for creating a new wish list. It has a title, an explanatory message, an
 * edit field labelled as the list title, and Cancel and Save buttons. newInstance sets only the
 * callback and passes no arguments, so the field never starts from a previous value. init fills
 * everything once an activity is attached.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class NewWishListFolderDialog extends CustomDialogFragment2 {

    /**
     * Returns null if creation throws, after reporting the exception under Commons.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            CustomDialogFragment2 questionDialog = new NewWishListFolderDialog();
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
            if (context == null) {
                return;
            }
            setTitle(context.getString(R.string.ids_lbl_create_list));
            setMessage(context.getString(R.string.ids_txt_add_new_list));
            // The first argument starts the field with no text, and the list-title string goes in
            // the second position.
            setEditText("", context.getString(R.string.ids_lbl_list_title));
            setButton0(context.getString(R.string.ids_btn_cancel));
            setButton1(context.getString(R.string.ids_btn_save));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("init", exception, "Commons");
        }
    }

}
