/*
 * Carries the content of a flash-deal carousel, with its product cards, light and dark icons, link
 * and theme.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

import com.melvovan.mobile.content.plp.model.card.ProductCardDto

/**
 * Every field has a default: null, or 0 for endDate.
 */
data class FlashDealCarousel(
    val title: String? = null,
    val description: String? = null,
    val endDate: Long = 0,
    val iconUrl: String? = null,
    val iconDarkUrl: String? = null,
    val products: List<ProductCardDto>? = null,
    val viewAllLink: String? = null,
    val themeConfig: ComponentTheme? = null,
    val eventTargetId: String? = null,
)
