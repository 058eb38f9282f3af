/*
 * Runs onClose if it is non-null, otherwise returns without doing anything.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

internal fun invokeCloseFromSheet(onClose: (() -> Unit)?) {
    onClose?.invoke()
}
