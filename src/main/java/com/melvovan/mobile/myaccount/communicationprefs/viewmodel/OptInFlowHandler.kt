/*
 * Runs a notification opt-in flow as a state machine driven by a LiveData of ProcessStatus values.
 * dispatch posts a status, and the observer registered at construction passes it to handleStatus.
 * handleStatus subscribes each configured opt-in item through the view model, then either checks
 * push permission or finishes with the enabled dialog. The request, permission and enabled dialogs
 * move the flow along by dispatching further statuses from their button callbacks. The fragment is
 * held only weakly, so dialog and API methods do nothing once it is gone or onDestroy has cleared
 * it.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.E_SYSTEMPUSH_DENY
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.E_SYSTEMPUSH_ENABLE
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.myaccount.communicationprefs.CommunicationPrefsManager
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.CALL_API
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.CHECK_PERMISSION
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.DENY
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.DONE
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.GRANTED
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.PUSH_REMINDER
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.START
import com.melvovan.mobile.myaccount.communicationprefs.optin.view.OptInEnablePushPermissionDialog
import com.melvovan.mobile.myaccount.communicationprefs.optin.view.OptInEnabledDialog
import com.melvovan.mobile.myaccount.communicationprefs.optin.view.OptInRequestDialog
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.dialog.NativeRewardsChoiceDialog
import com.melvovan.mobile.myaccount.dialog.PushSettingDialog
import com.melvovan.mobile.myaccount.track.trackNotificationPermissionClick
import com.melvovan.mobile.myaccount.track.trackNotificationPermissionTrigger
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool
import com.melvovan.mobile.service.ProductService
import java.lang.ref.WeakReference
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class OptInFlowHandler(
    val optInConfig: OptInConfig,
    fragment: Fragment,
    val liveData: MutableLiveData<ProcessStatus>
) : MyAccountComponent {

    private var destroyCallback: (() -> Unit)? = null

    /**
     * Weak so the handler does not keep the fragment alive; every use goes through get() and
     * silently skips its work when it returns null.
     */
    val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

    /**
     * Resolved through Koin when the handler is built, so both dependencies must already be
     * registered at construction time.
     */
    private val notificationViewModel: NotificationViewModel = get()
    val notificationTool: INotificationTool = GlobalContext.get().get()

    /**
     * Observation starts in the constructor, so the handler must be built on the main thread, as
     * LiveData.observe requires. A value already held by liveData is delivered once the fragment's
     * lifecycle becomes active.
     */
    init {
        startObserve()
    }

    private fun startObserve() {
        fragmentRef.get()?.let { fragment ->
            liveData.observe(fragment, Observer {
                // Null values posted to the LiveData are ignored.
                it?.let { status -> handleStatus(status) }
            })
        }
    }

    private fun handleStatus(processStatus: ProcessStatus) {
        when (processStatus) {
            // START goes straight to the API step; the request dialog is only shown through
            // showOptInRequestDialog.
            START -> dispatch(CALL_API)
            // The opt-in list must be non-null. Only the last item carries the next status, so
            // with three items, indices 0 and 1 pass null and index 2 passes CHECK_PERMISSION
            // (when hasPushOptIn) or DONE. The flow therefore advances when the last call returns,
            // whatever the earlier calls do. An empty list makes no call and dispatches nothing.
            CALL_API -> optInConfig.getOptInDataList()!!.forEachIndexed { index, optInEventParam ->
                val currentStatus = if (index != optInConfig.getOptInDataList()!!.size - 1) {
                    null
                } else {
                    if (optInConfig.hasPushOptIn()) CHECK_PERMISSION else DONE
                }
                callApi(
                    channel = optInEventParam.channel,
                    notificationName = optInEventParam.name,
                    processStatus = currentStatus,
                    callback = null
                )
            }
            // Notifications already enabled skip the dialog and go on through GRANTED to DONE.
            CHECK_PERMISSION -> if (!notificationTool.isNotificationEnabled()) {
                showOptInEnablePushPermissionDialog()
            } else {
                dispatch(GRANTED)
            }
            // DENY ends the flow with no further dialog.
            DENY -> { /* no-op  */
            }
            GRANTED -> dispatch(DONE)
            DONE -> showOptInEnabledDialog()
            // A push reminder only shows the permission dialog, in reminder mode, when
            // notifications are off. Otherwise nothing happens.
            PUSH_REMINDER -> {
                if (!notificationTool.isNotificationEnabled()) {
                    showOptInEnablePushPermissionDialog(isPushReminder = true)
                }
            }
        }
    }

    /**
     * Reads the notification state from CommunicationPrefsManager rather than notificationTool.
     * GRANTED leads on to DONE and the enabled dialog, while DENY stops the flow.
     */
    fun handleNotificationSettingResult() {
        if (CommunicationPrefsManager.isNotificationEnabled()) {
            dispatch(GRANTED)
        } else {
            dispatch(DENY)
        }
    }

    /**
     * Branches are tested in order, so isPushReminder wins over every dialog type. The else branch
     * is reached when the config is an AllTypePushSignInOptInConfig, or an AllTypePushOptInConfig
     * that is neither a reminder nor a sign-in welcome config.
     */
    fun showOptInRequestDialog() {
        when {
            optInConfig.isPushReminder -> dispatch(PUSH_REMINDER)
            optInConfig.optInRequestDialogType == "REWARDS_TRANSACTIONAL" -> doShowNativeRewardsOptInRequestDialog()
            optInConfig !is AllTypePushSignInOptInConfig && (optInConfig is AllTypePushReminderConfig ||
                optInConfig is AllTypePushSignInWelcomeOptInConfig || optInConfig !is AllTypePushOptInConfig) -> {
                doShowOptInRequestDialog()
            }
            else -> {
                val bundle = Bundle().apply {
                    putString("screen_name", "s_my_account")
                }
                // The activity may be null here, and the dialog is only configured when
                // newInstance returns one.
                DialogUtil.showForceDialog(fragmentRef.get()?.activity, PushSettingDialog.newInstance()?.apply {
                    arguments = bundle
                })
            }
        }
    }

    private fun doShowOptInRequestDialog() {
        // Any request dialog already under the same tag is dismissed first, so at most one is
        // shown. The impression, yes and later event types and timePeriodKey must be non-null on
        // the config, or the non-null assertions throw.
        fragmentRef.get()?.let { fragment ->
            fragment.activity?.let { activity ->
                (
                    activity.supportFragmentManager.findFragmentByTag(TAG_OPT_IN_REQUEST_DIALOG) as? AppCompatDialogFragment
                    )?.dismissAllowingStateLoss()

                logEvent(optInConfig.eventTypeOfImpression!!, fragment)
                logEvent(AnalyticsEvent.EventType.E_VIEW_PROMOTION, fragment)
                val action = object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        // Without a dialog fragment the yes button does nothing, so neither the
                        // API step nor its event happens.
                        dialogFragment ?: return
                        dialogFragment.dismissAllowingStateLoss()
                        // Starts the subscribe step, the same as turnOnOptIn.
                        dispatch(CALL_API)
                        logEvent(optInConfig.eventTypeOfYesButton!!, fragment)
                        if (optInConfig is AllTypePushOptInConfig) {
                            allTypePushHasShown = true
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment?) {
                        dialogFragment?.dismissAllowingStateLoss()
                        // Stores the moment the user postponed under the config's timePeriodKey.
                        // Unlike the yes button, this runs even when dialogFragment is null.
                        logCurrentTime(optInConfig.timePeriodKey!!)
                        logEvent(optInConfig.eventTypeOfLaterButton!!, fragment)
                        if (optInConfig is AllTypePushOptInConfig) {
                            allTypePushHasShown = true
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment?) {
                    }
                }
                val bundle = Bundle().apply {
                    putString("EXTRA_TYPE", optInConfig.optInRequestDialogType)
                }
                DialogFactory.getDialog(OptInRequestDialog::class.java, action, bundle)
                    .show(activity.supportFragmentManager, TAG_OPT_IN_REQUEST_DIALOG)
            }
        }
    }

    private fun doShowNativeRewardsOptInRequestDialog() {
        fragmentRef.get()?.let { fragment ->
            fragment.activity?.let { activity ->
                // Skip while the deals popup is on screen
                val dialog = activity.supportFragmentManager.findFragmentByTag(TAG_DEALS_POPUP_DIALOG)
                // This return leaves doShowNativeRewardsOptInRequestDialog itself, so nothing is
                // logged or shown.
                if (dialog is AppCompatDialogFragment) {
                    return
                }
                (
                    activity.supportFragmentManager.findFragmentByTag(TAG_REWARDS_OPT_IN_REQUEST_DIALOG) as? AppCompatDialogFragment
                    )?.dismissAllowingStateLoss()

                // The impression goes to logNewRelicEvent instead of logEvent, and a separate
                // E_VIEW_POPUP event carries the rewards popup details.
                logNewRelicEvent(optInConfig.eventTypeOfImpression!!, fragment)
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_VIEW_POPUP)
                        .withBundle(Bundle().apply {
                            putString("popup_name", "rewards push opt-in")
                            putString("location_detail", "rewards popup")
                            putString("screen_name", "native_rewards")
                        })
                        .build()
                )

                val action = object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        dialogFragment ?: return
                        dialogFragment.dismissAllowingStateLoss()
                        // Yes starts the API step like the generic request dialog, and also logs a
                        // SUBSCRIBE event with the rewards popup details.
                        dispatch(CALL_API)
                        logEvent(optInConfig.eventTypeOfYesButton!!, fragment)
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.SUBSCRIBE)
                                .withBundle(Bundle().apply {
                                    putString("subscription_type", "rewards push opt-in")
                                    putString("location_detail", "rewards popup")
                                    putString("screen_name", "native_rewards")
                                })
                                .build()
                        )
                        if (optInConfig is AllTypePushOptInConfig) {
                            allTypePushHasShown = true
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment?) {
                        dialogFragment?.dismissAllowingStateLoss()
                        logCurrentTime(optInConfig.timePeriodKey!!)
                        logEvent(optInConfig.eventTypeOfLaterButton!!, fragment)
                        if (optInConfig is AllTypePushOptInConfig) {
                            allTypePushHasShown = true
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment?) {
                    }
                }
                val args = Bundle()
                // The rewards dialog receives an empty bundle, so optInRequestDialogType is not
                // passed to it.
                DialogFactory.getDialog(NativeRewardsChoiceDialog::class.java, action, args)
                    .show(activity.supportFragmentManager, TAG_REWARDS_OPT_IN_REQUEST_DIALOG)
            }
        }
    }

    /**
     * isPushReminder only changes the is_push_reminder argument given to the dialog; the buttons
     * decide their behaviour from optInConfig.isPushReminder instead.
     */
    private fun showOptInEnablePushPermissionDialog(isPushReminder: Boolean = false) {
        fragmentRef.get()?.activity?.let { activity ->
            (
                activity.supportFragmentManager.findFragmentByTag(TAG_OPT_IN_ENABLE_PUSH_PERMISSION_DIALOG) as? AppCompatDialogFragment
                )?.dismissAllowingStateLoss()
            trackNotificationPermissionTrigger(activity::class.java.simpleName)
            val action = object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment?) {
                    dialogFragment ?: return
                    // The dialog is dismissed here only for push reminder configs. Otherwise it
                    // stays open and showOptInEnabledDialog later dismisses it by its tag.
                    startNotificationSetting()
                    if (optInConfig.isPushReminder) {
                        dialogFragment.dismissAllowingStateLoss()
                    }
                    // Falls back to the generic system push enable event when the config has no
                    // reminder-specific one. logEvent then routes that generic event through
                    // logEventExcludeFA.
                    logEvent(optInConfig.eventTypeOfYesButtonForPushReminder ?: E_SYSTEMPUSH_ENABLE)
                    trackNotificationPermissionClick(
                        true
                    )
                }

                override fun onButton2(dialogFragment: DialogFragment?) {
                    dialogFragment ?: return
                    // Declining dispatches DENY, which ends the flow.
                    dispatch(DENY)
                    dialogFragment.dismissAllowingStateLoss()
                    logEvent(optInConfig.eventTypeOfNoButtonForPushReminder ?: E_SYSTEMPUSH_DENY)
                    trackNotificationPermissionClick(false)
                }

                // The third button also denies, but logs and tracks nothing.
                override fun onButton3(dialogFragment: DialogFragment?) {
                    dispatch(DENY)
                    dialogFragment?.dismissAllowingStateLoss()
                }
            }
            DialogFactory.getDialog(OptInEnablePushPermissionDialog::class.java, action)
                .apply {
                    arguments = Bundle().apply {
                        putBoolean("is_push_reminder", isPushReminder)
                    }
                }
                .show(activity.supportFragmentManager, TAG_OPT_IN_ENABLE_PUSH_PERMISSION_DIALOG)
            // The reminder impression is logged after the dialog is shown, and only when the
            // config defines one.
            optInConfig.eventTypeOfImpressionForPushReminder?.let {
                logEvent(it)
            }
        }
    }

    fun startNotificationSetting() {
        // Hands this handler to CommunicationPrefsManager to open the notification settings.
        CommunicationPrefsManager.startNotificationSetting(this)
    }

    /**
     * Dismisses a permission dialog that the enable button left open and any earlier enabled
     * dialog before showing a fresh one.
     */
    private fun showOptInEnabledDialog() {
        fragmentRef.get()?.activity?.let { activity ->
            (
                activity.supportFragmentManager.findFragmentByTag(TAG_OPT_IN_ENABLE_PUSH_PERMISSION_DIALOG) as? AppCompatDialogFragment
                )?.dismissAllowingStateLoss()
            (
                activity.supportFragmentManager.findFragmentByTag(TAG_OPT_IN_ENABLED_DIALOG) as? AppCompatDialogFragment
                )?.dismissAllowingStateLoss()

            val action = object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment?) {
                    dialogFragment ?: return
                    dialogFragment.dismissAllowingStateLoss()
                }

                override fun onButton2(dialogFragment: DialogFragment?) {
                }

                override fun onButton3(dialogFragment: DialogFragment?) {
                }
            }
            val bundle = Bundle().apply {
                putString("EXTRA_TYPE", optInConfig.optInEnabledDialogType)
            }
            DialogFactory.getDialog(OptInEnabledDialog::class.java, action, bundle)
                .show(activity.supportFragmentManager, TAG_OPT_IN_ENABLED_DIALOG)
        }
    }

    fun callApi(
        channel: String,
        notificationName: String,
        processStatus: ProcessStatus?,
        callback: APICallback?
    ) {
        // Nothing happens when the fragment, its activity or a logged-in account is missing. In
        // that case no status is dispatched and the callback is never invoked, so the flow stops
        // at this step.
        fragmentRef.get()?.activity?.let { activity ->
            val onSuccess = {
                processStatus?.let {
                    // The callback fires only together with a status, so calls made with a null
                    // processStatus never invoke it.
                    dispatch(it)
                    callback?.onAPICallback()
                }
            }
            val onFailure: () -> Unit = {
                processStatus?.let {
                    dispatch(it)
                    callback?.onAPICallback()
                }
            }
            if (MelvoVanAccountManager.isLoggedIn()) {
                notificationViewModel.subscribe(
                    channel = channel,
                    storeId = "0",
                    notificationName = notificationName,
                    subscribe = true,
                    deviceId = Utils.getDeviceID(activity),
                    onSuccess = { onSuccess() },
                    onFail = { onFailure() }
                )
            }
        }
    }

    /**
     * The two system push events go through logEventExcludeFA, and every other type goes through
     * logEvent, with no bundle in either case.
     */
    fun logEvent(eventType: EventType) {
        if (EventType.E_SYSTEMPUSH_ENABLE == eventType || EventType.E_SYSTEMPUSH_DENY == eventType) {
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(eventType)
                    .build()
            )
        } else {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(eventType)
                    .build()
            )
        }
    }

    /**
     * A null fragment logs nothing. A fragment that is not a BaseFragment, or has no page name,
     * gets an empty page name.
     */
    fun logEvent(eventType: EventType, fragment: Fragment?) {
        fragment ?: return
        val pageName = (fragment as? BaseFragment)?.let { getPageName(it) } ?: ""
        // The page name s_myacc is reported as s_my_account, and any other name, for example
        // s_pdp, passes through unchanged.
        val bundle = AnalyticsBundleFactory.getOptInEventParams(if (pageName == "s_myacc") "s_my_account" else pageName)
        bundle.putString("channel", optInConfig.eventValueOfChanel)
        bundle.putString("type", optInConfig.eventValueOfType)
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(eventType).withBundle(bundle).build()
        )
    }

    /**
     * Builds the same bundle as logEvent but sends it through logNewRelicEvent.
     */
    fun logNewRelicEvent(eventType: EventType, fragment: Fragment?) {
        fragment ?: return
        val pageName = (fragment as? BaseFragment)?.let { getPageName(it) } ?: ""
        val bundle = AnalyticsBundleFactory.getOptInEventParams(if (pageName == "s_myacc") "s_my_account" else pageName)
        bundle.putString("channel", optInConfig.eventValueOfChanel)
        bundle.putString("type", optInConfig.eventValueOfType)
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asType(eventType).withBundle(bundle).build()
        )
    }

    /**
     * Saves the current epoch time in milliseconds as a long preference under the given key,
     * overwriting any earlier value.
     */
    fun logCurrentTime(key: String) {
        val currentTime = System.currentTimeMillis()
        PreferenceManager.getInstance().setLongValue(key, currentTime)
    }

    /**
     * Checks run in order: product detail activity, then product list activity, then
     * WebViewFragment, then the fragment's own screen name. A null ProductService makes both
     * activity checks false. On a product detail screen only AllTypePushOptInConfig reports s_pdp.
     * Every branch returns a non-null string.
     */
    fun getPageName(fragment: BaseFragment): String? {
        // Custom MA screen name
        val service: ProductService? = GlobalContext.get().get()
        if (fragment.activity?.let { service?.isProductDetailActivity(it) } == true) {
            if (optInConfig is AllTypePushOptInConfig) {
                return "s_pdp"
            }
            return fragment.screenName ?: ""
        } else if (fragment.activity?.let { service?.isProductListActivity(it) } == true) {
            return "s_superdeal_plp"
        } else if (fragment is WebViewFragment) {
            return "s_sales_plp"
        }
        return fragment.screenName ?: ""
    }

    fun onDestroy() {
        destroyCallback?.invoke()
        // After this, every method that reads fragmentRef finds no fragment and does nothing. The
        // LiveData observer is removed by LiveData itself when the fragment's lifecycle is
        // destroyed.
        fragmentRef.clear()
    }

    fun dispatch(status: ProcessStatus) {
        // postValue may be called from any thread and delivers on the main thread. Several posts
        // made before delivery collapse into the last one, so earlier statuses can be skipped.
        liveData.postValue(status)
    }

    /**
     * Skips the request dialog and subscribes at once.
     */
    fun turnOnOptIn() {
        dispatch(CALL_API)
    }

    /**
     * Invoked after a subscribe call finishes, on success or failure, but only when callApi was
     * given a non-null status.
     */
    interface APICallback {
        fun onAPICallback()
    }

    companion object {
        /**
         * The two public tags are lookup keys in the activity's fragment manager.
         * TAG_DEALS_POPUP_DIALOG is only searched for here, so that the rewards dialog is not
         * shown over that popup.
         */
        const val TAG_DEALS_POPUP_DIALOG = "TAG_DEALS_POPUP_DIALOG"
        private const val TAG_OPT_IN_REQUEST_DIALOG = "TAG_OPT_IN_REQUEST_DIALOG"
        const val TAG_REWARDS_OPT_IN_REQUEST_DIALOG = "TAG_REWARDS_OPT_IN_REQUEST_DIALOG"
        private const val TAG_OPT_IN_ENABLE_PUSH_PERMISSION_DIALOG = "TAG_OPT_IN_ENABLE_PUSH_PERMISSION_DIALOG"
        private const val TAG_OPT_IN_ENABLED_DIALOG = "TAG_OPT_IN_ENABLED_DIALOG"
    }
}
