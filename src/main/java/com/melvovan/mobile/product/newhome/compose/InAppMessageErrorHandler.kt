/*
 * Routes a Throwable to onFetchInAppMessageError on the receiver, after casting it to
 * PhComposeViewModel.
 */
package com.melvovan.mobile.product.newhome.compose

internal class InAppMessageErrorHandler(private val receiver: Any) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = with(receiver as PhComposeViewModel) { onFetchInAppMessageError(error) }
}
