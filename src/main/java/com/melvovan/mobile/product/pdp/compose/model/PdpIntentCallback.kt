/*
 * Host operations: restyle the buy button, apply a coupon code, and fetch items purchased together
 * with the selected ids.
 */
package com.melvovan.mobile.product.pdp.compose.model

import android.content.Context

interface PdpIntentCallback {
    fun updateBuyButtonStyle(context: Context)

    fun applyCouponCode(code: String)

    fun getFrequentlyPurchasedTogether(selectedIds: List<String>)
}
