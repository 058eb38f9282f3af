/*
 * Error callback that takes a Throwable and discards it without logging or rethrowing.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

internal object SimilarErrorIgnore : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // errors are ignored
    }
}
