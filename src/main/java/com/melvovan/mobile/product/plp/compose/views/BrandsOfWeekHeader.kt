/*
 * Draws a product-list header section of featured brands that work as toggleable brand filters,
 * with a title, an optional discount label, an optional countdown and a description. The section
 * reads the view state each time it composes. It draws nothing unless that state is Success with
 * brandsOfWeekData and a non-empty brandList. Tapping a card sends a remove or apply request for
 * that brand's filter to the ProductListActionHandler. The highlighted cards then follow the
 * filters carried by the next state. The id property places the section using HeaderOrder.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.red500
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData

/**
 * Reading viewState.value inside ItemView makes the section compose again whenever the state
 * changes.
 */
class BrandsOfWeekHeader(private val viewState: State<ViewState<PlpViewData>>) : PlpHeaderItem {
    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // Returns before emitting anything when the state is not Success or has no
        // brandsOfWeekData.
        val brandsOfWeekData = (viewState.value as? ViewState.Success)?.payload?.brandsOfWeekData ?: return
        // Ids of the currently applied Brand filters, compared against brand slugs below; empty
        // when nothing is selected.
        val selectedBrands = (viewState.value as? ViewState.Success)?.payload?.selectedSortFilterItems?.filterIsInstance<SelectedSortFilterItem.Brand>()?.map {
            it.id
        } ?: arrayListOf()
        val selectedBrandSlug = brandsOfWeekData.brandList
        val bowResponse = brandsOfWeekData.brandsOfTheWeekResponse
        // A null or empty brandList also ends here, before the separator, so no title is left
        // dangling.
        if (selectedBrandSlug.isNullOrEmpty()) return
        val context = LocalContext.current
        PLPSeparator()
        // The title uses labelBOW when it is not blank and falls back to the string resource
        // otherwise.
        Text(
            text = bowResponse?.labelBOW.takeIf { it.isNotNullOrBlank() }
                ?: stringResource(id = R.string.ids_new_brands_at_melvovan),
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 12.dp),
            style = TextStyle(
                color = iclColors.primaryBlack,
                fontSize = 18.sp,
                fontWeight = FontWeight(700)
            )
        )
        // The non-null assertion inside relies on this check passing.
        if (bowResponse?.labelDiscount.isNotNullOrBlank()) {
            Box(
                modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp).fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = bowResponse?.labelDiscount!!,
                    style = TextStyle(
                        color = iclColors.primaryBlack,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700)
                    )
                )
            }
        }
        // A card is highlighted when its slug is among the applied Brand filter ids.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            content = {
                itemsIndexed(selectedBrandSlug) { index, item ->
                    BrandItemCard(
                        brand = item,
                        isSelected = selectedBrands.contains(item.slug),
                        onBrandClick = { brand ->
                            val brandFilter = SelectedSortFilterItem.Brand(selectedBrandSlug.find { it.name == brand.name }?.slug ?: "", brand.name)
                            if (selectedBrands.contains(brandFilter.id)) {
                                // The filter id is the slug of the list entry whose name matches
                                // the tapped brand; an already applied brand is toggled off by
                                // removing its filter.
                                handler.removeFilter(
                                    FilterConstants.FACETS_CATEGORY_GROUP_TYPES_MAP[FilterConstants.BRAND],
                                    FilterConstants.FACETS_TYPE_VALUES_MAP[FilterConstants.BRAND],
                                    brandFilter.id,
                                    false,
                                )
                            } else {
                                // A brand not yet applied is added through the handler's
                                // applyFilter.
                                handler.applyFilter(
                                    FilterConstants.FACETS_CATEGORY_GROUP_TYPES_MAP[FilterConstants.BRAND],
                                    FilterConstants.FACETS_TYPE_VALUES_MAP[FilterConstants.BRAND],
                                    brandFilter.id,
                                    false,
                                )
                            }
                        }
                    )
                }
            }
        )
        // The countdown appears only when the response carries a time value, treated as seconds.
        bowResponse?.time?.let {
            Box(
                modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp).fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // Remaining seconds split into whole days and the hours left over
                val remainingDays = it / (3600 * 24)
                // Total whole hours, reduced below by the hours already counted as days; for
                // example, 200000 seconds gives 2 days, then 55 − 48 = 7 hours.
                var remainingTime = it / 3600
                remainingTime -= remainingDays * 24
                // Fills the countdown template with the day count and the leftover hours.
                val endTime =
                    CMSUtils.parameterReplace(context.getString(R.string.ids_countdown_timer_app), remainingDays, remainingTime)
                // The lead-in text is the "ends in" template with its placeholder filled with
                // nothing.
                val text = CMSUtils.parameterReplace(context.getString(R.string.ids_txt_ends_in_time), "")
                // Shown as a single line inside a pill-shaped gray outline.
                Text(
                    text = buildAnnotatedString {
                        // The lead-in text is drawn in primary black and the countdown in red500,
                        // in one annotated string.
                        withStyle(
                            style = SpanStyle(
                                color = iclColors.primaryBlack
                            )
                        ) {
                            append(text)
                        }
                        withStyle(
                            style = SpanStyle(
                                color = red500
                            )
                        ) {
                            append(endTime)
                        }
                    },
                    modifier = Modifier.border(
                        BorderStroke(
                            1.dp,
                            iclColors.secondaryGray
                        ), shape = CircleShape
                    ).padding(horizontal = 12.dp, vertical = 6.dp),
                    style = TextStyle(fontSize = 16.sp)
                )
            }
        }
        // The description appears whenever a response exists, even when there is no discount label
        // or time.
        bowResponse?.let {
            Text(
                text = stringResource(id = R.string.ids_txt_weekly_deals_description),
                modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(color = iclColors.primaryGray, fontSize = 14.sp)
            )
        }
        // Bottom spacing separates the section from the content that follows.
        Spacer(Modifier.height(12.dp))
    }

    /**
     * The header id is the ordinal of BrandsOfWeek in HeaderOrder; if reading it throws, the
     * exception goes to HandleExceptionUtils and the id is 0.
     */
    override val id: Int get() {
        try {
            return HeaderOrder.BrandsOfWeek.ordinal
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e)
            return 0
        }
    }
}
