package com.melvovan.mobile.product.ext

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Adds space (in px) below every item, which makes a vertical gap between items of a vertical list.
 */
class VerticalItemSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        try {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) != RecyclerView.NO_POSITION) {
                outRect.bottom = space
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemOffsets", e, "Product")
        }
    }
}
