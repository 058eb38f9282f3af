/*
 * Singleton callback that takes a Throwable and returns without acting on it.
 */
package com.melvovan.mobile.prepay.cart

internal object SimilarErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable : Throwable) {
    }
}
