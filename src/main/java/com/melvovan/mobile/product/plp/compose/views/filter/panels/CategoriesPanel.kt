/*
 * Renders a filter group's category tree as clickable checkbox rows, and builds that tree from the
 * group's breadcrumbs. CategoriesPanel gets its list from getHierarchicalOptions. It shows each
 * top entry as a lazy row with its direct children indented beneath, then passes each child to
 * CategoryListView, which recurses through every deeper level. Each row is a CategoryOptionView:
 * it is checked when its id and the group's filterType match selectedOptions, and a click sends
 * the option and group to the shared onOptionSelected callback.
 */
package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.views.filter.FilterGroup
import com.melvovan.mobile.product.plp.compose.views.filter.FilterOption
import com.melvovan.mobile.product.plp.compose.views.filter.FilterSelection
import com.melvovan.mobile.product.plp.compose.views.filter.RearCheckboxView
import com.melvovan.mobile.product.plp.compose.views.filter.isSelected

@Composable
fun CategoriesPanel(
    selectedOptions: List<FilterSelection>,
    filterGroup: FilterGroup,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit = { _, _ -> }
) {
    // With breadcrumbs, this list holds one root, the outermost breadcrumb, with everything nested
    // inside it. Without breadcrumbs, it is the group's flat options list.
    val categories = filterGroup.getHierarchicalOptions()!!
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Only top-level entries are lazy items, and each one composes its whole subtree eagerly
        // inside itself.
        items(categories) { cat ->
            CategoryOptionView(
                selected = selectedOptions.isSelected(cat.id, filterGroup.filterType),
                option = cat,
                group = filterGroup,
                onOptionSelected = onOptionSelected
            )
            Column(
                modifier = Modifier
                    .padding(start = 12.dp)
            ) {
                for (option in cat.options) {
                    CategoryOptionView(
                        selected = selectedOptions.isSelected(option.id, filterGroup.filterType),
                        option = option,
                        group = filterGroup,
                        onOptionSelected = onOptionSelected
                    )
                    // Direct children of cat keep the default 16sp text. Only grandchildren and
                    // deeper levels, drawn by CategoryListView, use 14sp.
                    CategoryListView(
                        option,
                        selectedOptions = selectedOptions,
                        filterGroup = filterGroup,
                        onOptionSelected = onOptionSelected
                    )
                }
            }
        }
    }
}

@Composable
fun CategoryListView(
    childOption: FilterOption,
    selectedOptions: List<FilterSelection>,
    filterGroup: FilterGroup,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit
) {
    // Each recursive call adds another 12dp of start padding, so indentation grows by 12dp per
    // level.
    Column(
        modifier = Modifier.padding(start = 12.dp)
    ) {
        childOption.options.forEach { subOption ->
            CategoryOptionView(
                textSize = 14.sp,
                selected = selectedOptions.isSelected(subOption.id, filterGroup.filterType),
                option = subOption,
                group = filterGroup,
                onOptionSelected = onOptionSelected
            )
            // Recursion stops at options whose options list is empty, because forEach then
            // composes nothing.
            CategoryListView(
                subOption,
                selectedOptions = selectedOptions,
                filterGroup = filterGroup,
                onOptionSelected = onOptionSelected
            )
        }
    }
}

@Composable
fun CategoryOptionView(
    textSize: TextUnit = 16.sp,
    selected: Boolean,
    option: FilterOption,
    group: FilterGroup,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit,
) {
    // clickable comes before padding in the chain, so taps on the padded area also trigger
    // onOptionSelected.
    RearCheckboxView(
        modifier = Modifier
            .clickable { onOptionSelected(option, group) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        title = option.title,
        count = option.count,
        checked = selected,
        fontSize = textSize
    )
}


@Composable
fun CategoryPanelPreview() {
    Column(
        modifier = Modifier
            .width(300.dp)
            .height(500.dp)
    ) {
        val option1 = FilterOption(id = "A", title = "A")
        val option2 = FilterOption(id = "B", title = "B")
        val option3 = FilterOption(id = "C", title = "C")
        val option4 = FilterOption(id = "D", title = "D")
        val options = listOf(option1, option2, option3)
        val options2 = listOf(
            FilterOption(id = "1", title = "1"),
            FilterOption(id = "2", title = "2"),
            FilterOption(id = "3", title = "3"),
            FilterOption(id = "4", title = "4")
        )
        // Tracing getHierarchicalOptions here: the single breadcrumb D becomes the root. Its own
        // children 1 to 4 are replaced by the children of option A, the first option. Option B is
        // preselected.
        val breadCrumbs = listOf(FilterOption(id = "D", title = "D", options = options2))
        val filterGroup = FilterGroup(breadCrumbs = breadCrumbs, options = options)
        CategoryPanel().PanelView(
            filterSelections = listOf(FilterSelection(optionId = option2.id, filterType = filterGroup.filterType)),
            filterGroup = filterGroup, onOptionSelected = {_, _ ->})
    }
}

/**
 * Nests the breadcrumbs (at most the first 4) into a single chain, with the
 * children of the first option at the innermost level.
 */
fun FilterGroup.getHierarchicalOptions(): List<FilterOption>? {
    try {
        // With no breadcrumbs, the options are returned flat and nothing is nested.
        if (this.breadCrumbs.isEmpty()) return this.options

        // This is the same as take(4), and it caps the nesting depth at four breadcrumb levels.
        val breadCrumbsLimit = if (this.breadCrumbs.size >= 4) {
            this.breadCrumbs.take(4)
        } else {
            this.breadCrumbs
        }

        var last: List<FilterOption> = emptyList()
        // With four or more breadcrumbs, the innermost list stays empty, so the first option's
        // children are not included.
        if (this.options.isNotEmpty() && breadCrumbsLimit.size < 4) {
            val firstOption = this.options.first()
            last = firstOption.options
        }
        if (breadCrumbsLimit.isNotEmpty()) {
            // Each breadcrumb's own options are replaced by the chain built so far. For
            // breadcrumbs [X, Y, Z] and children C, the result is
            // [X(options=[Y(options=[Z(options=C)])])].
            for (item in breadCrumbsLimit.asReversed()) {
                last = listOf(
                    item.copy(
                        options = last
                    )
                )
            }
        }
        return last
    } catch (e: Exception) {
        // Any exception is logged under the Product tag, and null is returned instead of a list.
        HandleExceptionUtils.handleException("getHierarchicalOptions", e, "Product")
        return null
    }
}
