/*
 * Reports whether the receiver string matches, by equalsIgnoreCase, any entry of
 * PrepayConfig.externalPaymentFlowList, with the config fetched from the checkout Koin context.
 */
@file:JvmName("ExternalPaymentFlowStrategyKt")

package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

internal fun String.isInExternalPaymentList(): Boolean =
    runCatching {
        val prepayConfig: PrepayConfig = CheckoutKoinContext.get().get()
        // A null list, no matching entry, or any failure, including a failed Koin lookup, all give
        // false.
        prepayConfig.externalPaymentFlowList?.run {
            for (it in this) {
                if (this@isInExternalPaymentList.equalsIgnoreCase(it)) {
                    return@run true
                }
            }
            false
        } ?: false
    }.onFailure {
        HandleExceptionUtils.handleException("isInExternalPaymentList", it, "Checkout")
    }.getOrNull() ?: false
