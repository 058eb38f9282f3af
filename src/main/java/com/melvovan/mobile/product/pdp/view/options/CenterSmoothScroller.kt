/*
 * Smooth scroller that ends with the target item centred in the RecyclerView instead of merely
 * brought into view, plus an extension that starts it for a position.
 */
package com.melvovan.mobile.product.pdp.view.options

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils

class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * Box centre minus view centre, ignoring snapPreference: box 0..1000 and view 800..1000 give
     * 500 - 900 = -400.
     */
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int,
    ) = boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)

    companion object {
        @JvmStatic
        fun RecyclerView.smoothScrollToCenter(position: Int): Unit = try {
            // Non-linear layout managers are skipped.
            val layoutManager = this.layoutManager as? LinearLayoutManager ?: return
            layoutManager.startSmoothScroll(
                CenterSmoothScroller(context)
                    .apply {
                        targetPosition = position
                    }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("smoothScrollToCenter", e, "Product")
        }
    }
}
