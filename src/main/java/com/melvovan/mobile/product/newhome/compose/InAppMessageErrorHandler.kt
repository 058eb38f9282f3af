package com.melvovan.mobile.product.newhome.compose

internal class InAppMessageErrorHandler(private val receiver: Any) : (Throwable) -> Unit {
    /**
     * Same cast as the success handler; routes fetch errors to the view model.
     */
    override fun invoke(p1: Throwable) = with(receiver as PhComposeViewModel) { onFetchInAppMessageError(p1) }
}
