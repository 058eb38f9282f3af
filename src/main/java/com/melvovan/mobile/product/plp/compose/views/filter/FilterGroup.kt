/*
 * Immutable filter group; every field has a default, so FilterGroup() gives an empty group of
 * FilterType.None and ChoiceType.Multiple.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

data class FilterGroup constructor(
    val id: String = "",
    val title: String = "",
    val count: Int = 0,
    val filterType: FilterType = FilterType.None,
    val choiceType: ChoiceType = ChoiceType.Multiple,
    val options: List<FilterOption> = emptyList(),
    val breadCrumbs: List<FilterOption> = emptyList()
)
