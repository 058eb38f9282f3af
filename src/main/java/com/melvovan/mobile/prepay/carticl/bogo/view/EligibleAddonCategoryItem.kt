/*
 * Renders one row of a lazy category filter list: the category name followed by its count in
 * smaller secondary text, with bold emphasised styling and a tinted tick icon when the category is
 * selected. An instance is itself the item content function: the list calls it with an index, and
 * it looks the category up in items. The row reads only the item's fields. All shared snapshot
 * state, scroll states and the load callback are handed to EligibleCategoryClick, which becomes
 * the row's click action.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoRecBrandFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecCategoryFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecFilters

import kotlinx.coroutines.CoroutineScope

/**
 * Implements the composable LazyItemScope extension-function type, so an instance can be passed
 * where item content taking an index is expected; every input arrives through the constructor.
 */
internal class EligibleAddonCategoryItem(
    private val items: List<BogoRecCategoryFilter>,
    private val selectedFilters: SnapshotStateList<BogoRecCategoryFilter>,
    private val coroutineScope: CoroutineScope,
    private val categoryScrollState: LazyListState,
    private val brandScrollState: LazyListState,
    private val onFiltersLoad: (Boolean, Boolean) -> Unit,
    private val columnScope: ColumnScope,
    private val categoryFilters: SnapshotStateList<BogoRecCategoryFilter?>,
    private val selectedCategory: MutableState<BogoRecCategoryFilter>,
    private val selectedBrand: MutableState<BogoRecBrandFilter>,
    private val brandFilters: SnapshotStateList<BogoRecBrandFilter>,
    private val bogoRecFilters: MutableState<BogoRecFilters>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items is reported and the row renders nothing instead of the exception
        // propagating.
        val item = try {
            items[index]
        } catch (e: Exception) {
            // The "invoke" and "Checkout" strings only label the report passed to
            // HandleExceptionUtils.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return
        }
            // Caches the click handler across recompositions and rebuilds it only when one of
            // these keys changes. The item is compared by equals, so a new category object at the
            // same index also creates a new handler.
            val handleClickCategory = remember(
                selectedFilters,
                item,
                index,
                coroutineScope,
                categoryScrollState,
                brandScrollState,
                onFiltersLoad,
                columnScope
            ) {
                // The result is passed as clickable's onClick, so EligibleCategoryClick must be
                // usable as a () -> Unit.
                EligibleCategoryClick(
                    selectedFilters,
                    categoryFilters,
                    index,
                    item,
                    selectedCategory,
                    coroutineScope,
                    categoryScrollState,
                    selectedBrand,
                    brandScrollState,
                    brandFilters,
                    onFiltersLoad,
                    columnScope,
                    bogoRecFilters
                )
            }
            // clickable comes before padding, so the touch area includes the 12dp vertical padding
            // and not just the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = handleClickCategory)
                    .padding(vertical = 12.dp)
                    .melvovanId("category_container"),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all the width the icon does not use, which keeps the
                // tick at the row's end; long names are cut with an ellipsis after three lines.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .melvovanId("category_name"),
                    text = buildAnnotatedString {
                        // A null name becomes empty text. For example, name "Phones" with count 12
                        // renders "Phones (12)", and a null count renders " (0)".
                        append(item.name ?: "")
                        withStyle(
                            SpanStyle(
                                color = ICLTokens.colors.colorTextSecondary,
                                fontSize = 12.sp
                            )
                        ) {
                            append(" (${item.count ?: 0})")
                        }
                    },
                    style = if (item.isSelected == true) ICLTokens.typography.bodyDefaultB else ICLTokens.typography.bodyDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    color = if (item.isSelected == true) ICLTokens.colors.colorTextEmphasisTrial else ICLTokens.colors.colorTextPrimary
                )
                // Selection is checked with == true, so a null isSelected is treated the same as
                // unselected for the style, the colour and this icon.
                if (item.isSelected == true) Image(
                    modifier = Modifier
                        .size(20.dp)
                        .melvovanId("category_selected_icon"),
                    painter = painterResource(id = R.drawable.icon_tick_green),
                    contentDescription = "category_selected",
                    colorFilter = ColorFilter.tint(color = ICLTokens.colors.colorPrimary)
                )
            }
    }
}
