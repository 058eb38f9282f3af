/*
 * Turns one explore entry into a cell. bind writes the display name into the title and loads the
 * entry's image into the icon with no placeholder while it loads. Because this is a data class,
 * two items with equal options compare equal.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.shopbyscategory

import android.view.View
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemNewHomeShopByCategoryBinding
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel
import com.xwray.groupie.viewbinding.BindableItem

data class CategoryItem(val option: PhShopBannerModel.NewHomeExplore) : BindableItem<ItemNewHomeShopByCategoryBinding>() {
    override fun bind(viewBinding: ItemNewHomeShopByCategoryBinding, position: Int) {
        viewBinding.tvTitle.text = option.displayName
        ImageLoadHolder.instance
            .loadImageWithoutPlaceHolder(viewBinding.ivIconCategory.context, option.image, viewBinding.ivIconCategory)
    }

    override fun initializeViewBinding(view: View): ItemNewHomeShopByCategoryBinding =
        ItemNewHomeShopByCategoryBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_new_home_shop_by_category

    override fun getId(): Long {
        // An entry with no id falls back to the parent item's default id, so that id is not tied
        // to the entry's data.
        return option.id?.toLong() ?: super.getId()
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int = 1
}
