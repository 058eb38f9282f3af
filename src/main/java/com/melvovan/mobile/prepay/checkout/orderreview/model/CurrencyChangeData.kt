/*
 * Pairs two currency codes, cclCurrency and destCurrency, as one value.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

data class CurrencyChangeData(val cclCurrency: String, val destCurrency: String)
