/*
 * Collects the states of a resubscribe request and drives the subscription drawer from them.
 * Success moves the drawer to page 3 and reports the new subscription id through the drawer's
 * callback. An error shows a toast, and any other state is only logged.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.fragment.app.FragmentActivity

import com.melvovan.h5engine.model.JsCallbackData
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.network.getErrorMessage
import com.melvovan.mobile.product.network.showErrorToast
import com.melvovan.mobile.product.pdp.model.CreateSubscriptionResponse

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class SubscriptionResubscribeCollector(
    private val drawer: SubscriptionFlowDrawer,
    private val activity: FragmentActivity
) : FlowCollector<DataState<CreateSubscriptionResponse>> {

    override suspend fun emit(state: DataState<CreateSubscriptionResponse>) {
        when (state) {
            is DataState.Success -> {
                drawer.subscriptionModel.currentPage = 3
                drawer.initView()
                drawer.render()
                // A missing subscription id is sent as an empty string, and nothing is reported
                // when the drawer has no callback.
                drawer.callback?.invoke(JsCallbackData.EnvCallbackData(state.data?.subscriptionId ?: "", 0))
            }
            is DataState.Error -> {
                activity.showErrorToast(
                    if (state.code == -1) {
                        activity.getErrorMessage()
                    } else {
                        activity.getErrorMessage(state.throwable)
                    }
                )
            }
            else -> {
                Timber.d("start to resubscribe")
            }
        }
    }
}
