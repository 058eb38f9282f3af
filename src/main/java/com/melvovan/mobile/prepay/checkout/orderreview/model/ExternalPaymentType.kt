/*
 * Gives each external payment option a numeric id; the ids do not follow declaration order.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

enum class ExternalPaymentType(
    val id: Int
) {
    KakaoPay(0),
    Braintree_PayPal(46),
    AliPay_HK(35),
    Adyen_KonbiniATM(57),
    Adyen_DokuWallet(50),
    Adyen_KonbiniStores(58),
    Adyen_QiwiWallet(53),
    Adyen_Boleto(59),
    Adyen_Afterpay(101),
    Tabby(102),
    Checkoutcom_Tamara(100),
    Alipay_SevenEleven(91),
    Alipay_Konbini(90);

    companion object {
        /**
         * These groups are built from constant names as strings, so a renamed constant must also
         * be renamed here.
         */
        internal val ALI_PAYMENTS = listOf("KakaoPay", "AliPay_HK")
        internal val KONBINI_PAYMENTS =
            listOf("Adyen_KonbiniATM", "Adyen_KonbiniStores", "Alipay_Konbini", "Alipay_SevenEleven")
    }
}
