package com.melvovan.mobile.commons.utils.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

/**
 * Dialogs shown around runtime permissions: a rationale before asking (confirm = ask again) and a
 * pointer to the system settings once the permission was denied for good (confirm = the listener,
 * or the app's settings page when there is none). The caller shows the returned dialog.
 */
public final class PermissionDialogFactory {

    /** The instance Java callers reach the factory through; all members are static. */
    public static final PermissionDialogFactory INSTANCE = new PermissionDialogFactory();

    private PermissionDialogFactory() {
    }

    /** Told when the dialog's confirm or cancel button is tapped; the dialog is dismissed right after. */
    public interface OnClickListener {
        void onConfirmClick(DialogFragment dialogFragment);

        default void onCancelClick(DialogFragment dialogFragment) {
        }
    }

    public static DialogFragment getPermissionRationaleDialog(String title, String message,
                                                              @Nullable OnClickListener listener) {
        return PermissionDialog.newInstance(title, message, R.string.ids_app_btn_allow, listener, false);
    }

    public static DialogFragment getPermissionSettingDialog(String title, String message) {
        return getPermissionSettingDialog(title, message, null);
    }

    public static DialogFragment getPermissionSettingDialog(String title, String message,
                                                            @Nullable OnClickListener listener) {
        return PermissionDialog.newInstance(title, message, R.string.ids_app_title_go_setting, listener, true);
    }

    /** Title, message and two buttons: confirm and cancel. */
    public static class PermissionDialog extends DialogFragment {
        private static final String KEY_TITLE = "title";
        private static final String KEY_MESSAGE = "message";
        private static final String KEY_CONFIRM_TEXT = "confirm_text";
        private static final String KEY_OPEN_SETTINGS = "open_settings";

        @Nullable
        private OnClickListener listener;

        static PermissionDialog newInstance(String title, String message, int confirmText,
                                            @Nullable OnClickListener listener, boolean openSettings) {
            PermissionDialog dialog = new PermissionDialog();
            Bundle args = new Bundle();
            args.putString(KEY_TITLE, title);
            args.putString(KEY_MESSAGE, message);
            args.putInt(KEY_CONFIRM_TEXT, confirmText);
            args.putBoolean(KEY_OPEN_SETTINGS, openSettings);
            dialog.setArguments(args);
            dialog.listener = listener;
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Bundle args = requireArguments();
            return new AlertDialog.Builder(requireContext())
                    .setTitle(args.getString(KEY_TITLE))
                    .setMessage(args.getString(KEY_MESSAGE))
                    .setPositiveButton(args.getInt(KEY_CONFIRM_TEXT), (d, which) -> onConfirm(args))
                    .setNegativeButton(R.string.ids_app_btn_cancel, (d, which) -> onCancel())
                    .create();
        }

        private void onConfirm(Bundle args) {
            try {
                if (listener != null) {
                    listener.onConfirmClick(this);
                } else if (args.getBoolean(KEY_OPEN_SETTINGS)) {
                    // Without a listener (or after the dialog was recreated) the settings dialog
                    // opens the app's page in the system settings.
                    Context context = requireContext();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onConfirm", e, "Commons");
            }
            dismissAllowingStateLoss();
        }

        private void onCancel() {
            try {
                if (listener != null) {
                    listener.onCancelClick(this);
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onCancel", e, "Commons");
            }
            dismissAllowingStateLoss();
        }
    }
}
