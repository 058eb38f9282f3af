/*
 * Holds one home-page product carousel: heading text and its light and dark colours, an image, a
 * view-all link, an event target id and two product lists.
 */
package com.melvovan.mobile.product.home.models.data

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.content.plp.model.card.ProductCardDto

/**
 * Every property defaults to null, so callers must null-check each one, including both product
 * lists.
 */
data class Carousel(

    val image: String? = null,

    val products: List<ProductCardV5Data>? = null,

    val productsV2: List<ProductCardDto>? = null,

    val subTitle: String? = null,

    val title: String? = null,

    val titleColor: String? = null,

    val titleDarkColor: String? = null,

    val viewAllLink: String? = null,

    val eventTargetId: String? = null
)
