/*
 * Suspends the caller while invokeCloseFromSheet runs on Dispatchers.Main, so onClose executes on
 * the main thread.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun invokeCloseOnMainFromSheet(onClose: (() -> Unit)?) {
    withContext(Dispatchers.Main) { invokeCloseFromSheet(onClose) }
}
