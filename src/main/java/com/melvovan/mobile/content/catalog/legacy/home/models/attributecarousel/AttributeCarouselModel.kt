/*
 * Holds a nullable title and a nullable list of carousel item models.
 */
package com.melvovan.mobile.content.catalog.legacy.home.models.attributecarousel

data class AttributeCarouselModel(
    val title: String?,
    val attributes: List<AttributeCarouselItemModel>?
)
