/*
 * Carries caller-supplied strings for a one-off dialog in the fragment's arguments. Both
 * newInstance overloads write them under fixed keys. init reads each key back and sets the
 * matching part only when its value is non-null, so null parameters simply leave parts out.
 * Because Android keeps a fragment's arguments when it recreates the fragment, the text is not
 * held in fields that would be lost.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.os.Bundle;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;

public class GenericCustomDialog extends CustomDialogFragment2 {

    /**
     * Custom Dialog which will let you render message, input, button in nicer form.
     * Pass null for any text or button the dialog should not show.
     *
     * @param onDialogAction
     * @param title
     * @param msg
     * @param cancelBtnStr
     * @param mainBtnStr
     * @param removeBtnStr
     * @return CustomDialogFragment2
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction, String title, String msg, String cancelBtnStr, String mainBtnStr, String removeBtnStr) {
        try {
            CustomDialogFragment2 dialog = new GenericCustomDialog();
            final Bundle bundle = new Bundle();

            bundle.putString("title", title);
            bundle.putString("message", msg);
            // Button keys are numbered from 1, while the setters in init are numbered from 0.
            // Cancel goes to "button1" and setButton0, main goes to "button2" and setButton1, and
            // remove goes to "button3" and setButton2.
            bundle.putString("button1", cancelBtnStr);
            bundle.putString("button2", mainBtnStr);
            bundle.putString("button3", removeBtnStr);

            dialog.setArguments(bundle);
            dialog.setOnDialogAction(onDialogAction);

            return dialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            return null;
        }
    }

    /**
     * Same as the overload above, plus "keyword", which init uses to prefill the edit field.
     */
    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction, String title, String msg, String editText, String cancelBtnStr, String mainBtnStr, String removeBtnStr) {
        try {
            CustomDialogFragment2 dialog = new GenericCustomDialog();
            final Bundle bundle = new Bundle();

            bundle.putString("title", title);
            bundle.putString("message", msg);
            bundle.putString("keyword", editText);
            bundle.putString("button1", cancelBtnStr);
            bundle.putString("button2", mainBtnStr);
            bundle.putString("button3", removeBtnStr);

            dialog.setArguments(bundle);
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
            final Bundle bundle = getArguments();

            if (bundle != null) {
                // bundle.get returns null both when a key is absent and when null was stored, and
                // that part is skipped in either case. So a null parameter has the same effect as
                // a missing key, such as "keyword" in the overload that never writes it.
                if (bundle.get("title") != null) {
                    super.setTitle(bundle.getString("title"));
                }

                if (bundle.get("message") != null) {
                    super.setMessage(bundle.getString("message"));
                }

                if (bundle.get("keyword") != null) {
                    super.setEditText(bundle.getString("keyword"), "");
                }

                if (bundle.get("button1") != null) {
                    super.setButton0(bundle.getString("button1"));
                }

                if (bundle.get("button2") != null) {
                    super.setButton1(bundle.getString("button2"));
                }

                if (bundle.get("button3") != null) {
                    super.setButton2(bundle.getString("button3"));
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }
}
