/*
 * Draws a one-dp horizontal line between rows of a vertical RecyclerView. getItemOffsets reserves
 * that height below each item, and onDraw paints the drawable into that gap under every laid-out
 * child except the last, inset from the list padding by horizontalGap on both sides.
 */
package com.melvovan.mobile.product.ext

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class VerticalDividerDecoration(
    private val drawable: Drawable,
    private val horizontalGap: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Converted once at construction, so the reserved offset and the drawn bounds use the same
     * pixel height.
     */
    private val dividerHeight = NonBusinessUtils.dpToPx(1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        try {
            super.getItemOffsets(outRect, view, parent, state)
            // Space is reserved under every item, including the last, even though no line is drawn
            // there.
            outRect.bottom = dividerHeight
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemOffsets", e, "Product")
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        try {
            super.onDraw(c, parent, state)
            val dividerLeft = parent.paddingLeft
            // For example, a width of 400, padding of 16 on each side and a horizontalGap of 8
            // give a line from x 24 to x 376.
            val dividerRight = parent.width - parent.paddingRight
            // childCount counts only attached children, so the skipped child is the last one on
            // screen, not necessarily the last adapter item. Fewer than two children draw nothing.
            val childCount = parent.childCount
            // No divider below the last child
            for (i in 0..childCount - 2) {
                val child = parent.getChildAt(i)
                val dividerTop = child.bottom
                val dividerBottom = dividerTop + dividerHeight
                drawable.setBounds(
                    dividerLeft + horizontalGap,
                    dividerTop,
                    dividerRight - horizontalGap,
                    dividerBottom
                )
                drawable.draw(c)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDraw", e, "Product")
        }
    }
}
