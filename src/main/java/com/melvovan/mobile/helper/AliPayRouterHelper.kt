/*
 * Asks the checkout service, resolved from Koin, for an Alipay payment query for an order, then
 * opens the Alipay payment screen with the returned query and order number. The request runs
 * through the shared schedulers() transformer. A failed request shows a payment-failed toast. A
 * successful response that lacks either value starts nothing.
 */
package com.melvovan.mobile.helper

import android.app.Activity
import android.content.Intent
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.checkout.orderreview.model.ICheckoutService
import com.melvovan.alipay.AlipayPaymentActivity
import io.reactivex.functions.Consumer
import org.koin.java.KoinJavaComponent

fun processAliPay(activity: Activity?, orderNumber: String, orderTotal: String) {
    // The service is looked up again on every call, so the function needs no injected state.
    KoinJavaComponent.get(ICheckoutService::class.java)
        .getAlipayPaymentQuery(orderNumber, orderTotal)
        .compose(schedulers())
        .subscribe(Consumer { response ->
            handleAliPayResponse(activity, response)
        }, Consumer { _ -> Utils.showToastMessage(activity, activity?.getString(R.string.payment_failed)) })
}

private fun handleAliPayResponse(activity: Activity?, response: AlipayPaymentResponse) {
    val alipayQuery = response.alipayQuery
    val orderNumber = response.on
    // Both values must be non-empty to launch the screen; otherwise the response is dropped
    // quietly and no toast is shown.
    if (!StringUtil.isNullOrEmpty(alipayQuery) && !StringUtil.isNullOrEmpty(orderNumber)) {
        val intent = Intent(activity, AlipayPaymentActivity::class.java).apply {
            putExtra("alipayQuery", alipayQuery)
            putExtra("orderNumber", orderNumber)
        }
        // With a null activity, no screen is started.
        activity?.startActivity(intent)
    }
}
