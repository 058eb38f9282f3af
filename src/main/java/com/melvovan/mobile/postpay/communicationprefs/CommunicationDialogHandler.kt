/*
 * Decides whether to run a communication-preferences prompt for one flow type, then works through
 * a queue of CommunicationTypeStatus steps. initData returns early unless 120 days have passed
 * since the stored timestamp for the flow. Otherwise it observes the view model's preference data
 * and starts the fetch with the session ID. On SUCCESS it builds the matching flow handler, which
 * shares fragmentRef and liveData, and calls showChoiceDialog. Each list posted to liveData goes
 * to refreshData, which drops a DONE head or passes the current head to the flow handler. initData
 * must run before refresh gives results, and destroy detaches both observers.
 */
package com.melvovan.mobile.postpay.communicationprefs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.NotificationViewModel
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.data.CommsPreferenceData

import java.lang.ref.WeakReference

import org.koin.java.KoinJavaComponent

class CommunicationDialogHandler(
    val type: CommunicationFlowType,
    baseFragment: BaseFragment,
    private val notificationPermissionCallback: (() -> Unit)? = null
) {

    // flow handlers
    var transactionalFlowHandler: TransactionalFLowHandler? = null
    /**
     * Both stay null until a SUCCESS result arrives, so refreshData's safe calls do nothing before
     * then.
     */
    var promotionFlowHandler: PromotionFlowHandler? = null

    /**
     * The queue of option steps; the same instance goes to the flow handler, so any list it posts
     * comes back through refreshData.
     */
    var liveData: MutableLiveData<ArrayList<CommunicationTypeStatus>> = MutableLiveData()
    private val notificationViewModel: NotificationViewModel =
        KoinJavaComponent.get(NotificationViewModel::class.java)

    /**
     * Held weakly so the handler does not keep the fragment alive; initData and destroy return
     * early once it has been cleared.
     */
    private var fragmentRef = WeakReference(baseFragment)

    companion object {
        // in days
        const val TIME_PERIOD: Long = 120

        fun isOutOfTimePeriod(key: String, currentTime: Long): Boolean {
            // The window is 120 × 24 × 60 × 60 × 1000 = 10,368,000,000 ms, computed in Long. A
            // missing key reads as 0, so the check is true. At exactly 120 days the comparison is
            // strict and gives false.
            return currentTime - PreferenceManager.getInstance().getLongValue(key, 0) > (TIME_PERIOD * 24 * 60 * 60 * 1000)
        }
    }

    fun initData() {

        val fragment = fragmentRef.get() ?: return

        // Inside the window no observer is registered and nothing is fetched, so no dialog appears
        // for that flow.
        if (type == CommunicationFlowType.TYPE_TRANSACTIONAL) {
            if (isOutOfTimePeriod(
                    "PROPERTY_COMMUNICATION_TRANSACTIONAL",
                    System.currentTimeMillis()
                ).not()
            ) {
                return
            }
        }
        if (type == CommunicationFlowType.TYPE_PROMOTION) {
            if (isOutOfTimePeriod(
                    "PROPERTY_COMMUNICATION_PROMOTION",
                    System.currentTimeMillis()
                ).not()
            ) {
                return
            }
        }

        // Registered before the fetch starts so the result is not missed. Null values are ignored.
        // Any non-null value, success or not, reaches the removeObservers call at the end, so only
        // the first non-null result is acted on.
        notificationViewModel.commsPreferenceData.observe(
            fragment,
            object : Observer<CommsPreferenceData?> {

                override fun onChanged(commsPreferenceData: CommsPreferenceData?) {
                    if (commsPreferenceData == null) {
                        return
                    }
                    when (commsPreferenceData.status) {
                        STATUS.SUCCESS -> {

                            when (type) {
                                CommunicationFlowType.TYPE_TRANSACTIONAL -> {
                                    // The handler gets the same fragmentRef and liveData, so its
                                    // later updates flow back into refreshData.
                                    transactionalFlowHandler =
                                        TransactionalFLowHandler(
                                            fragmentRef,
                                            liveData,
                                            commsPreferenceData,
                                            notificationPermissionCallback
                                        )

                                    transactionalFlowHandler?.showChoiceDialog()
                                    notificationViewModel.commsPreferenceData.removeObservers(
                                        fragment
                                    )
                                }
                                CommunicationFlowType.TYPE_PROMOTION -> {
                                    promotionFlowHandler =
                                        PromotionFlowHandler(
                                            fragmentRef,
                                            liveData,
                                            commsPreferenceData,
                                            notificationPermissionCallback
                                        )

                                    promotionFlowHandler?.showChoiceDialog()
                                    notificationViewModel.commsPreferenceData.removeObservers(
                                        fragment
                                    )
                                }
                                else -> {
                                    notificationViewModel.commsPreferenceData.removeObservers(
                                        fragment
                                    )
                                }
                            }
                        }
                        else -> {
                        }
                    }
                    notificationViewModel.commsPreferenceData.removeObservers(fragment)
                    return
                }
            }
        )
        // observe data change
        liveData.observe(
            fragment, object :
                Observer<ArrayList<CommunicationTypeStatus>> {
                override fun onChanged(typeStatusList: ArrayList<CommunicationTypeStatus>) {
                    refreshData(typeStatusList)
                }
            }
        )

        // get comms preference data
        MelvoVanAccountManager.getSessionID()?.let {
            // With no session ID nothing is fetched, so the observers never fire and no dialog
            // shows.
            notificationViewModel.fetchCommsPreferenceData(it)
        }
    }

    fun refresh() {
        // Re-runs the current head of the queue; does nothing before any list has been posted.
        liveData.value?.let {
            refreshData(it)
        }
    }

    fun destroy() {
        val fragment = fragmentRef.get() ?: return
        // Both sources are detached for this owner, so a late result or queue update cannot reach
        // a finished screen.
        liveData.removeObservers(fragment)
        notificationViewModel.commsPreferenceData.removeObservers(fragment)
    }

    private fun refreshData(typeStatusList: ArrayList<CommunicationTypeStatus>) {
        // An empty list ends processing.
        if (typeStatusList.isEmpty()) return
        var typeStatus = typeStatusList[0]
        // check done, remove this
        if (typeStatus.processStatus == ProcessStatus.DONE) {
            // Example: [PUSH_TRANSACTIONAL DONE, SMS_TRANSACTIONAL START] becomes
            // [SMS_TRANSACTIONAL START]. The same list is posted, and its observer calls
            // refreshData again with SMS_TRANSACTIONAL as head. postValue delivers later on the
            // main thread.
            typeStatusList.removeAt(0)
            liveData.postValue(typeStatusList)
            return
        }

        when (type) {
            CommunicationFlowType.TYPE_TRANSACTIONAL -> {
                transactionalFlowHandler?.handleTransactionalFlow(
                    typeStatus,
                    typeStatusList
                )
            }
            CommunicationFlowType.TYPE_PROMOTION -> {
                promotionFlowHandler?.handlePromotionFlow(
                    typeStatus,
                    typeStatusList
                )
            }
        }
    }
}
