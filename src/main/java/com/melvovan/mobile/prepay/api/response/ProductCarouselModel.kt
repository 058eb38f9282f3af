package com.melvovan.mobile.prepay.api.response

import androidx.annotation.Keep

@Keep
fun ProductCarouselModel.updateQuantity(quantity: Int, plusEnabled: Boolean = true): ProductCarouselModel? {
    try {
        return this.copy(quantity = quantity, plusEnabled = plusEnabled)
    } catch (e: java.lang.Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("updateQuantity", e, "Checkout")
    }
    return null
}
