/*
 * Writes each visibility report straight into the caller's shared boolean state, so the latest
 * report wins.
 */
package com.melvovan.mobile.product.storelanding.section.expertproducts

import androidx.compose.runtime.MutableState

internal class VisibilityChangeListener(private val isVisibleDelegate: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(tracked: Boolean) {
        isVisibleDelegate.value = tracked
    }
}
