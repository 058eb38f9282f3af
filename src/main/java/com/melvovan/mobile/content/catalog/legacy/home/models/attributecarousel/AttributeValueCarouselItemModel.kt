/*
 * Holds one carousel entry's image, display name and link, each nullable.
 */
package com.melvovan.mobile.content.catalog.legacy.home.models.attributecarousel

data class AttributeValueCarouselItemModel(
    val image: String?,
    val displayName: String?,
    val link: String?
)
