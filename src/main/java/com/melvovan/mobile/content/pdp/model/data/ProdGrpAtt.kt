/*
 * Holds an attribute name, a ProdGrpAttValue list and a thumbnail flag, all null by default.
 */
package com.melvovan.mobile.content.pdp.model.data

import com.melvovan.mobile.content.pdp.model.ProdGrpAttValue

data class ProdGrpAtt(
    val attributeName: String? = null,
    val prodGrpAttValues: List<ProdGrpAttValue>? = null,
    val showThumbnail: Boolean? = null,
)
