/*
 * Copies each measured height into a shared mutable int state, so readers of that state follow the
 * latest height; any exception goes to HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Keeps the bottom padding in sync with the measured height.
 */
class BottomPaddingSizeListener(private val bottomPadding: MutableIntState) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        try {
            val padding = bottomPadding.intValue
            // Writes only when the height differs.
            if (padding != size.height) {
                bottomPadding.intValue = size.height
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke-ozmzZPI", e, "Checkout")
        }
    }
}
