/*
 * Maps payment-method strings to the AliPay-family gateways the checkout handles, and converts
 * between cashier and auto-debit names. Each entry carries its exact paymentMethod string, which
 * isAliPayPaymentMethod matches with ==. The two companion converters use small lookup maps that
 * also cover the Adyen_KCP_NaverPay pair, which has no entry here. Every companion function
 * reports exceptions to HandleExceptionUtils and returns false or null instead of throwing.
 */
package com.melvovan.mobile.prepay.payment.alipay

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.AutoDebitPaymentType

enum class AliPayGateway(val paymentMethod: String) {
    PayPay("AliPayCashier_PayPay"),
    LinePay("AliPayCashier_LinePay"),
    AliPayCashier_AliPay_CN("AliPayCashier_AliPay_CN"),
    AliPayCashier_AliPay_HK("AliPayCashier_AliPay_HK"),
    AliPayCashier_Dana("AliPayCashier_Dana"),
    AliPayCashier_Touch_N_Go("AliPayCashier_Touch_N_Go"),
    AliPayCashier_GCash("AliPayCashier_GCash"),
    AliPayCashier_TrueMoney("AliPayCashier_TrueMoney"),
    AliPayCashier_KakaoPay("AliPayCashier_KakaoPay"),
    AliPayAutoDebit_KakaoPay("AliPayAutoDebit_KakaoPay"),
    AliPayAutoDebit_AliPay_HK("AliPayAutoDebit_AliPay_HK");

    companion object {
        /**
         * Case-sensitive exact match against every entry's paymentMethod; null or
         * "Adyen_KCP_NaverPay" gives false.
         */
        fun isAliPayPaymentMethod(paymentMethod: String?) = try {
            entries.any { it.paymentMethod == paymentMethod }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAliPayPaymentMethod", e, "Checkout")
            false
        }

        /**
         * Rebuilds the map on each call. For example, "AliPayCashier_KakaoPay" yields the name of
         * AutoDebitPaymentType.AliPayAutoDebit_KakaoPay, and an unlisted or null key yields null.
         */
        fun getAutoDebitPayName(paymentMethod: String?): String? = try {
            mapOf(
                AliPayCashier_KakaoPay.paymentMethod to AutoDebitPaymentType.AliPayAutoDebit_KakaoPay,
                AliPayCashier_AliPay_HK.paymentMethod to AutoDebitPaymentType.AliPayAutoDebit_AliPay_HK,
                "Adyen_KCP_NaverPay" to AutoDebitPaymentType.AliPayAutoDebit_NaverPay,
            )[paymentMethod]?.name
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAutoDebitPayName", e, "Checkout")
            null
        }

        /**
         * Goes the other way, keyed by plain strings; for example, "AliPayAutoDebit_NaverPay"
         * returns "Adyen_KCP_NaverPay".
         */
        fun getCashierPayName(paymentMethod: String?): String? = try {
            mapOf(
                "AliPayAutoDebit_KakaoPay" to AliPayCashier_KakaoPay.paymentMethod,
                "AliPayAutoDebit_AliPay_HK" to AliPayCashier_AliPay_HK.paymentMethod,
                "AliPayAutoDebit_NaverPay" to "Adyen_KCP_NaverPay",
            )[paymentMethod]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCashierPayName", e, "Checkout")
            null
        }
    }
}
