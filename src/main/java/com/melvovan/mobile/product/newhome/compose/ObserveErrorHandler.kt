/*
 * Forwards a Throwable to onError on the receiver, which is cast to PhComposeViewModel.
 */
package com.melvovan.mobile.product.newhome.compose

private class ObserveErrorHandler(private val receiver: Any) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = with(receiver as PhComposeViewModel) { onError(error) }
}
