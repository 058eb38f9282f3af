/*
 * Invokes an optional error callback, doing nothing when it is null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

internal fun notifyErrorOccurred(onErrorOccurred: (() -> Unit)?) {
    onErrorOccurred?.invoke()
}
