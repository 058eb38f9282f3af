/*
 * Immutable carousel data where every field is nullable and defaults to null, so any subset of
 * values can be supplied.
 */
package com.melvovan.mobile.product.home.models.data

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.content.plp.model.card.ProductCardDto

/**
 * The two product lists, products and productsV2, use different card types, and either may be
 * null.
 */
data class ProductCarousel(
    val filters: List<Filter>? = null,
    val products: List<ProductCardV5Data>? = null,
    val productsV2: List<ProductCardDto>? = null,
    val title: String? = null,
    val viewAllLink: String? = null,
    val type: String? = null,
    val eventTargetId: String? = null,
    val healthGoalTips: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    val floatingTitle: String? = null,
    val sectionId: String? = null,
)
