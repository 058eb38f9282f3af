/*
 * Binds a list position to the view model's minus call, so a quantity stepper can decrement
 * without arguments.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel

internal class DecrementQuantityAction(
    private val viewModel: PromoAddOnViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.minus(index)
    }
}
