/*
 * Groupie section for a filter group that collapses to a single header row. When expanded, it
 * shows the first five children plus a footer that reveals or hides the rest. setPagingItems
 * stores the full list and adds the first slice. showMore and showLess add or remove the tail and
 * rebuild the footer. onToggleExpanded changes the reported count, tells the adapter about the
 * difference, then refreshes the header and calls expandCallback.
 */
package com.melvovan.mobile.content.filter

import com.xwray.groupie.Group
import com.xwray.groupie.Section

class ExpandableSection(
    val sectionType: FilterSectionType,
    var isExpanded: Boolean,
    var subtitle: String?,
    val parentSection: ExpandableSection? = null
) : Section() {

    interface ExpandCallback {
        fun onExpand(expandableSection: ExpandableSection, isExpanded: Boolean)
    }

    var expandCallback: ExpandCallback? = null

    val initialDisplayCount = 5 // init display count
    var isDisplayAll: Boolean = false
    var items: List<Group> = emptyList()

    /**
     * Children stay added while collapsed; only the reported count hides them from the adapter.
     */
    override fun getItemCount(): Int {
        // there is always header item
        return if (isExpanded) super.getItemCount() else 1
    }

    fun setPagingItems(list: List<Group>) {
        items = list
        // For example, 5 items give true and no footer; 8 items give false and a footer with 3
        // hidden.
        isDisplayAll = list.size <= initialDisplayCount
        showInitialItems()
    }

    private fun showInitialItems() {
        if (items.isEmpty()) {
            return
        }
        val displaySize = initialDisplayCount.coerceAtMost(items.size)
        addAll(items.subList(0, displaySize))
        setupShowMoreOrLess()
    }

    private fun setupShowMoreOrLess() {
        if (items.size > initialDisplayCount) {
            // The footer gets true while items beyond the first five are hidden.
            val moreItem = SectionMoreItem(!isDisplayAll)
            moreItem.setOnClickListener {
                if (!isDisplayAll)
                    showMore()
                else
                    showLess()
            }
            setFooter(moreItem)
        }
    }

    fun showMore() {
        showHideMoreItems(true)
    }

    fun showLess() {
        showHideMoreItems(false)
    }

    private fun showHideMoreItems(isMore: Boolean) {
        // The tail runs from index 5 to the end; with 8 items, showMore adds items 5 to 7.
        val startIndex = initialDisplayCount
        val endIndex = items.size
        if (isMore) {
            addAll(items.subList(startIndex, endIndex))
        } else {
            removeAll(items.subList(startIndex, endIndex))
        }
        isDisplayAll = isMore
        setupShowMoreOrLess()
        notifyChanged()
    }

    fun onToggleExpanded() {
        // The counts are read before and after the flip; collapsing from 7 rows to 1 reports 6
        // rows removed starting at position 1.
        val oldSize = itemCount
        isExpanded = !isExpanded
        val newSize = itemCount
        if (oldSize > newSize) {
            val removedCount = oldSize - newSize
            notifyItemRangeRemoved(newSize, removedCount)
        } else {
            val addedCount = newSize - oldSize
            notifyItemRangeInserted(oldSize, addedCount)
        }
        updateHeaderItem()
        expandCallback?.onExpand(this, isExpanded)
    }

    fun updateHeaderItem() {
        if (itemCount > 0) {
            val headerItem = getItem(0)
            if (headerItem is SectionHeaderItem) {
                headerItem.isExpanded = isExpanded
                headerItem.subtitle = subtitle
                headerItem.notifyChanged()
            } else if (headerItem is ExpandSectionHeaderItem) {
                headerItem.isExpanded = isExpanded
                headerItem.notifyChanged()
            }
        }
    }
}
