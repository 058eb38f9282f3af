package com.melvovan.mobile.base.legacy.classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * Starts a barcode scan and reads its result. initiateScan hands the scan to the ZXing Barcode
 * Scanner app (request code 49374), offering to install it from the store when no app answers the
 * scan intent; initiateInAppScan opens the app's own live scanner (request code 49373), which returns
 * the code in the "Barcode" extra.
 */
public class IntentIntegrator {
    public static final int REQUEST_CODE = 0x0000c0de;
    public static final int IN_APP_REQUEST_CODE = 0x0000c0dd;

    private static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";
    private static final String BS_PACKAGE = "com.google.zxing.client.android";
    /** The in-app scanner, named rather than referenced so the scan entry points stay independent of it. */
    private static final String IN_APP_SCANNER =
        "com.melvovan.mobile.base.legacy.mlkit.barcodescanner.LiveBarcodeScanningActivity";

    private final Activity activity;
    private String title = "Install Barcode Scanner?";
    private String message = "This application requires Barcode Scanner. Would you like to install it?";
    private String buttonYes = "Yes";
    private String buttonNo = "No";

    public IntentIntegrator(Activity activity) {
        this.activity = activity;
    }

    public void setTitleByID(int titleID) {
        title = activity.getString(titleID);
    }

    public void setMessageByID(int messageID) {
        message = activity.getString(messageID);
    }

    public void setButtonYesByID(int buttonYesID) {
        buttonYes = activity.getString(buttonYesID);
    }

    public void setButtonNoByID(int buttonNoID) {
        buttonNo = activity.getString(buttonNoID);
    }

    /**
     * Starts the Barcode Scanner app for a result. Returns the install prompt when no app handles the
     * scan intent, otherwise null.
     */
    public AlertDialog initiateScan() {
        Intent intentScan = new Intent(SCAN_ACTION);
        intentScan.addCategory(Intent.CATEGORY_DEFAULT);
        String targetAppPackage = findTargetAppPackage(intentScan);
        if (targetAppPackage == null) {
            return showDownloadDialog();
        }
        intentScan.setPackage(targetAppPackage);
        intentScan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentScan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        activity.startActivityForResult(intentScan, REQUEST_CODE);
        return null;
    }

    /** Opens the app's live camera scanner for a result under IN_APP_REQUEST_CODE. */
    public void initiateInAppScan() {
        Intent intent = new Intent();
        intent.setClassName(activity, IN_APP_SCANNER);
        activity.startActivityForResult(intent, IN_APP_REQUEST_CODE);
    }

    private String findTargetAppPackage(Intent intent) {
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> availableApps = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (availableApps != null) {
            for (ResolveInfo availableApp : availableApps) {
                String packageName = availableApp.activityInfo.packageName;
                if (BS_PACKAGE.equals(packageName)) {
                    return packageName;
                }
            }
        }
        return null;
    }

    private AlertDialog showDownloadDialog() {
        AlertDialog.Builder downloadDialog = new AlertDialog.Builder(activity);
        downloadDialog.setTitle(title);
        downloadDialog.setMessage(message);
        downloadDialog.setPositiveButton(buttonYes, (dialogInterface, i) -> {
            Uri uri = Uri.parse("market://details?id=" + BS_PACKAGE);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                // No store app on the device: nothing to open.
            }
        });
        downloadDialog.setNegativeButton(buttonNo, (dialogInterface, i) -> { });
        return downloadDialog.show();
    }

    /**
     * Reads the Barcode Scanner result: null when the request code is not REQUEST_CODE, an empty
     * result when the scan did not succeed.
     */
    public static IntentResult parseActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                return new IntentResult(intent.getStringExtra("SCAN_RESULT"));
            }
            return new IntentResult(null);
        }
        return null;
    }
}
