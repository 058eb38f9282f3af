/*
 * Binds a list position to the view model's plus call, so a quantity stepper can use it as its
 * increment handler.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel

internal class IncrementQuantityAction(
    private val product: PromoAddOnProduct,
    private val viewModel: PromoAddOnViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Taps are dropped when the product does not allow its quantity to rise.
        if (product.plusEnabled) {
            viewModel.plus(index)
        }
    }
}
