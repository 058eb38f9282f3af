/*
 * Declares the interfaces for an order detail screen: the View shows an OrderDetailsModel, the
 * Presenter takes order and RMA numbers, and the Interactor delivers order details through a
 * Callback but returns RMA labels as an Observable of RmaInfo.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.OrderDetailsModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo

import io.reactivex.Observable

interface OrderDetailContract {

    interface View {
        fun displayOrderDetails(orderDetails: OrderDetailsModel)
    }

    interface Presenter : BasePresenter<View> {
        fun loadInfo(orderNumber: String)
        fun createLabel(rmaNumber: String): Observable<RmaInfo>
    }

    interface Interactor {
        /**
         * The callback is nullable, so a caller may request details without passing a receiver.
         */
        fun getOrderDetails(orderNumber: String, callback: Callback?)
        fun createRmaLabel(rmaNumber: String): Observable<RmaInfo>
    }

    interface Callback {
        fun handleOrderDetails(orderDetails: OrderDetailsModel)
    }
}
