/*
 * Defines the contract between the parts of the legacy tracking screen. The Presenter's loadInfo
 * takes an order number and an optional tracking number. The Interactor fetches the details and
 * returns an OrderTrackingDetailsModel through its callback, not a return value. The View receives
 * the results through its setter methods and hideSkeleton.
 */
package com.melvovan.mobile.myaccount.legacy.ordertracking.view

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model.OrderTrackingDetailsModel
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model.TrackingStatusModel
import com.melvovan.mobile.postpay.myaccount.model.DelayMessageModel

interface OrderTrackingContract {

    interface Interactor {
        /**
         * The result is delivered only through the callback, so callers must not expect a value
         * when this call returns.
         */
        fun getOrderTrackingInfo(orderNumber: String,
                                 trackingNumber: String?,
                                 callback: (OrderTrackingDetailsModel) -> Unit)
    }

    interface Presenter : BasePresenter<View> {
        fun loadInfo(orderNumber: String, trackingNumber: String?)
    }

    interface View {

        fun setDeliveryDate(dateText: String)

        fun setDeliveryDateUnavailable()

        /**
         * Every parameter is nullable, so implementations must handle any of the carrier fields
         * being absent.
         */
        fun setCarrierInformation(logoImageUrl: String?,
                                  carrierName: String?,
                                  trackingNumber: String?,
                                  carrierUrl: String?,
                                  hideServiceLogo: Boolean?)

        fun populateStatusGraph(status: List<TrackingStatusModel>)

        fun setDelayMessage(delayMessage: List<DelayMessageModel>)

        fun setPackageDelivered()

        fun setPackageInTransit()

        fun hideSkeleton()

    }
}
