package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * True only for CustomerInvisible or ProductNotFound; a null state yields false because null is
 * not in the list.
 */
val OutOfStockState?.isInvisible: Boolean get() = try {
    this?.type in listOf(OutOfStockType.CustomerInvisible, OutOfStockType.ProductNotFound)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isInvisible", e, "Product")
    false
}

/**
 * Prohibited and Discontinued products still show a page to the customer; null state yields false.
 */
val OutOfStockState?.isCustomerVisible: Boolean get() = try {
    this?.type in listOf(OutOfStockType.Prohibited, OutOfStockType.Discontinued)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isCustomerVisible", e, "Product")
    false
}

fun PdpUiState.visibleSections(): List<PdpSection>? =
    try {
        // A null outOfStock or unlisted type falls to else and shows all four sections.
        when (outOfStock?.type) {
            // Hidden products show no sections; empty list, not null, which is reserved for
            // failure.
            OutOfStockType.ProductNotFound,
            OutOfStockType.CustomerInvisible -> emptyList()

            // NoPO is not covered by isCustomerVisible yet still limits the page to overview and
            // detail.
            OutOfStockType.Discontinued,
            OutOfStockType.Prohibited,
            OutOfStockType.NoPO -> listOf(PdpSection.OVERVIEW, PdpSection.DETAIL)

            else -> listOf(PdpSection.OVERVIEW, PdpSection.DETAIL, PdpSection.REVIEW, PdpSection.QNA)
        }
    } catch (e: Exception) {
        // Null means evaluation failed, distinct from an empty list meaning nothing to show.
        HandleExceptionUtils.handleException("visibleSections", e, "Product")
        null
    }
