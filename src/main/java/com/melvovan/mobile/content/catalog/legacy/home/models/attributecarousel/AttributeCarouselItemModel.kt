/*
 * Holds an optional display name and an optional list of attribute value items.
 */
package com.melvovan.mobile.content.catalog.legacy.home.models.attributecarousel

/**
 * Both values may be null, so callers must handle either one being absent.
 */
data class AttributeCarouselItemModel(val displayName: String?, val attributeValues: List<AttributeValueCarouselItemModel>?)
