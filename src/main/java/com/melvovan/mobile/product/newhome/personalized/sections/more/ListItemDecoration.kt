/*
 * Adds fixed spacing around each grid item: 4dp on the left and right and 8dp below, with the top
 * offset left as RecyclerView supplies it.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.more

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.views.toast.getDp2px

class ListItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The dp values are converted to pixels on every call, and toInt drops any fractional
        // pixel.
        val left = 4.getDp2px().toInt()
        val right = 4.getDp2px().toInt()
        val bottom = 8.getDp2px().toInt()

        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
    }
}
