/*
 * Collects sheet values. When a Hidden value arrives, it removes the ComposeView tagged
 * "iCL_Modal_container" from the window's view group and then calls onDismiss. Every other value
 * is ignored.
 */
package com.melvovan.android.compose.ui.modal

import android.view.ViewGroup
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import kotlinx.coroutines.flow.FlowCollector

internal class DrawerWindowDismissCollector(
    private val windowViewGroup: ViewGroup?,
    private val onDismiss: () -> Unit
) : FlowCollector<ModalBottomSheetValue> {

    override suspend fun emit(value: ModalBottomSheetValue) {
        if (value == ModalBottomSheetValue.Hidden) {
            // A null group skips the removal, but onDismiss still runs.
            windowViewGroup?.let { group ->
                group.children.find { it.tag == "iCL_Modal_container" && it is ComposeView }?.let { view -> group.removeView(view) }
            }
            onDismiss()
        }
    }
}
