package com.melvovan.mobile.content.filter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

/**
 * On-click listener for items shown in the expandable list.
 *
 * Different list items will call back to the FilterDialogFragment with the relevant information regarding the item
 * that was clicked.
 */
internal class FilterItemClickListener(private val fragment: FilterDialogFragment) : OnItemClickListener {

    override fun onItemClick(item: Item<GroupieViewHolder>, view: View) {
        // The adapter is looked up on every click, and requireView() throws if the fragment has no
        // view.
        val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter must be a GroupAdapter because headers without a section ask it for their
        // parent group.
        val context = recyclerView.adapter as GroupAdapter<GroupieViewHolder>

        // The first matching branch wins, and unlisted item types do nothing.
        when (item) {
            is SortItem -> fragment.onSortItemClicked(item)
            is SectionHeaderItem -> {
                // Headers without their own section toggle the group they belong to
                val section = item.expandableSection
                if (section != null) {
                    section.onToggleExpanded()
                } else {
                    (context.getGroup(item) as ExpandableSection).onToggleExpanded()
                }
            }
            is ExpandSectionHeaderItem -> {
                val section = item.expandableSection
                if (section != null) {
                    section.onToggleExpanded()
                } else {
                    (context.getGroup(item) as ExpandableSection).onToggleExpanded()
                }
            }
            is MultiSelectItem -> {
                fragment.onMultiItemClicked(item)
            }
            is RatingItem -> {
                fragment.onRatingItemClicked(item)
            }
            is IncludeDiscontinuedItem -> {
                fragment.onIncludeDiscontinuedItemClicked(item)
            }
            is SwitchItem -> {
                fragment.onSwitchItemClicked(item)
            }
        }
    }
}
