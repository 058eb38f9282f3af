/*
 * Moves to Dispatchers.Main for invokeCloseLaunched, suspending the caller until that callback
 * call completes.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun invokeCloseOnMainLaunched(
    onClose: (() -> Unit)?,
) {
    withContext(Dispatchers.Main) {
        invokeCloseLaunched(onClose)
    }
}
