/*
 * Decides, from counters and timestamps in the "melvoVan" SharedPreferences, whether to fetch the
 * logged-in user's communication preferences and show a push-permission dialog. Each check method
 * gates on those stored values, then passes a callback to NotificationViewModel through
 * fetchCommsPreferenceData. The callbacks read the push settings, pick a flow handler and call
 * popupDialog. popupDialog files two lambdas per handler in a per-fragment DisposablesItem:
 * disposeGrantedProcess runs one of the granted lambdas, and destroy runs the destroy lambdas.
 * initialize raises the launch counter, which the all-type checks need to reach 20.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.app.Application
import android.content.Context.MODE_PRIVATE
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.NotificationViewModel
import java.lang.ref.WeakReference
import org.koin.java.KoinJavaComponent

/**
 * The constructor is private, so the lazily created companion instance is the only object, and all
 * fragments share its disposablesMap.
 */
class CommunicationPrefsManager private constructor() {

    val lifecycleObserver = CommunicationDialogLifecycleObserver()

    val tag by lazy { javaClass.simpleName }

    /**
     * Keyed by owner.toString(), so calls for the same fragment object reach the same
     * DisposablesItem.
     */
    private val disposablesMap = mutableMapOf<String, DisposablesItem>()
    /**
     * Compared with the handler.toString() keys that popupDialog uses, to choose which granted
     * lambda disposeGrantedProcess runs.
     */
    internal var currentKey = ""


    companion object{
        val instance by lazy { return@lazy CommunicationPrefsManager() }

        const val PREF_PERMANENT_NAME = "melvoVan"
        const val APP_LAUNCH_TIMES = "APP_LAUNCH_TIMES"
        const val HAS_BEEN_COMMUNICATION_PREFERENCES_PAGE =
            "HAS_BEEN_COMMUNICATION_PREFERENCES_PAGE"
        const val TIME_PUSH_PERIOD = 120L//일단위
    }

    /**
     * Both maps are keyed by handler string, so registering the same key again replaces the
     * earlier lambda rather than adding a second one.
     */
    data class DisposablesItem(
        val grantedDisposableQueue: MutableMap<String, () -> Unit> = mutableMapOf(),
        val destroyDisposableQueue: MutableMap<String, () -> Unit> = mutableMapOf()
    ) {

        fun addGrantedDisposable(key: String, disposable: () -> Unit) {
            grantedDisposableQueue[key] = disposable
        }

        fun addDestroyDisposable(key: String, disposable: () -> Unit) {
            destroyDisposableQueue[key] = disposable
        }
    }

    fun popupAllTypeDialog(owner: BaseFragment) {

    }

    /**
     * No fetch happens unless the app has launched at least 20 times and the all-type period has
     * elapsed; the fetch itself still needs a login.
     */
    fun checkAllTypePush(owner: BaseFragment) {
        val appLaunchTimes = getLaunchAppTimes()
        val isOutOfTimePeriod = isOutOfTimePeriod("PROPERTY_COMMUNICATION_ALL")
        if (appLaunchTimes >= 20 && isOutOfTimePeriod) {
            fetchCommsPreferenceData(
                KoinJavaComponent.get<NotificationViewModel>(NotificationViewModel::class.java),
                allTypePushCallback(owner)
            )
        }
    }

    /**
     * When the all-type gate fails, this falls back to the promotion check, which has its own
     * timestamp and no launch-count condition.
     */
    fun checkAllTypeOrPromotionPush(owner: BaseFragment) {
        val appLaunchTimes = getLaunchAppTimes()
        val isOutOfTimePeriod = isOutOfTimePeriod("PROPERTY_COMMUNICATION_ALL")
        if (appLaunchTimes >= 20 && isOutOfTimePeriod) {
            fetchCommsPreferenceData(
                KoinJavaComponent.get<NotificationViewModel>(NotificationViewModel::class.java),
                allTypeOrPromotionPushCallback(owner)
            )
        } else {
            checkPromotionPush(owner)
        }
    }

    fun checkPromotionPush(owner: BaseFragment) {
        if (isOutOfTimePeriod("PROPERTY_COMMUNICATION_PROMOTION"))
            fetchCommsPreferenceData(
                KoinJavaComponent.get<NotificationViewModel>(NotificationViewModel::class.java),
                promotionPushCallback(owner)
            )
    }

    /**
     * A missing model, entry "0" or flag counts as enabled, so incomplete data never opens the
     * dialog; it appears only when both flags are explicitly false.
     */
    private fun allTypePushCallback(owner: BaseFragment): (CommsPreferenceModel?) -> Unit = {
        val marketingEnabled: Boolean = it?.push?.marketing?.get("0")?.promotion ?: true
        val transactionEnabled: Boolean = it?.push?.transactional?.get("0")?.transactional ?: true

        if (!marketingEnabled && !transactionEnabled) {
            popupDialog(owner, createAllTypeFlowHandler(owner), false)
        }
    }

    private fun allTypeOrPromotionPushCallback(owner: BaseFragment): (CommsPreferenceModel?) -> Unit = {
        val marketingEnabled: Boolean = it?.push?.marketing?.get("0")?.promotion ?: true
        val transactionEnabled: Boolean = it?.push?.transactional?.get("0")?.transactional ?: true

        val handler = if (!marketingEnabled && !transactionEnabled) {
            createAllTypeFlowHandler(owner)
        } else if (!marketingEnabled) {
            createPromotionFlowHandler(owner)
        } else {
            null
        }

        handler?.let {
            popupDialog(owner, it, false)
        }
    }

    private fun promotionPushCallback(owner: BaseFragment): (CommsPreferenceModel?) -> Unit = {
        val marketingEnabled: Boolean = it?.push?.marketing?.get("0")?.promotion ?: true

        if (!marketingEnabled) {
            popupDialog(owner, createPromotionFlowHandler(owner), false)
        }
    }

    private fun createAllTypeFlowHandler(owner: BaseFragment): BaseFlowHandler {
        return AllTypeFlowHandler(WeakReference(owner), AllTypeFlowLambda(this, owner))
    }

    internal fun createPromotionFlowHandler(owner: BaseFragment): BaseFlowHandler {
        return PromotionFlowHandler(WeakReference(owner), PromotionFlowLambda(this, owner))
    }

    fun checkTransactionalPush(owner: BaseFragment) {
        if (isOutOfTimePeriod("PROPERTY_COMMUNICATION_TRANSACTIONAL"))
            fetchCommsPreferenceData(
                KoinJavaComponent.get<NotificationViewModel>(NotificationViewModel::class.java),
                CheckTransactionalPushAction(this, owner)
            )
    }

    /**
     * Unlike the other checks, this has no time-period or launch-count gate.
     */
    fun checkTransactionNotifyMePush(owner: BaseFragment) {
        fetchCommsPreferenceData(
            KoinJavaComponent.get<NotificationViewModel>(NotificationViewModel::class.java),
            CheckTransactionNotifyMePushAction(this, owner)
        )
    }

    /**
     * A fragment with no entry is ignored. Otherwise every destroy lambda runs before both queues
     * are emptied; the map entry itself stays.
     */
    fun destroy(owner: BaseFragment) {
        disposablesMap[owner.toString()]?.apply {
            destroyDisposableQueue.forEach {
                it.value()
            }
            destroyDisposableQueue.clear()
            grantedDisposableQueue.clear()
        }
    }

    fun disposeGrantedProcess(owner: BaseFragment) {
        // Runs only the granted lambda whose key equals currentKey and leaves it in the queue.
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

    /**
     * apply() writes asynchronously; hasBeenCommunicationPreferencePage reads this flag back.
     */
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

        // A read-then-write increment: the first call stores 1, since the missing value defaults
        // to 0.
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
        // 0L means no notice time was stored for this key, and that counts as out of period.
        val lastNoticeTime = permanentPref.getLong(key, 0L)
        // TIME_PUSH_PERIOD is a Long, so the product is computed in Long: 120*24*60*60*1000 =
        // 10,368,000,000 ms, which would overflow an Int.
        return lastNoticeTime == 0L || System.currentTimeMillis() - lastNoticeTime > TIME_PUSH_PERIOD * 24 * 60 * 60 * 1000
    }

    private fun fetchCommsPreferenceData(
        notificationViewModel: NotificationViewModel,
        callback: (CommsPreferenceModel?) -> Unit
    ) {
        // When logged out or without a session ID, the callback is never invoked, so no dialog can
        // follow.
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
     * Get-or-create: the first call for a fragment stores a new empty DisposablesItem.
     */
    internal fun getDisposablesItem(owner: BaseFragment): DisposablesItem {
        val key = owner.toString()
        return disposablesMap[key]
            ?: DisposablesItem().also {
                disposablesMap[key] = it
            }
    }

    internal fun createTransactionalFlowHandler(owner: BaseFragment): BaseFlowHandler = TransactionalFLowHandler(
        WeakReference(owner),
        TransactionalFlowLambda(this, owner)
    )

    /**
     * Both lambdas are registered under handler.toString() before the dialog is shown, so
     * disposeGrantedProcess and destroy can reach them once it is up; immediately is passed
     * through to showChoiceDialog unchanged.
     */
    internal fun popupDialog(owner: BaseFragment, handler: BaseFlowHandler, immediately: Boolean) {
        getDisposablesItem(owner).apply {
            addGrantedDisposable(handler.toString(), PopupDialogLambda1(handler))
            addDestroyDisposable(handler.toString(), PopupDialogLambda2(handler, owner))
        }
        handler.showChoiceDialog(immediately)
    }

}
