/*
 * Spaces RecyclerView items by writing margins into each child's MarginLayoutParams, choosing them
 * from the item's place in the list. Along the chosen axis, the first item gets the leading edge
 * value and the last gets the trailing one. Inner sides get half of between. Across that axis
 * every item gets both edge values. Children whose layout params are not MarginLayoutParams are
 * left unchanged.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * between is the full gap wanted between two neighbours, shared out as half on each side. Any
 * orientation other than HORIZONTAL takes the vertical branch.
 */
class LabelTypeItemDecorator constructor(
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
        // outRect is left as the base class sets it, so all the spacing here comes from the
        // margins written below.
        super.getItemOffsets(outRect, view, parent, state)
        if (orientation == RecyclerView.HORIZONTAL) {
            when {
                // Checked before the position tests, so a lone item gets both edge values and not
                // the first-item split.
                parent.adapter?.itemCount == 1 -> {
                    view.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            it.leftMargin = start
                        }
                    }
                    view.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            it.rightMargin = end
                        }
                    }
                }
                parent.getChildAdapterPosition(view) == 0 -> {
                    view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.leftMargin = start }
                    view.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            // Integer division: between = 5 gives 2 on each side, a gap of 4
                            // between neighbours.
                            it.rightMargin = between / 2
                        }
                    }
                }
                // If the adapter is null, the last index falls back to 0. That case is already
                // taken by the position-0 branch above.
                parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 1) - 1 -> {
                    view.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            it.leftMargin = between / 2
                        }
                    }
                    view.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            it.rightMargin = end
                        }
                    }
                }
                else -> {
                    // Middle items get half of between on both sides, so the two halves add up to
                    // between. For example, between = 16 gives 8 and 8.
                    view.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            it.leftMargin = between / 2
                        }
                    }
                    view.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            it.rightMargin = between / 2
                        }
                    }
                }
            }
            // The cross axis ignores position, so every item gets the same top and bottom in
            // horizontal mode.
            view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.topMargin = top }
            view.layoutParams.let {
                if (it is ViewGroup.MarginLayoutParams) {
                    it.bottomMargin = bottom
                }
            }
        } else {
            when {
                parent.adapter?.itemCount == 1 -> {
                    // The vertical branch follows the horizontal one with top and bottom in place
                    // of left and right. A single item gets both outer edges.
                    view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.topMargin = top }
                    view.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            it.bottomMargin = bottom
                        }
                    }
                }
                parent.getChildAdapterPosition(view) == 0 -> {
                    view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.topMargin = top }
                    view.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            // With the default between of 0, the first item gets no bottom margin.
                            // Spacing then comes only from the next item's top.
                            it.bottomMargin = between / 2
                        }
                    }
                }
                // The last position gets the trailing bottom edge. For four items, that is
                // position 3.
                parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 1) - 1 -> {
                    view.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            it.topMargin = between / 2
                        }
                    }
                    view.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            it.bottomMargin = bottom
                        }
                    }
                }
                else -> {
                    view.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            it.topMargin = between / 2
                        }
                    }
                    view.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            it.bottomMargin = between / 2
                        }
                    }
                }
            }
            // Start and end are written as left and right margins, so they do not switch sides in
            // right-to-left layouts.
            view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.leftMargin = start }
            view.layoutParams.let {
                if (it is ViewGroup.MarginLayoutParams) {
                    it.rightMargin = end
                }
            }
        }
    }

}
