/*
 * Shows a confirmation with two buttons. newInstance pairs a new instance with the caller's
 * OnDialogAction. Once the fragment has an activity, init sets the message from
 * ids_txt_clear_cache_confirm, button0 from ids_btn_cancel and button1 from ids_btn_yes.
 */
package com.melvovan.mobile.myaccount.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.myaccount.R;

@SuppressWarnings("unused")
public class ClearCacheDialog extends CustomDialogFragment2 {

    /**
     * Any exception while creating the dialog or setting its callback is reported through
     * handleException, and null is returned.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction del) {
        try {
            CustomDialogFragment2 frag = new ClearCacheDialog();
            frag.setOnDialogAction(del);
            return frag;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance",e,"MyAccount");
            return null;
        }
    }

    public ClearCacheDialog() {
    }

    @Override
    public void init() {
        try {
            Context activity = getActivity();
            // With no activity there is no Context for getString, so init stops before setting any
            // text.
            if (activity == null) {
                return;
            }

            super.setMessage(activity.getString(R.string.ids_txt_clear_cache_confirm));
            super.setButton0(activity.getString(R.string.ids_btn_cancel));
            super.setButton1(activity.getString(R.string.ids_btn_yes));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init",e,"MyAccount");
        }
    }
}
