/*
 * Null-tolerant predicates that test a payment-type string against one specific AliPayGateway
 * paymentMethod using equalsIgnoreCase, unlike the exact == match in
 * AliPayGateway.isAliPayPaymentMethod. A null receiver short-circuits to false. Any exception is
 * reported to HandleExceptionUtils and also yields false, so callers chain these with || without
 * null checks.
 */
@file:JvmName("AliPayGatewayKt")

package com.melvovan.mobile.prepay.payment.alipay

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase

fun String?.isAliPayCashierHK() = try {
    this?.equalsIgnoreCase(AliPayGateway.AliPayCashier_AliPay_HK.paymentMethod) ?: false
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isAliPayCashierHK", e, "Checkout")
    false
}

fun String?.isAliPayAutoDeitHK() = try {
    this?.equalsIgnoreCase(AliPayGateway.AliPayAutoDebit_AliPay_HK.paymentMethod) ?: false
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isAliPayAutoDeitHK", e, "Checkout")
    false
}

fun String?.isKaoKaoCashier() = try {
    this?.equalsIgnoreCase(AliPayGateway.AliPayCashier_KakaoPay.paymentMethod) ?: false
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isKaoKaoCashier", e, "Checkout")
    false
}

fun String?.isKaoKaoAutoDebit() = try {
    this?.equalsIgnoreCase(AliPayGateway.AliPayAutoDebit_KakaoPay.paymentMethod) ?: false
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isKaoKaoAutoDebit", e, "Checkout")
    false
}
