/*
 * Reads the current value of a ModalBottomSheetState on demand, returning null instead of throwing
 * when the read fails.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class CurrentSheetValue(
    private val state: ModalBottomSheetState,
) : () -> ModalBottomSheetValue? {

    override fun invoke(): ModalBottomSheetValue? {
        return currentValue()
    }

    private fun currentValue(): ModalBottomSheetValue? {
        return try {
            state.currentValue
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            // Null tells callers the value could not be read, which is distinct from any real
            // sheet value.
            null
        }
    }
}
