/*
 * Pairs a ConfirmCallback with a name as one immutable value.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit

data class NamedConfirmCallback(val name: String, val confirmCallback: ConfirmCallback) {}
