/*
 * Declares the order tracking contract for the view, interactor and presenter. The presenter is
 * bound to a View through BasePresenter and starts work with loadInfo. The interactor fetches
 * details and reports them through a callback. The view exposes setters for carrier, delivery
 * date, status graph and delivery state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model.OrderTrackingDetailsModel
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model.TrackingStatusModel

interface OrderTrackingContract {

    interface View {

        fun setCarrierInformation(
            logoImageUrl: String?,
            carrierName: String?,
            trackingNumber: String?,
            carrierUrl: String?
        )

        /**
         * Pairs with setDeliveryDateUnavailable: one shows a date, and the other covers the case
         * where there is none.
         */
        fun setDeliveryDate(dateText: String?)

        fun setDeliveryDateUnavailable()

        fun populateStatusGraph(status: MutableList<TrackingStatusModel>)

        /**
         * This and setPackageInTransit set the two delivery states a view can show.
         */
        fun setPackageDelivered()

        fun setPackageInTransit()
    }

    interface Interactor {

        /**
         * Results are delivered asynchronously, and details may be null, so implementations of
         * callback must handle null.
         */
        fun getOrderTrackingInfo(
            orderNumber: String?,
            trackingNumber: String?,
            callback: (details: OrderTrackingDetailsModel?) -> Unit
        )

    }

    interface Presenter : BasePresenter<View> {

        fun loadInfo(orderNumber: String?, trackingNumber: String?)
    }
}
