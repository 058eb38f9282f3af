/*
 * Forwards each HomeIntent to processIntent on the receiver, which is cast to PhComposeViewModel
 * at every call.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.mobile.product.newhome.intent.HomeIntent

private class HomeIntentProcessor(private val receiver: Any) : (HomeIntent) -> Unit {
    override fun invoke(intent: HomeIntent) = with(receiver as PhComposeViewModel) { processIntent(intent) }
}
