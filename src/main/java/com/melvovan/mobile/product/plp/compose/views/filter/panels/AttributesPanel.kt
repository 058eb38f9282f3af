/*
 * Renders the attribute-value filter as a title above a lazy list with one checkbox row for each
 * option in the group. Two special option ids get rows with extra controls: one loads text for a
 * tooltip popup, and the other opens the quality-pick popup. All other ids get a plain checkbox.
 * Tapping any row reports the option and its group through onOptionSelected. The checked state is
 * worked out from the passed-in selections on every composition rather than kept here. Two
 * remembered values drive the popups composed after the column, and each popup's dismiss callback
 * resets its own value.
 */
package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.plp.compose.views.filter.FilterGroup
import com.melvovan.mobile.product.plp.compose.views.filter.FilterOption
import com.melvovan.mobile.product.plp.compose.views.filter.FilterSelection
import com.melvovan.mobile.product.plp.compose.views.filter.FilterType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.product.pdp.compose.QualityPickPopup
import com.melvovan.mobile.product.plp.compose.views.filter.CommonCheckboxView
import com.melvovan.mobile.product.plp.compose.views.filter.FILTER_OPTION_ID_ITEST
import com.melvovan.mobile.product.plp.compose.views.filter.FILTER_OPTION_ID_QUALITY
import com.melvovan.mobile.product.plp.compose.views.filter.MainTitle
import com.melvovan.mobile.product.plp.compose.views.filter.ProgramsCheckboxView
import com.melvovan.mobile.product.plp.compose.views.filter.TooltipCheckboxView
import com.melvovan.mobile.product.plp.compose.views.filter.ToolTipPopup
import com.melvovan.mobile.product.plp.compose.views.filter.isSelected

/**
 * Adapts the composable below to IFilterPanel; PanelView forwards its arguments unchanged, with
 * filterSelections becoming selectedOptions.
 */
class AttributesPanel : IFilterPanel {
    @Composable
    override fun PanelView(
        filterSelections: List<FilterSelection>,
        filterGroup: FilterGroup,
        onOptionSelected: (FilterOption, FilterGroup) -> Unit
    ) {
        AttributesPanel(filterSelections, filterGroup, onOptionSelected)
    }

    /**
     * A getter that returns the same constant on every read, marking this panel as the one for
     * attribute-value filters.
     */
    override val type: FilterType get() {
        return FilterType.AttributeValueIds
    }
}

@Composable
fun AttributesPanel(
    selectedOptions: List<FilterSelection>,
    filterGroup: FilterGroup,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit
) {
    // Remembered so the list's scroll position survives recomposition.
    val state = rememberLazyListState()
    // Set to true only by the quality row's onClick and back to false only by the quality popup's
    // dismiss callback.
    var isQualityPickVisible by remember { mutableStateOf(false) }
    // Null means the tooltip is hidden; otherwise first is the popup title and second is its
    // content.
    var tooltips: Pair<String, String>? by remember { mutableStateOf(null) }
    // Read here because the onClick lambda below is not composable and cannot read a composition
    // local itself.
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Filter Title

        MainTitle(filterGroup.title)

        // item list

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .tag("optionList"),
            state = state
        ) {
            // Rows follow the order of filterGroup.options, and no key is given, so items are
            // identified by their position.
            items(filterGroup.options) { option ->

                when (option.id) {

                    //Itest
                    FILTER_OPTION_ID_ITEST -> {
                        // The row's clickable toggles selection, while the separate onClick
                        // receives an id and stores getText's result in tooltips, which makes the
                        // tooltip popup appear.
                        ProgramsCheckboxView(
                            modifier = Modifier
                                .clickable {
                                    // clickable comes before padding, so the padded area is also
                                    // part of the touch target.
                                    onOptionSelected(option, filterGroup)
                                }
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                                .tag("programOption", option.id),
                            title = option.title,
                            programId = option.id,
                            count = option.count,
                            checked = selectedOptions.isSelected(option.id, filterGroup.filterType),
                            onClick = { id ->
                                tooltips = getText(context, id)
                            }
                        )

                    }

                    //Quality
                    FILTER_OPTION_ID_QUALITY -> {
                        // Unlike the program row, onClick here sets only the visibility flag,
                        // opening the quality-pick popup instead of the text tooltip.
                        TooltipCheckboxView(
                            modifier = Modifier
                                .clickable { onOptionSelected(option, filterGroup) }
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                                .tag("qualityOption", option.id),
                            tooltip = { QualityProgramText() },
                            title = option.title,
                            count = option.count,
                            checked = selectedOptions.isSelected(option.id, filterGroup.filterType),
                            onClick = { isQualityPickVisible = true }
                        )
                    }

                    // All other items
                    else -> {

                        // Every id not matched above gets a checkbox with no tooltip callback.
                        CommonCheckboxView(
                            modifier = Modifier
                                .clickable { onOptionSelected(option, filterGroup) }
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                                .tag("option", option.id),
                            title = option.title,
                            count = option.count,
                            checked = selectedOptions.isSelected(option.id, filterGroup.filterType)
                        )


                    }


                }
            }

        }


    }

    // Quality Pick Tooltips
    TagScope("qualityPick") {
        // Shown while the flag is true; clearing it on dismiss lets a later tap reopen the popup.
        QualityPickPopup(show = isQualityPickVisible) {
            isQualityPickVisible = false
        }
    }

    //Tooltips
    TagScope("attributeTooltip") {
        // Visibility is derived from tooltips being non-null, so the empty-string fallbacks apply
        // only while the popup is hidden.
        ToolTipPopup(
            show = tooltips != null,
            title = tooltips?.first ?: "",
            content = tooltips?.second ?: "",
        ) {
            // Resetting to null hides the popup until another id is clicked.
            tooltips = null
        }

    }


}
