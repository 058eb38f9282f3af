/*
 * Spaces out home-screen list rows. Rows tagged as carousel banner, sticky banner or blogs get no
 * offset at all. Every other row gets a 16 dp bottom gap, converted to pixels, except the
 * adapter's last row.
 */
package com.melvovan.mobile.content.catalog.newhome

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class NewHomeItemDecoration :RecyclerView.ItemDecoration() {
    private val span = 16
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (
            (view.tag as? SectionType) ==SectionType.CarouselBanner ||
            (view.tag as? SectionType) ==SectionType.StickyBanner ||
            (view.tag as? SectionType) ==SectionType.Blogs
        ){
            outRect.set( 0, 0, 0, 0)
        }else {
            val position = parent.getChildAdapterPosition(view)
            // Example: with 5 items, positions 0 to 3 get the gap and position 4 does not. With no
            // adapter the bound is 0, so no row gets a gap.
            if (position < (parent.adapter?.let { it.itemCount - 1 } ?: 0))
                outRect.set(0, 0, 0, NonBusinessUtils.dpToPx(span))
        }
    }
}
