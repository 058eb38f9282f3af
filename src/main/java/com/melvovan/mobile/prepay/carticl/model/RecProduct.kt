package com.melvovan.mobile.prepay.carticl.model

/**
 * Returns a copy and leaves the receiver unchanged; plusEnabled resets to true unless passed.
 */
internal fun RecProduct.updateQuantity(quantity: Int, plusEnabled: Boolean = true): RecProduct {
    return this.copy(quantity = quantity, plusEnabled = plusEnabled)
}
