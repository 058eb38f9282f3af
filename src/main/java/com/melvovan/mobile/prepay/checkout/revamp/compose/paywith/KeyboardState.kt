/*
 * Holds one flag telling whether the keyboard is open.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

data class KeyboardState (val isOpen: Boolean)
