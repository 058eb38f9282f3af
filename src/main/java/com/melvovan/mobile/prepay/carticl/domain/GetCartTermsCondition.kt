/*
 * Fetches the terms and conditions for a promo id and discount type behind a loading indicator,
 * then hands them to the callback as one HTML string.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.content.Context

import com.melvovan.mobile.prepay.carticl.di.CartComponents

suspend fun getCartTermsCondition(promoId: Int?, discountType: Int?, context: Context, callback: (String) -> Unit) {
    CartComponents.effects.showLoading()
    val response = runCatching {
        CartComponents.domainManager.cartApiV2.getTermsCondition(
            mapOf(
                "promoId" to promoId,
                "discountType" to discountType
            )
        )
    }.getOrNull()
    CartComponents.effects.hideLoading()
    // A failed or null response is dropped, each item's message is joined with <br>, and a blank
    // result is not delivered.
    response.takeIf { it != null }?.run {
        val termsCondition = joinToString("<br>") { it.getHtmlMessage(context).orEmpty() }
        if (termsCondition.isNotBlank()) callback(termsCondition)
    }
}
