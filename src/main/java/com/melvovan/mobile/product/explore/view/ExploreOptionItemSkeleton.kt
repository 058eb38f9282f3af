/*
 * Fixed placeholder cell with no data, so every instance renders the same layout.
 */
package com.melvovan.mobile.product.explore.view

import android.view.View
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ExploreMainCategoryItemSkeletonBinding
import com.xwray.groupie.viewbinding.BindableItem

class ExploreOptionItemSkeleton : BindableItem<ExploreMainCategoryItemSkeletonBinding>() {
    override fun getLayout(): Int {
        return R.layout.explore_main_category_item_skeleton
    }

    /**
     * Nothing to bind because the skeleton layout is static.
     */
    override fun bind(viewBinding: ExploreMainCategoryItemSkeletonBinding, position: Int) {
    }

    override fun initializeViewBinding(view: View): ExploreMainCategoryItemSkeletonBinding {
        return ExploreMainCategoryItemSkeletonBinding.bind(view)
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Takes one column, the same as ExploreOptionItem, so placeholder and real cells line up
        // in the grid.
        return 1
    }
}
