/*
 * Decides whether to ask the user to opt in to push or email communications for the given flow
 * types, and reports each outcome through launchStatus as an OptInLaunchStatus ordinal. initData
 * keeps the flow types whose input config says a check is due, then checkCommsPreferenceData
 * observes the notification view model's preference data and fetches it if the user is logged in.
 * A successful response becomes a CommsData. getOptInRequestType and getOptInRequestType2 turn it
 * into a request-type string, which outputConfigMap maps to the config for a new OptInFlowHandler.
 * That handler is kept in flowHandler for later refresh, turnOnOptIn and destroy calls.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.myaccount.communicationprefs.CommunicationPrefsManager
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.service.OptInFlowType
import com.melvovan.mobile.service.OptInLaunchStatus
import org.koin.core.component.get
import java.lang.ref.WeakReference

/**
 * The fragment is held only weakly, so initData and destroy return without doing anything once it
 * has been collected.
 */
class CommunicationDialogHandler2(
    private val flowTypes: Array<OptInFlowType>,
    baseFragment: Fragment,
    private val checkSubscription: Boolean = false,
    private val launchStatus: ((Int) -> Unit)? = null,
) :MyAccountComponent {

    /**
     * Stays null until a successful response matches an output config; until then refresh and
     * turnOnOptIn do nothing.
     */
    var flowHandler: OptInFlowHandler? = null

    private val notificationViewModel: NotificationViewModel = get()

    /**
     * Passed to each OptInFlowHandler; its observers are removed and its value cleared each time
     * new preference data is consumed.
     */
    var liveData : MutableLiveData<ProcessStatus> = MutableLiveData()

    private val fragmentRef : WeakReference<Fragment> = WeakReference(baseFragment)

    /**
     * Supplies the isTimeToCheckOptIn gate per flow type; a flow type missing from this map never
     * counts as due in initData.
     */
    val inputConfigMap: Map<OptInFlowType, OptInConfig> = mapOf(
        OptInFlowType.TYPE_MARKETING to MarketingOptInConfig(),
        OptInFlowType.TYPE_TRANSACTIONAL to TransactionalOptInConfig(),
        OptInFlowType.TYPE_TRANSACTIONAL_REWARDS to TransactionalRewardsOptInConfig(),
        OptInFlowType.TYPE_ALL_PUSH to AllTypePushOptInConfig(),
        OptInFlowType.TYPE_ALL_PUSH_SIGN_IN to AllTypePushSignInOptInConfig(),
        OptInFlowType.TYPE_ALL_PUSH_SIGN_IN_WELCOME to AllTypePushSignInWelcomeOptInConfig(),
        OptInFlowType.TYPE_ALL_PUSH_REMINDER to AllTypePushReminderConfig(),
    )

    /**
     * Keyed by every string getOptInRequestType and getOptInRequestType2 can return, so each
     * non-null result finds a config here.
     */
    val outputConfigMap: Map<String, OptInConfig> = mapOf(
        "MARKETING_ALL" to MarketingOptInAllConfig(),
        "MARKETING_PUSH_ONLY" to MarketingOptInPushConfig(),
        "MARKETING_EMAIL_ONLY" to MarketingOptInEmailConfig(),
        "PUSH_ALL" to AllTypePushOptInConfig(),
        "PUSH_ALL_SIGN_IN" to AllTypePushSignInOptInConfig(),
        "PUSH_ALL_SIGN_IN_WELCOME" to AllTypePushSignInWelcomeOptInConfig(),
        "PUSH_ALL_REMINDER" to AllTypePushReminderConfig(),
        "TRANSACTIONAL" to TransactionalOptInConfig(),
        "REWARDS_TRANSACTIONAL" to TransactionalRewardsOptInConfig(),
    )

    /**
     * True means subscribed; the defaults make missing data count as subscribed, so most types
     * then resolve to null.
     */
    data class CommsData(
        val marketingPush: Boolean = true,
        val marketingEmail: Boolean = true,
        val transactionalPush: Boolean = true,
        val rewards: Boolean = true
    )

    
    /**
     * Checks which flow types are due and starts the opt-in check for them.
     */
    fun initData() {
        try {
            val fragment = fragmentRef.get() ?: return
            if (flowTypes.isEmpty()) {
                launchStatus?.invoke(OptInLaunchStatus.STATUS_NO_EMPTY_FLOW_TYPE.ordinal)
            } else {
                // Example: flowTypes [TYPE_MARKETING, TYPE_ALL_PUSH] with only the push config due
                // gives checkFlowTypes [TYPE_ALL_PUSH], checked with justCheckNoti false.
                val checkFlowTypes = mutableListOf<OptInFlowType>()
                flowTypes.forEach {
                    val optInConfig = inputConfigMap.get(it)
                    if (optInConfig?.isTimeToCheckOptIn() == true) {
                        checkFlowTypes.add(it)
                    }
                }
                if (checkFlowTypes.isNotEmpty()) {
                    checkCommsPreferenceData(fragment, checkFlowTypes, false)
                } else if (checkSubscription) {
                    // When nothing is due but checkSubscription is set, all flow types are checked
                    // with justCheckNoti true. That skips the time gate in getOptInRequestType2
                    // and stores a handler without showing a dialog.
                    checkCommsPreferenceData(fragment, flowTypes.toList(), true)
                } else {
                    launchStatus?.invoke(OptInLaunchStatus.STATUS_NO_TIME_CHECK_FAILED.ordinal)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initData", e, "MyAccount")
        }
    }

    private fun checkCommsPreferenceData(fragment: Fragment, validTypes: List<OptInFlowType>, justCheckNoti: Boolean) {
        try {
            // The observer is registered before the fetch below so the response is caught;
            // LiveData delivers it only while the fragment's lifecycle is active.
            notificationViewModel.commsPreferenceData.observe(fragment) {
                if (it != null) {
                    try {
                        // Removing the observers and clearing both values makes the handling
                        // one-shot, and a later observer does not get the consumed response
                        // replayed. Note that removeObservers drops every observer registered with
                        // this fragment as owner.
                        liveData.removeObservers(fragment)
                        liveData.value = null
                        notificationViewModel.commsPreferenceData.removeObservers(fragment)
                        notificationViewModel.commsPreferenceData.value = null
                        // Non-success responses are consumed without any launchStatus call.
                        if (it.status == STATUS.SUCCESS) {
                            // Only entry "0" of each map is read, and each flag falls back to
                            // true. For example, an absent push section gives marketingPush and
                            // transactionalPush true.
                            val marketingPush = it.data?.push?.marketing?.get("0")?.promotion ?: true
                            val marketingEmail = it.data?.email?.marketing?.get("0")?.marketing ?: true
                            val transactionalPush = it.data?.push?.transactional?.get("0")?.transactional ?: true
                            val transactionalRewards = it.data?.push?.transactional?.get("0")?.rewards ?: true
                            val commsData = CommsData(
                                marketingPush = marketingPush,
                                marketingEmail = marketingEmail,
                                transactionalPush = transactionalPush,
                                rewards = transactionalRewards
                            )

                            // Example: marketingPush false, marketingEmail true and validTypes
                            // [TYPE_MARKETING] with marketing due gives "MARKETING_PUSH_ONLY",
                            // whose config backs the handler.
                            val pushType = getOptInRequestType(commsData, validTypes, justCheckNoti)
                            if (pushType != null) {
                                val pushConfig = outputConfigMap.get(pushType)
                                if (pushConfig != null) {
                                    // In check-only mode the handler is kept without showing a
                                    // dialog, so a later turnOnOptIn or refresh can still act on
                                    // it.
                                    if (justCheckNoti) {
                                        // just check unsubscribed
                                        flowHandler = OptInFlowHandler(
                                            pushConfig,
                                            fragment,
                                            liveData
                                        )
                                        launchStatus?.invoke(OptInLaunchStatus.STATUS_CHECK_UNSUBSCRIBED.ordinal)
                                    } else {
                                        // push dialog
                                        OptInFlowHandler(
                                            pushConfig,
                                            fragment,
                                            liveData
                                        ).apply {
                                            // The dialog is shown before the status is reported
                                            // and before the handler is stored.
                                            showOptInRequestDialog()
                                            launchStatus?.invoke(OptInLaunchStatus.STATUS_YES_SHOW_POPUP.ordinal)
                                            flowHandler = this
                                        }
                                    }
                                } else {
                                    // no matched config
                                    launchStatus?.invoke(OptInLaunchStatus.STATUS_NO_NOT_MATCHING_CONFIG.ordinal)
                                }
                            } else {
                                // already subscribed or time check failed.
                                launchStatus?.invoke(OptInLaunchStatus.STATUS_NO_ALREADY_SUBSCRIBED.ordinal)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("checkCommsPreferenceData\$lambda\$0", e, "MyAccount")
                    }
                }
            }
            // When logged out, nothing is fetched. The observer stays registered and no status is
            // reported.
            if (MelvoVanAccountManager.isLoggedIn()) {
                notificationViewModel.fetchCommsPreferenceData()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkCommsPreferenceData", e, "MyAccount")
        }
    }

    /**
     * Resolves the opt-in request type for the given flow types.
     */
    fun getOptInRequestType(
        commsData: CommsData,
        validTypes: List<OptInFlowType>,
        justCheckNoti: Boolean = false
    ): String? {
        return try {
            // With exactly one type the answer comes straight from getOptInRequestType2. An empty
            // list goes to the last branch, which passes null and returns null.
            if (validTypes.size == 1) {
                // single type
                getOptInRequestType2(validTypes.getOrNull(0), commsData, justCheckNoti)
            } else {
                // With several types, TYPE_ALL_PUSH is considered first. Otherwise only the first
                // type other than TYPE_ALL_PUSH is resolved, and any later types are ignored.
                if (validTypes.contains(OptInFlowType.TYPE_ALL_PUSH)) {
                    // check combined status.
                    if (commsData.marketingPush
                        || commsData.transactionalPush) {
                        // already subscribed or no time check
                        // check next type
                        getOptInRequestType2(
                            validTypes.filter { it != OptInFlowType.TYPE_ALL_PUSH }.getOrNull(0),
                            commsData,
                            justCheckNoti
                        )
                    } else {
                        val optInConfig = inputConfigMap.get(OptInFlowType.TYPE_ALL_PUSH)
                        // This time gate ignores justCheckNoti, so in check-only mode a push
                        // config that is not due falls through to the next type instead of giving
                        // "PUSH_ALL".
                        if (optInConfig?.isTimeToCheckOptIn() == true) {
                            "PUSH_ALL"
                        } else {
                            getOptInRequestType2(
                                validTypes.filter { it != OptInFlowType.TYPE_ALL_PUSH }.getOrNull(0),
                                commsData,
                                justCheckNoti
                            )
                        }
                    }
                } else {
                    // other type, independent logic, check next type.
                    getOptInRequestType2(
                        validTypes.filter { it != OptInFlowType.TYPE_ALL_PUSH }.getOrNull(0),
                        commsData,
                        justCheckNoti
                    )
                }
            }
        } catch (e: Exception) {
            // A failure returns null, which the caller reports as STATUS_NO_ALREADY_SUBSCRIBED.
            HandleExceptionUtils.handleException("getOptInRequestType", e, "MyAccount")
            null
        }
    }
    
    fun getOptInRequestType2(
        type: OptInFlowType?,
        cd: CommsData = CommsData(),
        justCheckNoti: Boolean = false
    ): String? {
        return try {
            val optInConfig = inputConfigMap.get(type)
            // justCheckNoti bypasses the time gate. A type missing from inputConfigMap, or a null
            // type, skips the gate and reaches the when, which returns null for null.
            if (optInConfig != null && !optInConfig.isTimeToCheckOptIn() && !justCheckNoti) {
                null
            } else {
                when(type) {
                    OptInFlowType.TYPE_MARKETING -> {
                        // Each combination of the two marketing flags maps to one result: both off
                        // asks for both, and only one off asks for that channel. Both on returns
                        // null.
                        if (!cd.marketingPush && !cd.marketingEmail) {
                            "MARKETING_ALL"
                        } else if (!cd.marketingPush && cd.marketingEmail) {
                            "MARKETING_PUSH_ONLY"
                        } else if (cd.marketingPush && !cd.marketingEmail) {
                            "MARKETING_EMAIL_ONLY"
                        } else {
                            null
                        }
                    }
                    OptInFlowType.TYPE_TRANSACTIONAL -> {
                        if (!cd.transactionalPush) {
                            "TRANSACTIONAL"
                        } else {
                            null
                        }
                    }
                    OptInFlowType.TYPE_TRANSACTIONAL_REWARDS -> {
                        if (!cd.rewards) {
                            "REWARDS_TRANSACTIONAL"
                        } else {
                            null
                        }
                    }
    
                    OptInFlowType.TYPE_ALL_PUSH -> {
                        // Both push channels must be off. Example: marketingPush false and
                        // transactionalPush true returns null.
                        if (!cd.marketingPush && !cd.transactionalPush) {
                            "PUSH_ALL"
                        } else {
                            null
                        }
                    }

                    OptInFlowType.TYPE_ALL_PUSH_SIGN_IN -> {
                        if (!cd.marketingPush && !cd.transactionalPush) {
                            "PUSH_ALL_SIGN_IN"
                        } else {
                            null
                        }
                    }
    
                    // Returned whatever the preferences are, once the time gate passes or is
                    // bypassed.
                    OptInFlowType.TYPE_ALL_PUSH_SIGN_IN_WELCOME -> {
                        "PUSH_ALL_SIGN_IN_WELCOME"
                    }

                    OptInFlowType.TYPE_ALL_PUSH_REMINDER -> {
                        // Unlike the other push types, this one is chosen only when both push
                        // channels are already on.
                        if (cd.marketingPush && cd.transactionalPush) {
                            "PUSH_ALL_REMINDER"
                        } else {
                            null
                        }
                    }
                    else -> {
                        null
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOptInRequestType2", e, "MyAccount")
            null
        }
    }

    fun refresh() {
        try {
            // The handler's result is processed only when CommunicationPrefsManager reports that
            // the pending notification-setting request matches this handler.
            with(flowHandler) {
                if (this != null) {
                    if (CommunicationPrefsManager.notificationSettingRequestMatches(this)) {
                        handleNotificationSettingResult()
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("refresh", e, "MyAccount")
        }
    }

    /**
     * Releases the observers and the flow handler.
     */
    fun destroy() {
        try {
            // If the fragment is gone, this returns before flowHandler.onDestroy is called.
            val fragment = fragmentRef.get() ?: return
            liveData.removeObservers(fragment)
            flowHandler?.onDestroy()
            notificationViewModel.commsPreferenceData.removeObservers(fragment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("destroy", e, "MyAccount")
        }
    } 

    fun turnOnOptIn() {
        try {
            // Does nothing when no handler has been created yet.
            flowHandler?.turnOnOptIn()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("turnOnOptIn", e, "MyAccount")
        }
    }
}
