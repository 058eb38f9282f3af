/*
 * Decides whether to walk the user through turning on push notifications for one flow type, and if
 * so builds and starts the matching flow handler. `initData` first gates the type on a stored time
 * period and, for the combined types, on app launch count. It then observes the view model's
 * preference data and fetches it when logged in. The first non-null emission tears down the
 * observers and picks a handler from the remote push flags. All handlers share `liveData` and the
 * permission callback, and `refresh` and `destroy` act on the kept `flowHandler`; the fragment is
 * held weakly, so each step does nothing once it is gone.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.myaccount.communicationprefs.viewmodel.NotificationViewModel
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.data.CommsPreferenceData
import com.melvovan.mobile.service.CommunicationFlowType

import java.lang.ref.WeakReference

import org.koin.core.component.get

import timber.log.Timber

open class CommunicationDialogHandler(
    val type: CommunicationFlowType,
    baseFragment: Fragment,
    private val notificationPermissionCallback: (() -> Unit)? = null
) : MyAccountComponent {
    /**
     * Read only when a notify-me handler is built, and copied into it then, so it must be set
     * before preference data arrives.
     */
    var callBack: ((Boolean) -> Unit)? = null
    var flowHandler: BaseFlowHandler? = null
    /**
     * Passed to every handler built here; its observers are removed and its value cleared just
     * before a handler is chosen.
     */
    var liveData = MutableLiveData<ProcessStatus>()

    private val notificationViewModel: NotificationViewModel = get()
    /**
     * Every method returns early or yields null once the fragment has been collected.
     */
    private val fragmentRef = WeakReference(baseFragment)

    open fun initData() {
        fragmentRef.get()?.apply {
            val currentTimeMillis = System.currentTimeMillis()
            val enoughLaunchTime = CommunicationPrefsManager.enoughAppLaunchTimes()
            // Transactional and promotion check only their own time-period property, the two
            // combined types also need enough launches, and notify-me and law promotion skip both
            // checks. Any type that maps to null registers no observer and fetches nothing.
            val newFLowType = when (type) {
                CommunicationFlowType.TYPE_TRANSACTIONAL -> {
                    val overTimePeriod = CommunicationPrefsManager.isOutOfTimePeriod(
                        "PROPERTY_COMMUNICATION_TRANSACTIONAL",
                        currentTimeMillis
                    )
                    if (overTimePeriod) type else null
                }
                CommunicationFlowType.TYPE_PROMOTION -> {
                    val overTimePeriod = CommunicationPrefsManager.isOutOfTimePeriod(
                        "PROPERTY_COMMUNICATION_PROMOTION",
                        currentTimeMillis
                    )
                    if (overTimePeriod) type else null
                }

                CommunicationFlowType.TYPE_ALL, CommunicationFlowType.TYPE_ALL_OR_PROMOTION -> {
                    val overTimePeriod = CommunicationPrefsManager.isOutOfTimePeriod(
                        "PROPERTY_COMMUNICATION_ALL",
                        currentTimeMillis
                    )
                    if (enoughLaunchTime && overTimePeriod) type else null
                }

                CommunicationFlowType.TYPE_TRANSACTION_NOTIFY_ME, CommunicationFlowType.TYPE_LAW_PROMOTION -> {
                    type
                }
                else -> null
            }

            newFLowType?.let { flowType ->
                notificationViewModel.commsPreferenceData.observe(this) {
                    it?.let {
                        Timber.i("notify_me removeObservers")
                        // Observers go and values reset so the flow starts at most once per
                        // `initData`, and the null written below does not trigger it again. A
                        // non-success status still consumes the emission and leaves `flowHandler`
                        // as it was.
                        liveData.removeObservers(this@apply)
                        liveData.value = null
                        notificationViewModel.commsPreferenceData.removeObservers(this@apply)
                        notificationViewModel.commsPreferenceData.value = null
                        if (it.status == STATUS.SUCCESS) {
                            flowHandler = checkPreferenceAndStartFlow(flowType, it)
                        }
                    }
                }

                // When logged out no fetch is made, so the observer only reacts to data posted by
                // other code.
                if (MelvoVanAccountManager.isLoggedIn()) {
                    notificationViewModel.fetchCommsPreferenceData()
                }
            }
        }
    }

    /**
     * Each flag is read from the entry keyed "0", and a missing value counts as true, meaning push
     * is already on and no handler is built. For example, with promotion false and transactional
     * true, TYPE_ALL_OR_PROMOTION yields a PromotionFlowHandler but TYPE_ALL yields null; with
     * both false, both yield an AllTypeFlowHandler.
     */
    private fun checkPreferenceAndStartFlow(
        flowType: CommunicationFlowType,
        commsPreferenceData: CommsPreferenceData
    ): BaseFlowHandler? {
        val fragmentRef = fragmentRef.get() ?: return null

        return when (flowType) {
            CommunicationFlowType.TYPE_TRANSACTIONAL -> {
                val pushTransactional =
                    commsPreferenceData.data?.push?.transactional?.get("0")?.transactional ?: true
                if (!pushTransactional) {
                    TransactionalFLowHandler(fragmentRef, liveData) {
                        notificationPermissionCallback?.invoke()
                    }.also {
                        // The flag is false on this path, so the dialog is always told remote push
                        // is off.
                        startExecuteFlow(it, pushTransactional)
                    }
                } else null
            }
            CommunicationFlowType.TYPE_PROMOTION -> {
                val pushPromotion =
                    commsPreferenceData.data?.push?.marketing?.get("0")?.promotion ?: true
                if (!pushPromotion) {
                    PromotionFlowHandler(fragmentRef, liveData) {
                        notificationPermissionCallback?.invoke()
                    }.also {
                        startExecuteFlow(it, pushPromotion)
                    }
                } else null
            }
            CommunicationFlowType.TYPE_ALL_OR_PROMOTION -> {
                val pushPromotion =
                    commsPreferenceData.data?.push?.marketing?.get("0")?.promotion ?: true
                val pushTransactional =
                    commsPreferenceData.data?.push?.transactional?.get("0")?.transactional ?: true

                val promotionFlowHandler: BaseFlowHandler? = when {
                    !pushPromotion && !pushTransactional -> AllTypeFlowHandler(fragmentRef, liveData) {
                        notificationPermissionCallback?.invoke()
                    }

                    !pushPromotion -> PromotionFlowHandler(fragmentRef, liveData) {
                        notificationPermissionCallback?.invoke()
                    }

                    else -> null
                }
                // Both handlers built here exist only when promotion is off, so false is passed
                // directly.
                promotionFlowHandler?.apply {
                    startExecuteFlow(this, false)
                }
            }
            CommunicationFlowType.TYPE_ALL -> {
                val pushPromotion =
                    commsPreferenceData.data?.push?.marketing?.get("0")?.promotion ?: true
                val pushTransactional =
                    commsPreferenceData.data?.push?.transactional?.get("0")?.transactional ?: true
                if (!pushPromotion && !pushTransactional) {
                    AllTypeFlowHandler(fragmentRef, liveData) {
                        notificationPermissionCallback?.invoke()
                    }.also {
                        // Both flags are false here, so this argument is false.
                        startExecuteFlow(it, pushPromotion && pushTransactional)
                    }
                } else null
            }
            CommunicationFlowType.TYPE_TRANSACTION_NOTIFY_ME -> {
                proceedNotifyMeFlowWithPreference(commsPreferenceData, fragmentRef)
            }
            else -> null
        }
    }

    /**
     * Unlike the other types, a handler is always returned, whatever the transactional flag says.
     */
    private fun proceedNotifyMeFlowWithPreference(
        commsPreferenceData: CommsPreferenceData,
        fragmentRef: Fragment
    ): TransactionNotifyMePushFlowHandler {
        val pushTransactional =
            commsPreferenceData.data?.push?.transactional?.get("0")?.transactional ?: true
        val transactionalFlowHandler =
            TransactionNotifyMePushFlowHandler(fragmentRef, liveData) {
                notificationPermissionCallback?.invoke()
            }.apply {
                callBack = this@CommunicationDialogHandler.callBack
                // When the handler is destroyed it clears the preference value.
                destroyCallback = {
                    notificationViewModel.commsPreferenceData.value = null
                }
            }

        // The handler is already dispatched before it is stored in `flowHandler` by the observer.
        dispatchTransFlowHandler(pushTransactional, transactionalFlowHandler)

        return transactionalFlowHandler
    }

    private fun dispatchTransFlowHandler(
        pushTransactional: Boolean,
        transactionalFlowHandler: TransactionNotifyMePushFlowHandler
    ) {
        setGrantCallback(transactionalFlowHandler)

        // Push off remotely means the API call is made first; otherwise only the device permission
        // is checked.
        if (!pushTransactional) {
            transactionalFlowHandler.dispatch(ProcessStatus.CALL_API)
        } else {
            transactionalFlowHandler.dispatch(ProcessStatus.CHECK_PERMISSION)
        }
    }

    /**
     * The callback reads the device notification setting when it runs, not when it is set, and
     * dispatches GRANTED or DENY. Open so subclasses can replace this mapping.
     */
    open fun setGrantCallback(flow: BaseFlowHandler) {
        flow.grantCallback = {
            if (CommunicationPrefsManager.isNotificationEnabled()) {
                flow.dispatch(ProcessStatus.GRANTED)
            } else {
                flow.dispatch(ProcessStatus.DENY)
            }
        }
    }

    /**
     * Installs the grant callback before the choice dialog is shown.
     */
    private fun startExecuteFlow(flow: BaseFlowHandler, remotePushEnable: Boolean) {
        setGrantCallback(flow)
        flow.showChoiceDialog(remotePushEnable)
    }

    /**
     * Only the handler kept from the last successful start is asked, and only when the settings
     * request matches it, e.g. on return from the system notification settings.
     */
    fun refresh() {
        flowHandler?.let {
            if (CommunicationPrefsManager.notificationSettingRequestMatches(it)) {
                it.handleNotificationSettingResult()
            }
        }
    }

    /**
     * Does nothing if the fragment is already gone; otherwise it detaches both observers and lets
     * the handler clean up against the same fragment.
     */
    fun destroy() {
        fragmentRef.get()?.apply {
            liveData.removeObservers(this)
            flowHandler?.onDestroy(this)
            notificationViewModel.commsPreferenceData.removeObservers(this)
        }
    }

}
