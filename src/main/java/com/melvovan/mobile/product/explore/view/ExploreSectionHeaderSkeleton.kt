/*
 * Static placeholder for a group header that binds nothing. Like ExploreSectionHeader, it keeps
 * the default span size.
 */
package com.melvovan.mobile.product.explore.view

import android.view.View
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemExploreGroupHeaderSkeletonBinding
import com.xwray.groupie.viewbinding.BindableItem

class ExploreSectionHeaderSkeleton : BindableItem<ItemExploreGroupHeaderSkeletonBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_explore_group_header_skeleton
    }

    /**
     * Empty because the layout content is fixed.
     */
    override fun bind(viewBinding: ItemExploreGroupHeaderSkeletonBinding, position: Int) {
    }

    override fun initializeViewBinding(view: View): ItemExploreGroupHeaderSkeletonBinding {
        return ItemExploreGroupHeaderSkeletonBinding.bind(view)
    }

}
