/*
 * Plain data holder for a named attribute, its values and a thumbnail flag; every field defaults
 * to null.
 */
package com.melvovan.mobile.content.pdp.model

data class ProdGrpAtt(
    val attributeName: String? = null,
    val prodGrpAttValues: List<ProdGrpAttValue>? = null,
    val showThumbnail: Boolean? = null
)
