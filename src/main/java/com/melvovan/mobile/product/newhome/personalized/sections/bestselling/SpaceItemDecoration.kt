/*
 * Adds horizontal spacing around the items of a RecyclerView list and mirrors the sides for
 * right-to-left layouts. The first item gets a 16dp leading gap and each later item an 8dp leading
 * gap. The last item also gets a 16dp trailing gap.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.bestselling

import android.graphics.Rect
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.utils.NonBusinessUtils

class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)
        // With a single item, position 0 matches the first branch only, so that item gets no 16dp
        // trailing gap.
        val lastItemPosition = state.itemCount - 1
        val isRTL = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL

        if (itemPosition == 0) {
            if (isRTL) {
                outRect.right = NonBusinessUtils.dpToPx(16)
            } else {
                outRect.left = NonBusinessUtils.dpToPx(16)
            }
        } else if (itemPosition == lastItemPosition) {

            // In right-to-left layouts the leading side is the right edge, so the 8dp and 16dp
            // gaps swap sides.
            if (isRTL) {
                outRect.right = NonBusinessUtils.dpToPx(8)
                outRect.left = NonBusinessUtils.dpToPx(16)
            } else {
                outRect.left = NonBusinessUtils.dpToPx(8)
                outRect.right = NonBusinessUtils.dpToPx(16)
            }
        } else {
            if (isRTL) {
                outRect.right = NonBusinessUtils.dpToPx(8)
            } else {
                outRect.left = NonBusinessUtils.dpToPx(8)
            }
        }
    }
}
