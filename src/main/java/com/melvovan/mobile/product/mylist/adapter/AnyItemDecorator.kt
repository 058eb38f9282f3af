/*
 * Spaces the items of a RecyclerView by writing margins directly into each child's
 * MarginLayoutParams whenever the RecyclerView asks this decoration for item offsets. Along the
 * chosen orientation, the first item gets the leading value, the last item gets the trailing one,
 * and each inner gap is split in half between neighbours. Across that axis, every item gets the
 * same pair of values. Views whose layout params are not margin params are left unchanged.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Any orientation other than RecyclerView.HORIZONTAL takes the vertical path, where start and end
 * become the left and right margins of every item.
 */
class AnyItemDecorator(
        val start: Int = 0,
        val end: Int = 0,
        val top: Int = 0,
        val bottom: Int = 0,
        val between: Int = 0,
        val orientation: Int = RecyclerView.HORIZONTAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        // The base call supplies outRect, and this override never adds to it, so all spacing here
        // comes from the margins written below.
        super.getItemOffsets(outRect, view, parent, state)
        // Example: with between = 10, each inner edge gets 5, so two neighbours sit 10 apart; an
        // odd value such as 7 gives 3 + 3 = 6 because of integer division. The last item is found
        // by comparing its adapter position with itemCount - 1.
        if (orientation == RecyclerView.HORIZONTAL) {
            // 水平方向
            if (parent.adapter?.itemCount == 1) {
                // 只有一个 不设置between
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = start
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = end
            } else if (parent.getChildAdapterPosition(view) == 0) {
                // 说明 是第一个
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = start
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = between / 2
            } else if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 1) - 1) {
                // 说明 是最后一个

                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = between / 2
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = end
            } else {
                // 中间的元素

                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = between / 2
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = between / 2
            }
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = top
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = bottom
        } else {
            // 垂直方向
            if (parent.adapter?.itemCount == 1) {
                // 只有一个 不设置between
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = top
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = bottom
            } else if (parent.getChildAdapterPosition(view) == 0) {
                // 说明 是第一个
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = top
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = between / 2
            } else if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 1) - 1) {
                // 说明 是最后一个

                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = between / 2
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = bottom
            } else {
                // 中间的元素

                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = between / 2
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = between / 2
            }
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = start
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = end
        }
    }
}
