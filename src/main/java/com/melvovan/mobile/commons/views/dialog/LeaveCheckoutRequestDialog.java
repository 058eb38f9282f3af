/*
 * Builds and fills a two-button dialog asking whether to leave checkout, using its own
 * dialog_checkout layout. newInstance creates the fragment and hands the callback to the base
 * class. Once an activity is attached, init fills the title, the message and both button labels
 * from string resources.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class LeaveCheckoutRequestDialog extends CustomDialogFragment2 {

    /**
     * If construction throws, the error is reported under the Commons tag and null is returned
     * instead of a dialog, so callers should check the result.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {

            CustomDialogFragment2 checkoutRequestDialog = new LeaveCheckoutRequestDialog();
            checkoutRequestDialog.setOnDialogAction(onDialogAction);
            return checkoutRequestDialog;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("newInstance", exception, "Commons");
        }
        return null;
    }

    @Override
    public void init() {

        try {
            Context context = getActivity();
            // An unattached fragment has no context for its resources, so it returns early and
            // leaves every text unset.
            if (context == null) {
                return;
            }
            setTitle(context.getString(R.string.ids_lbl_leave_checkout));
            setMessage(context.getString(R.string.ids_msg_leave_checkout_confirmation));
            // A null transformation method removes any text transformation, such as the all-caps a
            // button style may apply, so both labels show exactly as written in the resources.
            mButton0.setTransformationMethod(null);
            mButton1.setTransformationMethod(null);
            setButton0(context.getString(R.string.ids_btn_cancel));
            setButton1(context.getString(R.string.ids_lbl_leave));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("init", exception, "Commons");
        }
    }

    @Override
    public int getLayout() {
        try {
            return R.layout.dialog_checkout;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getLayout", exception, "Commons");
        }
        return 0;
    }

}
