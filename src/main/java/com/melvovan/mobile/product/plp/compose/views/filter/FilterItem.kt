/*
 * Pairs a filter option with the group that holds it.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

data class FilterItem(val option: FilterOption, val group: FilterGroup)
