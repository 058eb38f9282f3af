/*
 * Holds the order tracking state and updates it from actions sent through processAction. Each
 * update copies the current state, and a null state stays null. A tracking request turns loading
 * on, then either fills in the carrier, FAQ, rewards, shipment and tracking details or sets a
 * message key. Failures are logged and reported as "NoInternet" or "ServerError", depending on
 * whether the network is available when the failure arrives.
 */
package com.melvovan.mobile.myaccount.ordertracking.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.commons.network.launchRequest
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.ordertracking.OrderTrackingException
import org.koin.core.context.GlobalContext

class OrderTrackingViewModel constructor(private val apiService: ApiService) :
    BaseViewModel<OrderTrackingState, OrderTrackingAction>() {
    /**
     * The state starts with isLoading true, before any request has been made.
     */
    override fun getInitialViewState() = OrderTrackingState(isLoading = true)

    /**
     * dismissTooltip has no action branch here, so only a direct call reaches it.
     */
    override fun processAction(action: OrderTrackingAction) {
        when (action) {
            is OrderTrackingAction.GetOrderTracking -> {
                getOrderTracking(action.orderNumber, action.trackingNumber)
            }
            is OrderTrackingAction.ShowTooltip -> {
                showTooltip(action.tooltip)
            }
            is OrderTrackingAction.MessageClear -> {
                clearMessage()
            }
        }
    }

    fun showTooltip(tooltip: String) = updateState {
            this?.copy(showTooltip = true, tooltip = tooltip)
        }


    fun dismissTooltip() = updateState {
            // The tooltip text is cleared together with the flag, so no old text stays in the
            // state.
            this?.copy(showTooltip = false, tooltip = null)
        }

    private fun clearMessage() = updateState {
            this?.copy(message = null)
        }

    fun getOrderTracking(orderNumber: String, trackingNumber: String) {
        // isLoading is set again because an earlier request may have already set it to false.
        updateState { this?.copy(isLoading = true) }
        launchRequest(viewModelScope, {
            apiService.getPALCentralApi()!!.getOrdersTracking(
                orderNumber, trackingNumber
            )
        }, { result ->
            val orderTracking = result?.data
            // A response with null data is reported as a server error, not as empty tracking
            // details.
            if (orderTracking != null) {
                updateState {
                    this?.copy(
                        isLoading = false,
                        contactCarrier = orderTracking.contactCarrier,
                        faq = orderTracking.faq,
                        rewards = orderTracking.rewards,
                        shipment = orderTracking.shipment,
                        trackingInfo = orderTracking.trackingInfo
                    )
                }
            } else {
                updateState {
                    this?.copy(
                        isLoading = false, message = "ServerError"
                    )
                }
            }
        }, {
            it.printStackTrace()
            AnalyticsUtil.getInstance().logNewRelicException(OrderTrackingException(it))
            // The network is checked only after the failure, and the Context comes from the global
            // Koin container.
            if (!NetworkUtil.isNetworkAvailable(GlobalContext.get().get<Context>())) {
                updateState {
                    this?.copy(
                        isLoading = false, message = "NoInternet"
                    )
                }
            } else {
                updateState {
                    this?.copy(
                        isLoading = false, message = "ServerError"
                    )
                }
            }
        })
    }
}
