/*
 * Pairs a nullable AttributeValue list with a display name and thumbnail flag, all null by
 * default.
 */
package com.melvovan.mobile.content.pdp.model.data

data class GroupAttrValue(
    val attributeValues: List<AttributeValue>? = null,
    val displayName: String? = null,
    val useThumbnail: Boolean? = null,
)
