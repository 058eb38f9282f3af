/*
 * Group header item that shows an optional title. Its adapter id comes from the section name
 * rather than the title.
 */
package com.melvovan.mobile.product.explore.view

import android.view.View
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemExploreGroupHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

data class ExploreSectionHeader(val title: String?, val name: String?): BindableItem<ItemExploreGroupHeaderBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_explore_group_header
    }

    override fun getId(): Long {
        // Two headers with equal names get the same id. A null name falls back to the base class
        // id.
        return name?.hashCode()?.toLong() ?: super.getId()
    }

    override fun bind(viewBinding: ItemExploreGroupHeaderBinding, position: Int) {
        // A null or empty title sets the view to GONE, so it takes no space instead of leaving a
        // blank line.
        viewBinding.categoryTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.categoryTitle.text = title
    }

    override fun initializeViewBinding(view: View): ItemExploreGroupHeaderBinding {
        return ItemExploreGroupHeaderBinding.bind(view)
    }

}
