/*
 * Declares the Alipay payment query by order number and order total, returning an RxJava
 * Observable of AlipayPaymentResponse.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse

import io.reactivex.Observable

interface ICheckoutService {
    fun getAlipayPaymentQuery(orderNumber: String, orderTotal: String): Observable<AlipayPaymentResponse>
}
