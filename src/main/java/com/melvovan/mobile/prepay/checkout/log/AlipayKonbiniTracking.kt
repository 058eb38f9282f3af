/*
 * Sends a New Relic alipay_konbini event for a payment method whose placeOrderExt map holds a
 * String accountType that isAlipayKonbini accepts. Any other payment method sends nothing. The
 * step argument records where the call came from, and placeOrder and selectPayment are the two
 * named values.
 */
package com.melvovan.mobile.prepay.checkout.log

import android.os.Bundle
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.model.payment.PaymentMethodType
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isAlipayKonbini
import timber.log.Timber

const val placeOrder = "place_order"
const val selectPayment = "select_payment"
fun trackAlipayKonbini(paymentType: PaymentMethodType?, step: String) {
    try {
        // Values are read with safe casts, so a missing key or a value of another type becomes
        // null instead of throwing.
        paymentType?.placeOrderExt?.let {
            (it["accountType"] as? String)?.let { accountType ->
                if (accountType.isAlipayKonbini()) {
                    val accountId = it["paymentAccountId"] as? String
                    val paymentSubType = it["paymentSubType"] as? String
                    // Only an Int is accepted here; a Long or String value becomes null.
                    val externalPaymentType = it["externalPaymentType"] as? Int
                    Timber.i(
                        "trackAlipayKonbini: $step, $accountType, $accountId, $paymentSubType, $externalPaymentType"
                    )
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("alipay_konbini").withBundle(
                            Bundle().apply {
                                putString("step", step)
                                putString("accountType", accountType)
                                putString("paymentAccountId", accountId)
                                putString("paymentSubType", paymentSubType)
                                // A missing or non-Int externalPaymentType is logged as -1.
                                putInt("externalPaymentType", externalPaymentType ?: -1)
                            }).build()
                    )
                }
            }
        }
    } catch (e: Throwable) {
        Timber.d("trackAlipayKonbini Failure Failed")
    }
}
