/*
 * Spaces RecyclerView items by writing margins straight into each child's MarginLayoutParams while
 * offsets are computed; outRect is left as the superclass sets it. Along the axis picked by
 * orientation, the first item gets the leading edge margin, the last gets the trailing one, and
 * inner edges get half of between, so neighbours sit about between apart. The cross-axis margins
 * are set to the fixed edge values on each item. Views whose layout params are not
 * MarginLayoutParams are left unchanged.
 */
package com.melvovan.mobile.content.mylist.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import androidx.recyclerview.widget.RecyclerView

/**
 * Margins are in pixels; orientation 0 spaces items left to right, and any other value takes the
 * top-to-bottom branch.
 */
class AnyItemDecorator(
    val start: Int = 0,
    val end: Int = 0,
    val top: Int = 0,
    val bottom: Int = 0,
    val between: Int = 0,
    val orientation: Int = 0   /*0: horizontal, 1 vertical*/

) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view with no adapter position (-1) matches neither the first nor the last index, so it
        // gets the inner margins on both sides.
        val position = parent.getChildAdapterPosition(view)
        if (orientation == 0) {
            // Tested before position 0 because a lone item is both first and last and needs both
            // edge margins rather than one edge plus half of between.
            if (parent.adapter?.itemCount == 1) {
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.leftMargin = start
                }
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.rightMargin = end
                }
            } else if (position == 0) {
                // left
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.leftMargin = start
                }
                // Integer division: between = 15 gives 7 on each side, so two neighbours end up 14
                // apart.
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.rightMargin = between / 2
                }
            } else if (position == ((parent.adapter?.itemCount ?: 1) - 1)) {
                // right
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.leftMargin = between / 2
                }
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.rightMargin = end
                }
            } else {
                //center
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.leftMargin = between / 2
                }
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.rightMargin = between / 2
                }
            }
            // In horizontal mode, top and bottom apply to every item whatever its position.
            view.layoutParams.run {
                (this as? MarginLayoutParams)?.topMargin = top
            }
            view.layoutParams.run {
                (this as? MarginLayoutParams)?.bottomMargin = bottom
            }
        } else {
            // Vertical mode mirrors the horizontal branch, with top and bottom as the edge
            // margins.
            if (parent.adapter?.itemCount == 1) {
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.topMargin = top
                }
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.bottomMargin = bottom
                }
            } else if (position == 0) {
                //top
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.topMargin = top
                }
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.bottomMargin = between / 2
                }
            } else if (position == ((parent.adapter?.itemCount ?: 1) - 1)) {
                //bottom
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.topMargin = between / 2
                }
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.bottomMargin = bottom
                }
            } else {
                //center
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.topMargin = between / 2
                }
                view.layoutParams.run {
                    (this as? MarginLayoutParams)?.bottomMargin = between / 2
                }
            }
            // In vertical mode, start and end apply to every item as the cross-axis margins.
            view.layoutParams.run {
                (this as? MarginLayoutParams)?.leftMargin = start
            }
            view.layoutParams.run {
                (this as? MarginLayoutParams)?.rightMargin = end
            }
        }
    }
}
