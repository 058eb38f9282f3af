/*
 * Fallback strategy that matches any payment type, URI and context, and chooses how to handle a
 * URI from its scheme alone, through getCommonStrategy.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies

import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class DefaultPaymentStrategy : IPaymentStrategy {

    override fun isMatched(paymentType: String?, url: Uri?, context: Context?): Boolean {
        return true
    }

    override fun intercept(paymentType: String?, uri: Uri?, context: Context?): Strategy? {
        return runCatching {
            // This return leaves intercept directly, so onFailure only sees errors thrown before
            // it.
            return getCommonStrategy(uri)
        }.onFailure {
            HandleExceptionUtils.handleException("intercept", it, "Checkout")
        }.getOrNull()
    }
}
