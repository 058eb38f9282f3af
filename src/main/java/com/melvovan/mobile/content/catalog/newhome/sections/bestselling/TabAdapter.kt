/*
 * Shows a row of category title tabs and bolds the one at selectedIndex. Callers load titles with
 * addCategories and set selectedIndex, but neither call notifies the adapter, so the caller must
 * trigger a rebind before changes appear. Each tap passes the view and position to
 * itemClickListener, then logs a category-selection analytics event for that title.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class TabAdapter : RecyclerView.Adapter<TabViewHolder>() {

    private val categories = mutableListOf<String>()
    /**
     * Defaults to 0, so the first tab starts bold.
     */
    var selectedIndex = 0
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun addCategories(data: List<String>) {
        categories.clear()
        categories.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder =
        TabViewHolder(View.inflate(parent.context, R.layout.view_home_tab, null))

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.titleView.text = categories[position]
        holder.itemView.setOnClickListener {
            // The position is captured at bind time, so the click reports where the tab was last
            // bound.
            itemClickListener?.onItemClick(it, position)
            AnalyticsUtil.getInstance()
                .logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_CATEGORY_SELECTION)
                        .withBundle(AnalyticsBundleFactory.getClickBestSellingEventParams(categories[position]))
                        .build(),
                )
        }
        // For example, with selectedIndex 2 only position 2 is bold and activated, so the
        // activated state always follows the bold style.
        val fontStyle = if (position == selectedIndex) Typeface.BOLD else Typeface.NORMAL
        holder.titleView.isActivated = fontStyle == Typeface.BOLD
        holder.titleView.typeface = Typeface.defaultFromStyle(fontStyle)
    }

    override fun getItemCount(): Int = categories.size
}
