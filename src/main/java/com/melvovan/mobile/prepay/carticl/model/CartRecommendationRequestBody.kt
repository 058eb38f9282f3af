/*
 * Request payload of cart and saved-for-later item strings, plus optional warehouse filters.
 */
package com.melvovan.mobile.prepay.carticl.model

data class CartRecommendationRequestBody(
    val cartItems: List<String>,
    val saveForLaterItems: List<String>,
    val warehouseLogicType: Int?,
    val warehouseCodes: List<String>?,
)
