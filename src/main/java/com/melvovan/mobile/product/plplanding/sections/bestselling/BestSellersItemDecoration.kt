/*
 * Spaces a horizontal best-sellers row so each item gets a 16dp gap on its start side, which moves
 * to the right in right-to-left layouts.
 */
package com.melvovan.mobile.product.plplanding.sections.bestselling

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.NonBusinessUtils

internal class BestSellersItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Uses the state's item count rather than the visible children, so the true last item is
        // found even when only part of the row is laid out.
        val lastPosition = state.itemCount - 1
        val rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
        // Every item gets a leading gap; the last one also gets a trailing gap.
        if (position == lastPosition) {
            // Padding both sides gives the last item correct gaps in either layout direction
            // without checking rtl.
            outRect.left = NonBusinessUtils.dpToPx(16)
            outRect.right = NonBusinessUtils.dpToPx(16)
        } else {
            if (rtl) {
                outRect.right = NonBusinessUtils.dpToPx(16)
            } else {
                outRect.left = NonBusinessUtils.dpToPx(16)
            }
        }
    }
}
