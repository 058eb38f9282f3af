/*
 * Lists the payment-method strings that count as WeChat Pay and checks incoming method names
 * against them.
 */
package com.melvovan.mobile.myaccount.util

import com.melvovan.aop.plugin.HandleExceptionUtils

enum class WechatPayGateway(val paymentMethod: String) {
    WeChat_WeChatPay("WeChat_WeChatPay");

    companion object {
        /**
         * Whether [paymentMethod] matches one of the WeChat Pay gateways.
         */
        fun isWechatPayPaymentMethod(paymentMethod: String?): Boolean {
            return try {
                // The comparison is exact and case-sensitive. A null input never matches, because
                // every entry's paymentMethod is non-null. An exception yields false.
                entries.any { entry -> entry.paymentMethod == paymentMethod }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isWechatPayPaymentMethod", e, "MyAccount")
                false
            }
        }
    }
}
