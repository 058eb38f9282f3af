/*
 * Shows a list of cart products in a RecyclerView in which each row is a ComposeView, and the
 * caller-supplied itemContent lambda draws each row. setData replaces the list and redraws every
 * row. append also replaces the whole list, but it notifies only the added tail when the new list
 * is longer. GridSpacingItemDecoration spaces the cells of a StaggeredGridLayoutManager by column.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse

class WaterfallAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = mutableListOf<CartRecommendationResponse.Product>()
    /**
     * Gets the adapter position and the product. If this is null when a row binds, that row stays
     * empty.
     */
    var itemContent: (@Composable (index: Int, item: CartRecommendationResponse.Product) -> Unit)? = null

    fun setData(list: List<CartRecommendationResponse.Product>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Expects the full list, old items included. If 10 items are held and 16 arrive, size is 6 and
     * positionStart is 10, so rows 10 to 15 are reported as inserted. A list that is the same
     * length or shorter redraws everything.
     */
    fun append(list: List<CartRecommendationResponse.Product>) {
        val size = list.size - data.size
        val positionStart = data.size
        data.clear()
        data.addAll(list)
        if (size > 0){
            notifyItemRangeInserted(positionStart,size)
        }else{
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val composeView = ComposeView(parent.context)
        return WaterfallViewHolder(composeView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WaterfallViewHolder) {
            val item = data[position]
            // Each bind replaces the view's previous composition, so a recycled holder shows only
            // its new item.
            holder.composeView.setContent {
                itemContent?.invoke(position, item)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class WaterfallViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

    class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int,
        private val includeEdge: Boolean
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // The cast only works under a StaggeredGridLayoutManager, and spanIndex gives the
            // item's column.
            val column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex

            if (includeEdge) {
                // With spanCount 2 and spacing 16, column 0 gets left 16 and right 8, and column 1
                // gets left 8 and right 16, so every gap comes to 16.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount

                // The first spanCount positions count as the top row.
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                // With the same numbers, column 0 gets 0 and 8 and column 1 gets 8 and 0, so the
                // outer edges get no space.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        }
    }
}
