/*
 * Builds an input dialog for editing a card nickname. Its current value travels in the fragment
 * arguments under the key "nickname". newInstance stores the Bundle, if there is one, together
 * with the callback. init reads that Bundle back and fills the title, the description, the edit
 * field and the Cancel and OK buttons.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;
import android.os.Bundle;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class ModCardNicknameDialog extends CustomDialogFragment2 {

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction, Bundle arguments) {
        try {

            CustomDialogFragment2 cardNickNameDialog = new ModCardNicknameDialog();
            // A null Bundle is simply not stored, which later causes init to skip all setup.
            if (arguments != null) {
                cardNickNameDialog.setArguments(arguments);
            }
            cardNickNameDialog.setOnDialogAction(onDialogAction);
            return cardNickNameDialog;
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

            Bundle arguments = getArguments();
            // Without arguments init returns before setting any text, so callers must always
            // supply a Bundle to get a filled dialog.
            if (arguments == null) {
                return;
            }

            setTitle(context.getString(R.string.ids_lbl_card_nickname));
            setMessage(context.getString(R.string.ids_lbl_card_nickname_description));
            // Bundle.getString yields null when "nickname" is absent, so the field then receives
            // null as its first argument. The second argument is the nickname label.
            setEditText(arguments.getString("nickname"), getString(R.string.ids_lbl_card_nickname));
            setButton0(context.getString(R.string.ids_btn_cancel));
            setButton1(context.getString(R.string.ids_btn_ok));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("init", exception, "Commons");
        }
    }

}
