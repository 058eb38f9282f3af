/*
 * Checks Google Play for a newer app version and offers it in an UpdateOptionsDialog when an
 * update is available or a developer-triggered update is already in progress. The host calls
 * registerResultCallback first so that an ActivityResultLauncher is stored. checkUpdate then
 * queries the AppUpdateManager, and its success listener may open the dialog through
 * showUpdateOptions, whose positive button starts an immediate update flow with that launcher. The
 * flow's outcome returns to resultCallback. Each step reports an event through UpdateTracker, and
 * errors are wrapped in InAppUpdateException or handed to HandleExceptionUtils instead of being
 * rethrown.
 */
package com.melvovan.mobile.myaccount.util

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.dialog.UpdateOptionsDialog

class InAppUpdate(context: Context) {
    /**
     * checkUpdate reads update info from this manager and showUpdateOptions starts the flow with
     * it, so both work against the same manager for this instance.
     */
    private val appUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * Stays null until registerResultCallback succeeds. While it is null, the dialog's positive
     * button skips starting the update flow but still dismisses the dialog and tracks the click.
     */
    private var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Uses the constructor's context, so the toast appears in whatever context the instance was
     * created with.
     */
    private val resultCallback = ActivityResultCallback<ActivityResult> {
        try {
            // Any code other than RESULT_OK, such as RESULT_CANCELED, counts as aborted and shows
            // the toast; the code is tracked in both cases.
            if (it.resultCode != Activity.RESULT_OK) {
                Toast.makeText(
                    context,
                    context.getString(R.string.ids_update_aborted),
                    Toast.LENGTH_SHORT
                ).show()
            }
            UpdateTracker.track(
                EventType.UPDATE_RESULT,
                "result_code", it.resultCode.toString()
            )
        } catch (e: Exception) { HandleExceptionUtils.handleException("resultCallback\$lambda\$0", e, "MyAccount") }
    }

    /**
     * The caller supplies the registration, for example an activity's or fragment's
     * registerForActivityResult, which receives the contract and resultCallback and returns the
     * launcher. It must run before the user taps the dialog's positive button, or no update flow
     * starts.
     */
    fun registerResultCallback(
        callback: (ActivityResultContracts.StartIntentSenderForResult,
                   ActivityResultCallback<ActivityResult>) -> ActivityResultLauncher<IntentSenderRequest>,
    ) {
        try {
            try {
                activityResultLauncher = callback(
                    ActivityResultContracts.StartIntentSenderForResult(),
                    resultCallback
                )
            } catch (e: Throwable) {
                // A failed registration leaves activityResultLauncher as it was and is only
                // logged, not rethrown.
                AnalyticsUtil.getInstance().logNewRelicException(InAppUpdateException(e))
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("registerResultCallback", e, "MyAccount") }
    }

    /**
     * reactOnCheck controls the user-facing reactions, the dialog or toasts. customHandler runs
     * only when an update is offered. For example, with reactOnCheck = false and an available
     * update, only customHandler runs and the version is tracked, with no dialog shown.
     */
    fun checkUpdate(context: Context,
                    fragmentManager: FragmentManager,
                    reactOnCheck: Boolean = true,
                    customHandler: ((appUpdateInfo: AppUpdateInfo) -> Unit)? = null) {
        try {
            try {
                UpdateTracker.track(EventType.UPDATE_CLICK_CHECK)
                // The update info arrives as a task, so checkUpdate returns before either listener
                // runs; apply attaches both listeners to that same task.
                appUpdateManager.appUpdateInfo.apply {
                    addOnSuccessListener {
                        try {
                            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                                // an update that is already in progress is offered as well
                                it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                            ) {
                                // customHandler runs before the dialog is shown and whatever
                                // reactOnCheck is.
                                customHandler?.invoke(it)
                                if (reactOnCheck) {
                                    showUpdateOptions(fragmentManager, it)
                                }
                                UpdateTracker.track(
                                    EventType.UPDATE_AVAILABILITY,
                                    "available_version", it.availableVersionCode().toString()
                                )
                            } else {
                                if (reactOnCheck) {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.ids_no_update_available),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                // "-1" marks the no-update case, so both branches report the same
                                // event with an available_version value.
                                UpdateTracker.track(
                                    EventType.UPDATE_AVAILABILITY,
                                    "available_version", "-1"
                                )
                            }
                        } catch (e: Exception) { HandleExceptionUtils.handleException("checkUpdate\$lambda\$0\$0", e, "MyAccount") }
                    }

                    addOnFailureListener {
                        try {
                            if (reactOnCheck) {
                                // The message joins two strings with ": ", so texts "A" and "B"
                                // become "A: B".
                                Toast.makeText(
                                    context, context.getString(R.string.ids_update_service_unavailable).plus(
                                        ": ").plus(
                                        context.getString(R.string.ids_please_update_in_app_store)),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // it.message may be null and is passed on as it is.
                            UpdateTracker.track(
                                EventType.UPDATE_FAILURE,
                                "error", it.message
                            )
                        } catch (e: Exception) { HandleExceptionUtils.handleException("checkUpdate\$lambda\$0\$2", e, "MyAccount") }
                    }
                }
            } catch (e: Throwable) {
                AnalyticsUtil.getInstance().logNewRelicException(InAppUpdateException(e))
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("checkUpdate", e, "MyAccount") }
    }

    private fun showUpdateOptions(fragmentManager: FragmentManager, appUpdateInfo: AppUpdateInfo) {
        try {
            try {
                // The result of newInstance is asserted non-null. A null would throw, be logged by
                // the Throwable catch below, and no dialog would appear. The dialog's simple class
                // name serves as the fragment tag.
                UpdateOptionsDialog.newInstance(
                    positive = {
                        try {
                            activityResultLauncher?.let {
                                // Requests an IMMEDIATE update type; the flow's result is
                                // delivered to resultCallback through the registered launcher.
                                appUpdateManager.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    it,
                                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                                )
                            }
                            it.dismissAllowingStateLoss()
                            UpdateTracker.track(EventType.UPDATE_CLICK_START)
                        } catch (e: Exception) { HandleExceptionUtils.handleException("showUpdateOptions\$lambda\$0\$0", e, "MyAccount") }
                    },
                    negative = {
                        try {
                            it.dismissAllowingStateLoss()
                            UpdateTracker.track(EventType.UPDATE_CLICK_CANCEL)
                        } catch (e: Exception) { HandleExceptionUtils.handleException("showUpdateOptions\$lambda\$0\$1", e, "MyAccount") }
                    }
                )!!.show(fragmentManager, UpdateOptionsDialog::class.simpleName)
            } catch (e: Throwable) {
                AnalyticsUtil.getInstance().logNewRelicException(InAppUpdateException(e))
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("showUpdateOptions", e, "MyAccount") }
    }
}
