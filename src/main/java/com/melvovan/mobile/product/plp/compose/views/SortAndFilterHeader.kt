/*
 * Renders the product-list header strip: quick filter pills, the result count, the sort entry
 * point, a price selector and the filter drawer these open. SortAndFilterHeader reads PlpViewData
 * from the view model's general view state and derives the selected chips, product count, sort
 * label and price options, then passes them to SortAndFilter; when sort and filter are not
 * eligible it draws at most a divider. SortAndFilter builds the pill row from the quick-filter
 * order and routes each tap to one of two places: the filter drawer, through the local
 * filterVisible flag, or a toggle action built by getAction. When the drawer applies, its
 * selections are copied into the list view model and the list is refreshed, while a LaunchedEffect
 * loads the drawer's filter data each time filterVisible turns true. FilterPill,
 * FilterPillCountFirst and FilterPillContainer share one scheme of colours and borders for the
 * selected and unselected looks.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.filter.refactor.models.Group
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.BrandItem
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.product.plp.tracking.PlpTracker
import com.melvovan.mobile.product.qna.findActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.lightModeStars
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Filter
import com.melvovan.design.icons.generated.Sort
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.pdp.compose.fontLineHeight
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.plp.compose.datasource.LoadState
import com.melvovan.mobile.product.plp.compose.datasource.ProductListDataSource
import com.melvovan.mobile.product.plp.compose.model.PLPFilterType
import com.melvovan.mobile.product.plp.compose.views.filter.FilterDrawerScreen
import com.melvovan.mobile.product.plp.compose.views.filter.FilterIntent
import com.melvovan.mobile.product.plp.compose.views.filter.FilterViewModel
import com.melvovan.mobile.product.plp.compose.views.filter.applySelections
import com.melvovan.mobile.product.plp.compose.views.filter.convertFilters
import com.melvovan.mobile.product.plp.compose.views.filter.toFilterSelectionList
import com.melvovan.mobile.product.plp.model.FilterOrderItem
import com.melvovan.mobile.product.plp.model.FiltersSortOrder
import com.melvovan.mobile.product.qna.formatSeparator
import com.melvovan.mobile.product.track.trackApplySelectedFilters
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Header item bound to one ProductListViewModel; ItemView derives everything it shows from that
 * model's current state on each composition, and assembleBrandsData turns the brand filter into
 * grouped BrandItems.
 */
class SortAndFilterHeader(private val productListViewModel: ProductListViewModel) : PlpHeaderItem {
    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // Only a Success state carries a payload; loading or error states give a null plpState,
        // which sends composition to the else branch below.
        val currentState = productListViewModel.generalViewState.value
        val plpState = if (currentState is ViewState.Success) {
            currentState.payload as PlpViewData?
        } else null

        // 排序/筛选 UI 展示门槛，两个条件 OR：
        //   1. plpState?.isSortFilterEnable — 总开关
        //   2. filters.sections 中存在 Group(key == "Sort") 且 children 非空
        val eligibleForSortFilterSection =
            plpState?.isSortFilterEnable == true ||
                (plpState?.filters?.getSections()?.firstOrNull {
                    (it as? Group)?.getKey() == "Sort"
                } as? Group)?.children?.isNotEmpty() == true

        // eligibleForSortFilterSection can only be true when plpState is non-null, because both
        // operands reach it through safe calls, so the null check here mainly lets the compiler
        // smart-cast plpState inside the block.
        if (eligibleForSortFilterSection && plpState != null) {
            // HideDiscontinued never appears as a chip. OnlyAtMelvoVan is kept even without a name,
            // but the mapNotNull on name below still drops nameless entries.
            val selectedItems = plpState.selectedSortFilterItems
                ?.filter { it !is SelectedSortFilterItem.HideDiscontinued && (it.name?.isNotNullOrBlank() == true || it is SelectedSortFilterItem.OnlyAtMelvoVan) }

            // Count resolution: with no empty error, the filter total wins unless it is 0 or null,
            // then the aggregate list total, then 0. For example, a filter total of 0 with an
            // aggregate of 120 gives 120; a filter total of 45 gives 45; any empty error gives 0.
            val productCount = if(productListViewModel.plpViewData.emptyError == null) {
                plpState.filters?.getPlFilters()?.totalProductCount.takeIf { it != 0 } ?: plpState.aggregateProductList?.totalCount?:0
            } else 0

            // Name of the first selected child of the "Sort" group; null when nothing is selected,
            // in which case SortAndFilter falls back to the default sort label.
            val selectedSort = (plpState.filters?.getSections()?.firstOrNull {
                it is Group && it.getKey() == "Sort"
            } as? Group)?.children?.find { it.isSelected }?.name

            // Price options are filled once per composition and shared by the pill callback (to
            // decide whether the selector opens) and by PriceSelector.
            val priceFilterSets = mutableListOf<PriceItem>()
            val priceFilter = plpState.filters?.getPlFilters()?.filters?.filter { it?.filterName == "Price" }
            val selectedPriceFilters = plpState.filters?.getFilterModel()?.sortFilterModel?.selectedPriceFilterList

            if (!priceFilter.isNullOrEmpty()) {
                // Only the first "Price" filter's options are used. For isSelected, a null
                // selected-price list makes the elvis mark every option selected, while an empty
                // list marks none; otherwise an option is selected when some selected id equals
                // its value.
                priceFilter[0]?.options?.forEach {
                    priceFilterSets.add(PriceItem(
                        name = it?.displayName ?: "",
                        count = it?.count ?: 0,
                        value = it?.value,
                        isSelected = selectedPriceFilters?.any { filterOption -> filterOption.id == it?.value } ?: true
                    ))
                }
            }

            // Only compared with null below, so any selected child of the "ShowExpressOnly" group
            // counts. Passed positionally, the result lands in SortAndFilter's isSortApplied,
            // which marks the Filters pill selected and lets it show its badge.
            val showExpressOnly = (plpState.filters?.getSections()?.firstOrNull {
                it is Group && it.getKey() == "ShowExpressOnly"
            } as? Group)?.children?.find { it.isSelected }?.name

            // Unkeyed remember keeps this MutableState across recompositions; the Filters pill
            // callback writes it and PriceSelector reads it, so the selector's visibility lives
            // here rather than in PriceSelector.
            val showOptionPrice = remember { mutableStateOf(false) }
            val showBrand by remember(plpState) {
                derivedStateOf {
                    !plpState.filters?.getPlFilters()?.filters?.filter { it?.filterName == "Brands" }.isNullOrEmpty()
                }
            }

            val sortFilterModel = plpState.filters?.getFilterModel()?.sortFilterModel
            val context = LocalContext.current
            val selectedBrandIds = sortFilterModel?.selectedBrandList?.mapNotNull { it.id }?.toSet() ?: emptySet()
            // observeAsState recomposes the header whenever filtersSortOrderData emits; until the
            // first value it is null and SortAndFilter falls back to a lone Filters pill.
            val filtersSortOrder by productListViewModel.filtersSortOrderData.observeAsState()

            // Arguments are positional up to productCount: category id, model, chip names, sort
            // label, express-only flag (isSortApplied), isBogo (isEligibleProducts), count. Chip
            // names go through distinct, so names ["A", "A", "B"] give a badge count of 2.
            SortAndFilter(
                plpState.aggregateProductList?.categoryId,
                sortFilterModel,
                selectedItems?.mapNotNull { it.name }?.distinct() ?: emptyList(),
                selectedSort,
                showExpressOnly != null,
                productListViewModel.isBogo,
                productCount,
                // Opens the price selector when price options exist
                {
                    // Writes false when there are no price options, so a tap on a list without a
                    // Price filter closes any open selector instead of opening an empty one; the
                    // tap is tracked either way.
                    showOptionPrice.value = priceFilterSets.isNotEmpty()
                    PlpTracker.trackFilterClick()
                },
                filterCount = selectedPriceFilters?.size?: 0,
                actionHandler = handler,
                filtersSortOrder = filtersSortOrder
            )

            // PriceSelector shares showOptionPrice with the pill callback above, and whatever it
            // applies is forwarded unchanged as Action.PriceApplied.
            PriceSelector(
                prices = priceFilterSets,
                showOptionPrice = showOptionPrice,
                productCount = productCount,
                onApplyClicked = {
                    handler.handle(Action.PriceApplied(it))
                }
            )
        } else {
            // Count the headers between the banner and the filter header that have a height
            val isNoResultProductRecommendation = productListViewModel.headerHeights.count { (order, height) ->
                order < HeaderOrder.FilterHeader.ordinal && order >= HeaderOrder.Banner.ordinal + 1 && height > 0
            } > 1

            // A divider is drawn only when sort/filter is not eligible and more than one header
            // strictly between the banner and the filter header has a positive height. For
            // example, two such headers at 40 and 120 give a count of 2 and draw it; a single one
            // draws nothing.
            if (!eligibleForSortFilterSection && isNoResultProductRecommendation) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = colorResource(R.color.ColorDividerSecondary)
                )
            }
        }
    }

    /**
     * The id is the FilterHeader position in HeaderOrder; if reading it throws, the exception is
     * reported and 0 is returned.
     */
    override val id: Int
        get() = try {
            HeaderOrder.FilterHeader.ordinal
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e, "Product")
            0
        }

    /**
     * Builds BrandItems from the first "Brands" filter, all unselected, and groups them by
     * groupKey. It returns an empty map when there is no brand filter and null only when an
     * exception was reported.
     */
    private fun assembleBrandsData(state: PlpViewData?): Map<String, List<BrandItem>>? {
        try {
            val brandItems = mutableListOf<BrandItem>()
            val brandFilter = state?.filters?.getPlFilters()?.filters?.filter { it?.filterName == "Brands" }
            if (!brandFilter.isNullOrEmpty()) {
                brandFilter[0]?.options?.forEach {
                    brandItems.add(BrandItem(
                        displayName = it?.displayName ?: "",
                        value = it?.value,
                        count = (it?.count ?: 0),
                        groupKey = it?.groupKey,
                        priority = it?.priority,
                        isSelected = false
                    ))
                }
            }
            // Null group keys share the "" bucket, and options keep their original order inside
            // each group. For example, keys A, A, null give {A: 2 items, "": 1 item}.
            return brandItems.groupBy { it.groupKey ?: "" }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("assembleBrandsData", e, "Product")
        }
        return null
    }
}


/**
 * SortAndFilter composable function displays the quick filter pills, the result count and the sort button
 *
 * @param categoryId Id of the current category, its category quick filter is not shown
 * @param sortFilterModel Currently selected sort and filter values
 * @param sortAndFilterHeaderItems List of item names to be displayed in the sortAndFilterHeader
 * @param forSortText Text to be displayed for the sort button
 * @param isSortApplied Boolean flag to indicate whether the filter is applied or not
 * @param isEligibleProducts Shows the eligible products text instead of the results count
 * @param totalItems Total number of results based on the applied filter
 * @param onFiltersClick Callback to be invoked when the filters pill is clicked
 * @param onPillPositioned Callback to be invoked when the filter pill is positioned
 * @param hasSpecials Boolean flag to indicate whether the filter has specials or not
 * @param hasRating Boolean flag to indicate whether the filter has rating or not
 * @param filterCount Number of selected filters
 * @param actionHandler ActionHandler for action on the filter item and sort button
 * @param filtersSortOrder FiltersSortOrder contains quickFilters and popularFilters
 */
@Composable
internal fun SortAndFilter(
    categoryId: Int?,
    sortFilterModel: SortFilterModelInterface?,
    sortAndFilterHeaderItems: List<String> = listOf("Now Foods", "California Gold Nutrition", "Now Foods"),
    forSortText: String? = null,
    isSortApplied: Boolean = false,
    isEligibleProducts: Boolean = false,
    totalItems: Int = 26329,
    onFiltersClick: () -> Unit = {},
    onPillPositioned: () -> Unit = {},
    hasSpecials: Boolean = true,
    hasRating: Boolean = true,
    filterCount: Int,
    actionHandler: ProductListActionHandler,
    filtersSortOrder: FiltersSortOrder? = null,
) {
    // Selection test for one pill. Single-state keys ignore value; list-backed keys match value
    // against the ids of the selected entries. priceCount is the number of selected price options.
    fun isSelected(
        sortFilterModel: SortFilterModelInterface?,
        priceCount: Int,
        key: String,
        value: String = "",
    ): Boolean {
        return when (key) {
            PLPFilterType.IN_STOCK.key -> sortFilterModel?.selectedShowOnlyAvailable != null
            // Rating counts as selected only when the selected ids include both "4" and "5":
            // {"4","5"} gives true, {"5"} alone gives false.
            PLPFilterType.RATING.key -> sortFilterModel?.selectedRating?.map { it.id }
                ?.toSet()?.containsAll(setOf("4", "5")) == true

            PLPFilterType.PRICE.key -> priceCount > 0
            PLPFilterType.ONLY_AT_MELVOVAN.key -> sortFilterModel?.selectedOnlyAtMelvoVan != null
            PLPFilterType.BRANDS.key -> (sortFilterModel?.selectedBrandList?.size ?: 0) > 0
            PLPFilterType.SPECIALS.key -> sortFilterModel?.selectedSpecialtyFilterList?.any { it.id == value } == true
            PLPFilterType.PROGRAMS.key -> sortFilterModel?.selectedProgramFilter?.any { it.id == value } == true
            PLPFilterType.CATEGORIES.key -> sortFilterModel?.selectedCategoryList?.any { it.id == value } == true
            PLPFilterType.WEIGHTS.key -> sortFilterModel?.selectedWeightList?.any { it.id == value } == true
            PLPFilterType.ATTRIBUTE.key -> sortFilterModel?.selectedAttributeList?.any { it.id == value } == true
            PLPFilterType.HEALTH_TOPIC.key -> sortFilterModel?.selectedHealthTopicsList?.any { it.id == value } == true
            PLPFilterType.DISCOUNT.key -> sortFilterModel?.selectedDiscountsList?.any { it.id == value } == true
            else -> false
        }
    }

    // Set of every known filter key, used to drop quick-filter entries this header cannot draw.
    val filterTypes = PLPFilterType.entries.map { it.key }.toSet()
    // A null or empty quickFilters list falls back to a single Filters pill. Otherwise, entries
    // with unknown keys are dropped, and so is the category pill for the current category: with
    // categoryId 12, (CATEGORIES, "12") is removed. If every entry is filtered out, the result is
    // an empty list, not the fallback.
    val validQuickFilters = remember(filtersSortOrder, categoryId) {
        derivedStateOf {
            filtersSortOrder?.quickFilters?.takeIf { it.isNotEmpty() }?.filter {
                it.key in filterTypes && !(it.key == PLPFilterType.CATEGORIES.key && it.value == categoryId?.toString())
            } ?: listOf(FilterOrderItem(null, PLPFilterType.FILTERS.key, ""))
        }
    }
    val context = LocalContext.current
    // Drawer visibility flag; pills set it to true, the drawer's dismiss callback sets it to
    // false, and the LaunchedEffect below reacts to it.
    var filterVisible by remember { mutableStateOf(false) }
    // Both view models are fetched from the composition's ViewModelStoreOwner rather than passed
    // in; the drawer's apply callback and the LaunchedEffect work on this productListViewModel.
    val filterViewModel: FilterViewModel = viewModel()
    val productListViewModel: ProductListViewModel = viewModel()
    val generalViewStateValue = productListViewModel.generalViewState.value
    val plViewState = (generalViewStateValue as? ViewState.Success)?.payload
    val plFilter = remember(plViewState) {
        derivedStateOf { plViewState?.filters?.getPlFilters() }
    }
    // Names of the filter types present in the current filter data; quick-filter keys missing from
    // this set draw no pill, except the Filters pill.
    val filterOptions = plFilter.value?.let { convertFilters(it) } ?: emptySet()
    val optionsMap = filterOptions.map { it.filterType.name }.toSet()

    // True only when the "Sort" group exists and has children; it gates the QuickSort button.
    val hasSort = remember(plViewState) {
        derivedStateOf {
            plViewState?.filters?.getSections()?.find { it is Group && it.getKey() == "Sort" }?.let { it as? Group }?.children.isNullOrEmpty().not()
        }
    }
    Column(
        modifier = Modifier
            .background(colorResource(R.color.ColorBgWhite))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Number of distinct selected chip names; the Filters pill shows it as a badge only when
        // isSortApplied is set and the count is above zero. For example, 3 chips with
        // isSortApplied set show "3".
        var headerItemCount = sortAndFilterHeaderItems.size
        LazyRow(
            modifier = Modifier
                .padding(start = Size.spacingMd)
                .padding(top = Size.spacingXs)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items(validQuickFilters.value) { item ->
                val key = item.key.orEmpty()
                val value = item.value.orEmpty()
                when {
                    // This branch comes first so the Filters pill is drawn even when its key is
                    // absent from optionsMap.
                    key == PLPFilterType.FILTERS.key -> FilterPill(
                        icon = MelvovanIcons.Shopping.Filter,
                        text = stringResource(id = R.string.ids_lbl_filters),
                        isSelected = isSortApplied,
                        showFilters = headerItemCount.takeIf { isSortApplied && it > 0 }?.toString(),
                        onWidthChanged = { onPillPositioned() },
                        onClick = {
                            onFiltersClick()
                            filterVisible = true
                        },
                    )

                    // Nothing is drawn for this entry, but the HorizontalSpacer after the when
                    // still runs for it.
                    key !in optionsMap -> Unit

                    // Tapping the rating, stock or melvoVan-only pill, whether it is on or off, opens
                    // the filter drawer rather than toggling the filter in place.
                    key == PLPFilterType.RATING.key -> if (hasRating) {
                        // filterCount is passed as priceCount, which the rating check does not
                        // read.
                        RatingFilter(
                            isSelected(sortFilterModel, filterCount, key),
                            onSelect = { filterVisible = true },
                            onUnSelect = { filterVisible = true },
                        )
                    }

                    key == PLPFilterType.IN_STOCK.key -> InStockFilter(
                        isSelected(sortFilterModel, filterCount, key),
                        stringResource(id = R.string.ids_lbl_in_stock),
                        onSelect = { filterVisible = true },
                        onUnSelect = { filterVisible = true },
                    )

                    key == PLPFilterType.ONLY_AT_MELVOVAN.key -> OnlyAtMelvoVanFilter(
                        isSelected(sortFilterModel, filterCount, key),
                        onSelect = { filterVisible = true },
                        onUnSelect = { filterVisible = true },
                    )

                    // Placed before else so that, with hasSpecials off, the generic pill is not
                    // drawn for specials.
                    key == PLPFilterType.SPECIALS.key && !hasSpecials -> Unit

                    else -> {
                        // The click applies when the pill is unselected and removes when it is
                        // selected: a selected SPECIALS pill builds ToggleSpecialsFilter with
                        // isApply false.
                        val selected = isSelected(sortFilterModel, filterCount, key, value)
                        FilterPill(
                            text = value,
                            isSelected = selected,
                            onWidthChanged = { onPillPositioned() },
                            onClick = getAction(key, value, actionHandler, !selected),
                        )
                    }
                }
                // A fixed gap follows every quick-filter entry, including those that drew nothing.
                HorizontalSpacer()
            }
        }
        Row(
            modifier = Modifier
                .padding(Size.spacingMd)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // For one item the singular eligible resource is used as is; for more, the formatted
            // count is put in front. Both texts then pass through parameterReplace with the same
            // formatted count.
            val formatSeparator = totalItems.formatSeparator()
            val eligibleText = if (totalItems == 1) {
                context.getString(R.string.ids_eligible_product)
            } else {
                formatSeparator + " " + context.getString(R.string.ids_eligible_products)
            }
            val replacedText = CMSUtils.parameterReplace(eligibleText, formatSeparator)
            // Only exactly 1 picks the singular result string; 0 and every other count use the
            // plural one.
            val countText = context.getString(
                if (totalItems == 1) R.string.ids_lbl_count_result else R.string.ids_lbl_count_results
            )
            val replacedTextShowShow = CMSUtils.parameterReplace(countText, formatSeparator)
            ICLText(
                text = if (isEligibleProducts) replacedText else replacedTextShowShow,
                maxLines = 2,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = fontSize.bodySm,
                    lineHeight = fontLineHeight.bodySm
                )
            )
            // The two weighted spacers split the free width evenly around a fixed 8dp gap, so the
            // count text and the sort button are always at least 8dp apart.
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.requiredWidth(8.dp))
            Spacer(Modifier.weight(1f))
            if (hasSort.value) {
                // A null sort label falls back to the default sort string; QuickSort draws nothing
                // for blank text.
                val text = forSortText ?: stringResource(id = R.string.ids_lbl_sort_a)
                QuickSort(
                    text = text,
                ) { actionHandler.handle(Action.OpenSort) }
            }
        }
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = colorResource(id = R.color.ColorDividerSecondary)
        )
    }
    // The drawer sits outside the Column, so it is not part of the header row layout. Its second
    // argument runs on apply and its third on dismiss.
    FilterDrawerScreen(
        filterVisible,
        {
            // Order matters: selections are applied to sortFilterModel first, so the view state,
            // the refresh and the tracking below all read the updated model.
            productListViewModel.sortFilterModel.applySelections(filterViewModel.viewStateFlow.value.filterSelections)
            productListViewModel.setViewState(selectedFilters = productListViewModel.sortFilterModel.allSelectedFilters)
            productListViewModel.loadData(LoadState.Refresh)
            trackApplySelectedFilters(productListViewModel.sortFilterModel)
        },
        {
            filterVisible = false
        },
    )
    // Keyed on filterVisible, so the effect restarts on every change, but only the change to true
    // dispatches InitFilters. Both path and title must be non-empty; bogo values come only from a
    // ProductListDataSource and are null otherwise.
    LaunchedEffect(filterVisible) {
        if (filterVisible) {
            val path = productListViewModel.dataSource?.getFilterPath()
            val title = productListViewModel.dataSource?.getFilterName()
            if (!path.isNullOrEmpty() && !title.isNullOrEmpty()) {
                val bogoType = (productListViewModel.dataSource as? ProductListDataSource)?.bogoType
                val bogoId = (productListViewModel.dataSource as? ProductListDataSource)?.bogoId
                filterViewModel.dispatchIntent(
                    FilterIntent.InitFilters(
                        path,
                        title,
                        bogoType,
                        bogoId,
                        productListViewModel.sortFilterModel.toFilterSelectionList().orEmpty(),
                        filtersSortOrder?.popularFilters,
                    ),
                )
            }
        }
    }
}

/**
 * Returns the first entry whose key and value both equal the arguments, or null when none match.
 */
fun List<FilterOrderItem>.findItem(
    key: String,
    value: String,
): FilterOrderItem? {
    return find { it.key == key && it.value == value }
}

/**
 * A pill can show a count badge, a vector icon, a drawable icon and text, in that order; each
 * appears only when its argument is present, and text only when it is not blank.
 */
@Composable
internal fun FilterPill(
    icon: ImageVector? = null,
    iconTint: Int? = null,
    text: String? = null,
    isSelected: Boolean,
    showFilters: String? = null,
    onWidthChanged: (Offset) -> Unit = {},
    onClick: () -> Unit = {},
) {
    val bgColor = if (isSelected) colorResource(R.color.BoxColorBgSuccess) else colorResource(R.color.ColorBgGray)
    val textColor = if (isSelected) colorResource(R.color.BoxColorTextStrongSuccess) else colorResource(R.color.ColorTextPrimary)
    val iconColor = if (isSelected) colorResource(R.color.ColorTextEmphasisTrial) else colorResource(R.color.ColorTextPrimary)
    val coroutineScope = rememberCoroutineScope()
    // Holds the last launched width report, so a new layout pass cancels a pending report before
    // starting another.
    val job = remember { mutableStateOf<Job?>(null) }
    // Keyed on a constant, so it is set up once. On removal it reports Offset.Zero, letting the
    // listener treat the pill as having no size.
    DisposableEffect(key1 = true) {
        onDispose {
            // Reset width property when the composable is removed from the composition tree
            onWidthChanged(Offset.Zero)
            job.value = null
        }
    }
    // Clipping comes before clickable, so the ripple stays inside the rounded shape; a border is
    // added afterwards only when selected.
    var modifier = Modifier
        .height(32.dp)
        .clip(roundedCorners16)
        .background(color = bgColor, shape = roundedCorners16)
        .clickable { onClick.invoke() }

    if (isSelected) {
        modifier = modifier.border(
            1.dp,
            color = colorResource(R.color.BoxColorBorderSelectedSuccess),
            shape = roundedCorners16,
        )
    }

    Row(
        modifier = modifier
            .onGloballyPositioned { layoutCoordinates ->
                job.value?.cancel()
                // Width goes into x and height into y: a pill measured at 96 by 32 px reports
                // Offset(96f, 32f).
                job.value = coroutineScope.launch {
                    onWidthChanged.invoke(layoutCoordinates.size.toSize().let { Offset(it.width, it.height) })
                }
            }
            .padding(horizontal = 8.dp)
            .tag("filterPill"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showFilters != null) {
            val countBackgroundColor = colorResource(R.color.ColorTextEmphasisTrial)
            Box(
                modifier = Modifier
                    .background(color = countBackgroundColor, shape = RoundedCornerShape(18.dp))
                    .widthIn(18.dp)
                    .padding(horizontal = 5.dp)
                    .height(18.dp),
                contentAlignment = Alignment.Center,
            ) {
                ICLText(
                    text = showFilters,
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextWhite),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 18.sp,
                    ),
                )
            }
        }
        if (icon != null) {
            Icon(
                icon,
                contentDescription = "PillIcon",
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(20.dp),
                tint = iconColor,
            )
        }
        if (iconTint != null) {
            Icon(
                painterResource(iconTint),
                contentDescription = "PillIcon",
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(20.dp),
                tint = iconColor,
            )
        }
        if (text.isNotNullOrBlank()) {
            ICLText(
                text = text ?: "",
                style = TextStyle(
                    fontSize = 14.sp,
                    color = textColor,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                ),
            )
        }
    }
}

@Composable
private fun QuickSort(
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: () -> Unit = {},
) {
    // Null or blank text renders nothing, so no clickable sort area exists.
    if (text.isNullOrBlank()) return
    Row(
        modifier = modifier.clickable { onClick.invoke() }.id("sortButton"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label is capped at 180dp and wraps up to 5 lines, so the sort icon stays in view
        // beside long labels.
        ICLText(
            text = text,
            modifier = Modifier
                .id("sortLabel")
                .widthIn(min = 0.dp, max = 180.dp),
            color = colorResource(id = R.color.ColorTextPrimary),
            maxLines = 5,
            style = TextStyle(
                fontSize = fontSize.bodySm,
                lineHeight = fontLineHeight.bodySm,
            ),
        )
        Icon(
            MelvovanIcons.Shopping.Sort,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp)
                .requiredSize(16.dp, 17.dp),
            tint = colorResource(id = R.color.ColorTextSecondary),
        )
    }
}

/**
 * Unlike FilterPill, the count badge appears only while selected, the text always shows, and the
 * drawable icon trails the text. Its selected background and border use different colour
 * resources.
 */
@Composable
internal fun FilterPillCountFirst(
    icon: Int,
    text: String,
    isSelected: Boolean,
    showFilters: String,
    onClick: () -> Unit = {},
) {
    val bgColor = if (isSelected) {
        colorResource(R.color.ContainerColorBgGreen)
    } else {
        colorResource(R.color.ColorBgGray)
    }
    val textColor = if (isSelected) {
        colorResource(R.color.BoxColorTextStrongSuccess)
    } else {
        colorResource(R.color.ColorTextPrimary)
    }
    val iconColor = if (isSelected) {
        colorResource(R.color.ColorTextEmphasisTrial)
    } else {
        colorResource(R.color.ColorTextPrimary)
    }

    var modifier = Modifier
        .height(32.dp)
        .clip(roundedCorners16)
        .background(color = bgColor, shape = roundedCorners16)
        .clickable(onClick = onClick)

    if (isSelected) {
        modifier = modifier.border(
            1.dp,
            color = colorResource(R.color.ColorTextEmphasisTrial),
            shape = roundedCorners16,
        )
    }

    Row(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .tag("filterPillCount"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge shows showFilters unchanged; it is hidden while unselected even when a count
        // is passed.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.ColorTextEmphasisTrial),
                        shape = RoundedCornerShape(50),
                    )
                    .widthIn(18.dp)
                    .padding(horizontal = 5.dp)
                    .height(18.dp),
                contentAlignment = Alignment.Center,
            ) {
                ICLText(
                    text = showFilters,
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextWhite),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 18.sp,
                    ),
                )
            }
        }
        ICLText(
            text = text,
            modifier = Modifier.padding(start = 4.dp),
            style = TextStyle(
                color = textColor,
                fontSize = 14.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            ),
        )
        Icon(
            painterResource(icon),
            contentDescription = "PillIcon",
            modifier = Modifier
                .size(20.dp)
                .padding(start = 2.dp),
            tint = iconColor,
        )
    }
}

//Common composables
@Composable
internal fun FilterPillContainer(
    isSelected: Boolean,
    onSelect: () -> Unit,
    onUnSelect: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // Picks onSelect or onUnSelect from the current state, and passes the text colour to the
    // content through LocalContentColor.
    val bgColor = if (isSelected) colorResource(R.color.BoxColorBgSuccess) else colorResource(R.color.ColorBgGray)
    val textColor = if (isSelected) colorResource(R.color.BoxColorTextStrongSuccess) else colorResource(R.color.ColorTextPrimary)

    // The background has no shape of its own; the earlier clip to roundedCorners16 rounds it.
    var modifier = Modifier
        .height(32.dp)
        .clip(roundedCorners16)
        .background(color = bgColor)
        .clickable { if (isSelected) onUnSelect() else onSelect() }

    if (isSelected) {
        modifier = modifier.border(
            1.dp,
            color = colorResource(R.color.BoxColorBorderSelectedSuccess),
            shape = roundedCorners16,
        )
    }

    Row(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .tag("filterToggle"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Children read LocalContentColor.current, so their text follows the selected state
        // without taking a colour argument.
        CompositionLocalProvider(LocalContentColor provides textColor) {
            content()
        }
    }
}

@Composable
internal fun RatingFilter(
    isSelected: Boolean,
    onSelect: () -> Unit = {},
    onUnSelect: () -> Unit = {},
) {
    // The fixed "4" with a star and the "up" label fits the rating check in SortAndFilter, which
    // needs ids 4 and 5 selected.
    FilterPillContainer(isSelected, onSelect = onSelect, onUnSelect = onUnSelect) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ICLText(
                text = "4",
                style = TextStyle(
                    color = LocalContentColor.current,
                    fontSize = 14.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                ),
            )

            Image(
                painterResource(lightModeStars.full),
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(16.dp),
                contentDescription = "",
            )

            ICLText(
                text = stringResource(id = R.string.ids_lbl_text_up),
                style = TextStyle(
                    color = LocalContentColor.current,
                    fontSize = 14.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                ),
            )
        }
    }
}

@Composable
internal fun InStockFilter(
    isSelected: Boolean,
    text: String,
    onSelect: () -> Unit,
    onUnSelect: () -> Unit,
) {
    // The label comes from the caller, so it can be localised there.
    FilterPillContainer(isSelected, onSelect = onSelect, onUnSelect = onUnSelect) {
        ICLText(
            text = text,
            style = TextStyle(
                color = LocalContentColor.current,
                fontSize = fontSize.bodySm,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                lineHeight = fontLineHeight.bodySm,
            ),
        )
    }
}

@Composable
private fun OnlyAtMelvoVanFilter(
    isSelected: Boolean,
    onSelect: () -> Unit,
    onUnSelect: () -> Unit,
) {
    // Same toggle container; only the label resource differs from InStockFilter.
    FilterPillContainer(isSelected, onSelect = onSelect, onUnSelect = onUnSelect) {
        ICLText(
            text = stringResource(id = R.string.ids_lbl_flag_only_at_melvovan),
            style = TextStyle(
                color = LocalContentColor.current,
                fontSize = fontSize.bodySm,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                lineHeight = fontLineHeight.bodySm,
            ),
        )
    }
}

/**
 * Returns a lambda instead of acting at once, so it can be built during composition and run on
 * click. Each branch wraps value as both id and name of the matching SelectedSortFilterItem; keys
 * with no branch give a lambda that does nothing.
 */
internal fun getAction(
    type: String,
    value: String,
    handler: ProductListActionHandler,
    isApply: Boolean,
): () -> Unit = {
    when (type) {
        PLPFilterType.SPECIALS.key -> handler.handle(
            Action.ToggleSpecialsFilter(
                (SelectedSortFilterItem.Specialty(value, value)),
                isApply,
            ),
        )

        PLPFilterType.PROGRAMS.key -> handler.handle(
            Action.ToggleProgramsFilter(
                (SelectedSortFilterItem.Program(value, value)),
                isApply,
            ),
        )

        PLPFilterType.CATEGORIES.key -> handler.handle(
            Action.ToggleCategoriesFilter(
                (SelectedSortFilterItem.Category(value, value)),
                isApply,
            ),
        )

        PLPFilterType.WEIGHTS.key -> handler.handle(
            Action.ToggleWeightsFilter(
                (SelectedSortFilterItem.Weight(value, value)),
                isApply,
            ),
        )

        PLPFilterType.ATTRIBUTE.key -> handler.handle(
            Action.ToggleAttributesFilter(
                (SelectedSortFilterItem.Attribute(value, value)),
                isApply,
            ),
        )

        PLPFilterType.HEALTH_TOPIC.key -> handler.handle(
            Action.ToggleHealthTopicFilter(
                (SelectedSortFilterItem.HealthTopics(value, value)),
                isApply,
            ),
        )

        PLPFilterType.DISCOUNT.key -> handler.handle(
            Action.ToggleDiscountFilter(
                (SelectedSortFilterItem.Discount(value, value)),
                isApply,
            ),
        )

    }
}

@Composable
internal fun HorizontalSpacer() {
    // Gap between quick-filter entries in the LazyRow.
    Spacer(modifier = Modifier.width(Size.spacingXs))
}

/**
 * Preview-only gallery of the pill variants in their selected and unselected states.
 */
@Preview(showBackground = true)
@Composable
fun PillPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FilterPill(MelvovanIcons.Shopping.Filter, null, "Filters", false, null)
        Spacer(Modifier.size(16.dp))
        FilterPill(MelvovanIcons.Shopping.Filter, null, "Filters", isSelected = true, showFilters = "3")
        Spacer(Modifier.size(16.dp))
        FilterPill(icon = null, iconTint = R.drawable.icon_sort_prepay, text = stringResource(R.string.ids_lbl_filters), isSelected = false, showFilters = null)
        Spacer(Modifier.size(16.dp))
        FilterPill(icon = null, iconTint = R.drawable.icon_sort_prepay, text = "Best Seller", isSelected = true, showFilters = null)
        Spacer(Modifier.size(16.dp))
        FilterPillCountFirst(icon = R.drawable.ic_arrow_down, text = "Price", isSelected = true, showFilters = "3")
        Spacer(Modifier.size(16.dp))
        RatingFilter(false)
    }
}
