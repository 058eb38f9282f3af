/*
 * Reacts to a flow of bottom-sheet values. When the sheet reaches Hidden, it removes the hosting
 * ComposeView from the window's view group and then calls onDismiss. Other values are ignored, and
 * any exception is passed to HandleExceptionUtils.handleException.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import android.view.ViewGroup
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlinx.coroutines.flow.FlowCollector

internal class SheetHiddenCollector(
    private val windowViewGroup: ViewGroup?,
    private val onDismiss: () -> Unit,
) : FlowCollector<ModalBottomSheetValue> {

    override suspend fun emit(value: ModalBottomSheetValue) {
        try {
            if (value == ModalBottomSheetValue.Hidden) {
                removeModalContainer()
                onDismiss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("emit", e)
        }
    }

    // Removes the ComposeView that hosts the modal sheet from the window.
    private fun removeModalContainer() {
        // With no view group nothing is removed, but emit still calls onDismiss afterwards.
        val parent = windowViewGroup ?: return
        val modalComposeView = parent.children.find { it.tag == "iCL_Modal_container" && it is ComposeView }
        modalComposeView?.let { parent.removeView(it) }
    }
}
