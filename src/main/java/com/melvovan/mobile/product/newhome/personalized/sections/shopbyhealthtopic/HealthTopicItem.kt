/*
 * Renders one health-topic tile in a Groupie list by writing the option's display name, loading
 * its image without a placeholder and toggling a gray circle outline on the tile flagged isMore.
 * Each override runs inside try/catch and passes failures to HandleExceptionUtils: getLayout and
 * getId return 0, and initializeViewBinding rethrows.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.shopbyhealthtopic

import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemNewHomeShopByHealthTopicBinding
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel
import com.xwray.groupie.viewbinding.BindableItem

/**
 * As a data class, equals and hashCode cover both option and isMore, so the same option as the
 * last tile and as a regular tile compare unequal.
 */
data class HealthTopicItem(
    val option: PhShopBannerModel.NewHomeExplore,
    val isMore: Boolean = false
) : BindableItem<ItemNewHomeShopByHealthTopicBinding>() {

    override fun bind(viewBinding: ItemNewHomeShopByHealthTopicBinding, position: Int) {
        try {
            viewBinding.run {
                tvTitle.text = option.displayName
                // Sets the outline on the last tile and clears it on the others, since views are
                // recycled between tiles.
                if (isMore) {
                    ivBkg.foreground = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.background_gray_circle_outline
                    )
                } else {
                    ivBkg.foreground = null
                }
                // The image loads last, so an exception while setting the outline skips the load
                // through the catch below.
                ImageLoadHolder.instance
                    .loadImageWithoutPlaceHolder(
                        ivIconCategory.context,
                        option.image,
                        ivIconCategory
                    )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "bind",e
            )
        }

    }

    override fun initializeViewBinding(view: View): ItemNewHomeShopByHealthTopicBinding {
        return try {
            ItemNewHomeShopByHealthTopicBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "initializeViewBinding",e
            )
            // Rethrown because there is no binding to fall back on; unlike the other overrides, no
            // default value is returned.
            throw e
        }
    }

    override fun getLayout() = try {
        R.layout.item_new_home_shop_by_health_topic
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLayout",e)
        0
    }

    override fun getId() = try {
        // A null option.id falls back to Groupie's default id, and if converting the id throws,
        // the catch yields 0L.
        option.id?.toLong() ?: super.getId()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getId",e)
        0L
    }
}
