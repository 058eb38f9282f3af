/*
 * Wraps a ModalBottomSheetState as a no-argument function that returns the sheet's current value
 * whenever it is called.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
class CurrentSheetValue(private val state: ModalBottomSheetState) : () -> ModalBottomSheetValue {
    override fun invoke(): ModalBottomSheetValue {
        return state.currentValue
    }
}
