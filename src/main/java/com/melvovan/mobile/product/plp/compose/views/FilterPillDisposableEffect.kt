/*
 * A disposable-effect result that clears a filter pill's pending work when the effect leaves.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job

class FilterPillDisposableEffect(
    private val onLayout: (Offset?) -> Unit,
    private val jobState: MutableState<Job?>,
) : DisposableEffectResult {
    /**
     * Cancels any job held in jobState before calling onLayout with null.
     */
    override fun dispose() {
        jobState.value?.cancel()
        onLayout(null)
    }
}
