/*
 * Chooses the payment strategy for a payment type and URI by asking each strategy in
 * responsibleChain, in order, whether it matches.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies

import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class PaymentStrategyFactory {

    /**
     * Order matters because the first match wins, so the config-driven ExternalPaymentFlowStrategy
     * is consulted only after the type-specific strategies.
     */
    private val responsibleChain = listOf(
        AdyenIdealStrategy(),
        AliPayStrategy(),
        PixStrategy(),
        NihaoPayUnionPayStrategy(),
        TamaraStrategy(),
        ExternalPaymentFlowStrategy()
    )
    private val defaultStrategy = DefaultPaymentStrategy();

    fun findStrategy(paymentType: String?, uri: Uri?, context: Context?): IPaymentStrategy? {
        return kotlin.runCatching {
            // With no match, DefaultPaymentStrategy is returned; null comes back only if a lookup
            // throws.
            return responsibleChain.firstOrNull { it.isMatched(paymentType, uri, context) }
                ?: defaultStrategy
        }.onFailure {
            HandleExceptionUtils.handleException("findStrategy", it, "Checkout")
        }.getOrNull()
    }
}
