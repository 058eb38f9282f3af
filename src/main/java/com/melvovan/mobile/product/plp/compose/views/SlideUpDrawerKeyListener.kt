/*
 * Closes a bottom sheet on the back key by launching the suspending hide() in the given scope.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.view.KeyEvent
import android.view.View
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SlideUpDrawerKeyListener(
    private val coroutineScope: CoroutineScope,
    private val state: ModalBottomSheetState
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            coroutineScope.launch {
                state.hide()
            }
            // Returning true consumes the back key on both press and release; other keys return
            // false and pass on.
            return true
        }

        return false
    }
}
