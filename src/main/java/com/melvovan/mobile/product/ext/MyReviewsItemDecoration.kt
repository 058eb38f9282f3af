package com.melvovan.mobile.product.ext

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Insets the My Reviews cards by space (in px) on the left and right, and above the first card.
 */
class MyReviewsItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        try {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = space
            outRect.right = space
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemOffsets", e, "Product")
        }
    }
}
