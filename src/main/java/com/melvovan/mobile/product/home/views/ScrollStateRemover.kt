package com.melvovan.mobile.product.home.views

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Removes the scroll state cache for a page when the layout disposes it.
 */
class ScrollStateRemover(
    private val scrollStates: SnapshotStateMap<Int, *>,
    private val page: Int,
) : DisposableEffectResult {
    /**
     * Removing a page that has no entry has no effect. A failure is reported instead of being
     * thrown during disposal.
     */
    override fun dispose() {
        try {
            scrollStates.remove(page)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dispose", e, "Product")
        }
    }
}
