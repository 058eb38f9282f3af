/*
 * Spaces the items of a two-column RecyclerView grid, picking left and right insets by whether the
 * adapter position is even or odd, and swapping them in right-to-left layouts. The first two items
 * get staggeredOffset on top and the rest get topOffset. Exceptions go to HandleExceptionUtils
 * instead of propagating.
 */
package com.melvovan.mobile.product.newhome.personalized.data

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils

open class GridOffsetItemDecoration(
    private val startOffset: Int,
    private val endOffset: Int,
    private val topOffset: Int,
    private val staggeredOffset: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        try {
            // Two-column grid: mirror the horizontal offsets in right-to-left layouts
            val isRtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
            // This can be NO_POSITION (-1) for a view being removed; -1 % 2 is -1, so it counts as
            // odd and gets the first-row top offset.
            val childPosition = parent.getChildAdapterPosition(view)
            // For example, in left-to-right layout position 3 is odd, so left = endOffset and
            // right = startOffset.
            val isEvenSpan = childPosition % 2 == 0
            if (isRtl) {
                outRect.left = if (isEvenSpan) endOffset else startOffset
                outRect.right = if (isEvenSpan) startOffset else endOffset
            } else {
                outRect.left = if (isEvenSpan) startOffset else endOffset
                outRect.right = if (isEvenSpan) endOffset else startOffset
            }
            // Positions 0 and 1 form the first row.
            outRect.top = if (childPosition >= 2) topOffset else staggeredOffset
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemOffsets", e)
        }
    }
}
