/*
 * Calls onClose when present; a null callback makes this a no-op.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

internal fun invokeClose(onClose: (() -> Unit)?) {
    onClose?.invoke()
}
