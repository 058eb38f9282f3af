/*
 * Renders the programs filter group as a titled lazy list of checkbox rows, each with a tooltip.
 * The ProgramsPanel class registers this composable under FilterType.Programs. The ProgramsPanel
 * function draws one ProgramsCheckboxView per option and reports row taps through
 * onOptionSelected. When ProgramsCheckboxView calls onClick with a program id, getText resolves a
 * title and body from string resources. The popup appears only while the visibility flag is set
 * and getText has found text for that id.
 */
package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.plp.compose.views.filter.FilterGroup
import com.melvovan.mobile.product.plp.compose.views.filter.FilterOption
import com.melvovan.mobile.product.plp.compose.views.filter.FilterSelection
import com.melvovan.mobile.product.plp.compose.views.filter.FilterType
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.views.filter.FILTER_OPTION_ID_ITEST
import com.melvovan.mobile.product.plp.compose.views.filter.MainTitle
import com.melvovan.mobile.product.plp.compose.views.filter.ProgramsCheckboxView
import com.melvovan.mobile.product.plp.compose.views.filter.ToolTipPopup
import com.melvovan.mobile.product.plp.compose.views.filter.isSelected

class ProgramsPanel : IFilterPanel {
   @Composable
   override fun PanelView(
      filterSelections: List<FilterSelection>,
      filterGroup: FilterGroup,
      onOptionSelected: (FilterOption, FilterGroup) -> Unit
   ) {
      ProgramsPanel(filterSelections, filterGroup, onOptionSelected)
   }

   override val type: FilterType
      get() = FilterType.Programs
}

@Composable
fun ProgramsPanel(
    selectedOptions: List<FilterSelection>,
    filterGroup: FilterGroup,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit
) {
    val lazyListState = rememberLazyListState()
    // The flag and the texts are kept as separate remembered state, and the popup needs both.
    var isToolTipsVisible by remember { mutableStateOf(false) }
    // Null when getText has no entry for the tapped id; the popup then stays hidden even though
    // the flag is true.
    var toolTipsTexts: Pair<String, String>? by remember { mutableStateOf(null) }
    // Read during composition so that the onClick lambda, which runs outside composition, can
    // still resolve strings.
    var context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth()) {
        MainTitle(filterGroup.title)
        LazyColumn(
            state = lazyListState, modifier = Modifier
                .fillMaxWidth()
                .tag("optionList")
        ) {
            // Items are indexed over the options list, and each row is tagged with its option id
            // so a test can target one program.
            items(filterGroup.options.size) { index ->
                val option = filterGroup.options[index]
                ProgramsCheckboxView(
                    modifier = Modifier
                        .clickable {
                            // A row tap reports the option for selection. This is separate from
                            // onClick below, which only opens the tooltip.
                            onOptionSelected(option, filterGroup)
                        }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .tag("programOption", option.id),
                    title = option.title,
                    programId = option.id,
                    count = option.count,
                    checked = selectedOptions.isSelected(
                        option.id,
                        filterGroup.filterType
                    ),
                    onClick = { id ->
                        toolTipsTexts = getText(context, id)
                        isToolTipsVisible = true
                    },
                )
            }
        }

        if (isToolTipsVisible) {
            toolTipsTexts?.let { texts ->
                TagScope("programTooltip") {
                    // Dismissing clears only the flag; toolTipsTexts keeps its last value until
                    // the next tap overwrites it.
                    ToolTipPopup(isToolTipsVisible, texts.first, texts.second) {
                        isToolTipsVisible = false
                    }
                }
            }
        }
    }
}

/**
 * Maps a program id to a (title, description) pair of localized strings; FILTER_OPTION_ID_ITEST
 * and "10" share the same texts. For example, id "13" yields the subscribe-and-save title with the
 * autoship description, and any id not listed returns null.
 */
fun getText(context: Context, id: String) = when (id) {
    FILTER_OPTION_ID_ITEST, "10" -> Pair(
        context.getString(R.string.ids_itested_frequently_asked_questions),
        context.getString(R.string.ids_itested_popup_desc_android)
    )

    "7" -> Pair(
        context.getString(R.string.ids_melvovan_exclusive),
        context.getString(R.string.ids_melvovan_exclusive_desc)
    )

    "13" -> Pair(
        context.getString(R.string.ids_lbl_subscribe_and_save),
        context.getString(R.string.ids_autoship_and_save_popup_desc)
    )

    else -> null
}
