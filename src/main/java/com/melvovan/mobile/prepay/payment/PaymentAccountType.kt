package com.melvovan.mobile.prepay.payment

/**
 * Maps each payment account kind to its melvoVan type string.
 */
enum class PaymentAccountType(var type: String) {
    ADYEN_IDEAL("Adyen_Ideal"), TABBY("Tabby"), CHECKOUTCOM_TAMARA("Checkoutcom_Tamara"), AliPayCashier_Pix("AliPayCashier_Pix"), Boleto("Adyen_Boleto"), NIHAOPAY_UNIONPAY("NihaoPay_UnionPay")
}
