/*
 * Each auto-debit payment type carries an id that equals its ordinal, from 0 to 3.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

enum class AutoDebitPaymentType(val id: Int) {
    AliPayAutoDebit_AliPay_HK(0),
    AliPayAutoDebit_AliPay_CN(1),
    AliPayAutoDebit_NaverPay(2),
    AliPayAutoDebit_KakaoPay(3)
}
