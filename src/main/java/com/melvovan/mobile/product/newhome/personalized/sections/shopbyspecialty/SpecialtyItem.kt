/*
 * Wraps one explore entry as a Groupie view-binding tile showing its display name and icon image.
 * getId gives Groupie the entry's id when one is present, and getSpanSize makes each tile one
 * column wide in the grid that ShopBySpecialtyView builds.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.shopbyspecialty

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemNewHomeShopBySpecialtyBinding
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Data class equality depends only on option, so items built from equal entries compare equal.
 */
data class SpecialtyItem(
    val option: PhShopBannerModel.NewHomeExplore
) : BindableItem<ItemNewHomeShopBySpecialtyBinding>() {
    override fun getLayout(): Int {
        try {
            return R.layout.item_new_home_shop_by_specialty
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
        }
        return 0;
    }

    override fun getId(): Long {
        try {
            // A null id falls back to the id from the base implementation.
            return option.id?.toLong() ?: super.getId()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e)
        }
        return 0L;
    }

    override fun bind(viewBinding: ItemNewHomeShopBySpecialtyBinding, position: Int) {
        try {
            viewBinding.apply {
                tvTitle.text = option.displayName
                // The image is loaded through the shared ImageLoadHolder instance, using the icon
                // view's own context.
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                    ivIconCategory.context, option.image, ivIconCategory
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun initializeViewBinding(view: View): ItemNewHomeShopBySpecialtyBinding? {
        try {
            return ItemNewHomeShopBySpecialtyBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", e)
        }
        return null;
    }

    /**
     * Always one span, so with the two spans set by ShopBySpecialtyView each row holds two tiles.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }
}
