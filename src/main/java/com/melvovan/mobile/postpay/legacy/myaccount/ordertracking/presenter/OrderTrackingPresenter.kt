/*
 * Presents shipment tracking for one order by asking the interactor for tracking details and
 * pushing the result into a bound view. Callers bind a view, call loadInfo, and unbind when done.
 * The interactor's callback hands each non-null result to onTrackingInfoReceived. That handler
 * logs a debug event, then picks one of three delivery states: delivered, unavailable or in
 * transit. Last, it sets the carrier details and the status graph.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.presenter

import com.melvovan.mobile.commons.utils.formatOrderDateRange
import com.melvovan.mobile.commons.utils.parseDateMMYYYYDateStr
import com.melvovan.mobile.commons.utils.parseDateStr2Date
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model.OrderTrackingDetailsModel
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view.OrderTrackingContract

internal class OrderTrackingPresenter(private val interactor: OrderTrackingContract.Interactor) : OrderTrackingContract.Presenter{

    private var view: OrderTrackingContract.View? = null
    /**
     * Holds the order number from the latest loadInfo call; only the debug log in the callback
     * reads it.
     */
    private var orderNumber: String? = null
    val onTrackingInfoReceived: (OrderTrackingDetailsModel) -> Unit
            = { trackingInfo ->
        try {
            // Logging failures are caught and reported so the view updates below still run; a null
            // status list is logged as size 0.
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_DEBUG).withBundle(
                AnalyticsBundleFactory.getOrderTrackingDebugEventParams("Got", orderNumber,
                    trackingInfo.trackingNumber, trackingInfo.trackingUrl, trackingInfo.trackingStatusList?.size?:0))
                    .build())
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }

        when {
            // A delivery date takes priority over any estimated dates.
            trackingInfo.deliveryDate != null -> {
                view?.setPackageDelivered()
                view?.setDeliveryDate(parseDateMMYYYYDateStr(trackingInfo.deliveryDate))
            }
            trackingInfo.estimatedDeliveryDateStart == null
                    && trackingInfo.estimatedDeliveryDateEnd == null ->
                        view?.setDeliveryDateUnavailable()
            else -> {
                view?.setPackageInTransit()
                // Equal start and end estimates show a single date; differing values show a range.
                if(trackingInfo.estimatedDeliveryDateStart == trackingInfo.estimatedDeliveryDateEnd)
                    view?.setDeliveryDate(parseDateMMYYYYDateStr(trackingInfo.estimatedDeliveryDateStart))
                else
                    view?.setDeliveryDate(formatOrderDateRange(
                            parseDateStr2Date(trackingInfo.estimatedDeliveryDateStart),
                            parseDateStr2Date(trackingInfo.estimatedDeliveryDateEnd)))
            }
        }
        view?.setCarrierInformation(trackingInfo.imgUrl, trackingInfo.carrierName,
                trackingInfo.trackingNumber, trackingInfo.trackingUrl)
        view?.populateStatusGraph(trackingInfo.trackingStatusList)
    }

    override fun bind(view: OrderTrackingContract.View?) {
        this.view = view
    }

    override fun unbind() {
        // Callbacks arriving after unbind still run, but every view call becomes a no-op.
        view = null
    }

    override fun loadInfo(orderNumber: String?, trackingNumber: String?) {
        this.orderNumber = orderNumber
        // Null results are dropped, leaving the view unchanged.
        interactor.getOrderTrackingInfo(orderNumber, trackingNumber) { it?.let(onTrackingInfoReceived) }
    }
}
