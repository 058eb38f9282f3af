/*
 * Shows a dialog that asks for a rewards or promo code in a text field, with cancel and apply
 * buttons. newInstance attaches the action callback, and init builds the title, field and buttons
 * once an activity is available.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class ApplyCouponCodeDialog extends CustomDialogFragment2 {

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction) {
        try {
            ApplyCouponCodeDialog applyCouponCodeDialog = new ApplyCouponCodeDialog();
            applyCouponCodeDialog.setOnDialogAction(onDialogAction);
            return applyCouponCodeDialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            // A failure is reported to the shared handler and null is returned.
            return null;
        }
    }

    @Override
    public void init() {
        try {
            Context context = getActivity();
            if (context == null) {
                return;
            }

            super.setTitle(context.getString(R.string.ids_ttl_apply_rewards_or_promo_code));
            // The field starts with empty text; the second argument passes the enter-code label
            // string.
            setEditText(
                    "",
                    context.getString(R.string.ids_lbl_enter_code)
            );

            // Cancel takes slot 0 and apply takes slot 1, so the callback tells the two apart by
            // slot number.
            super.setButton0(context.getString(R.string.ids_btn_cancel));
            super.setButton1(context.getString(R.string.ids_btn_apply));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }
}
