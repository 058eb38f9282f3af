/*
 * Handles a click on a selectable chip. It marks that chip's index as selected and then passes
 * index and item to the caller's callback.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.runtime.MutableIntState

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ICLSelectableChipsClickAction<T>(
    private val index: Int,
    private val onItemClick: (index: Int, item: T) -> Unit,
    private val item: T,
    private val selectedIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        try {
            // The selection is written before the callback runs, so it stays set even if the
            // callback throws. That exception goes to HandleExceptionUtils.
            selectedIndex.intValue = index
            onItemClick(index, item)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
