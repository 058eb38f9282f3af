/*
 * Shows the selected sort and filter items as a row of tabs, with a clear-all tab at position 0
 * and one tab per item after it. updateSelectedFilters replaces the list, drops HideDiscontinued
 * items, redraws every row and reports whether the list is empty. removeSelectedFilterAt removes
 * one item and goes through the same path. Taps go to the OnItemClickListener, and clearing a
 * ShowOnlyAvailable item, by either kind of tab, also sets soaSettings to false.
 */
package com.melvovan.mobile.product.plp.view

import android.graphics.Paint
import android.graphics.Typeface
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.filter.ClickTimeCounter
import com.melvovan.mobile.product.plp.helper.SOAPrefs

import org.koin.core.context.GlobalContext

class FiltersTabAdapter : RecyclerView.Adapter<TabViewHolder>() {

    private var itemClickListener: OnItemClickListener? = null

    /**
     * Built once in init and shared by both click paths that clear the show-available-only flag.
     */
    private val soaPrefs: SOAPrefs
    /**
     * Backs every tab after the first: the item at index i is shown at adapter position i + 1.
     */
    private val tabsSelectedFilters = mutableListOf<SelectedSortFilterItem>()

    /**
     * Gets SharedPreferences from the root scope of the global Koin context with no qualifier or
     * parameters, so Koin must be started before this adapter is created.
     */
    init {
        val prefs =
            GlobalContext.get().scopeRegistry.rootScope.get<SharedPreferences>(
                null,
                null
            )
        soaPrefs = SOAPrefs(prefs)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        // The view type is itself a layout resource id (see getItemViewType), so it is inflated
        // directly.
        return TabViewHolder(View.inflate(parent.context, viewType, null))
    }

    override fun getItemCount(): Int {
        // Three selected items give 4 rows. No items give 0 rows, so the clear-all tab is hidden
        // as well.
        return if (tabsSelectedFilters.isNotEmpty()) tabsSelectedFilters.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) R.layout.view_clear_all_tab
        else R.layout.view_filter_tab
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        if (position == 0) {
            holder.titleView.text = holder.itemView.context.getString(R.string.ids_btn_clear_all)
            holder.itemView.setOnClickListener {
                // Taps are ignored whenever ClickTimeCounter.isClickable() returns false.
                if (!ClickTimeCounter.isClickable()) {
                    return@setOnClickListener
                }
                if (tabsSelectedFilters.any { it is SelectedSortFilterItem.ShowOnlyAvailable }) {
                    // clearing this as clear all tab click
                    clearShowAvailableOnly()
                }
                // The preference is already cleared by the time the listener runs.
                itemClickListener?.onClearAllTabClicked()
            }
            holder.titleView.paintFlags = holder.titleView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            // Shifts past the clear-all tab: position 2 shows the item at index 1.
            val tabItem = tabsSelectedFilters[position - 1]
            holder.titleView.text = tabItem.name
            holder.itemView.findViewById<ImageButton>(R.id.clearButton)?.setOnClickListener {
                if (!ClickTimeCounter.isClickable()) {
                    return@setOnClickListener
                }
                // Passes the list index, not the adapter position, which matches the index
                // removeSelectedFilterAt expects. The listener runs before the preference is
                // cleared.
                itemClickListener?.onFilterCloseButtonClicked(
                    selectedFilter = tabsSelectedFilters[position - 1],
                    position - 1
                )
                if (tabItem is SelectedSortFilterItem.ShowOnlyAvailable) {
                    // clearing this as removing the single filter tab
                    clearShowAvailableOnly()
                }
            }
        }
        // Applies the normal style on every bind, for both the clear-all tab and the filter tabs.
        holder.titleView.setTypeface(holder.titleView.typeface, Typeface.NORMAL)
    }

    /**
     *  This is to clear the show available only soa preference from the Shared-preference
     */
    private fun clearShowAvailableOnly() {
        soaPrefs.soaSettings = false
    }

    fun updateSelectedFilters(
        titles: List<SelectedSortFilterItem>?,
        emptyCheckCallback: OnFilterChangeListener
    ) {
        tabsSelectedFilters.clear()
        titles?.let {
            // HideDiscontinued items never get a tab and do not count toward the emptiness check
            // below.
            tabsSelectedFilters.addAll(it.filter { item -> item !is SelectedSortFilterItem.HideDiscontinued })
        }
        notifyDataSetChanged()
        // Reports true when nothing is left after filtering, for example when the list holds only
        // HideDiscontinued items.
        emptyCheckCallback.onFilterChange(tabsSelectedFilters.isEmpty())
    }

    fun removeSelectedFilterAt(index: Int, emptyCheckCallback: OnFilterChangeListener) {
        // Works on a copy because updateSelectedFilters clears tabsSelectedFilters before it reads
        // its argument. The index must be within range, or removeAt throws.
        val titles = tabsSelectedFilters.toMutableList()
        titles.removeAt(index)
        updateSelectedFilters(titles, emptyCheckCallback)
    }

    fun getItemClickListener(): OnItemClickListener? {
        return itemClickListener
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onClearAllTabClicked()
        fun onFilterCloseButtonClicked(
            selectedFilter: SelectedSortFilterItem,
            filterPosition: Int
        )
    }

    fun interface OnFilterTabsChangedListener {
        fun onFilterTabsChanged()
    }

    fun interface OnFilterChangeListener {
        fun onFilterChange(isEmpty: Boolean)
    }
}
