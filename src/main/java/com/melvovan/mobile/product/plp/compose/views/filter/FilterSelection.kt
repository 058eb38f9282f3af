/*
 * Identifies a chosen option by its id together with its filter type.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

data class FilterSelection(val optionId: String, val filterType: FilterType)
