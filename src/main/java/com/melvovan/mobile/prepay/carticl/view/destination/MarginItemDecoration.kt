/*
 * Gives every RecyclerView row except the last a bottom offset, so rows are spaced apart while the
 * list ends flush.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class MarginItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        try {
            // With no adapter the count falls back to 1, so only position 0 counts as last. With 5
            // items, position 4 gets no gap.
            val lastPosition = parent.adapter?.itemCount ?: 1
            val position = parent.getChildAdapterPosition(view)
            if (position == lastPosition - 1) {
                return
            }
            // Adds a 10dp gap below the item through outRect; the child's layout margin is untouched.
            outRect.bottom = NonBusinessUtils.dpToPx(10)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemOffsets", e);
        }
    }
}
