/*
 * Requests promotion terms for a promo id and discount type and passes them to the callback as
 * BOGOTermsCondition items built from each entry's descriptions.
 */
package com.melvovan.mobile.prepay.carticl

import com.melvovan.mobile.prepay.carticl.bogo.model.BOGOTermsCondition
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager

suspend fun getCartTermsCondition(
    promoId: Int?,
    discountType: Int?,
    callback: (List<BOGOTermsCondition>?) -> Unit
) {
    // Exceptions are caught here, so the callback still runs when the request throws.
    runCatching {
        CartManager.getCartApiV2().getTermsCondition(
            mapOf(
                "promoId" to promoId,
                "discountType" to discountType
            )
        )
    }.getOrNull().let { termsCondition ->
        // A failed request reaches the callback as null
        callback.invoke(
            termsCondition?.map { BOGOTermsCondition(it.descriptions) }
        )
    }
}
