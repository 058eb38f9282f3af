/*
 * Spaces carousel items horizontally: the first item's left edge and the last item's right edge
 * get firstAndLastSpace, and every other edge gets itemSpace, so neighbouring items end up twice
 * itemSpace apart.
 */
package com.melvovan.mobile.product.plp.view.ext

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils

class AutoShipSaveCarouselsItemDecoration(private var firstAndLastSpace: Int, private var itemSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        try {
            // A view without an adapter position gives NO_POSITION (-1), which matches neither
            // edge check and gets itemSpace on both sides.
            val itemPosition = parent.getChildAdapterPosition(view)
            val itemCount = state.itemCount

            // The last-item check runs first, so with a single item that item gets
            // firstAndLastSpace on both its left and its right.
            if (itemCount > 0 && itemPosition == itemCount - 1) {
                // Example with 3 items, firstAndLastSpace 16 and itemSpace 8: item 0 gets 16/8,
                // item 1 gets 8/8 and item 2 gets 8/16.
                outRect.left = if (itemPosition == 0) firstAndLastSpace else itemSpace
                outRect.right = firstAndLastSpace
            } else if (itemCount > 0 && itemPosition == 0) {
                outRect.left = firstAndLastSpace
                outRect.right = itemSpace
            } else {
                outRect.left = itemSpace
                outRect.right = itemSpace
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getItemOffsets", ex)
        }
    }

}
