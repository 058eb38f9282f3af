/*
 * Fetches an order's details and creates return labels through the secure account API, attaching
 * the current authorization header to each request. Details are fetched asynchronously: the call
 * is enqueued with a callback built from this interactor, the caller's callback and the context as
 * a BaseActivity. Label creation instead hands back an Observable.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.model

import android.content.Context

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailContract

import io.reactivex.Observable

class OrderDetailInteractor(
    val context: Context?,
    private val apiManager: ApiManager
) :
    OrderDetailContract.Interactor {

    override fun getOrderDetails(orderNumber: String, callback: OrderDetailContract.Callback) {
        val orderDetail = apiManager.secureMyAccountApi.getOrderDetail(
            MelvoVanAccountManager.getAuthorizationHeader(),
            orderNumber
        )
        // If getOrderDetail returns null, nothing is enqueued and the caller's callback is never
        // invoked.
        orderDetail?.enqueue(OrderDetailsCallback(this, callback, context as BaseActivity))
    }

    override fun createRmaLabel(rmaNumber: String): Observable<RmaInfo> =
        apiManager.secureMyAccountApi.createRmaLabel(MelvoVanAccountManager.getAuthorizationHeader(), rmaNumber)
}
