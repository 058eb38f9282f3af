/*
 * Lets a view's back key close a modal bottom sheet: the back key starts a hide on the given scope
 * and is consumed, while any other key returns false and stays unhandled.
 */
package com.melvovan.android.compose.ui.modal

import android.view.KeyEvent
import android.view.View
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class BackKeyListener(private val coroutineScope: CoroutineScope, private val state: ModalBottomSheetState): View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // hide is a suspend call, so it is launched rather than run inside the key callback.
            coroutineScope.launch { state.hide() }
            true
        } else false
    }
}
