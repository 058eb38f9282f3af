/*
 * Draws one header pill for the sort-and-filter row of a lazy list, chosen by the key of the
 * FilterOrderItem at the given index. The fixed keys (filters, express, in stock, rating, brands,
 * price) each map to a dedicated pill widget. Any other key is treated as a quick filter and
 * matched against the options in the current PLFilters. Every pill that is drawn is followed by a
 * HorizontalSpacer, and a branch that draws nothing adds no spacer. Click callbacks come from
 * sortAndFilter* helpers and are remembered, keyed on the inputs they capture, so recomposition
 * reuses them until those inputs change.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.mobile.content.plp.model.filter.Filter
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.content.plp.model.filter.PLFilters
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PLPFilterType
import com.melvovan.mobile.product.plp.compose.views.filter.FilterItem
import com.melvovan.mobile.product.plp.compose.views.filter.FilterType
import com.melvovan.mobile.product.plp.compose.views.filter.convertFilters
import com.melvovan.mobile.product.plp.compose.views.filter.getFilterTypeByFilterKey
import com.melvovan.mobile.product.plp.model.FilterOrderItem
import com.melvovan.mobile.product.plp.model.FiltersSortOrder

import kotlin.jvm.internal.Ref

/**
 * Renders the sort/filter pill of the header row for the item at the given index.
 */
internal class SortAndFilterItemContent(
    private val items: List<FilterOrderItem>,
    private val selectedFiltersName: List<String>,
    private val selectedCount: Ref.IntRef,
    private val productListViewModel: ProductListViewModel,
    private val filterTypes: Set<FilterType>,
    private val local: Boolean,
    private val handler: ProductListActionHandler,
    private val displayBrandsFilter: Boolean,
    private val selectedFilters: SortFilterModelInterface?,
    private val onBrandsClick: () -> Unit,
    private val displayPriceFilter: Boolean,
    private val selectedPriceItemsCount: Int,
    private val onPriceClick: () -> Unit,
    private val filtersSortOrder: FiltersSortOrder?,
    private val plFilters: State<PLFilters?>,
    private val filterVisible: MutableState<Boolean>,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Called once per lazy item index, so index must be within items. A List throws
     * IndexOutOfBoundsException otherwise, and nothing here catches it.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        when (item.key) {
            PLPFilterType.FILTERS.key -> {
                // The filters pill depends on plFilters state. A null state value or an empty
                // filters list draws nothing, not even the spacer.
                val list = plFilters.value?.filters
                if (!list.isNullOrEmpty()) {
                    val filterName = item.displayName
                        ?: stringResource(R.string.ids_lbl_filters)
                    // Whether the pill looks active comes from the selected names list, not from
                    // the count. The two can disagree if they are not kept in step.
                    val activeFiltersCount = selectedFiltersName.isNotEmpty()
                    // A count of 0 gives null text, so no badge is shown. A count of 3 gives "3".
                    // The IntRef is read during composition, and writing to it does not by itself
                    // trigger recomposition.
                    val selectedCountText = selectedCount.element.takeIf { it != 0 }?.toString()
                    // Only productListViewModel is a remember key. The captured filterVisible
                    // instance stays the same while the view model does not change.
                    val onPillClick = remember(productListViewModel) {
                        sortAndFilterPillClick(productListViewModel, filterVisible)
                    }
                    FilterPill(
                        leadingIcon = MelvovanIcons.Shopping.Filter,
                        filterName = filterName,
                        hasSelectedFilters = activeFiltersCount,
                        selectedCount = selectedCountText,
                        onClick = onPillClick,
                    )
                    HorizontalSpacer()
                }
            }

            PLPFilterType.EXPRESS.key -> {
                // Both conditions must hold: the item's filter type must be in filterTypes, and
                // the account's country code must pass isKSASplitEnabled.
                val showExpressPill = filterTypes.contains(item.getFilterTypeByFilterKey()) &&
                        isKSASplitEnabled(MelvoVanAccountManager.getCountryCode())
                if (showExpressPill) {
                    val expressIcon = R.drawable.ic_melvovan_expedited_shipping
                    val expressName = item.displayName
                        ?: stringResource(R.string.ids_lbl_express)
                    // Keyed on local as well as handler, because the callback captures local.
                    // Toggling express rebuilds the callback.
                    val onExpressClick = remember(handler, local) {
                        sortAndFilterExpressClick(handler, local)
                    }
                    // For the express pill, the selected state is local itself rather than a
                    // lookup in selectedFilters.
                    FilterPill(
                        expressIcon = expressIcon,
                        filterName = expressName,
                        hasSelectedFilters = local,
                        onClick = onExpressClick,
                    )
                    HorizontalSpacer()
                }
            }

            PLPFilterType.IN_STOCK.key -> {
                // Unlike brands and price, the in-stock pill has no display flag and is drawn
                // whenever this key appears.
                val isSelected = sortAndFilterIsSelected(selectedFilters, selectedPriceItemsCount, item.key)
                val filterName = item.displayName ?: stringResource(R.string.ids_lbl_in_stock)
                // The pill tap and the switch change get separate callbacks, each remembered on
                // handler only.
                InStockFilter(
                    isSelected = isSelected,
                    filterName = filterName,
                    onPillClick = remember(handler) {
                        sortAndFilterInStockClick(handler)
                    },
                    onSwitchChange = remember(handler) {
                        sortAndFilterInStockChange(handler)
                    }
                )
                HorizontalSpacer()
            }

            PLPFilterType.RATING.key -> {
                // The rating pill is also drawn whenever its key appears. It gets no filter name,
                // so item.displayName is not used here.
                val isSelected = sortAndFilterIsSelected(selectedFilters, selectedPriceItemsCount, item.key)
                val onRatingClick = remember(handler) {
                    sortAndFilterRatingClick(handler)
                }
                RatingFilter(
                    isSelected = isSelected,
                    onPillClick = onRatingClick,
                    onRatingChange = remember(handler) {
                        sortAndFilterRatingChange(handler)
                    },
                )
                HorizontalSpacer()
            }

            PLPFilterType.BRANDS.key -> {
                if (displayBrandsFilter) {
                    // The badge is the size of selectedBrandList as text. It is "0" for an empty
                    // list and "" when selectedFilters or its list is null.
                    FilterPillCountFirst(
                        icon = R.drawable.ic_arrow_down,
                        filterName = item.displayName ?: stringResource(R.string.ids_lbl_brands),
                        isSelected = sortAndFilterIsSelected(selectedFilters, selectedPriceItemsCount, item.key),
                        selectedCount = selectedFilters?.selectedBrandList?.size?.toString() ?: "",
                        onClick = remember(onBrandsClick) {
                            sortAndFilterBrandsClick(onBrandsClick)
                        },
                    )
                    HorizontalSpacer()
                }
            }

            PLPFilterType.PRICE.key -> {
                if (displayPriceFilter) {
                    // The price badge is always selectedPriceItemsCount as text, so zero selected
                    // items shows "0" rather than an empty string.
                    FilterPillCountFirst(
                        icon = R.drawable.ic_arrow_down,
                        filterName = item.displayName ?: stringResource(R.string.ids_lbl_price),
                        isSelected = sortAndFilterIsSelected(selectedFilters, selectedPriceItemsCount, item.key),
                        selectedCount = selectedPriceItemsCount.toString(),
                        onClick = remember(onPriceClick) {
                            sortAndFilterPriceClick(onPriceClick)
                        },
                    )
                    HorizontalSpacer()
                }
            }

            else -> {
                // Any key not handled above is a quick filter. It is considered only when
                // filtersSortOrder has quickFilters, and only when value, displayName and key all
                // pass isNotNullOrBlank.
                if (!filtersSortOrder?.quickFilters.isNullOrEmpty()) {
                    if (item.value.isNotNullOrBlank() &&
                        item.displayName.isNotNullOrBlank() &&
                        item.key.isNotNullOrBlank()
                    ) {
                        // Stays empty when plFilters holds null, which makes the check below skip
                        // the pill.
                        var listValue = emptyList<FilterItem>()
                        // Converts all filters, groups them by filterType, then keeps only the
                        // group that matches this item's filter type. A missing group becomes an
                        // empty list.
                        plFilters.value?.let { filters ->
                            listValue = filters
                                .convertFilters()
                                .groupBy { it.filterType }
                                .get(item.getFilterTypeByFilterKey())
                                .orEmpty()
                                .flatMap { filterGroup ->
                                    when (filterGroup.filterType) {
                                        // For these value-based types, only options whose id
                                        // equals item.value are kept. For example, a group with
                                        // option ids a, b and c and item.value "b" yields one
                                        // FilterItem.
                                        FilterType.PriceRanges,
                                        FilterType.BrandCodes,
                                        FilterType.Specials,
                                        FilterType.Programs,
                                        FilterType.Weights,
                                        FilterType.AttributeValueIds,
                                        FilterType.HealthTopicIds,
                                        FilterType.DiscountValueRange,
                                            -> {
                                            filterGroup.options
                                                .filter { it.id == item.value }
                                                .map {
                                                    // Each kept option is copied with its name replaced
                                                    // by the item's display name, so the pill label
                                                    // comes from the sort order, not from the filter
                                                    // data.
                                                    FilterItem(
                                                        data = it.copy(name = item.displayName ?: ""),
                                                        filterGroup = filterGroup,
                                                    )
                                                }
                                        }

                                        // These flag-style types keep every option in the group,
                                        // with no id match, and each is relabelled the same way.
                                        FilterType.ShowOnlyAvailable,
                                        FilterType.ShowExpressOnly,
                                        FilterType.ShowOnlyiHerb,
                                            -> {
                                            filterGroup.options.map {
                                                FilterItem(
                                                    data = it.copy(name = item.displayName ?: ""),
                                                    filterGroup = filterGroup,
                                                )
                                            }
                                        }

                                        // Category ids also keep all options without matching
                                        // item.value, unlike the value-based types above.
                                        FilterType.CategoryIds -> {
                                            filterGroup.options.map {
                                                FilterItem(
                                                    data = it.copy(name = item.displayName ?: ""),
                                                    filterGroup = filterGroup,
                                                )
                                            }
                                        }

                                        else -> {
                                            // Any other filter type contributes nothing. If only
                                            // such groups match, no pill is shown.
                                            emptyList()
                                        }
                                    }
                                }
                        }
                        // The pill appears only when at least one option survived the matching
                        // above.
                        if (listValue.isNotEmpty()) {
                            // This call also passes the item's value as filterId, so selection is
                            // checked per option rather than per key alone.
                            val isSelected = sortAndFilterIsSelected(
                                selectedFilters = selectedFilters,
                                selectedPriceItemsCount = selectedPriceItemsCount,
                                key = item.key.orEmpty(),
                                filterId = item.value.orEmpty(),
                            )
                            // The two getAction calls differ only in isFilterPill: true for
                            // tapping the pill, false for the clear control. Neither is
                            // remembered, so both are rebuilt on every composition.
                            FilterPillContainer(
                                isSelected = isSelected,
                                onPillClick = getAction(actionKey = item.key.orEmpty(), actionFilterId = item.value.orEmpty(), handler = handler, isFilterPill = true),
                                onClearClick = getAction(actionKey = item.key.orEmpty(), actionFilterId = item.value.orEmpty(), handler = handler, isFilterPill = false),
                                popUpContent = {
                                    QuickFilterPillLabel(
                                        item = item,
                                        isSelected = isSelected,
                                    )
                                },
                            )
                            // The spacer sits inside the non-empty check, so a quick filter with
                            // no match leaves no gap.
                            HorizontalSpacer()
                        }
                    }
                }
            }
        }
    }
}
