/*
 * Connects an order detail view to its interactor. loadInfo passes the presenter itself as the
 * callback, so results come back through handleOrderDetails and go to whichever view is bound at
 * that moment. Label creation passes straight through to the interactor.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.presenter

import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.OrderDetailsModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailContract

import io.reactivex.Observable

class OrderDetailPresenter(private var interactor: OrderDetailContract.Interactor) :
    OrderDetailContract.Presenter, OrderDetailContract.Callback {

    private var view: OrderDetailContract.View? = null

    override fun bind(view: OrderDetailContract.View?) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }

    override fun loadInfo(orderNumber: String) {
        interactor.getOrderDetails(orderNumber, this)
    }

    override fun createLabel(rmaNumber: String): Observable<RmaInfo> =
        interactor.createRmaLabel(rmaNumber)

    /**
     * A view must be bound when results arrive to display them; results that arrive after unbind
     * are dropped silently.
     */
    override fun handleOrderDetails(orderDetails: OrderDetailsModel) {
        view?.displayOrderDetails(orderDetails)
    }
}
