/*
 * Carries optional auto-ship-and-save visual filter categories, null unless supplied.
 */
package com.melvovan.mobile.product.plp.compose.model

import com.melvovan.mobile.product.plp.model.VisualFilterCategory

data class PlpVisualFilterViewData(
    val autoShipAndSaveCategories: List<VisualFilterCategory>? = null,
)
