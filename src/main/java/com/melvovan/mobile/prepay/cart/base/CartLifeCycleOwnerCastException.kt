/*
 * Signals that a cart section's context is not a LifecycleOwner when nav graph is off.
 */
package com.melvovan.mobile.prepay.cart.base

class CartLifeCycleOwnerCastException : Exception()
