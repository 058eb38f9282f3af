/*
 * Callbacks that a confirmation prompt calls when the user cancels or confirms.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit

interface ConfirmCallback {
    fun onCancel()
    fun onConfirm()
}
