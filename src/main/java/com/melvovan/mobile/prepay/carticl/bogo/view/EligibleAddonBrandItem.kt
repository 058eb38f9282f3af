/*
 * Draws one row of a lazy brand-filter list: a checkbox image that follows the filter's selected
 * flag, then the brand name with its count in smaller secondary text. The class holds the shared
 * filter state (selected filters, brand and category lists, the current brand and category, both
 * scroll states, the load callback and the filters holder). It hands that state unchanged to
 * BrandContainerClick when the row is tapped, or to BrandCheckboxClick when the checkbox is
 * tapped. Calling invoke with an index draws the entry at that position in eligibleAddonFilters.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoRecBrandFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecCategoryFilter
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoRecFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecFilters

import kotlinx.coroutines.CoroutineScope

/**
 * Only eligibleAddonFilters is read here, by index; every other constructor value is kept just to
 * be passed on to the two click handlers.
 */
private class EligibleAddonBrandItem(private val eligibleAddonFilters: List<BogoRecBrandFilter>,
                                     private val selectedFilters: SnapshotStateList<BogoRecFilter>,
                                     private val coroutineScope: CoroutineScope, private val categoryScrollState: LazyListState,
                                     private val brandScrollState: LazyListState,
                                     private val onFiltersLoad: (List<BogoRecFilter>?, List<BogoRecFilter>) -> Unit,
                                     private val thisEligibleAddonFilters: ColumnScope,
                                     private val brandFilters: SnapshotStateList<BogoRecBrandFilter>,
                                     private val selectedBrand: MutableState<BogoRecBrandFilter?>,
                                     private val selectedCategory: MutableState<BogoRecCategoryFilter?>,
                                     private val categoryFilters: SnapshotStateList<BogoRecCategoryFilter>,
                                     private val bogoRecFilters: MutableState<BogoRecFilters?>) {

	/**
	 * As an operator extension on LazyItemScope, an item lambda can call the instance directly
	 * with the item index, which must lie within eligibleAddonFilters or the list lookup throws
	 * IndexOutOfBoundsException.
	 */
	@Composable
	operator fun LazyItemScope.invoke(item: Int) {
		// The cast matches the list's declared element type, so it cannot fail at run time.
		@Suppress("USELESS_CAST")
		val filter = eligibleAddonFilters[item] as BogoRecBrandFilter
		// Each click lambda is cached by remember and rebuilt only when one of its listed keys
		// changes, so recomposition does not create a new handler per frame.
		Row(modifier = Modifier
			.fillMaxWidth()
			.clickable(onClick = remember(
				selectedFilters, filter, item, coroutineScope,
				categoryScrollState, brandScrollState, onFiltersLoad,
				thisEligibleAddonFilters) {
				BrandContainerClick(selectedFilters, brandFilters, item,
				                    filter, selectedBrand, coroutineScope,
				                    selectedCategory, categoryScrollState,
				                    categoryFilters, brandScrollState,
				                    onFiltersLoad, thisEligibleAddonFilters,
				                    bogoRecFilters)
			})
			.padding(vertical = 12.dp)
			.melvovanId("brand_container"), verticalAlignment = Alignment.Top,
		    horizontalArrangement = Arrangement.spacedBy(8.dp)) {
			// isSelected is nullable and only an explicit true shows the checked drawable, so both
			// null and false show the unchecked box.
			Image(painter = painterResource(
				if (filter.isSelected == true) {
					R.drawable.ic_check_box_checked_icl
				} else {
					R.drawable.ic_check_box_unchecked_icl
				}),
			      contentDescription = "un_check_box",
			      modifier = Modifier.size(toDp(24.sp)).clip(roundedCorners4)
				      .clickable(onClick = remember(
					      selectedFilters, filter, item, coroutineScope,
					      categoryScrollState, brandScrollState, onFiltersLoad,
					      thisEligibleAddonFilters) {
					      // The image has its own clickable, so taps on the checkbox reach
					      // BrandCheckboxClick instead of the row's BrandContainerClick.
					      BrandCheckboxClick(
						      selectedFilters, brandFilters, item, filter,
						      coroutineScope, selectedCategory,
						      categoryScrollState, categoryFilters,
						      selectedBrand, brandScrollState, onFiltersLoad,
						      thisEligibleAddonFilters, bogoRecFilters)
				      })
				      .melvovanId("brand_checkbox")
			                    )
			// A name "Nova" with count 12 renders as "Nova (12)", the bracketed part at 12sp in
			// the secondary colour; a null name leaves just the count, and a null count shows
			// "(0)".
			ICLText(text = buildAnnotatedString {
				append(filter.name ?: "")
				withStyle(SpanStyle(fontSize = 12.sp,
				                    color = ICLTokens.colors.colorTextSecondary)) {
					append(" (${filter.count ?: 0})")
				}
			}, modifier = Modifier.fillMaxWidth().melvovanId("brand_name"),
		        style = ICLTokens.typography.bodyDefault,
		        color = ICLTokens.colors.colorTextPrimary,
		        overflow = TextOverflow.Ellipsis,
		        maxLines = 3)
		}
	}
}
