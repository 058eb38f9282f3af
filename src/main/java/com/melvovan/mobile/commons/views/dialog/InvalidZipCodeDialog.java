/*
 * Builds an error dialog for an invalid ZIP or postal code. newInstance attaches the caller's
 * callback, and init sets a message and one OK button, with no title.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class InvalidZipCodeDialog extends CustomDialogFragment2 {

    /**
     * Dialog to display an error when the entered zip code is invalid
     *
     * @param onDialogAction
     * @return CustomDialogFragment2
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            CustomDialogFragment2 dialog = new InvalidZipCodeDialog();

            dialog.setOnDialogAction(onDialogAction);

            return dialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            return null;
        }
    }

    @Override
    public void init() {
        try {
            Context context = getActivity();

            // Without an attached activity no resource strings can be read, so init leaves the
            // dialog empty instead of failing.
            if (context != null) {
                super.setMessage(context.getString(R.string.ids_err_invalid_zip_postal));
                super.setButton0(context.getString(R.string.ids_btn_ok));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }

}
