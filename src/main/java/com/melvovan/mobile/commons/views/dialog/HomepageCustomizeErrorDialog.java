/*
 * Builds a dialog shown when the user must log in to customize the homepage. newInstance attaches
 * the caller's callback, and init sets a title, a message and two buttons, cancel and log in.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

/**
 * Implements Homepage Customize Error Dialog fragment.
 */
public class HomepageCustomizeErrorDialog extends CustomDialogFragment2 {

    /**
     * Dialog that informs to the user that
     * he is not login on the system.
     *
     * @return CustomDialogFragment2
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            CustomDialogFragment2 dialog = new HomepageCustomizeErrorDialog();

            dialog.setOnDialogAction(onDialogAction);

            return dialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            // A failure during construction is handled and turned into null, which
            // DialogFactory.getDialog passes on unchanged.
            return null;
        }
    }

    @Override
    public void init() {
        try {
            Context context = getActivity();

            // Nothing is set while the fragment has no activity, because every string is read from
            // resources through it.
            if (context != null) {
                super.setTitle(context.getString(R.string.ids_lbl_homepage_error));
                super.setMessage(context.getString(R.string.ids_err_login_to_customize_homepage_a));
                super.setButton0(context.getString(R.string.ids_btn_cancel));
                super.setButton1(context.getString(R.string.ids_btn_log_in));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }
}
