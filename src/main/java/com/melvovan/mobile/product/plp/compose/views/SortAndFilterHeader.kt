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

class SortAndFilterHeader(private val productListViewModel: ProductListViewModel) : PlpHeaderItem {
    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // Reads the current value once per composition. Any state other than Success yields null
        // and hides the section.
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

        if (eligibleForSortFilterSection && plpState != null) {
            // HideDiscontinued never appears as a chip. OnlyAtMelvoVan is kept even without a name,
            // but the mapNotNull on name below still drops nameless entries.
            val selectedItems = plpState.selectedSortFilterItems
                ?.filter { it !is SelectedSortFilterItem.HideDiscontinued && (it.name?.isNotNullOrBlank() == true || it is SelectedSortFilterItem.OnlyAtMelvoVan) }

            val productCount = if(productListViewModel.plpViewData.emptyError == null) {
                // A total of 0 from plFilters counts as missing, so the count falls back to
                // aggregateProductList.totalCount, then to 0. For example, a total of 0 with an
                // aggregate of 37 shows 37. Any emptyError forces 0.
                plpState.filters?.getPlFilters()?.totalProductCount.takeIf { it != 0 } ?: plpState.aggregateProductList?.totalCount?:0
            } else 0

            val selectedSort = (plpState.filters?.getSections()?.firstOrNull {
                it is Group && it.getKey() == "Sort"
            } as? Group)?.children?.find { it.isSelected }?.name

            val priceFilterSets = mutableListOf<PriceItem>()
            // Only the first filter named "Price" supplies options. Later ones are ignored.
            val priceFilter = plpState.filters?.getPlFilters()?.filters?.filter { it?.filterName == "Price" }
            val selectedPriceFilters = plpState.filters?.getFilterModel()?.sortFilterModel?.selectedPriceFilterList

            if (!priceFilter.isNullOrEmpty()) {
                priceFilter[0]?.options?.forEach {
                    // When no price selection list exists every option is enabled. Otherwise only
                    // options whose value matches a selected id are enabled.
                    priceFilterSets.add(PriceItem(
                        name = it?.displayName ?: "",
                        count = it?.count ?: 0,
                        value = it?.value,
                        enable = selectedPriceFilters?.any { filterOption -> filterOption.id == it?.value } ?: true
                    ))
                }
            }

            val showExpressOnly = (plpState.filters?.getSections()?.firstOrNull {
                it is Group && it.getKey() == "ShowExpressOnly"
            } as? Group)?.children?.find { it.isSelected }?.name

            // Shared with PriceSelector, which reads and resets it. It survives recomposition but
            // not a new composition of this item.
            val showOptionPrice = remember { mutableStateOf(false) }
            // Recomputed only when a different plpState instance arrives.
            val showBrand by remember(plpState) {
                derivedStateOf {
                    !plpState.filters?.getPlFilters()?.filters?.filter { it?.filterName == "Brands" }.isNullOrEmpty()
                }
            }

            val sortFilterModel = plpState.filters?.getFilterModel()?.sortFilterModel
            val context = LocalContext.current
            // A set of selected ids, handed to the brand sheet for membership checks.
            val selectedBrandIds = sortFilterModel?.selectedBrandList?.map { it.id }?.toSet() ?: emptySet()
            val filtersSortOrder by productListViewModel.filtersSortOrderData.observeAsState()

            // Chip names are deduplicated, so two selections with the same name show once.
            SortAndFilter(
                plpState.aggregateProductList?.categoryId,
                sortFilterModel,
                selectedItems?.mapNotNull { it.name }?.distinct() ?: emptyList(),
                selectedSort,
                showExpressOnly != null,
                productListViewModel.isBogo(),
                productCount,
                // Opens the price selector when price options exist
                {
                    // Stays closed when there are no price options, yet the click is still
                    // tracked.
                    showOptionPrice.value = priceFilterSets.isNotEmpty()
                    PlpTracker.trackFilterClick()
                },
                // Opens the brand selector bottom sheet
                {
                    val fragmentManager = (context.findActivity() as? FragmentActivity)?.supportFragmentManager
                    // Without a FragmentActivity in the context chain, no sheet opens but the
                    // click is still tracked.
                    if (fragmentManager != null) {
                        val brandFilter = BrandSelectorBottomSheet(assembleBrandsData(plpState), selectedBrandIds).apply {
                            setOnApply {
                                handler.handle(Action.ApplyBrandsFilter(it))
                            }
                        }
                        brandFilter.show(fragmentManager, "BrandSelectorBottomSheet")
                    }
                    PlpTracker.trackFilterClick()
                },
                priceFilterSets.isNotEmpty(),
                showBrand,
                selectedPriceFilters?.size?: 0,
                handler,
                filtersSortOrder
            )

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

            // The divider is drawn only when the section is ineligible. If the section is eligible
            // but plpState is null, nothing is drawn.
            if (!eligibleForSortFilterSection && isNoResultProductRecommendation) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = colorResource(R.color.ColorDividerSecondary)
                )
            }
        }
    }

    override val id: Int
        get() = try {
            // The id equals the FilterHeader ordinal, and 0 is returned if reading it throws.
            HeaderOrder.FilterHeader.ordinal
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e, "Product")
            0
        }

    /**
     * Every brand starts unselected. The current selection is passed separately as
     * selectedBrandIds.
     */
    private fun assembleBrandsData(state: PlpViewData?): Map<String, List<BrandItem>>? {
        try {
            val brandItems = mutableListOf<BrandItem>()
            val brandFilter = state?.filters?.getPlFilters()?.filters?.filter { it?.filterName == "Brands" }
            if (!brandFilter.isNullOrEmpty()) {
                brandFilter[0]?.options?.forEach {
                    brandItems.add(BrandItem(
                        name = it?.displayName ?: "",
                        id = it?.value,
                        count = (it?.count ?: 0),
                        groupKey = it?.groupKey,
                        priority = it?.priority,
                        selected = false
                    ))
                }
            }
            // Brands are grouped by groupKey, and a null key is grouped under "".
            return brandItems.groupBy { it.groupKey ?: "" }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("assembleBrandsData", e, "Product")
        }
        // Reached only after an exception, so callers receive null rather than an empty map.
        return null
    }
}
