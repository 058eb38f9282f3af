/*
 * Shows the shop-by-health-topics section, picking its layout from the page type that an ancestor
 * provides through LocalHomePageType. Category pages get the L1-category layout, and every other
 * page type gets the default topic layout. Both receive the same config and click callback.
 */
package com.melvovan.mobile.product.home.views.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.hasData
import com.melvovan.mobile.product.home.views.pages.LocalHomePageType
import com.melvovan.mobile.product.home.views.sections.shopbyhealthtopics.ShopByHealthTopic
import com.melvovan.mobile.product.home.views.sections.shopbyhealthtopics.ShopByHealthTopicL1Category

@Composable
fun ShopByHealthSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.ShopByHealthTopicsConfig,
    onItemClick: (HomeIntent) -> Unit = {}
) {
    // Returning early emits nothing, so a config without data adds no content to the page.
    if (!config.hasData()) return

    // Reading this local ties the layout choice to the enclosing page, so a change in the provided
    // value recomposes with the other layout.
    val pageType = LocalHomePageType.current
    when (pageType) {
        PageType.Category -> {
            ShopByHealthTopicL1Category(config, onItemClick)
        }
        else -> {
            ShopByHealthTopic(config, onItemClick)
        }
    }
}
