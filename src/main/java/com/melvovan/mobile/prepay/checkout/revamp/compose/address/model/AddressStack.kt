/*
 * A linked stack of pages: prev points below, and null marks the bottom.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

data class AddressStack(
    val current: AddressPage,
    val prev: AddressStack? = null
)
