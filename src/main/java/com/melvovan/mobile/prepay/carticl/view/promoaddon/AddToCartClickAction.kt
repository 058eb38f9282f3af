/*
 * Binds a fixed list position to an add-to-cart callback, so each invocation forwards that index.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

internal class AddToCartClickAction(
    private val onAddToCartClick: (index: Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onAddToCartClick(index)
    }
}
