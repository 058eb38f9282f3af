/*
 * Builds and shows Android dialogs through static helpers. alert and confirm create, show and
 * return an AlertDialog, or return null once a failure has gone to HandleExceptionUtils.
 * showForceDialog and showDialog add a DialogFragment through the activity's fragment manager.
 * showDialog also goes through the shared lock and the isDialogOpened flag, so while the flag is
 * true it adds nothing. showWebsiteCertificateErrorDialog builds a factory dialog and sends it
 * through showForceDialog, so that dialog appears whatever the flag holds.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;

public class DialogUtil {

    /**
     * Guards the check-and-set of isDialogOpened in showDialog, so two threads can't both see
     * false and each add a dialog.
     */
    public static final Object lock = new Object();
    /**
     * Set to true by the showDialog call that adds a dialog, and while true no further dialog is
     * added. It is volatile so reads made outside the lock see the latest write.
     */
    public static volatile Boolean isDialogOpened = false;

    public static AlertDialog alert(Context context, String message, DialogInterface.OnClickListener listener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The OK button passes its click to listener. Closing with back or an outside touch,
            // which setCancelable allows, dismisses the dialog without calling listener.
            builder.setPositiveButton(context.getString(R.string.ids_btn_ok), listener);
            builder.setTitle(context.getString(R.string.ids_lbl_alert_a));
            builder.setMessage(message);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.show();
            return dialog;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("alert", ex, "Commons");
        }
        return null;
    }

    /**
     * Both buttons share one listener, which tells them apart by its which argument
     * (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE). Returns the shown dialog, or null if
     * building or showing it threw.
     */
    public static AlertDialog confirm(Context context, String message, DialogInterface.OnClickListener listener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setPositiveButton(context.getString(R.string.ids_btn_yes), listener);
            builder.setNegativeButton(context.getString(R.string.ids_btn_cancel), listener);
            builder.setNegativeButton(context.getString(R.string.ids_lbl_no), listener);
            builder.setTitle(context.getString(R.string.ids_lbl_alert_a));
            builder.setMessage(message);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.show();
            return dialog;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("confirm", ex, "Commons");
        }
        return null;
    }

    public static void showForceDialog(final FragmentActivity activity, AppCompatDialogFragment dialog) {
        if (activity == null || dialog == null)
            return;

        try {
            FragmentManager manager = activity.getSupportFragmentManager();

            if (!activity.isFinishing()) {
                try {
                    // commitAllowingStateLoss lets the transaction commit even after the activity
                    // has saved its state, where commit would throw IllegalStateException; the
                    // dialog can then be lost if that saved state is restored. The null tag means
                    // the fragment can't be found again by tag.
                    manager.beginTransaction().add(dialog, null).commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showForceDialog", ex, "Commons");
        }

    }

    public static void showDialog(final FragmentActivity activity, AppCompatDialogFragment dialog) {
        if (activity == null || dialog == null)
            return;

        try {
            FragmentManager manager = activity.getSupportFragmentManager();

            if (!activity.isFinishing()) {
                try {
                    // only the first caller gets its dialog shown
                    synchronized (lock) {
                        // Example: two calls in a row, each with its own dialog. The first finds
                        // the flag false, sets it and adds its dialog. The second finds it true,
                        // and its dialog is dropped without ever being shown.
                        if (!isDialogOpened) {
                            isDialogOpened = true;
                            manager.beginTransaction().add(dialog, null).commitAllowingStateLoss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showDialog", ex, "Commons");
        }

    }

    public static void showWebsiteCertificateErrorDialog(FragmentActivity activity) {
        try {
            // Uses the force variant, so this dialog neither checks nor sets isDialogOpened. A
            // null activity, or a null dialog from the factory, makes showForceDialog return
            // without showing anything.
            DialogUtil.showForceDialog(activity, DialogFactory.getDialog(49, new OnDialogAction() {
                @Override
                public void onButton1(DialogFragment dialog) {
                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onButton1", ex, "Commons");
                    }
                }


                @Override
                public void onButton2(DialogFragment dialog) {
                }

                @Override
                public void onButton3(DialogFragment dialog) {
                }
            }));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showWebsiteCertificateErrorDialog", ex, "Commons");
        }
    }
}
