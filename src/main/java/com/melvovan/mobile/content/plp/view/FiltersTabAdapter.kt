/*
 * Displays the selected sort and filter items as tabs, with one "clear all" tab at adapter
 * position 0. Each filter tab sits one position after its index in the backing list, so every
 * lookup subtracts one. getItemViewType returns a layout resource id, which onCreateViewHolder
 * inflates directly. Clicks go to the optional itemClickListener, and list changes made here send
 * no RecyclerView change notifications.
 */
package com.melvovan.mobile.content.plp.view

import android.graphics.Paint.UNDERLINE_TEXT_FLAG
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SelectedSortFilterItem

class FiltersTabAdapter : RecyclerView.Adapter<TabViewHolder>() {

    /**
     * Backing list in display order: index i is shown at adapter position i + 1.
     */
    private val tabsSelectedFilters = mutableListOf<SelectedSortFilterItem>()
    var itemClickListener: OnItemClickListener? = null

    /**
     * Replaces the list rather than appending, so old and new selections never mix.
     */
    fun addSelectedFilters(titles: List<SelectedSortFilterItem>) {
        clear()
        tabsSelectedFilters.addAll(titles)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        if (position == 0) {
            holder.titleView.text = holder.itemView.context.getString(R.string.clear_all)
            holder.itemView.setOnClickListener {
                itemClickListener?.onClearAllTabClicked()
            }
            holder.titleView.paintFlags = holder.titleView.paintFlags or UNDERLINE_TEXT_FLAG
        } else {
            // For example, with three filters the adapter has four items, and position 2 binds
            // index 1.
            tabsSelectedFilters[position - 1].apply {
                // Rating items with a positive rating show their id followed by the localized
                // stars label, and every other item shows its name.
                if (this is SelectedSortFilterItem.Rating && rating > 0) {
                    val title = holder.titleView.resources.getString(R.string.stars)
                    holder.titleView.text = "$id $title"
                } else {
                    holder.titleView.text = this.name
                }
                holder.itemView.findViewById<ImageButton>(R.id.clearButton)
                    .setOnClickListener {
                        // Reports the filter's list index, not its adapter position.
                        itemClickListener?.onFilterCloseButtonClicked(
                            tabsSelectedFilters[position - 1],
                            position - 1
                        )
                    }
            }
        }
        // Set on every bind because view holders are recycled between tabs.
        holder.titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    // The view type is the layout resource to inflate
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = View.inflate(parent.context, viewType, null)
        return TabViewHolder(view)
    }

    // One extra item for the leading "clear all" tab
    override fun getItemCount(): Int {
        // An empty list gives zero items, so the clear-all tab never appears on its own.
        return if (tabsSelectedFilters.isNotEmpty()) {
            tabsSelectedFilters.size + 1
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int) =
        if (position == 0) R.layout.view_clear_all_tab else R.layout.view_filter_tab

    fun clear() {
        tabsSelectedFilters.clear()
    }

    /**
     * Takes a list index, matching the filterPosition passed to onFilterCloseButtonClicked, and
     * throws if the index is out of range.
     */
    fun removeSelectedFilterAt(index: Int) {
        tabsSelectedFilters.removeAt(index)
    }

    interface OnItemClickListener {
        fun onFilterCloseButtonClicked(selectedFilter: SelectedSortFilterItem, filterPosition: Int)
        fun onClearAllTabClicked()
    }

    interface OnFilterTabsChangedListener {
        fun onFilterTabsChanged()
    }
}
