/*
 * Supplies one tab view per TabViewState and keeps the list of tabs that the strip shows.
 * setCategories rebuilds that list through applyChangeTo, marks one entry as selected and returns
 * its index. Each holder's click handler finds the tapped position when the click happens,
 * notifies itemClickListener and logs a category-selection analytics event with the tab's title.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.more

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback.Companion.applyChangeTo

class TabAdapter: RecyclerView.Adapter<TabViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    // <editor-fold desc="Getters/Setters">
    var itemClickListener: OnItemClickListener? = null
    // </editor-fold>

    private val categories: MutableList<TabViewState>

    init {
        categories = mutableListOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        return TabViewHolder(
            View.inflate(parent.context, R.layout.view_home_tab, null)
        ).also { holder ->
            holder.itemView.setOnClickListener {
                // The position is read at click time, so it matches the holder's current place; a
                // position outside the list, such as the -1 of a detached holder, is ignored.
                holder.adapterPosition.let {  position ->
                    if (position in 0 until categories.size) {
                        // Here it is the clicked View, not a category.
                        itemClickListener?.onItemClick(it, position)
                        // The event is logged after the listener runs and carries the tab's title
                        // text.
                        categories[position].let {
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_CATEGORY_SELECTION)
                                    .withBundle(
                                        AnalyticsBundleFactory.getClickExploreMoreEventParams(
                                            it.category
                                        )
                                    )
                                    .build()
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        categories[position].run {
            holder.titleView.text = this.category
            // isActivated carries the selection as view state, and the typeface is rebuilt as bold
            // or normal from the current one on each bind, so a recycled holder does not keep a
            // stale style.
            holder.titleView.isActivated = this.selected
            holder.titleView.typeface = Typeface.create(holder.titleView.typeface, if (this.selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * Returns 0 when the id is null or not found, so the first tab is then selected; for ids [3,
     * 8] and id 8 it returns 1 and the states are [false, true]. Empty data yields an empty list
     * and 0.
     */
    fun setCategories(data: List<ExploreMoreCategory>, selectedCategoryId: Long?): Int {
        var selectedCategoryIndex = 0
        categories.applyChangeTo(this) { list ->
            list.clear()
            // The index must be settled before mapping, because the mapping compares each index
            // against it.
            data.indexOfFirst { it.id == selectedCategoryId }.also {
                if (it >= 0) {
                    selectedCategoryIndex = it
                }
            }
            list.addAll(
                data.mapIndexed { index, exploreMoreCategory ->
                    TabViewState(exploreMoreCategory.displayName.orEmpty(), selectedCategoryIndex == index)
                }
            )
        }
        return selectedCategoryIndex
    }

}
