/*
 * Picks the payment flow for an order by searching a fixed, lazily built list and handing the call
 * to the first flow that matches. The order of the list decides which flow wins when more than one
 * accepts a type. When no flow matches, each entry point returns null or false, or does nothing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.paymentflow

import android.app.Activity
import android.content.Context

import com.melvovan.mobile.prepay.api.PaymentInfo
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.service.prepay.model.UpdatePaymentData
import com.melvovan.mobile.service.prepay.model.UpdatePaymentLocation

// The first flow whose isMatched accepts the payment type handles it.
private val responsibleChain by lazy {
    listOf(
        AliPay(),
        WechatPay(),
        CommonPay()
    )
}

/**
 * Returns null when no flow accepts accountType, so callers must handle a missing flow.
 */
internal fun createPayment(response: PlaceOrderResponse): IPaymentFlow? {
    return responsibleChain.find { it.isMatched(response.accountType) }
}

internal fun popupCheck(activity: Activity, response: PlaceOrderResponse, paymentInfo: PaymentInfo) {
    responsibleChain.find { it.isMatched(response.accountType) }?.onPopupCheck(activity, paymentInfo, response)
}

internal fun updatePayment(context: Context, updatePaymentData: UpdatePaymentData, updatePaymentLocation: UpdatePaymentLocation): Boolean {
    // Returns false both when no flow matches and when the matching flow declines the update.
    return responsibleChain.find { it.isMatched(updatePaymentData.paymentType) }?.onUpdate(context, updatePaymentData, updatePaymentLocation) ?: false
}
