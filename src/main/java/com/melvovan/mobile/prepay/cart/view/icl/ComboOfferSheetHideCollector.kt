/*
 * Collects the bottom sheet's values and reacts only to Hidden. It removes the tagged combo-offer
 * ComposeView from the window's view group, then notifies the dismiss listener.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import android.view.ViewGroup

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children

import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterialApi::class)
private class ComboOfferSheetHideCollector<T>(
    private val windowViewGroup: ViewGroup?,
    private val onDismissListener: (() -> Unit)?
): FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        if (value == ModalBottomSheetValue.Hidden) {
            // Only the first child matching both the tag and the ComposeView type is removed.
            // Nothing is removed if the group is null or no child matches.
            windowViewGroup?.children?.find { view ->
                view.tag == "iCL_Modal_Container_Combo_offer" &&
                        view is ComposeView
            }?.let { comboOfferSheet ->
                windowViewGroup.removeView(comboOfferSheet)
            }
            // This runs on every Hidden value, even when no view was found.
            onDismissListener?.invoke()
        }
    }
}
