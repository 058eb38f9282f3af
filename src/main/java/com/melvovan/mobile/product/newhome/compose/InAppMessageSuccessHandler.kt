/*
 * Passes each InAppMessage to onFetchInAppMessageSuccess on the receiver. The receiver must be a
 * PhComposeViewModel, or the cast throws when the handler is invoked.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.mobile.basicservice.iterable.models.InAppMessage

internal class InAppMessageSuccessHandler(private val receiver: Any) : (InAppMessage) -> Unit {
    override fun invoke(message: InAppMessage) = with(receiver as PhComposeViewModel) { onFetchInAppMessageSuccess(message) }
}
