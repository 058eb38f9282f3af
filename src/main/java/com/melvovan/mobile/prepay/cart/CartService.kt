/*
 * Exposes a top-level addToCart that passes its arguments unchanged to a CartViewModel taken from
 * Koin.
 */
package com.melvovan.mobile.prepay.cart

import com.melvovan.mobile.prepay.cart.model.CartProductInterface
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import org.koin.java.KoinJavaComponent

/**
 * Koin's inject returns a lazy delegate, so the view model is looked up on the first addToCart
 * call, and Koin must be started before then.
 */
private val cartViewModelRefactored: CartViewModel by KoinJavaComponent.inject(CartViewModel::class.java)
fun addToCart(product: CartProductInterface, qty: Int, source: Module, eventSource:  String) {
    cartViewModelRefactored.addToCart(product,qty,source,eventSource)
}
