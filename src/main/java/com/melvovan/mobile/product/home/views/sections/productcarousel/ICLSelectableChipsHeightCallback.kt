/*
 * Tracks the tallest chip height reported so far in a shared heightState. Any exception is
 * reported through HandleExceptionUtils rather than rethrown.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

import com.melvovan.aop.plugin.HandleExceptionUtils

private class ICLSelectableChipsHeightCallback(
    private val heightState: MutableIntState,
) : (IntSize) -> Unit {
    override fun invoke(it: IntSize) {
        try {
            // The value only grows: with heights of 40 and then 36 reported, it stays at 40.
            if (it.height > heightState.intValue) {
                heightState.intValue = it.height
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke-ozmzZPI", e, "Product")
        }
    }
}
