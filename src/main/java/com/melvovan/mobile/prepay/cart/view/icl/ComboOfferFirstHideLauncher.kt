/*
 * Turns a request to hide the bottom sheet into a plain callback: each call launches a coroutine
 * in the given scope to run the suspending hide.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ComboOfferFirstHideLauncher(
    private val coroutineScope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { state.hide() }
    }
}
