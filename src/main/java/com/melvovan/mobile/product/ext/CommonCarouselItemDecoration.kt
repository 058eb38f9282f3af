/*
 * Sets horizontal spacing for carousel items in a RecyclerView: most items get gap dp on their
 * leading side, the first gets endsGap dp instead, and the last gets gap leading plus endsGap
 * trailing. Right-to-left layouts swap left and right, and dp values are converted to pixels on
 * every call.
 */
package com.melvovan.mobile.product.ext

import android.graphics.Rect
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class CommonCarouselItemDecoration(private var endsGap: Int, private var gap: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        try {
            // The base call clears outRect, so any side not assigned below stays 0.
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildAdapterPosition(view)
            val itemCount = state.itemCount
            val isRtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
            val lastPos = itemCount - 1

            // Example in left-to-right with 3 items, endsGap 16 and gap 8: item 0 gets left 16,
            // item 1 gets left 8, and item 2 gets left 8 and right 16, all in dp.
            when (itemPosition) {
                0 -> {
                    if (isRtl) {
                        outRect.right = NonBusinessUtils.dpToPx(endsGap)
                    } else {
                        outRect.left = NonBusinessUtils.dpToPx(endsGap)
                    }

                }

                // With a single item, position 0 matches the first branch before this one, so that
                // item gets no trailing endsGap.
                lastPos -> {
                    if (isRtl) {
                        outRect.right = NonBusinessUtils.dpToPx(gap)
                        outRect.left = NonBusinessUtils.dpToPx(endsGap)
                    } else {
                        outRect.left = NonBusinessUtils.dpToPx(gap)
                        outRect.right = NonBusinessUtils.dpToPx(endsGap)
                    }
                }

                else -> {
                    if (isRtl) {
                        outRect.right = NonBusinessUtils.dpToPx(gap)
                    } else {
                        outRect.left = NonBusinessUtils.dpToPx(gap)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemOffsets", e, "Product")
        }
    }
}
