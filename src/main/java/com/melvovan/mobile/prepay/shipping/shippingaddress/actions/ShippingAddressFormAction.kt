/*
 * Commands that show or hide the address form's loading overlay when dispatched.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.actions

sealed interface ShippingAddressFormAction {
    data object ShowLoadingDialog : ShippingAddressFormAction
    data object DismissLoadingDialog : ShippingAddressFormAction
}
