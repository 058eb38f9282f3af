/*
 * Keeps the product detail page's scroll position tied to one anchor view while the content height
 * changes. setAnchor holds the view weakly. prepareToRestore saves the scroll offset and the
 * anchor's top, then scrolls each time the controller's maxScroll changes, either by how far the
 * anchor moved or back to the saved offset when there is no anchor top. removeAnchor cancels that
 * job.
 */
package com.melvovan.mobile.product.pdp.view

import android.view.View
import androidx.compose.runtime.snapshotFlow
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.compose.component.PdpScrollController
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ProductDetailViewAnchor {
    private var restoreJob: Job? = null

    private var anchorWeakReference: WeakReference<View>? = null

    fun removeAnchor() {
        restoreJob?.cancel()
        restoreJob = null
        anchorWeakReference?.clear()
    }

    fun setAnchor(anchor: View) {
        try {
            anchorWeakReference = WeakReference(anchor)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAnchor", e, "Product")
        }
    }

    fun prepareToRestore(
        controller: PdpScrollController,
        scope: CoroutineScope,
    ) {
        // Cancelling the previous job keeps two collectors from scrolling the same controller.
        restoreJob?.cancel()

        val savedScrollY = controller.scrollY
        val savedAnchorTop = anchorWeakReference?.get()?.topInContainer(controller)
        restoreJob =
            scope.launch {
                snapshotFlow { controller.maxScroll }
                    .collect {
                        val anchorTopNow =
                            savedAnchorTop?.let { anchorWeakReference?.get()?.topInContainer(controller) }
                        if (savedAnchorTop != null && anchorTopNow != null) {
                            // For example, an anchor saved at top 300 that is now at 420 gives a
                            // delta of 120, which scrolls 120 further so the anchor stays in
                            // place.
                            val delta = anchorTopNow - savedAnchorTop
                            if (delta != 0) controller.scrollTo(controller.scrollY + delta)
                        } else if (controller.scrollY != savedScrollY) {
                            controller.scrollTo(savedScrollY)
                        }
                    }
            }
    }

    private fun View.topInContainer(controller: PdpScrollController): Int? {
        try {
            // A detached view yields null, so the caller falls back to the saved scrollY.
            if (!isAttachedToWindow) return null
            val location = IntArray(2)
            getLocationInWindow(location)
            return location[1] - controller.getContainerWindowTop().toInt()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("topInContainer", e, "Product")
        }
        return null
    }
}
