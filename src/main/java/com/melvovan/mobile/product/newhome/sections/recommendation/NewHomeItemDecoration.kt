/*
 * Routes RecyclerView offset requests to the decoration object mapped to the sectionType fixed at
 * construction. getItemOffsets reads the view's adapter position, picks a count by section, and
 * passes both, with outRect and the parent's context, to that object, which writes the insets. Any
 * exception is reported through HandleExceptionUtils.
 */
package com.melvovan.mobile.product.newhome.sections.recommendation

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.newhome.SectionType

class NewHomeItemDecoration(private val sectionType: SectionType) :
    RecyclerView.ItemDecoration() {
    /**
     * BuyAgain reuses the recently-viewed insets. A section missing from this map gets no offsets,
     * because the lookup below yields null.
     */
    val map: Map<SectionType, IItemDecoration> = mapOf(
        SectionType.Recommendation to RecommendationItemDecoration,
        SectionType.NewArrival to NewArrivalItemDecoration,
        SectionType.RecentlyViewed to RecentlyViewItemDecoration,
        SectionType.SuperDeal to SuperDealItemDecoration,
        SectionType.Trending to TreadingItemDecoration,
        SectionType.BuyAgain to RecentlyViewItemDecoration
    )

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        try {
            val context = parent.context ?: return
            val position = parent.getChildAdapterPosition(view)
            // Recently viewed, buy-again and recommendation items are tested against the last
            // adapter position; the other sections get the attached child count.
            val count = when (sectionType) {
                // Example: 5 adapter items give 4, so position 4 counts as the last item.
                SectionType.RecentlyViewed, SectionType.BuyAgain, SectionType.Recommendation -> state.itemCount - 1
                else -> parent.childCount
            }
            map[sectionType]?.setItemOffset(position, count, outRect, context)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemOffsets", e, "Product")
        }
    }
}
