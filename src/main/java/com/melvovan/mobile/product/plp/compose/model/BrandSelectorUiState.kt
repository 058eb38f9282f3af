/*
 * Immutable state for a brand selector: grouped brands, a query with its filtered grouping, an
 * index map, the selections and the sheet flags.
 */
package com.melvovan.mobile.product.plp.compose.model

/**
 * Every field has a default of empty, zero or false, so a no-argument instance holds no brands and
 * no selection.
 */
data class BrandSelectorUiState(
    val groupedBrands: Map<String, List<BrandItem>> = emptyMap(),
    val query: String = "",
    val filteredGroupedBrands: Map<String, List<BrandItem>> = emptyMap(),
    val indexMap: Map<String, Int> = emptyMap(),
    val selectedBrands: List<BrandItem> = emptyList(),
    val showSheet: Boolean = false,
    val bottomHeightPx: Int = 0,
    val initSelectedBrands: Set<String> = emptySet(),   // <─ 默认值
    val initSelectionApplied: Boolean = false
)
