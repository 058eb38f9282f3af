/*
 * An exception type with no message or fields; only its class carries meaning.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

class CartLifeCycleOwnerCastException : Exception() {
}
