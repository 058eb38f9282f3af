/*
 * Drives a push opt-in flow for transactional messages as a chain of ProcessStatus steps. Each
 * step is posted to a LiveData that the host fragment observes, and the observer runs the step,
 * which usually dispatches the next one. The usual order is START, CALL_API, CHECK_PERMISSION,
 * GRANTED, then DONE, which stops the chain.
 */
package com.melvovan.mobile.postpay.communicationprefs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melvovan.R
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.mylist.view.MyListFragment
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.product.pdp.compose.ProductDetailFragmentIcl as ProductDetailFragmentV3RKt

import java.lang.ref.WeakReference

class TransactionNotifyMePushFlowHandler(fragmentRef: WeakReference<BaseFragment>, callBack:(msg: String)->Unit):
        BaseFlowHandler(fragmentRef,callBack) {
    /**
     * postValue hands each status to the main thread, so every step runs in its own main-thread
     * pass, tied to the fragment's lifecycle.
     */
    private val mLiveData: MutableLiveData<ProcessStatus> = MutableLiveData()

    init {
        // If the fragment is already gone when this is built, no observer is attached and
        // dispatched statuses are never handled.
        fragmentRef.get()?.run {
            mLiveData.observe(this, Observer { status ->
                handlePushTransactionalStatus(status)
            })
        }
    }

    override fun dispatch(status: ProcessStatus) {
        // DONE is dropped instead of posted, so the observer never sees it and the else branch
        // below cannot restart the flow.
        if (status == ProcessStatus.DONE) {
            return
        } else {
            mLiveData.postValue(status)
        }
    }

    override fun getPageName(fragment: BaseFragment): String {
        // For example, a MyListFragment gets "s_wishlist_notify", and any other fragment type gets
        // an empty name.
        return  when{
            fragment is ProductDetailFragmentV3RKt ->"s_pdp_notify"
            fragment is MyListFragment->"s_wishlist_notify"
            else -> ""
        }
    }

    override fun onDestroy(baseFragment: BaseFragment) {
        super.onDestroy(baseFragment)
        // Removes the observers owned by this fragment, so no later posted status reaches it.
        mLiveData.removeObservers(baseFragment)
    }
//Push
    private fun handlePushTransactionalStatus(status: ProcessStatus) {
        // Once the fragment has been collected, every step is skipped and the chain ends quietly.
        if (fragmentRef.get() != null) {
            when (status) {
                ProcessStatus.START-> {
                     dispatch(ProcessStatus.CALL_API)
                }
                ProcessStatus.CALL_API -> {
                    // CHECK_PERMISSION is passed to callApi as the status that follows the call.
                    callApi("push", "transactional",
                            ProcessStatus.CHECK_PERMISSION,
                            AnalyticsEvent.EventType.E_PUSH_TRANSACTIONAL_OPTIN)
                }
                ProcessStatus.CHECK_PERMISSION->{
                    // If system notifications are off, the chain stops at the dialog and does not
                    // reach GRANTED.
                    if (!notificationTool.isNotificationEnabled()) {
                        showEnableDialog()
                    } else {
                        dispatch(ProcessStatus.GRANTED)
                    }
                }
                ProcessStatus.GRANTED -> {
                    fragmentRef.get()?.getBaseActivity()?.let {
                        Utils.showGreenHouseToast(it, it.getString(R.string.ids_app_lbl_success_notify_push), ToastGeneral)
                    }
                    dispatch(ProcessStatus.DONE)
                }else->{
                    // Any status not matched above starts the flow again from START.
                    dispatch(ProcessStatus.START)
                }
            }
        }
    }

    override fun getTimePeriodKey(): String {
        return "PROPERTY_COMMUNICATION_TRANSACTIONAL"
    }

    override fun getImpressionType(): AnalyticsEvent.EventType {
        return AnalyticsEvent.EventType.E_PUSH_TRANSACTIONAL_IMPRESSION
    }

    override fun getLaterType(): AnalyticsEvent.EventType {
        return AnalyticsEvent.EventType.E_TRANSACTIONAL_POPUP_LATER
    }

}
