/*
 * Item decoration for horizontal product rows that pads each card on its leading side, with 20dp
 * before the first card and after the last. Left and right are swapped when the RecyclerView is
 * laid out right to left. All dp values become pixels through dpToPx.
 */
package com.melvovan.mobile.product.newhome.personalized.sections

import android.graphics.Rect
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.utils.NonBusinessUtils.dpToPx

class HomeProductListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        val lastPosition = state.itemCount - 1
        val isRtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
        // Example with three items, left to right: item 0 gets left 20dp, item 1 gets left 24dp,
        // and item 2 gets left 24dp and right 20dp. A single item matches the first branch, so it
        // gets no trailing padding.
        when (itemPosition) {
            0 -> {
                if (isRtl) {
                    outRect.right = dpToPx(20)
                } else {
                    outRect.left = dpToPx(20)
                }
            }

            lastPosition -> {
                if (isRtl) {
                    outRect.left = dpToPx(20)
                    outRect.right = dpToPx(24)
                } else {
                    outRect.right = dpToPx(20)
                    outRect.left = dpToPx(24)
                }
            }

            else -> {
                if (isRtl) {
                    outRect.right = dpToPx(24)
                } else {
                    outRect.left = dpToPx(24)
                }
            }
        }
    }
}
