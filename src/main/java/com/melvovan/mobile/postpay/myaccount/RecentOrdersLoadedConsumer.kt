/*
 * Rx success handler for recent orders. It flattens every group's orders into one list of
 * RecentOrderItemModel and installs the list in the view state through RecentOrdersStateUpdate. It
 * then logs how long the load took and ends page-load tracking.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.commons.extentions.updateViewState
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.postpay.myaccount.model.RecentOrderItemModel
import com.melvovan.mobile.postpay.myaccount.menu.recentorders.RecentOrdersModel
import io.reactivex.functions.Consumer

class RecentOrdersLoadedConsumer(private val viewModel: MyAccountViewModel): Consumer<RecentOrdersModel> {
    override fun accept(recentOrdersResponse: RecentOrdersModel?) {

        // A null response, null orderGroups or a group with null orders adds nothing, so an empty
        // list is still pushed to the state.
        val orders = mutableListOf<RecentOrderItemModel>()
        // Each item is built from both its group and its order, so group-level data is kept on
        // each entry.
        recentOrdersResponse?.orderGroups?.forEach { orderGroup ->
            orderGroup.orders?.forEach { order ->
                orders.add(RecentOrderItemModel.from(orderGroup, order))
            }
        }
        updateViewState(viewModel.viewStateSubject, RecentOrdersStateUpdate(
                list = orders
        ))
        // Logs the elapsed time in seconds since viewModel.startCallRecentOrders; for example, a
        // start 2500 ms earlier gives 2.5.
        OptimizeEventManager.getInstance().trackEvent(OptimizeEventObject(
                (System.currentTimeMillis() - viewModel.startCallRecentOrders) / 1000.0,
                AnalyticsEvent.EventType.MY_ACCOUNT_RECENT_ORDERS_LOAD_DATA))
        OptimizeEventManager.getInstance().trackEnd(TrackPage.MyAccountPageLoadData,
                System.currentTimeMillis(), TrackAPI.My_Account_Get_Recent_Order)
    }
}
