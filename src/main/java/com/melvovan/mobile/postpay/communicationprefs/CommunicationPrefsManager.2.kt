package com.melvovan.mobile.postpay.communicationprefs

import android.app.Application
import android.content.Context.MODE_PRIVATE
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.NotificationViewModel
import java.lang.ref.WeakReference
import org.koin.java.KoinJavaComponent

class CommunicationPrefsManager private constructor() {

    private val disposablesMap = mutableMapOf<String, DisposablesItem>()
    private var currentKey = ""

    fun checkTransactionalPush(owner: BaseFragment) {
        if (isOutOfTimePeriod("PROPERTY_COMMUNICATION_TRANSACTIONAL"))
            fetchCommsPreferenceData(
                KoinJavaComponent.get<NotificationViewModel>(NotificationViewModel::class.java),
                TransactionalPushCallback(this, owner)
            )
    }

    fun checkAllTypeOrPromotionPush(owner: BaseFragment) {
        val appLaunchTimes = getLaunchAppTimes()
        val isOutOfTimePeriod = isOutOfTimePeriod("PROPERTY_COMMUNICATION_ALL")
        // The all-type prompt needs at least 20 recorded launches as well as an elapsed period; if
        // either fails, the promotion check runs instead, so one call leads to at most one of the
        // two fetches.
        if (appLaunchTimes >= 20 && isOutOfTimePeriod) {
            fetchCommsPreferenceData(
                KoinJavaComponent.get<NotificationViewModel>(NotificationViewModel::class.java),
                AllTypeOrPromotionPushCallback(this, owner)
            )
        } else {
            checkPromotionPush(owner)
        }
    }

    fun checkAllTypePush(owner: BaseFragment) {
        val appLaunchTimes = getLaunchAppTimes()
        val isOutOfTimePeriod = isOutOfTimePeriod("PROPERTY_COMMUNICATION_ALL")
        if (appLaunchTimes >= 20 && isOutOfTimePeriod) {
            fetchCommsPreferenceData(
                KoinJavaComponent.get<NotificationViewModel>(NotificationViewModel::class.java),
                AllTypePushCallback(this, owner)
            )
        }
    }

    fun checkPromotionPush(owner: BaseFragment) {
        if (isOutOfTimePeriod("PROPERTY_COMMUNICATION_PROMOTION"))
            fetchCommsPreferenceData(
                KoinJavaComponent.get<NotificationViewModel>(NotificationViewModel::class.java),
                PromotionPushCallback(this, owner)
            )

    }

    /**
     * Unlike the other checks, this one has no time-period or launch-count gate.
     */
    fun checkTransactionNotifyMePush(owner: BaseFragment) {
        fetchCommsPreferenceData(
            KoinJavaComponent.get<NotificationViewModel>(NotificationViewModel::class.java),
            TransactionNotifyMePushCallback(this, owner)
        )
    }

    fun destroy(owner: BaseFragment) {
        // Entries are keyed by the fragment's toString(), so the same key must be produced here as
        // in getDisposablesItem or the queued actions are never found.
        disposablesMap[owner.toString()]?.apply {
            destroyDisposableQueue.forEach {
                it.value()
            }
            // Both queues are emptied after the destroy actions run, so a second destroy for the
            // same owner does nothing; the map entry itself stays.
            destroyDisposableQueue.clear()
            grantedDisposableQueue.clear()
        }
    }

    fun disposeGrantedProcess(owner: BaseFragment) {
        // Runs only the granted action stored under currentKey for this owner; with no matching
        // entry nothing happens.
        disposablesMap[owner.toString()]?.grantedDisposableQueue?.get(currentKey)?.invoke()
    }

    fun hasBeenCommunicationPreferencePage(): Boolean {
        val permanentPref =
            KoinJavaComponent.get<Application>(Application::class.java).getSharedPreferences(
                PREF_PERMANENT_NAME,
                MODE_PRIVATE
            )
        return permanentPref.getBoolean(HAS_BEEN_COMMUNICATION_PREFERENCES_PAGE, false)
    }

    fun startCommunicationPreferencePage() {
        KoinJavaComponent.get<Application>(Application::class.java).getSharedPreferences(
            PREF_PERMANENT_NAME,
            MODE_PRIVATE
        ).edit().putBoolean(HAS_BEEN_COMMUNICATION_PREFERENCES_PAGE, true).apply()
    }

    fun initialize() {
        val permanentPref =
            KoinJavaComponent.get<Application>(Application::class.java).getSharedPreferences(
                PREF_PERMANENT_NAME,
                MODE_PRIVATE
            )

        // Read-then-write increment with apply(); run once per launch so the count in
        // getLaunchAppTimes grows by one each time.
        permanentPref.edit().putInt(
            APP_LAUNCH_TIMES,
            permanentPref.getInt(APP_LAUNCH_TIMES, 0) + 1
        ).apply()
    }

    private fun isOutOfTimePeriod(key: String): Boolean {
        val permanentPref =
            KoinJavaComponent.get<Application>(Application::class.java).getSharedPreferences(
                PREF_PERMANENT_NAME,
                MODE_PRIVATE
            )
        val lastNoticeTime = permanentPref.getLong(key, 0L)
        // A key never written reads as 0, so the first check always passes; otherwise more than
        // 120 days must have passed (120 * 24 * 60 * 60 * 1000 = 10,368,000,000 ms). The math
        // stays in Long because TIME_PUSH_PERIOD is a Long.
        return lastNoticeTime == 0L || System.currentTimeMillis() - lastNoticeTime > TIME_PUSH_PERIOD * 24 * 60 * 60 * 1000
    }

    private fun fetchCommsPreferenceData(
        notificationViewModel: NotificationViewModel,
        callback: (CommsPreferenceModel?) -> Unit
    ) {
        // Nothing is fetched and the callback never runs when the user is logged out or has no
        // session ID, so no prompt appears.
        if (MelvoVanAccountManager.isLoggedIn()) {
            MelvoVanAccountManager.getSessionID()?.let {
                notificationViewModel.fetchCommsPreferenceData(it, callback)
            }
        }
    }

    private fun getLaunchAppTimes(): Int {
        return KoinJavaComponent.get<Application>(Application::class.java).getSharedPreferences(
            PREF_PERMANENT_NAME,
            MODE_PRIVATE
        ).getInt(APP_LAUNCH_TIMES, 0)
    }

    /**
     * Creates and stores an item on first use, so later calls for the same owner share one set of
     * queues.
     */
    private fun getDisposablesItem(owner: BaseFragment): DisposablesItem {
        val key = owner.toString()
        return disposablesMap[key]
            ?: DisposablesItem().also {
                disposablesMap[key] = it
            }
    }

    private fun createPromotionFlowHandler(owner: BaseFragment): BaseFlowHandler = PromotionFlowHandler(
        WeakReference(owner),
        PromotionFlowHandlerCallback(this, owner)
    )

    private fun createAllTypeFlowHandler(owner: BaseFragment): BaseFlowHandler = AllTypeFlowHandler(
        WeakReference(owner),
        AllTypeFlowHandlerCallback(this, owner)
    )

    private fun createTransactionalFlowHandler(owner: BaseFragment): BaseFlowHandler = TransactionalFLowHandler(
        WeakReference(owner),
        TransactionalFlowHandlerCallback(this, owner)
    )

    private fun popupDialog(
        owner: BaseFragment,
        flowHandler: BaseFlowHandler,
        remotePushEnabled: Boolean
    ) {
        getDisposablesItem(owner).apply {
            // Both actions are keyed by the handler's toString(), so registering the same handler
            // again replaces its earlier actions instead of adding to them.
            addGrantedDisposable(flowHandler.toString(), GrantedDisposable(flowHandler))
            addDestroyDisposable(flowHandler.toString(), DestroyDisposable(flowHandler, owner))
        }
        // Disposables are registered before the dialog is shown, so destroy can reach the handler
        // even if the owner goes away while the dialog is open.
        flowHandler.showChoiceDialog(remotePushEnabled)
    }

    companion object {
        /**
         * Single shared instance, created on first access under a lock.
         */
        val instance: CommunicationPrefsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CommunicationPrefsManager()
        }

        const val PREF_PERMANENT_NAME = "melvoVan"
        const val APP_LAUNCH_TIMES = "APP_LAUNCH_TIMES"
        const val HAS_BEEN_COMMUNICATION_PREFERENCES_PAGE =
            "HAS_BEEN_COMMUNICATION_PREFERENCES_PAGE"
        /**
         * Length of the quiet period in days, shared by every notice type through
         * isOutOfTimePeriod.
         */
        const val TIME_PUSH_PERIOD = 120L//일단위
    }

    data class DisposablesItem(
        val grantedDisposableQueue: MutableMap<String, () -> Unit> = mutableMapOf(),
        val destroyDisposableQueue: MutableMap<String, () -> Unit> = mutableMapOf(),
    ) {
        fun addGrantedDisposable(key: String, disposable: () -> Unit) {
            grantedDisposableQueue[key] = disposable
        }

        fun addDestroyDisposable(key: String, disposable: () -> Unit) {
            destroyDisposableQueue[key] = disposable
        }
    }
}
