/*
 * Copies the view model's current sort expression into an observable int state, so anything in
 * Compose that reads that state picks up the new value.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.MutableIntState

import com.melvovan.mobile.prepay.carticl.domain.BogoEligibleAddonViewModel

internal class UpdateSortExpression(
    private val viewModel: BogoEligibleAddonViewModel,
    private val sortExpressionDelegate: MutableIntState,
) {
    operator fun invoke() {
        sortExpressionDelegate.intValue = viewModel.sortExpression
    }
}
