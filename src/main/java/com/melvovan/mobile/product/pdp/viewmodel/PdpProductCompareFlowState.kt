package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.android.compose.ui.product.ProductCardV5Data

/**
 * The product compare flow the PDP was opened with: the server's compare response for the product.
 */
data class PdpProductCompareFlowState(
    val productCompareResponse: ProductCompareResponse,
)

/**
 * [comparisonIdRules] are the product ids that can be compared with the current product;
 * [products] are the similar products offered for comparison.
 */
data class ProductCompareResponse(
    val comparisonIdRules: List<String>? = null,
    val products: List<ProductCardV5Data>? = null,
)

/** The ids available for comparison, as given by the compare response. */
data class ProductIdRules(
    val ids: List<String>? = null,
)

/** Which PDP layout is on screen. */
enum class PdpViewType
