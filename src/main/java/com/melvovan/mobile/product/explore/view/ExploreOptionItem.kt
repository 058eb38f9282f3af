/*
 * Groupie grid cell for one explore option. Binding fills the title, paints the background with a
 * solid colour and hands the icon URL to the shared image loader. The option id serves as the
 * adapter id, so the same option is matched across list updates.
 */
package com.melvovan.mobile.product.explore.view

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemExplorePageCategoryBinding
import com.melvovan.mobile.product.explore.viewmodel.ExploreData
import com.xwray.groupie.viewbinding.BindableItem

data class ExploreOptionItem(
    val option: ExploreData.ExploreOption,
    val sectionName: String?
) : BindableItem<ItemExplorePageCategoryBinding>() {
    override fun getLayout(): Int = R.layout.item_explore_page_category

    override fun getId(): Long {
        // When the option has an id, that id becomes the adapter id. A null id falls back to the
        // base class id.
        return option.id?.toLong() ?: super.getId()
    }

    override fun bind(viewBinding: ItemExplorePageCategoryBinding, position: Int) {
        viewBinding.tvTitle.text = option.displayName
        viewBinding.ivBkg.setImageDrawable(ColorDrawable(option.backgroundColor))

        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
            viewBinding.ivIconCategory.context,
            option.iconUrl,
            viewBinding.ivIconCategory
        )
    }

    override fun initializeViewBinding(view: View): ItemExplorePageCategoryBinding {
        return ItemExplorePageCategoryBinding.bind(view)
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Each option takes one column, whatever the grid's span count is.
        return 1
    }
}
