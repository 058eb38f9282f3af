package com.melvovan.mobile.product.newhome.compose

/**
 * Swallows the error, so a failed lookup sends no pixel update.
 */
internal object IpCountryPixelErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
