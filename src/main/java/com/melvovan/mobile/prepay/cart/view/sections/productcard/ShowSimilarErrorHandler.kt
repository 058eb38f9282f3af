/*
 * An error callback that discards every Throwable passed to it.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

internal object ShowSimilarErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored
    }
}
