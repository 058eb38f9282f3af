/*
 * Supplies the sheet's current value on demand, so each call reads currentValue afresh instead of
 * a value captured at construction.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
private class ComboOfferSheetValue(
    private val state: ModalBottomSheetState
) : () -> ModalBottomSheetValue {
    override fun invoke() = state.currentValue
}
