/*
 * Describes one selectable filter entry, with child FilterOption values nested in options to form
 * a tree.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

/**
 * Every field has a default, so FilterOption() gives an empty Multiple-choice option of type None.
 */
data class FilterOption(
    val id: String = "",
    val title: String = "",
    val count: Int = 0,
    val filterType: FilterType = FilterType.None,
    val choiceType: ChoiceType = ChoiceType.Multiple,
    val options: List<FilterOption> = emptyList(),
    val groupKey: String = "",
    val priority: Int = 0,
)
