/*
 * Scheme-prefix tests on a nullable Uri, used by AliPayStrategy's intercept branches. A null uri
 * or scheme gives false. startsWith is case-sensitive, so "HTTPS" fails while any scheme beginning
 * with "https" passes.
 */
@file:JvmName("AliPayStrategyKt")

package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies

import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils

fun Uri?.isHttpsScheme(): Boolean = try {
    this?.scheme?.startsWith("https") ?: false
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isHttpsScheme", e, "Checkout")
    false
}

fun Uri?.isMarketScheme(): Boolean = try {
    this?.scheme?.startsWith("market") ?: false
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isMarketScheme", e, "Checkout")
    false
}

fun Uri?.isKaokaotalk(): Boolean = try {
    this?.scheme?.startsWith("kakaotalk") ?: false
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isKaokaotalk", e, "Checkout")
    false
}
