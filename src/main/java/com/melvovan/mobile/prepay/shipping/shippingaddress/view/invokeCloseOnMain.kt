/*
 * Switches to the main dispatcher, runs invokeClose there, and resumes the caller once it returns.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun invokeCloseOnMain(onClose: (() -> Unit)?) {
    withContext(Dispatchers.Main) { invokeClose(onClose) }
}
