/*
 * Invokes onClose when non-null; a null value leaves the call a no-op.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

internal fun invokeCloseLaunched(
    onClose: (() -> Unit)?,
) {
    onClose?.invoke()
}
