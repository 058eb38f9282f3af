/*
 * Holds one attribute's label and value, a thumbnail flag and nested PalGroupOptionItem entries;
 * all fields default to null.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

data class PalGroupOption(
    val attributeLabel: String? = null,
    val attributeValue: String? = null,
    val useThumbnail: Boolean? = null,
    val items: List<PalGroupOptionItem>? = null,
)
