/*
 * Hands a Throwable to onFetchConfigError on the receiver, which must be a PhComposeViewModel.
 */
package com.melvovan.mobile.product.newhome.compose

internal class SectionConfigErrorHandler(private val receiver: Any) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
        with(receiver as PhComposeViewModel) { onFetchConfigError(error) }
}
