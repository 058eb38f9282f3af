/*
 * RecyclerView adapter that draws best-selling category tabs from a private list of TabViewState.
 * setCategories rebuilds that list, marks one tab selected and returns its index, and
 * onBindViewHolder then shows that tab activated and bold. Each tap is range-checked, passed to
 * itemClickListener and logged as a category-selection analytics event.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.bestselling

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback.Companion.applyChangeTo

class TabAdapter : RecyclerView.Adapter<TabViewHolder>() {

    private val categories: MutableList<TabViewState> = mutableListOf()
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
    var itemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = View.inflate(parent.context, R.layout.view_home_tab, null)
        return TabViewHolder(view).also {
            it.itemView.setOnClickListener { view ->
                val position = it.adapterPosition
                // adapterPosition is -1 (NO_POSITION) while the holder is unbound or being
                // removed, and it can run past the list after an update, so such taps are dropped.
                if (position >= 0 && position < categories.size) {
                    itemClickListener?.onItemClick(view, position)
                    val category: TabViewState = categories[position]
                    // The event is sent after the listener runs and uses the category name at the
                    // tapped index.
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_CATEGORY_SELECTION)
                            .withBundle(AnalyticsBundleFactory.getClickBestSellingEventParams(category.category))
                            .build()
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val tabViewModel = categories[position]
        holder.titleView.text = tabViewModel.category
        holder.titleView.isActivated = tabViewModel.selected
        // The new typeface is built from the current one, so a recycled holder goes back to normal
        // weight when it is not selected.
        holder.titleView.typeface = Typeface.create(holder.titleView.typeface, if (tabViewModel.selected) Typeface.BOLD else Typeface.NORMAL)
    }

    // Falls back to the first tab when the selected id is not in the list.
    fun setCategories(data: List<BestSellingCategory>, selectedCategoryId: Long?): Int {
        var selectedPosition = 0
        categories.applyChangeTo(this) { list ->
            list.clear()
            // For ids [5, 7, 9] and selectedCategoryId 7 this gives position 1. An id of 8 or null
            // keeps position 0, so the first tab is selected; with empty data no tab is selected
            // but 0 is still returned.
            data.indexOfFirst { selectedCategoryId == it.id }.also { pos -> if (pos >= 0) selectedPosition = pos }
            list.addAll(data.mapIndexed { index, category -> TabViewState(category.name, selectedPosition == index) })
        }
        return selectedPosition
    }

}
