package com.melvovan.mobile.prepay.cart.view.sections.destination

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class MarginItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With no adapter the count defaults to one, making the last position zero.
        val lastItemPosition = (parent.adapter?.itemCount ?: 1) - 1
        val viewAdapterPosition = parent.getChildAdapterPosition(view)

        // The last item keeps its own margin so the list gets no trailing gap; every other item
        // receives a 10dp bottom offset.
        if (viewAdapterPosition == lastItemPosition) {
            return
        }

        outRect.bottom = NonBusinessUtils.dpToPx(10)
    }
}
