/*
 * Adds spacing around RecyclerView items: edge space at the outer ends of the list and item space
 * between neighbours, with separate span-direction values for grids. getItemOffsets picks a grid
 * or linear path from the layout manager. Each path works out which screen side is the start for
 * the orientation, RTL direction and reverse flag, then computes a start and an end space.
 * setSpacing writes those onto the rect's sides. Grid items get two passes, one along the scroll
 * axis (group) and one across it (span). The four spacing values are public vars and are read on
 * every offset call.
 */
package com.melvovan.mobile.product.plplanding.helper

import android.graphics.Rect
import android.view.View
import androidx.annotation.IntDef
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * gridSpanEdgeSpace and gridSpanItemSpace default to edgeSpace and itemSpace, so a grid built
 * without them is spaced the same way in both directions.
 */
class SpacingItemDecoration(
    var edgeSpace: Int,
    var itemSpace: Int,
    var gridSpanEdgeSpace: Int = edgeSpace,
    var gridSpanItemSpace: Int = itemSpace
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // GridLayoutManager must be tested first because it extends LinearLayoutManager; swapping
        // the branches would send grids down the linear path. Any other layout manager leaves
        // outRect untouched.
        when (layoutManager) {
            is GridLayoutManager -> getItemOffsetGrid(outRect, view, parent, state, layoutManager)
            is LinearLayoutManager -> getItemOffsetsLinear(outRect, view, parent, state, layoutManager)
            else -> { }
        }
    }

    private fun getItemOffsetGrid(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
        lManager: GridLayoutManager,
    ) {
        val itemCount = state.itemCount
        // An empty adapter returns before anything is written, which also keeps getGroupEndSpace
        // from looking up position -1.
        if (itemCount <= 0) {
            return
        }
        val orientation = lManager.orientation
        // groupSide lies on the scroll axis and spanSide on the cross axis. The two are always on
        // different axes, so the two setSpacing calls below never overwrite each other.
        val groupSide = getStartSide(orientation, getReversed(parent, lManager))
        val spanSide = getParentSide(parent, orientation)
        setSpacing(
            outRect,
            groupSide,
            getGroupStartSpace(view, parent, lManager),
            getGroupEndSpace(view, parent, lManager, itemCount)
        )
        setSpacing(
            outRect,
            spanSide,
            getSpanStartSpace(parent, view, lManager),
            getSpanEndSpace(parent, view, lManager)
        )
    }

    private fun getSpanEndSpace(parent: RecyclerView, view: View, lManager: GridLayoutManager): Int {
        val itemPosition = parent.getChildAdapterPosition(view)
        val sslookup = lManager.spanSizeLookup
        val spanSize = sslookup.getSpanSize(itemPosition)
        val spanCount = lManager.spanCount
        // Example: with spanCount 3, an item at span index 1 with span size 2 ends at 1 + 2 = 3
        // and so touches the far edge. Items not at the far edge get 0, because the next item's
        // start space already supplies the gap.
        return if (sslookup.getSpanIndex(itemPosition, spanCount) + spanSize == spanCount) {
            gridSpanEdgeSpace
        } else {
            0
        }
    }

    private fun getSpanStartSpace(parent: RecyclerView, view: View, lManager: GridLayoutManager): Int {
        val itemPosition = parent.getChildAdapterPosition(view)
        val spanCount = lManager.spanCount
        // Only the first span gets the edge space. Every other span gets gridSpanItemSpace on its
        // start side, which is the whole gap between neighbours.
        return if (lManager.spanSizeLookup.getSpanIndex(itemPosition, spanCount) == 0) {
            gridSpanEdgeSpace
        } else {
            gridSpanItemSpace
        }
    }

    private fun getGroupEndSpace(view: View, parent: RecyclerView, lManager: GridLayoutManager, itemCount: Int): Int {
        val spanCount = lManager.spanCount
        val sslookup = lManager.spanSizeLookup
        val itemPosition = parent.getChildAdapterPosition(view)
        val lastItemPosition = itemCount - 1
        // Every item in the same row or column as the last adapter item gets edgeSpace at its end.
        // Example: 7 single-span items with spanCount 3 fall into groups 0,0,0,1,1,1,2, so only
        // item 6 gets it.
        val lastGroup = sslookup.getSpanGroupIndex(lastItemPosition, spanCount)
        val group = sslookup.getSpanGroupIndex(itemPosition, spanCount)
        return if (group == lastGroup) {
            edgeSpace
        } else {
            0
        }
    }

    private fun getGroupStartSpace(view: View, parent: RecyclerView, lManager: GridLayoutManager): Int {
        val itemPosition = parent.getChildAdapterPosition(view)
        val spanCount = lManager.spanCount
        // Later groups take itemSpace on their start side as the gap to the previous group, so
        // only the first group touches the leading edge.
        return if (lManager.spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount) == 0) {
            edgeSpace
        } else {
            itemSpace
        }
    }

    private fun getParentSide(parent: RecyclerView, orientation: Int): Int {
        return when (orientation) {
            // In a horizontal grid the spans stack vertically, so the cross-axis start is the top
            // whatever the layout direction.
            LinearLayoutManager.HORIZONTAL -> SIDE_TOP

            LinearLayoutManager.VERTICAL -> {
                // In a vertical grid the spans run from the right under RTL.
                val parentRtl = ViewCompat.getLayoutDirection(parent) == RecyclerView.LAYOUT_DIRECTION_RTL
                if (parentRtl) {
                    SIDE_RIGHT
                } else {
                    SIDE_LEFT
                }
            }

            else -> throw IllegalArgumentException()
        }
    }

    @Side
    private fun getStartSide(orientation: Int, reverseLayout: Boolean): Int {
        // Returns the visual side where the scroll axis begins, taking the reverse flag computed
        // by getReversed.
        return when (orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                if (reverseLayout) {
                    SIDE_RIGHT
                } else {
                    SIDE_LEFT
                }
            }

            LinearLayoutManager.VERTICAL -> {
                if (reverseLayout) {
                    SIDE_BOTTOM
                } else {
                    SIDE_TOP
                }
            }

            else -> throw IllegalArgumentException()
        }
    }

    private fun getReversed(parent: RecyclerView, layoutManager: LinearLayoutManager): Boolean {
        val layoutRtl = ViewCompat.getLayoutDirection(parent) == RecyclerView.LAYOUT_DIRECTION_RTL
        // Horizontal RTL lays items out from the right, which inverts the effective reverse flag;
        // vertical layouts ignore direction. Example: horizontal, RTL and reverseLayout false give
        // true, so the start side is the right.
        return if (layoutManager.orientation == RecyclerView.VERTICAL || !layoutRtl) {
            layoutManager.reverseLayout
        } else !layoutManager.reverseLayout
    }

    private fun getItemOffsetsLinear(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
        lManager: LinearLayoutManager,
    ) {
        val itemCount = state.itemCount
        if (itemCount <= 0) {
            return
        }
        val layoutRtl = ViewCompat.getLayoutDirection(parent) == RecyclerView.LAYOUT_DIRECTION_RTL
        // Same rule as getReversed, applied inline for the linear path.
        val reverseLayout = if (lManager.orientation == RecyclerView.VERTICAL || !layoutRtl) {
            lManager.reverseLayout
        } else lManager.reverseLayout.not()
        val orientation = lManager.orientation
        // stackFromEnd swaps which adapter position counts as first and last. Example: with 5
        // items, first is 4 and last is 0.
        val (firstItemPosition, lastItemPosition) = if (lManager.stackFromEnd) {
            Pair(itemCount - 1, 0)
        } else {
            Pair(0, itemCount - 1)
        }
        val side = when (orientation) {
            LinearLayoutManager.HORIZONTAL -> if (reverseLayout) SIDE_RIGHT else SIDE_LEFT
            LinearLayoutManager.VERTICAL -> if (reverseLayout) SIDE_BOTTOM else SIDE_TOP
            else -> throw IllegalArgumentException()
        }
        // A view with no adapter position (RecyclerView.NO_POSITION, -1) matches neither end and
        // falls through to the between-items case.
        val position = parent.getChildAdapterPosition(view)
        when (position) {
            // Checked before the last case, so a single-item list gets both the leading and the
            // trailing edge here.
            firstItemPosition -> setSpacing(outRect, side, edgeSpace, if (position == lastItemPosition) edgeSpace else 0)
            // The last item keeps itemSpace before it and adds edgeSpace after it.
            lastItemPosition -> setSpacing(outRect, side, itemSpace, edgeSpace)
            else -> setSpacing(outRect, side, itemSpace, 0)
        }
    }

    /**
     * startSpace goes on the named side and endSpace on the opposite side. Only those two sides of
     * the rect are written.
     */
    private fun setSpacing(rect: Rect, @Side side: Int, startSpace: Int, endSpace: Int) {
        when (side) {
            SIDE_LEFT -> {
                rect.left = startSpace
                rect.right = endSpace
            }

            SIDE_RIGHT -> {
                rect.right = startSpace
                rect.left = endSpace
            }

            SIDE_TOP -> {
                rect.top = startSpace
                rect.bottom = endSpace
            }

            SIDE_BOTTOM -> {
                rect.bottom = startSpace
                rect.top = endSpace
            }
        }
    }

    /**
     * A source-only IntDef, so lint checks the side arguments at no runtime cost.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        SIDE_LEFT,
        SIDE_TOP,
        SIDE_RIGHT,
        SIDE_BOTTOM
    )
    annotation class Side

    companion object {
        private const val SIDE_LEFT = 0
        private const val SIDE_TOP = 1
        private const val SIDE_RIGHT = 2
        private const val SIDE_BOTTOM = 3
    }
}
