/*
 * Decides when to prompt an app update and sends the user to the Play Store. Two severity sources
 * are merged: a pending severity stored in UpdatePrefs from server incompatibility notices, tied
 * to the installed version code, and the force-update remote config model. checkUpdate clears
 * stale records, combines both sources, fetches the dialog's CMS strings and shows an
 * UpdateDialogFragment at most once per process. handleIncompatibilityNotice stores notices that
 * are at least as severe, marks the freshness gate and shows a one-time warning toast whose link
 * calls toStore. Three nested gate objects hold volatile process-wide flags that link these calls
 * across the session.
 */
package com.melvovan.mobile.commons.tools.updater

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import com.fullstory.FS
import com.google.gson.GsonBuilder
import com.melvovan.mobile.app.R
import com.melvovan.mobile.cms.CmsDataSource
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.getAndroidForceUpdate
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.core.models.legacy.AndroidForceUpdateModel
import com.melvovan.mobile.core.models.legacy.ClientAction
import com.melvovan.mobile.core.models.legacy.IncompatibilityNotice
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.service.LoginService

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

object UpdateUtils : KoinComponent {

    private const val IDS_APP_TITLE_UPDATEAPP = "IDS_APP_TITLE_UPDATEAPP"
    private const val IDS_APP_TITLE_OPT_UPDATEAPP = "IDS_APP_TITLE_OPT_UPDATEAPP"
    private const val IDS_APP_DESC_UPDATEAPP = "IDS_APP_DESC_UPDATEAPP"
    private const val IDS_APP_DESC_NEW_VERSION = "IDS_APP_DESC_NEW_VERSION"

    var ignoreUpdateOnRuntime: Boolean = false

    /**
     * Tries the Play Store app first. Only ActivityNotFoundException switches to the web details
     * URL; any other failure is reported and logged, and nothing opens.
     */
    fun toStore(context: Context) {
        try {
            launchAppDetail(context)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + NonBusinessUtils.getPackageName(context))
                )
            )
        } catch (e: Exception) {
            NonBusinessUtils.handleException(e)
            Utils.setLog("ForceUpdateUtil", "navigateToPlayStore", e.message)
        }
    }

    /**
     * Opens the app's page in the Play Store app.
     */
    private fun launchAppDetail(context: Context) {
        // The market: scheme with the package's id opens that app's details page in a store app.
        var intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + NonBusinessUtils.getPackageName(context))
        )

        intent = intent.apply {
            // Pinning the package to the Play Store app makes startActivity throw
            // ActivityNotFoundException when that app is absent, which is what triggers the
            // fallback in toStore. NEW_TASK allows starting from a non-activity context.
            `package` = "com.android.vending"
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)
    }

    /**
     * Compares the manufacturer string without regard to case.
     */
    fun isHuaweiDevice(): Boolean = "huawei".equalsIgnoreCase(Build.MANUFACTURER)

    /**
     * Highest of the pending severity stored for [installedVersionCode] (ignored when
     * [pendingSuppressedThisSession] is set) and the severity derived from [forceUpdateModel].
     */
    fun combinedSeverity(
        prefs: UpdatePrefs,
        forceUpdateModel: AndroidForceUpdateModel?,
        installedVersionCode: Int,
        pendingSuppressedThisSession: Boolean = false
    ): UpdateSeverity {
        // A stored severity counts only if it was recorded for this exact build and suppression is
        // off. Otherwise it is NONE.
        val storedPending = if (!pendingSuppressedThisSession &&
            prefs.pendingRecordedVersionCode == installedVersionCode
        ) {
            prefs.pendingSeverity
        } else {
            UpdateSeverity.NONE
        }
        val modelSeverity =
            if (forceUpdateModel != null && forceUpdateModel.versionCode > installedVersionCode) {
                if (forceUpdateModel.needForceUpdate) UpdateSeverity.MANDATORY else UpdateSeverity.OPTIONAL
            } else {
                UpdateSeverity.NONE
            }
        // maxOf uses UpdateSeverity's natural ordering to pick the higher of the two.
        return maxOf(storedPending, modelSeverity)
    }

    /**
     * Clears compat metadata when the installed build no longer matches what was last recorded.
     */
    fun clearPendingIfVersionChanged(prefs: UpdatePrefs, installedVersionCode: Int) {
        // Clears only when a record exists for a different build. Recorded 118 with installed 120
        // triggers clearPending. Recorded 120, or a recorded value of -1, leaves the prefs as they
        // are.
        if (prefs.pendingRecordedVersionCode != -1 &&
            prefs.pendingRecordedVersionCode != installedVersionCode
        ) {
            prefs.clearPending()
        }
    }

    /**
     * If [notice] is at least as severe as what is stored for [installedVersionCode], persists it and
     * returns true. POPUP / TOAST are not persisted.
     */
    fun recordPendingNoticeIfMoreSevere(
        prefs: UpdatePrefs,
        notice: IncompatibilityNotice,
        installedVersionCode: Int
    ): Boolean {
        // The when is exhaustive over ClientAction. POPUP and TOAST return false before prefs are
        // read or written.
        val newSeverity = when (notice.clientAction) {
            ClientAction.REQUIRED_UPDATE -> UpdateSeverity.MANDATORY
            ClientAction.OPTIONAL_UPDATE -> UpdateSeverity.OPTIONAL
            ClientAction.POPUP, ClientAction.TOAST -> return false
        }
        // A record from another build counts as NONE, so any update-type notice replaces it.
        val storedPending = if (prefs.pendingRecordedVersionCode == installedVersionCode) {
            prefs.pendingSeverity
        } else {
            UpdateSeverity.NONE
        }
        // Ties pass this check. An equally severe notice therefore overwrites the stored
        // incompatibleId.
        if (newSeverity < storedPending) return false

        // All three fields are written together, so the version code always describes the stored
        // id and severity.
        prefs.pendingIncompatibleId = notice.incompatibleId
        prefs.pendingSeverity = newSeverity
        prefs.pendingRecordedVersionCode = installedVersionCode
        return true
    }

    /**
     * Sends an app_update_required analytics event. Any failure is reported through logException
     * and not rethrown, so logging never breaks the caller.
     */
    fun logIncompatibilityNotice(notice: IncompatibilityNotice, requestUrl: String) {
        runCatching {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("app_update_required")
                    .withBundle(
                        Bundle().apply {
                            putString("incompatible_id", notice.incompatibleId)
                            putString("client_action", notice.clientAction.name)
                            putString("request_url", requestUrl)
                        }
                    ).build()
            )
        }.onFailure { AnalyticsUtil.getInstance().logException(it) }
    }

    /**
     * Order matters: stale records are cleared before the comparison, and the freshness gate is
     * set only when a record was written. The toast is attempted for every notice, including POPUP
     * and TOAST, whether or not anything was stored.
     */
    fun handleIncompatibilityNotice(notice: IncompatibilityNotice) {
        runCatching {
            val prefs: UpdatePrefs = KoinJavaComponent.get(UpdatePrefs::class.java)
            // The version code is read from the Application resolved through Koin's global
            // context, because no Context is passed in.
            val versionCode = NetworkUtil.getAppVersion(GlobalContext.get().get<Application>())
            clearPendingIfVersionChanged(prefs, versionCode)
            val didRecord = recordPendingNoticeIfMoreSevere(prefs, notice, versionCode)
            if (didRecord) {
                PendingNoticeFreshnessGate.markRecordedThisProcess()
            }
            maybeShowIncompatibilityToast(notice)
        }.onFailure { AnalyticsUtil.getInstance().logException(it) }
    }

    /** Allows one incompatibility toast per process. */
    object IncompatibilityToastSessionGate {
        /**
         * Volatile makes the flag set by one thread visible to all threads. Callers make the
         * check-then-set atomic by synchronizing on this object.
         */
        @Volatile
        private var shown = false

        /**
         * Read under the object's lock in maybeShowIncompatibilityToast, together with markShown.
         */
        val hasShown: Boolean
            get() = shown

        /**
         * Only resetForTest clears the flag again, so in normal runs the toast appears once for
         * the life of the process.
         */
        fun markShown() {
            shown = true
        }

        fun resetForTest() {
            shown = false
        }
    }

    /**
     * Tracks whether a pending notice was recorded in [UpdatePrefs] during this process.
     */
    object PendingNoticeFreshnessGate {
        /**
         * Set-once flag; only resetForTest clears it.
         */
        @Volatile
        private var recorded = false

        /**
         * checkUpdate passes this as pendingSuppressedThisSession, so a notice recorded in this
         * process does not feed the stored-severity side of combinedSeverity there.
         */
        val recordedThisProcess: Boolean
            get() = recorded

        fun markRecordedThisProcess() {
            recorded = true
        }

        fun resetForTest() {
            recorded = false
        }
    }

    /**
     * Prevents multiple [UpdateDialogFragment] instances in one process session.
     */
    object UpdateDialogSessionGate {
        /**
         * Set-once flag; only resetForTest clears it.
         */
        @Volatile
        private var shown = false

        val hasShown: Boolean
            get() = shown

        /**
         * checkUpdate marks this before the CMS fetch. If the dialog is then never shown, because
         * the activity is destroyed or its state is saved, this process makes no second attempt.
         */
        fun markShown() {
            shown = true
        }

        fun resetForTest() {
            shown = false
        }
    }

    /**
     * Parses the force-update remote config and shows the update dialog once per session
     * when an update is due.
     */
    @JvmStatic
    fun checkUpdate(context: FragmentActivity) {
        runCatching {
            // The runCatching lambda is inline, so this return exits checkUpdate itself.
            if (UpdateDialogSessionGate.hasShown) return
            // Parses the remote config JSON into the model that supplies versionCode,
            // needForceUpdate and optional title and body text.
            val appVersionModel = GsonBuilder().create()
                .fromJson(getAndroidForceUpdate(), AndroidForceUpdateModel::class.java)
            val appVersion = NetworkUtil.getAppVersion(context)
            val prefs: UpdatePrefs = KoinJavaComponent.get(UpdatePrefs::class.java)
            // Stale records from a previous build are dropped before combinedSeverity reads them.
            clearPendingIfVersionChanged(prefs, appVersion)
            val severity = combinedSeverity(
                prefs,
                appVersionModel,
                appVersion,
                PendingNoticeFreshnessGate.recordedThisProcess
            )
            // Both update branches mark the gate before the asynchronous CMS work starts. NONE
            // leaves the gate open, so a later call can check again.
            when (severity) {
                UpdateSeverity.MANDATORY -> {
                    UpdateDialogSessionGate.markShown()
                    launchUpdateViewWithFetchedCms(context, true, appVersionModel)
                }
                UpdateSeverity.OPTIONAL -> {
                    UpdateDialogSessionGate.markShown()
                    launchUpdateViewWithFetchedCms(context, false, appVersionModel)
                }
                UpdateSeverity.NONE -> Unit
            }
        }.onFailure { AnalyticsUtil.getInstance().logException(it) }
    }

    /**
     * Map of CMS keys the update dialog needs. A non-blank title or body from the model replaces
     * the forced keys on a forced update and the optional keys otherwise; the rest keep their default key.
     */
    fun buildCmsKeysToFetch(
        isForcedUpdate: Boolean,
        model: AndroidForceUpdateModel?
    ): Map<String, String> {
        // Blank payload text counts as absent. For example, forced true, titleMsg "New" and
        // bodyMsg "  " map IDS_APP_TITLE_UPDATEAPP to "New", and each of the other three keys maps
        // to itself.
        val payloadTitle: String? = model?.titleMsg?.takeIf(String::isNotBlank)
        val payloadDesc: String? = model?.bodyMsg?.takeIf(String::isNotBlank)
        // The map's keys are the constants that launchUpdateViewWithFetchedCms later looks up in
        // the fetched data.
        return mapOf(
            IDS_APP_TITLE_UPDATEAPP to
                    if (isForcedUpdate && payloadTitle != null) payloadTitle else IDS_APP_TITLE_UPDATEAPP,
            IDS_APP_TITLE_OPT_UPDATEAPP to
                    if (!isForcedUpdate && payloadTitle != null) payloadTitle else IDS_APP_TITLE_OPT_UPDATEAPP,
            IDS_APP_DESC_UPDATEAPP to
                    if (isForcedUpdate && payloadDesc != null) payloadDesc else IDS_APP_DESC_UPDATEAPP,
            IDS_APP_DESC_NEW_VERSION to
                    if (!isForcedUpdate && payloadDesc != null) payloadDesc else IDS_APP_DESC_NEW_VERSION,
        )
    }

    /**
     * Bridges the CMS data source to a one-shot callback that fires only after the data is present
     * AND the activity reached STARTED.
     */
    private fun subscribeCmsKeys(
        activity: FragmentActivity,
        cmsKeys: Map<String, String>,
        onReady: (Map<String, String>) -> Unit
    ) {
        // A new CmsDataSource per call; its flow and fetch belong to this subscription only.
        val cmsDataSource = CmsDataSource()
        val cmsDataSourceFlow = cmsDataSource.cmsDataFlow
        // Waits for the first non-empty emission, then withStarted suspends until the lifecycle is
        // at least STARTED before calling onReady once. Both coroutines use lifecycleScope, so
        // destroying the activity cancels them, and onReady then never runs.
        activity.lifecycleScope.launch {
            val data = cmsDataSourceFlow.first { it.isNotEmpty() }
            activity.lifecycle.withStarted { onReady(data) }
        }
        // The country code selects which CMS values the fetch below resolves.
        val countryCode = getKoin().get<CclPrefs>().countryCode
        activity.lifecycleScope.launch {
            cmsDataSource.getCmsKeyPerCountry(countryCode, cmsKeys)
        }
    }

    private fun launchUpdateView(
        context: Context,
        isForcedUpdate: Boolean,
        titleForcedUpdate: String? = null,
        contentForcedUpdate: String? = null,
        titleOptionalUpdate: String? = null,
        contentOptionalUpdate: String? = null
    ) {
        // Non-FragmentActivity contexts are ignored silently. launchSoftUpdate accepts any
        // Context, so this return can happen there.
        if (context !is FragmentActivity) return

        // A dialog cannot be shown once the fragment manager has saved its state
        if (context.supportFragmentManager.isStateSaved) return

        // Only one dialog instance at a time
        if (context.supportFragmentManager.findFragmentByTag(UpdateDialogFragment.TAG) == null) {
            // Null strings are stored as null extras in the arguments bundle.
            UpdateDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(UpdateDialogFragment.EXTRA_IS_FORCE_UPDATE, isForcedUpdate)
                    putString(UpdateDialogFragment.EXTRA_TITLE_FORCED, titleForcedUpdate)
                    putString(UpdateDialogFragment.EXTRA_CONTENT_FORCED, contentForcedUpdate)
                    putString(UpdateDialogFragment.EXTRA_TITLE_OPTIONAL, titleOptionalUpdate)
                    putString(UpdateDialogFragment.EXTRA_CONTENT_OPTIONAL, contentOptionalUpdate)
                }
            }.show(context.supportFragmentManager, UpdateDialogFragment.TAG)
        }
    }

    /**
     * Compute the CMS keys, then resolve strings via [subscribeCmsKeys] before constructing the dialog.
     */
    private fun launchUpdateViewWithFetchedCms(
        activity: FragmentActivity,
        isForcedUpdate: Boolean,
        updateModel: AndroidForceUpdateModel?
    ) {
        // Keys are chosen first from the forced flag and the model's payload text. The callback
        // then reads the resolved values by the same constant names, and a key missing from data
        // passes null.
        val cmsKeysToFetch = buildCmsKeysToFetch(isForcedUpdate, updateModel)
        subscribeCmsKeys(activity, cmsKeysToFetch) { data ->
            launchUpdateView(
                activity,
                isForcedUpdate,
                titleForcedUpdate = data[IDS_APP_TITLE_UPDATEAPP],
                contentForcedUpdate = data[IDS_APP_DESC_UPDATEAPP],
                titleOptionalUpdate = data[IDS_APP_TITLE_OPT_UPDATEAPP],
                contentOptionalUpdate = data[IDS_APP_DESC_NEW_VERSION]
            )
        }
    }

    /**
     * Shows the optional-update dialog with no CMS strings. It skips UpdateDialogSessionGate and
     * only the fragment-tag check prevents duplicates.
     */
    fun launchSoftUpdate(context: Context) {
        launchUpdateView(context, false)
    }

    /**
     * Shows the incompatibility warning toast on the current activity, at most once per process.
     */
    private fun maybeShowIncompatibilityToast(notice: IncompatibilityNotice) {
        // Check, activity lookup and markShown happen under one lock. The return inside
        // synchronized exits the whole function.
        val activity = synchronized(IncompatibilityToastSessionGate) {
            if (IncompatibilityToastSessionGate.hasShown) return
            // Without a current activity the gate stays unmarked, so a later notice can still show
            // the toast.
            val current = KoinJavaComponent.get<LoginService>(LoginService::class.java).getCurrentActivity() ?: return
            // The gate is marked under the lock before the post to the UI thread. Two notices arriving
            // close together therefore cannot both pass the check.
            IncompatibilityToastSessionGate.markShown()
            current
        }
        // The view work is posted to the UI thread; runOnUiThread runs it at once if the caller is
        // already there.
        activity.runOnUiThread { showIncompatibilityToast(activity, notice) }
    }

    private fun showIncompatibilityToast(activity: Activity, notice: IncompatibilityNotice) {
        // Without a window decor view there is nowhere to attach the toast, so the call does
        // nothing.
        val parent = activity.window?.decorView as? ViewGroup ?: return
        // The offset passed to show is 100 converted through ToastMessageView's pxf extension and
        // truncated to Int.
        val statusBarHeightPx =
            with(ToastMessageView) { 100.pxf }.toInt()
        val toastWhite = ToastMessageView(activity)
        toastWhite.toastVariation = ToastWarning
        toastWhite.setMessage(buildIncompatibilityToastMessage(activity, notice))
        toastWhite.show(parent, statusBarHeightPx)
    }

    private fun buildIncompatibilityToastMessage(
        activity: Activity,
        notice: IncompatibilityNotice
    ): Spanned {
        // A null or blank server message falls back to the localized default body.
        val bodyRaw = notice.message?.takeIf { it.isNotBlank() }
            ?: activity.getString(R.string.ids_app_toast_update_fallback_android)
        val builder = SpannableStringBuilder(bodyRaw)
        builder.append(" ")
        // The span starts after the appended space. With a 20-character body the link covers
        // offsets 21 up to the end, so only the link text is clickable.
        val linkStart = builder.length
        builder.append(activity.getString(R.string.ids_app_toast_update_now))
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the store from the activity that hosts the toast.
                    toStore(activity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    // Underlined, bold and in the warning text colour; the bold face is derived
                    // from the current typeface through FS.
                    ds.typeface = FS.typefaceCreateDerived(ds.typeface, Typeface.BOLD)
                    ds.color = ContextCompat.getColor(activity, R.color.toast_color_text_warning)
                }
            },
            linkStart,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return builder
    }
}
