/*
 * Maps the cart.model PromoProduct onto this package's parcelable PromoProduct by copying all
 * thirteen fields, and returns null if construction throws.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils

fun com.melvovan.mobile.prepay.cart.model.PromoProduct.convert(): PromoProduct? {
    try {
        // The arguments are positional, so they must stay in the PromoProduct constructor's
        // parameter order.
        return PromoProduct(
            this.promoId,
            this.productId,
            this.displayName,
            this.partNumber,
            this.brandName,
            this.frontImg,
            this.primaryImageIndex,
            this.productUrl,
            this.listPrice,
            this.adjustedTotal,
            this.discountMessage,
            this.promoDetails,
            this.eligibleSubtotalRatio
        )
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("convert", ex, "Checkout")
        return null
    }
}
