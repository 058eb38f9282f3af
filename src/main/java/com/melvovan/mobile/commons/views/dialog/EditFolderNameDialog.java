/*
 * Builds a dialog for renaming a folder and choosing whether it is private or shared, driven by
 * the caller's bundle. newInstance stores the bundle as the fragment's arguments. init reads
 * "title" to prefill the edit field and "shareType" to preselect a radio button, and also sets the
 * fixed title, message, cancel and save labels. getLayout names the layout resource for this
 * dialog.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class EditFolderNameDialog extends CustomDialogFragment2 {

    //Initial share Type option
    public int initialShareType = 0;

    /**
     * The bundle is set as arguments even when it is null; init then finds no arguments and leaves
     * every part of the dialog unset.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction, Bundle bundle) {
        try {
            EditFolderNameDialog editFolderNameDialog = new EditFolderNameDialog();

            editFolderNameDialog.setArguments(bundle);
            editFolderNameDialog.setOnDialogAction(onDialogAction);

            return editFolderNameDialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            return null;
        }
    }

    @Override
    public void init() {
        try {
            Activity activity = getActivity();

            // Every string comes from resources through the activity, so nothing is set while the
            // fragment is not attached.
            if (activity != null) {

                final Bundle bundle = getArguments();

                if (bundle != null) {

                    //Initialize edit text title & checkbox radio buttons title
                    super.setTitle(activity.getString(R.string.ids_ttl_edit_folder_name_a));
                    super.setMessage(activity.getString(R.string.ids_txt_shared_private_info));
                    super.setEditText(bundle.getString("title"), activity.getString(R.string.ids_lbl_list_title));
                    super.setButton0(activity.getString(R.string.ids_btn_cancel));
                    super.setButton1(activity.getString(R.string.ids_btn_save));
                    super.setRadioButton1(activity.getString(R.string.ids_lbl_private));
                    super.setRadioButton2(activity.getString(R.string.ids_lbl_shared));

                    // A missing "shareType" key gives 0. The value is kept in initialShareType as
                    // well as passed to setCheckBoxIndex, so it can still be read after init.
                    initialShareType = bundle.getInt("shareType", 0);

                    super.setCheckBoxIndex(initialShareType);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }

    @Override
    public int getLayout() {
        try {
            return R.layout.radiobutton_edit_dialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLayout", e, "Commons");
            return 0;
        }
    }
}
