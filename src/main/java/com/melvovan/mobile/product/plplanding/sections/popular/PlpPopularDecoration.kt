/*
 * Spaces the items of the horizontal popular list. Every item gets 16dp above and below it and a
 * 16dp gap on its leading side, so neighbouring items are separated by a single gap. The last
 * item, or a sole item, also gets the trailing gap, which closes the row at both ends.
 */
package com.melvovan.mobile.product.plplanding.sections.popular

import android.graphics.Rect
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.utils.NonBusinessUtils

class PlpPopularDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemCount = state.itemCount
        val itemPosition = parent.getChildAdapterPosition(view)
        val last = state.itemCount - 1
        // A layout direction of 1 means right to left, where the leading side is the right. For
        // example, with three items laid out left to right, positions 0 and 1 get 16dp on the
        // left, and position 2 gets 16dp on both the left and the right.
        val isRtl = ViewCompat.getLayoutDirection(parent) == 1
        outRect.top = NonBusinessUtils.dpToPx(16)
        outRect.bottom = NonBusinessUtils.dpToPx(16)

        // A single or last item gets spacing on both sides, the others only on the leading side
        if (itemCount == 1) {
            outRect.left = NonBusinessUtils.dpToPx(16)
            outRect.right = NonBusinessUtils.dpToPx(16)
            return
        } else if (itemPosition == last) {
            outRect.left = NonBusinessUtils.dpToPx(16)
            outRect.right = NonBusinessUtils.dpToPx(16)
            return
        } else if (isRtl) {
            outRect.right = NonBusinessUtils.dpToPx(16)
            return
        } else {
            outRect.left = NonBusinessUtils.dpToPx(16)
            return
        }
    }
}
