/*
 * Spaces the items of a linear RecyclerView by writing margins into each child's
 * MarginLayoutParams. It does not change outRect, which super leaves empty. On the scrolling axis,
 * the first and last items get start/end (or top/bottom) on their outer side and half of between
 * on the inner side, so two neighbours together are separated by about between. On the cross axis,
 * every item gets the same margins. Children whose params are not MarginLayoutParams are left
 * untouched.
 */
package com.melvovan.mobile.prepay.mylist.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * All values are pixel margins; orientation picks which axis gets between, and any value other
 * than HORIZONTAL is handled as vertical.
 */
class AnyItemDecorator(
    val start: Int = 0,
    val end: Int = 0,
    val top: Int = 0,
    val bottom: Int = 0,
    val between: Int = 0,
    /**
     * Orientation of the RecyclerView:
     * [RecyclerView.HORIZONTAL] or [RecyclerView.VERTICAL].
     */
    val orientation: Int = RecyclerView.HORIZONTAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        try {
            super.getItemOffsets(outRect, view, parent, state)
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // A lone item gets both outer margins and no half gap; with no adapter itemCount
                // is null, so this case never matches.
                if (parent.adapter?.itemCount == 1) {
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        leftMargin = start
                        rightMargin = end
                    }
                } else if (parent.getChildAdapterPosition(view) == 0) {
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        leftMargin = start
                        rightMargin = between / 2
                    }
                } else if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 1) - 1) {
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        leftMargin = between / 2
                        rightMargin = end
                    }
                } else {
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        // between / 2 is integer division: between = 9 gives 4 on each side, so
                        // neighbours end up 8 apart rather than 9.
                        leftMargin = between / 2
                        rightMargin = between / 2
                    }
                }

                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = top
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = bottom
            } else {
                if (parent.adapter?.itemCount == 1) {
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        topMargin = top
                        bottomMargin = bottom
                    }
                } else if (parent.getChildAdapterPosition(view) == 0) {
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        topMargin = top
                        bottomMargin = between / 2
                    }
                } else if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 1) - 1) {
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        topMargin = between / 2
                        bottomMargin = bottom
                    }
                } else {
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        topMargin = between / 2
                        bottomMargin = between / 2
                    }
                }

                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = start
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = end
            }
        } catch (e: Exception) {
            // Any failure is reported, and the item keeps whatever margins it already had.
            HandleExceptionUtils.handleException("getItemOffsets", e, "Checkout")
        }

    }
}
