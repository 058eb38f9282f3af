/*
 * Shows a bottom sheet of products that qualify for a BOGO line item discount, with a second page
 * for choosing category and brand filters. ContentView reads the LineItemDiscount from the
 * fragment arguments, asks BogoEligibleAddonViewModel to load data, and passes its view state to
 * two pager pages hosted by NavigationController: the product list with its header and sort menu,
 * and the filter editor. The filter page keeps its own working selection and reloads the available
 * filters through the view model on every change. It hands that selection back only when Apply is
 * pressed. Sort menu visibility, the loading dialog and the terms text live in the view model's
 * CartEffects, which the header, the list and ContentView all read and change.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLContentColorTextStyle
import com.melvovan.android.compose.ui.common.MenuLayout
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.bottomRoundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.base.customview.consumeTouchEvents
import com.melvovan.mobile.prepay.carticl.bogo.BogoEligibleAddonViewModel
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoEligibleAddOnViewState
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoRecBrandFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecCategoryFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecFilters
import com.melvovan.mobile.prepay.carticl.model.getSelectedBrands
import com.melvovan.mobile.prepay.carticl.model.getSelectedCategoryIds
import com.melvovan.mobile.prepay.carticl.bogo.model.repeat
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartAddToButton
import com.melvovan.mobile.prepay.carticl.domain.CartChangeQuantityButton
import com.melvovan.mobile.prepay.carticl.domain.asPromoAddOnItemBundle
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.view.compose.EmptyIndicator
import com.melvovan.mobile.prepay.carticl.view.compose.ErrorIndicator
import com.melvovan.mobile.prepay.carticl.view.compose.EndLine
import com.melvovan.mobile.prepay.carticl.view.compose.LoadMoreIndicator
import com.melvovan.mobile.prepay.carticl.view.compose.RetryView
import com.melvovan.mobile.prepay.compose.common.CheckoutLoadingDialog
import com.melvovan.mobile.prepay.compose.common.CheckoutTextWithTailLink
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class BogoEligibleAddonDrawer : CheckoutBottomSheetDialogFragment() {

    companion object {
        /**
         * Log tag used by the filter-visibility checks in EligibleAddonFilters.
         */
        private const val TAG = "bogo add on drawer"

        /**
         * Builds a drawer whose only argument is the discount, stored under the key
         * "lineItemDiscount". ContentView reads it back with the same key, so the two strings must
         * stay identical.
         */
        fun newInstance(lineItemDiscount: LineItemDiscount): BogoEligibleAddonDrawer {
            val drawer = BogoEligibleAddonDrawer()
            val arg = Bundle().apply {
                putParcelable("lineItemDiscount", lineItemDiscount)
            }
            drawer.arguments = arg
            return drawer
        }

    }


    @Composable
    override fun ContentView() {
        // The discount drives every load and filter request below, so the drawer cannot show
        // anything without it.
        val lineItemDiscount: LineItemDiscount? = arguments?.getParcelable("lineItemDiscount")

        // With no discount argument, the sheet is dismissed and nothing is composed. State loss is
        // allowed because this can run while the fragment is already saving state.
        if (lineItemDiscount == null) {
            dismissAllowingStateLoss()
            return
        }


        // Hoisted above the pager so that the filter page's apply callback can reset the product
        // list to the top and both filter lists keep their own scroll positions.
        val productsListState: LazyListState = rememberLazyListState()
        val brandFilterListState: LazyListState = rememberLazyListState()
        val categoryFilterListState: LazyListState = rememberLazyListState()
        val viewModel: BogoEligibleAddonViewModel = viewModel()
        val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
        // filters currently applied to the product list
        val content = remember { mutableStateListOf<Any>() }
        // Captured once. Every later read goes through the same CartEffects object the view model
        // exposed on first composition.
        val cartEffects by remember { mutableStateOf(viewModel.cartEffects) }
        val coroutineScope = rememberCoroutineScope()
        // Keyed on Unit, so the initial load runs once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.loadData(lineItemDiscount)
        }
        // Rebuilds the applied-filter list from each new view state. A null selectedFilters leaves
        // it empty, which the header shows as an unfiltered Filters button.
        LaunchedEffect(viewState) {
            content.clear()
            viewState.selectedFilters?.let { content.addAll(it) }
        }

        // Page 0 is the product list and page 1 the filter editor. The header's Filters button
        // calls navigateTo(1), and Apply on the filter page calls navigateTo(0).
        NavigationController(
            NavGraphPath(stringResource(com.melvovan.mobile.prepay.R.string.ids_shop_eligible_items)) { _, _, navigateTo ->
                BogoProductListHeader(
                    viewModel.getSortExpression(),
                    content,
                    lineItemDiscount,
                    { navigateTo(1) },
                    {
                        // Terms flow: the loading dialog is shown and the sort menu closed, then
                        // the terms are fetched. The response hides the dialog and stores the
                        // text, and a non-blank text opens BOGODiscountDetailDrawer further down.
                        cartEffects.showLoading()
                        cartEffects.hidePriceSortMenu()
                        com.melvovan.mobile.prepay.carticl.domain.CartUtils.getCartTermsCondition(
                            activity, lineItemDiscount.promoId, lineItemDiscount.discountType
                        ) { response ->
                            cartEffects.hideLoading()
                            cartEffects.setBOGOTermsCondition(response)
                        }
                    },
                    {
                        // The price button toggles the sort menu: a second tap closes it.
                        if (cartEffects.showPriceSortMenu) cartEffects.hidePriceSortMenu() else cartEffects.showPriceSortMenu()
                    }
                )
                // The list reports taps by product index. The product tap uses getOrNull, so an
                // index outside productList reaches BogoProductDetail as null and does nothing.
                BogoProductListLayout(
                    productsListState, cartEffects, viewState,
                    viewModel.getSortExpression(),
                    { BogoProductDetail(cartEffects, viewState.productList.getOrNull(it), it) },
                    { viewModel.addToCart(it) },
                    { viewModel.plus(it) },
                    { viewModel.minus(it) },
                    { viewModel.sort(it) },
                    { viewModel.loadData(lineItemDiscount) },
                    { viewModel.loadMore(lineItemDiscount) }
                )
            },
            NavGraphPath(stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_filters)) { columnScope, _, navigateTo ->
                EligibleAddonFilters(
                    columnScope,
                    viewState,
                    content, categoryFilterListState, brandFilterListState,
                    requestFilters = { filters, callback ->
                        viewModel.loadFilters(filters, callback)
                    },
                    onFilterTypeChange = {
                        viewModel.setFilterType(it)
                    },
                    onApply = {
                        navigateTo(0)
                    },
                    applyFiltersCallback = { filters, searchFilters ->
                        coroutineScope.launch {
                            // Jumps the product list back to the first item so the filtered
                            // results are shown from the start. The filter request itself goes to
                            // the view model right after, without waiting for the scroll.
                            productsListState.scrollToItem(0)
                        }
                        viewModel.applyFilters(filters, searchFilters)
                    }
                )
            }
        )

        // A null showLoading state counts as not loading.
        if (cartEffects.showLoading?.value == true) {
            CheckoutLoadingDialog()
        }

        // The terms drawer is shown only while the stored text is non-blank. Clearing it in the
        // drawer's dismiss callback removes the drawer on the next recomposition.
        if (cartEffects.bogoTermsCondition?.value?.isNotBlank() == true) {
            BOGODiscountDetailDrawer(
                cartEffects.bogoTermsCondition?.value.orEmpty(),
                remember {
                    {
                        // Wrapped in remember so the same dismiss lambda instance is passed on
                        // every recomposition.
                        cartEffects.clearBOGOTermsCondition()
                    }
                }
            )
        }
    }

    /**
     * Shows one of three bodies for viewState.loadState: a skeleton while loading, the paged
     * product list on success, or an empty or error indicator. The price sort menu is drawn as an
     * overlay on top. All product callbacks receive the item's index in viewState.productList.
     */
    @Composable
    private fun BogoProductListLayout(
        productsListState: LazyListState,
        cartEffect: CartEffects,
        viewState: BogoEligibleAddOnViewState,
        appliedPriceSort: Int,
        onProductClick: (Int) -> Unit,
        onAddToCart: (Int) -> Unit,
        onPlus: (Int) -> Unit,
        onMinus: (Int) -> Unit,
        onPriceSortSelected: (Int) -> Unit,
        retryLoadCallback: () -> Unit,
        loadNextPageCallback: () -> Unit,
    ) {
        // Scope for the scroll and retry coroutines launched from click handlers, which cannot
        // suspend.
        val coroutineScope = rememberCoroutineScope()

        Box {
            // Only the first-page load state picks the body. Paging progress is read separately
            // from loadMoreState inside the success branch.
            when (val loadState = viewState.loadState) {
                is DataState.Loading -> {
                    // The skeleton gets its own list state, so the real productsListState is not
                    // moved while placeholders are shown.
                    val skeletonState = rememberLazyListState()

                    // Runs once per skeleton list state, with the skeleton's own state.
                    LaunchedEffect(skeletonState) {
                        checkIsDragEnabled(skeletonState)
                    }
                    ProductCardSkeleton(
                        Modifier,
                        skeletonState,
                        PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp)
                    )
                }

                is DataState.Success -> {
                    // onBottomReached asks the view model for the next page. Its loadMoreState
                    // then decides which footer row ends the list.
                    PaginationLazyColumn(
                        modifier = Modifier
                            .fillMaxSize(),
                        state = productsListState,
                        contentPadding = PaddingValues(
                            horizontal = 20.dp,
                            vertical = 12.dp
                        ),
                        onBottomReached = loadNextPageCallback
                    ) {
                        // Items are keyed by position, so a product keeps its key only while its
                        // index does not change.
                        itemsIndexed(viewState.productList, key = { index, _ -> index }) { index, product ->
                            ProductCard(
                                product, index,
                                onAddToCart,
                                onProductClick,
                                onPlus,
                                onMinus
                            )
                        }

                        // Exactly one footer row is added: a spinner while the next page loads, a
                        // retry row after a failed page, and an end line in every other state.
                        when (viewState.loadMoreState) {
                            is DataState.Loading -> {
                                item(
                                    "loadMore", "loadMore"
                                ) {
                                    LoadMoreIndicator(Modifier.fillMaxWidth())
                                }
                            }

                            is DataState.Error -> {
                                // Retry repeats the same next-page request that onBottomReached
                                // makes.
                                item(
                                    "retry", "retry"
                                ) {
                                    RetryView(
                                        onRetry = {
                                            loadNextPageCallback()
                                        })
                                }
                            }

                            else -> {
                                // Also shown when loadMoreState holds no loading or error, for
                                // example before any extra page was requested.
                                item(
                                    "endLine", "endLine"
                                ) { EndLine(Modifier.fillMaxWidth()) }
                            }
                        }
                    }
                }

                is DataState.Error -> {
                    // An error whose payload is the string "empty" means no eligible products, so
                    // the empty indicator is shown with no retry. Any other payload, including
                    // null or a non-string, shows the retry indicator.
                    val payload = loadState.payload
                    if ((payload as? String) == "empty") {
                        EmptyIndicator()
                    } else {
                        ErrorIndicator(onRetry = {
                            coroutineScope.launch {
                                // The drag check is launched on the product list state, then the
                                // full first-page load is requested again.
                                checkIsDragEnabled(productsListState)
                            }
                            retryLoadCallback()
                        })
                    }
                }
            }

            // Declared after the list inside the same Box, so the sort menu is drawn over the
            // products instead of pushing them down. animateContentSize animates the height change
            // when the menu opens or closes.
            Box(
                modifier = Modifier
                    .melvovanShadow(bottomRoundedCorners8)
                    .fillMaxWidth()
                    .animateContentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Visibility comes only from CartEffects. The header toggles it, and opening the
                // product page or the terms hides it.
                if (cartEffect.showPriceSortMenu) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                ICLTokens.colors.colorBgWhite,
                                bottomRoundedCorners8
                            )
                            .padding(
                                horizontal = 20.dp,
                                vertical = 12.dp
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            ICLContentColorTextStyle(
                                ICLTokens.colors.colorTextPrimary,
                                ICLTokens.typography.bodyDefault
                            ) {
                                // A chosen sort first resets the list to its top, then passes the
                                // sort code to the caller, which forwards it to viewModel.sort.
                                PriceSortMenu(appliedPriceSort) { priceSort ->
                                    coroutineScope.launch {
                                        productsListState.scrollToItem(0)
                                    }
                                    onPriceSortSelected(priceSort)
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Header above the product list: an optional discount message with a details link, then the
     * price sort and Filters buttons side by side, then a divider. The buttons only call back; all
     * state changes happen in ContentView's lambdas.
     */
    @Composable
    private fun BogoProductListHeader(
        appliedPriceSort: Int,
        appliedFilters: List<Any>,
        lineItemDiscount: LineItemDiscount?,
        processesFilterCallback: () -> Unit,
        processesFilterDiscountDetail: () -> Unit,
        processesFilterPrice: () -> Unit
    ) {
        val discountMessage = lineItemDiscount?.discountMessage
        // The message row is left out entirely when there is no discount or its message is null or
        // blank.
        if (!discountMessage.isNullOrBlank()) {
            CheckoutTextWithTailLink(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .melvovanId("bogo_eligible_addon_drawer_discount_details"),
                text = discountMessage,
                linkText = " ${stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_details)}",
                style = ICLTokens.typography.bodyDefault,
                maxLines = 3,
                textColor = ICLTokens.colors.colorTextPrimary,
                overflow = TextOverflow.Ellipsis,
                onLinkClick = {
                    processesFilterDiscountDetail()
                }
            )
        }
        // Both buttons feed buttonHeight from onSizeChanged and use it as their minimum height. If
        // the sort button measures 40 px and the Filters button 48 px, buttonHeight becomes 48 and
        // both are at least 48 px tall. The value only grows, because it is a running maximum.
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // both buttons share the tallest measured height
            var buttonHeight by remember { mutableIntStateOf(0) }
            val bodyDefault = ICLTokens.typography.bodyDefault
            // Keyed on appliedPriceSort, so a new sort label starts again from the default font
            // size before any shrinking.
            var labelBtnTextSize by
                remember(appliedPriceSort) { mutableStateOf(bodyDefault.fontSize) }
            // Not keyed. Once the Filters label has shrunk, it keeps the smaller size even after
            // the count changes.
            var filterBtnTextSize by
                remember { mutableStateOf(bodyDefault.fontSize) }
            ICLTextButton(
                onClick = {
                    processesFilterPrice()
                },
                modifier = Modifier
                    .weight(1f)
                    .onSizeChanged { buttonHeight = maxOf(buttonHeight, it.height) }
                    .heightIn(min = buttonHeight.toDp()),
                testId = melvovanId("bogo_price_sort_option_container"),
                colors = ICLButtonColors.outlinedGeneral,
                contentPadding = PaddingValues(8.dp, 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                textStyle = bodyDefault.copy(fontSize = labelBtnTextSize),
            ) {
                // Single-line label that shrinks until it fits, so a long sort title never wraps
                // the row.
                Text(
                    text = priceSortTitle(appliedPriceSort),
                    style = bodyDefault.copy(fontSize = labelBtnTextSize),
                    maxLines = 1,
                    onTextLayout = {
                        if (it.hasVisualOverflow) {
                            // Each overflowing layout scales the size by 0.9 and recomposes. A 14
                            // sp label becomes 12.6 sp, then 11.34 sp, and so on, until the text
                            // no longer overflows.
                            labelBtnTextSize *= 0.9f
                        }
                    }
                )
            }
            // Any entry in the applied list, category or brand, counts as filtered.
            val isFiltered: Boolean = appliedFilters.isNotEmpty()
            val filtersTitle = stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_filters)
            // No weight modifier here, so this button takes its content width and the sort button
            // fills the rest of the row.
            ICLTextButton(
                onClick = processesFilterCallback,
                modifier = Modifier
                    .onSizeChanged { buttonHeight = maxOf(buttonHeight, it.height) }
                    .heightIn(min = buttonHeight.toDp()),
                testId = melvovanId("bogo_filters_container"),
                colors = if (isFiltered) ButtonColors(
                    contentColor = ICLTokens.colors.colorTextEmphasisTrial,
                    containerColor = ICLTokens.colors.containerColorBgGreen,
                    disabledContentColor = ICLTokens.colors.colorTextEmphasisTrial,
                    disabledContainerColor = ICLTokens.colors.buttonColorBgDisabled,
                    disabledBorderColor = ICLTokens.colors.buttonColorBorderDisabled,
                ) else ICLButtonColors.outlinedGeneral,
                contentPadding = PaddingValues(8.dp, 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                textStyle = bodyDefault.copy(fontSize = filterBtnTextSize),
            ) {
                // With three applied filters, the label is the Filters title followed by " (3)".
                Text(
                    text = if (isFiltered) "$filtersTitle (${appliedFilters.size})" else filtersTitle,
                    style = bodyDefault.copy(fontSize = filterBtnTextSize),
                    maxLines = 1,
                    onTextLayout = {
                        if (it.hasVisualOverflow) {
                            // Same 0.9 shrink loop as the sort label.
                            filterBtnTextSize *= 0.9f
                        }
                    }
                )
            }

        }
        // Divider between the header and the product list.
        CartDivider(Modifier.padding(top = 16.dp).fillMaxWidth())
    }

    /**
     * Filter editor page. It keeps local copies of the category and brand lists plus a working
     * selection. Every toggle reloads the available filters for that selection through
     * requestFilters. Entries the server no longer returns are pruned from the selection. Apply
     * hands the selection and the latest BogoRecFilters to the caller, and Clear All resets it.
     */
    @Composable
    private fun EligibleAddonFilters(
        scaffoldScope: ColumnScope,
        viewState: BogoEligibleAddOnViewState,
        content: List<Any>,
        categoryFilterListState: LazyListState,
        brandFilterListState: LazyListState,
        requestFilters: (
            selectedFilters: List<Any>,
            callback: (loadedSearchFilters: BogoRecFilters?) -> Unit,
        ) -> Unit,
        onFilterTypeChange: (Int) -> Unit,
        onApply: () -> Unit,
        applyFiltersCallback: (filters: List<Any>, searchFilters: BogoRecFilters?) -> Unit
    ) {
        // Guards the one-time seeding from viewState below, so later recompositions keep the
        // user's edits.
        val isFiltersLoaded = remember {
            mutableStateOf(false)
        }
        // Latest filter response. Its productTotalCount drives the count on the Apply button.
        var searchFilters by remember {
            mutableStateOf<BogoRecFilters?>(null)
        }

        // Local working copies. Toggling a filter replaces the entry at its index with an
        // isSelected copy, so the view state's lists are not changed.
        val brandList =
            remember { mutableStateListOf<BogoRecBrandFilter>() }
        val categoryList =
            remember { mutableStateListOf<BogoRecCategoryFilter>() }
        // Keyed on the content list instance, which ContentView remembers once, so the working
        // selection is not reset by ordinary recompositions.
        val selectedList =
            remember(content) { mutableStateListOf<Any>() }
        // Set by a tap to the id or code just toggled, read once by checkFilterVisible and then
        // cleared.
        val selectedCategory = remember { mutableStateOf<Int?>(null) }
        val selectedBrand = remember { mutableStateOf<String?>(null) }
        val coroutineScope = rememberCoroutineScope()

        // scrolls the last touched category / brand into view once the lists have been rebuilt
        fun checkFilterVisible() {
            // The check runs in a coroutine after a 50 ms delay, so the visible-item indices it
            // reads come from a layout after the tap.
            coroutineScope.launch {
                delay(50)
                if (selectedCategory.value != null) {
                    // A value of -1 stands for an empty visible range, and canScroll then blocks
                    // any scroll.
                    val lastVisibleIndex =
                        categoryFilterListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                    val firstVisibleIndex =
                        categoryFilterListState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: -1
                    // Looked up in the rebuilt list. If the reload dropped the tapped category,
                    // the index is -1 and nothing scrolls.
                    val selectedIndex = categoryList.indexOfFirst { it.id == selectedCategory.value }
                    Timber.tag(TAG).i(
                        "checkCategoryVisible selected category index is :$selectedIndex and lastVisibleIndex is $lastVisibleIndex and firstVisibleIndex is $firstVisibleIndex"
                    )
                    // A scroll needs at least two visible rows and a found item.
                    val canScroll = lastVisibleIndex != -1 && firstVisibleIndex != -1 &&
                        lastVisibleIndex > firstVisibleIndex && selectedIndex != -1
                    // A selected row at or past the last visible row is brought into view by
                    // moving the window forward. With rows 2 to 6 visible and the selection at 8,
                    // the target is 8 - 6 + 2 + 1 = 5, so the list starts at row 5 and row 8 falls
                    // inside a window of the same size.
                    if (canScroll && selectedIndex >= lastVisibleIndex) {
                        categoryFilterListState.animateScrollToItem(
                            selectedIndex - lastVisibleIndex + firstVisibleIndex + 1
                        )
                    } else if (canScroll && firstVisibleIndex > selectedIndex) {
                        // A row above the window is scrolled to the top.
                        categoryFilterListState.animateScrollToItem(selectedIndex)
                    }
                    // Cleared even when no scroll happened, so only the first check after a tap
                    // can move the list.
                    selectedCategory.value = null
                }
                // Same window logic for the brand list, matched by brand code instead of category
                // id.
                if (selectedBrand.value != null) {
                    val lastVisibleIndex =
                        brandFilterListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                    val firstVisibleIndex =
                        brandFilterListState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: -1
                    val selectedIndex = brandList.indexOfFirst { it.code == selectedBrand.value }
                    Timber.tag(TAG).i(
                        "checkBrandVisible selected category index is :$selectedIndex and lastVisibleIndex is $lastVisibleIndex and firstVisibleIndex is $firstVisibleIndex"
                    )
                    val canScroll = lastVisibleIndex != -1 && firstVisibleIndex != -1 &&
                        lastVisibleIndex > firstVisibleIndex && selectedIndex != -1
                    if (canScroll && selectedIndex >= lastVisibleIndex) {
                        brandFilterListState.animateScrollToItem(
                            selectedIndex - lastVisibleIndex + firstVisibleIndex + 1
                        )
                    } else if (canScroll && firstVisibleIndex > selectedIndex) {
                        brandFilterListState.animateScrollToItem(selectedIndex)
                    }
                    // Cleared so later reload passes do not scroll the brand list again.
                    selectedBrand.value = null
                }
            }
        }

        // reloads the filter lists for the current selection; repeats while the selection shrinks
        fun loadFilters() {
            // The working selection is sent as it is now. The callback replaces both lists and
            // prunes selections the response no longer offers.
            requestFilters(selectedList) { loadedSearchFilters ->
                searchFilters = loadedSearchFilters
                // Size before pruning, compared at the end to decide whether another request is
                // needed.
                val size = selectedList.size
                // Selection marks are rebuilt from selectedList, not from the old list entries, so
                // a filter selected before the reload stays checked if it is returned again.
                val selectedCategoryIds = selectedList.getSelectedCategoryIds()
                val selectedBrands = selectedList.getSelectedBrands()
                // A null category list in the response leaves the categories mapped as null,
                // handled by the else branch below.
                val categories = searchFilters?.categoryFilter?.map { filter ->
                    if (selectedCategoryIds.orEmpty().any { it == filter.id }) {
                        filter.copy(isSelected = true)
                    } else {
                        filter
                    }
                }
                val brands = searchFilters?.brandFilter?.map { filter ->
                    if (selectedBrands.orEmpty().any { it == filter.code }) {
                        filter.copy(isSelected = true)
                    } else {
                        filter
                    }
                }?.map { filter ->
                    // The list holds the bogo model's brand filter (same fields as the api's).
                    BogoRecBrandFilter(filter.code, filter.name, filter.count, filter.isSelected)
                }
                // A null brand list keeps the old brandList on screen but drops every selected
                // brand.
                if (brands != null) {
                    brandList.clear()
                    brandList.addAll(brands)
                    // Drops a brand entry only when no returned brand has its code. Category
                    // entries fail the `is` check and are never removed here. If `brands` is
                    // empty, every selected brand is removed.
                    selectedList.removeIf { selectedFilter ->
                        selectedFilter is BogoRecBrandFilter && brands.all { selectedFilter.code != it.code }
                    }
                } else {
                    // No brands were returned, so no brand selection can still apply.
                    selectedList.removeIf { selectedFilter -> selectedFilter is BogoRecBrandFilter }
                }
                // Category counterpart of the brand handling above.
                if (categories != null) {
                    categoryList.clear()
                    categoryList.addAll(categories)
                    // Mirror of the brand pruning above. A category entry survives if any returned
                    // category has its id, and brand entries are never touched. An empty
                    // `categories` list clears every selected category.
                    selectedList.removeIf { selectedFilter ->
                        selectedFilter is BogoRecCategoryFilter && categories.all { it.id != selectedFilter.id }
                    }
                } else {
                    // No categories were returned, so every selected category is dropped.
                    selectedList.removeIf { selectedFilter -> selectedFilter is BogoRecCategoryFilter }
                }
                // Runs after both lists are replaced, so the indices it looks up belong to the new
                // lists.
                checkFilterVisible()
                // Pruning changes the selection, and the counts in the response were computed for
                // the old one, so the request repeats with the smaller selection. The callback
                // only removes entries, so the size can only shrink, and the loop stops once a
                // pass removes nothing or the selection is empty. Each removed entry costs at most
                // one extra request.
                if (size != selectedList.size) {
                    loadFilters()
                }
            }
        }

        // One-time seeding, run during composition on the first pass only.
        if (!isFiltersLoaded.value) {
            // Starts with the product count already known, so the Apply button has a quantity
            // before any filter request returns.
            searchFilters =
                BogoRecFilters(
                    viewState.productTotalCount,
                    null,
                    null
                )
            // A null filter list in the view state leaves the local list empty.
            viewState.brandFilter?.let {
                brandList.clear()
                brandList.addAll(it)
            }
            viewState.categoryFilter?.let {
                categoryList.clear()
                categoryList.addAll(it)
            }

            // Copies the applied selection so edits here stay separate until Apply.
            viewState.selectedFilters?.let {
                selectedList.addAll(it)
            }
            // A fetch is made only when either list is missing. When the view state already holds
            // both, no request is sent on opening.
            if (viewState.categoryFilter == null || viewState.brandFilter == null) {
                loadFilters()
            }
            // Set during composition, so the seeding block runs only once.
            isFiltersLoaded.value = true
        }

        // Type 0 shows categories, and any other value shows brands. The tabs report changes to
        // the view model, which sets currentFilterType.
        if (viewState.currentFilterType == 0) {
            MenuLayout(
                modifier = with(scaffoldScope) { Modifier.fillMaxWidth().weight(1f) },
                state = categoryFilterListState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                leadingContent = {
                    FilterTypeTabs(selectedType = 0, onTypeSelected = onFilterTypeChange)
                }
            ) {
                if (categoryList.isNotEmpty()) {
                    // Keyed by position, matching how the list is rebuilt wholesale after each
                    // reload.
                    itemsIndexed(categoryList, key = { index, _ -> index }) { index, filter ->
                        FilterMenuItem(
                            name = filter.name.orEmpty(),
                            selected = filter.isSelected,
                            onClick = {
                                val selected = filter.isSelected != true
                                categoryList[index] = filter.copy(isSelected = selected)
                                if (selected) {
                                    // The updated copy is added, so the chip and later pruning see
                                    // isSelected true.
                                    selectedList.add(categoryList[index])
                                } else {
                                    // Deselection is matched by id, not by object, because the
                                    // stored entry may be an older copy.
                                    selectedList.removeIf { it is BogoRecCategoryFilter && it.id == filter.id }
                                }
                                selectedCategory.value = filter.id
                                loadFilters()
                            }
                        )
                    }
                } else {
                    item { EmptyIndicator() }
                }
            }
        } else {
            MenuLayout(
                modifier = with(scaffoldScope) { Modifier.fillMaxWidth().weight(1f) },
                state = brandFilterListState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                leadingContent = {
                    FilterTypeTabs(selectedType = 1, onTypeSelected = onFilterTypeChange)
                }
            ) {
                // Brand counterpart of the category list, matched by code.
                if (brandList.isNotEmpty()) {
                    itemsIndexed(brandList, key = { index, _ -> index }) { index, filter ->
                        FilterMenuItem(
                            name = filter.name.orEmpty(),
                            selected = filter.isSelected,
                            onClick = {
                                val selected = filter.isSelected != true
                                brandList[index] = filter.copy(isSelected = selected)
                                if (selected) {
                                    // The updated copy is added, mirroring the category case.
                                    selectedList.add(brandList[index])
                                } else {
                                    selectedList.removeIf { it is BogoRecBrandFilter && it.code == filter.code }
                                }
                                selectedBrand.value = filter.code
                                loadFilters()
                            }
                        )
                    }
                } else {
                    item { EmptyIndicator() }
                }
            }
        }

        // The shadow is drawn only while nothing is selected. With a selection, the chip row sits
        // on a plain white background.
        Column(
            modifier = if (selectedList.isNotEmpty()) {
                Modifier
                    .fillMaxWidth()
                    .background(ICLTokens.colors.colorBgWhite)
                    .padding(vertical = 16.dp)
            } else {
                Modifier
                    .melvovanShadow(RectangleShape)
                    .fillMaxWidth()
                    .background(ICLTokens.colors.colorBgWhite)
                    .padding(vertical = 16.dp)
            },
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Reversed so the most recently added filter appears first, since toggles append to
            // selectedList.
            SelectedFilters(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ICLTokens.colors.colorBgWhite),
                chips = selectedList.reversed(),
                contentPadding = PaddingValues(horizontal = 20.dp),
                chipName = { item ->
                    (item as? BogoRecCategoryFilter)?.name
                        ?: (item as? BogoRecBrandFilter)?.name
                        ?: ""
                },
                onRemove = { _, item ->
                    if (item is BogoRecBrandFilter) {
                        // The list entry with the same code is replaced by an unselected copy, so
                        // the row and the chip agree before the reload.
                        brandList[brandList.indexOfFirst { it.code == item.code }] =
                            item.copy(isSelected = false)
                    }
                    if (item is BogoRecCategoryFilter) {
                        categoryList[categoryList.indexOfFirst { it.id == item.id }] =
                            item.copy(isSelected = false)
                    }
                    selectedList.remove(item)
                    loadFilters()
                }
            )

            // Clear All and Apply share one row, with equal widths and a shared minimum height.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                val text = ICLTokens.typography.bodyDefaultB
                var labelBtnTextSize by
                    remember { mutableStateOf(text.fontSize) }
                // both buttons share the tallest measured height
                var btnHeight by remember { mutableIntStateOf(0) }
                // Clear All empties the selection, unselects every entry of both lists with copies
                // at each index passed to repeat, then reloads filters for the empty selection.
                // Nothing reaches the product list until Apply.
                ICLTextButton(
                    onClick = {
                        selectedList.clear()
                        repeat(brandList.size) { index ->
                            brandList[index] = brandList[index].copy(isSelected = false)
                        }
                        repeat(categoryList.size) { index ->
                            categoryList[index] = categoryList[index].copy(isSelected = false)
                        }
                        loadFilters()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .onSizeChanged { btnHeight = maxOf(it.height, btnHeight) }
                        .heightIn(min = btnHeight.toDp()),
                    testId = melvovanId("clear_filters_container"),
                    colors = ICLButtonColors.outlinedSecondaryColors,
                    textStyle = text.copy(
                        fontSize = labelBtnTextSize,
                        fontWeight = FontWeight.Bold
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                ) {
                    Text(
                        text = stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_clear_all),
                        style = text.copy(fontSize = labelBtnTextSize, fontWeight = FontWeight.Bold),
                        maxLines = 1,
                        onTextLayout = {
                            if (it.hasVisualOverflow) {
                                labelBtnTextSize *= 0.9f
                            }
                        }
                    )
                }

                // Shrinks separately from the Clear All label but shares its height with it
                // through btnHeight.
                var applyBtnTextSize by
                    remember { mutableStateOf(text.fontSize) }
                // A null response counts as zero products.
                val qty = searchFilters?.productTotalCount ?: 0
                // While a filter request is in flight, the count may belong to an older selection.
                val loading = viewState.loadFilterState is DataState.Loading
                // Taps are ignored while loading. Otherwise the pager goes back to the product
                // page and the selection is applied. The button is disabled only when a selection
                // exists, its count is 0 and no request is loading.
                ICLTextButton(
                    onClick = {
                        if (!loading) {
                            onApply()
                            applyFiltersCallback(selectedList, searchFilters)
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .onSizeChanged { btnHeight = maxOf(it.height, btnHeight) }
                        .heightIn(min = btnHeight.toDp()),
                    enabled = qty != 0 || selectedList.isEmpty() || loading,
                    testId = melvovanId("apply_filters_container"),
                    colors = ICLButtonColors.filledPrimaryColors,
                    textStyle = text.copy(
                        fontSize = applyBtnTextSize,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    val applyText =
                        stringResource(com.melvovan.mobile.prepay.R.string.ids_shop_apply_filter_sheet_btn_txt)
                    // The count is shown only for a non-empty selection with no request in flight.
                    // With two filters matching 15 products, the label is the apply text followed
                    // by " (15)".
                    Text(
                        text = if (!loading && selectedList.isNotEmpty()) "$applyText ($qty)" else applyText,
                        style = text.copy(fontSize = applyBtnTextSize, fontWeight = FontWeight.Bold),
                        maxLines = 1,
                        onTextLayout = {
                            if (it.hasVisualOverflow) {
                                applyBtnTextSize *= 0.9f
                            }
                        }
                    )
                }

            }
        }
    }

    /**
     * Hosts the pages side by side in a pager that the user cannot swipe. Pages move only through
     * the navigateTo lambda each page receives, or one step back through the system back button.
     */
    @Composable
    private fun NavigationController(vararg tabs: NavGraphPath) {
        // Page count follows the number of paths passed, two in ContentView.
        val pagerState = rememberPagerState(pageCount = { tabs.size })
        val coroutineScope = rememberCoroutineScope()

        // Enabled only past the first page. On the first page, back falls through to the normal
        // sheet handling.
        BackHandler(pagerState.currentPage > 0) {
            coroutineScope.launch {
                animateScrollToPage(pagerState, pagerState.currentPage - 1)
            }
        }

        // The onTap given to consumeTouchEvents dismisses the drawer. The 54 dp top padding and
        // bottom alignment keep page content at the bottom of the pager.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .consumeTouchEvents(onTap = {
                    dismissAllowingStateLoss()
                })
                .fillMaxWidth()
                .clipToBounds(),
            contentPadding = PaddingValues(top = 54.dp),
            verticalAlignment = Alignment.Bottom,
            userScrollEnabled = false,
        ) { page ->
            Column {
                // Each page gets its ColumnScope, its own index, and a navigate lambda that
                // animates to the target page.
                tabs[page].content(this, page) { target ->
                    coroutineScope.launch {
                        animateScrollToPage(pagerState, target)
                    }
                }
            }
        }
    }

    /**
     * Shared by back navigation and navigateTo, so every page change uses the same medium-low
     * stiffness spring.
     */
    internal suspend fun animateScrollToPage(pagerState: PagerState, page: Int) {
        pagerState.animateScrollToPage(
            page = page,
            animationSpec = spring(
                stiffness = Spring.StiffnessMediumLow
            )
        )
    }

    /**
     * One pager page: a title string and content taking the column scope, the page index and a
     * navigate-to-page callback.
     */
    data class NavGraphPath(
        val title: String,
        val content: @Composable (ColumnScope, Int, (Int) -> Unit) -> Unit,
    )

    /**
     * Only waits 50ms and has no other effect, so callers just get a short suspension. (The list
     * code calls the sheet's own checkIsDragEnabled, which this name used to hide.)
     */
    private suspend fun shortDragCheckDelay(favoritesListState: LazyListState) {
        delay(50)
    }

    /**
     * Opens the product page of a BOGO add-on product after closing any open sort menu; the
     * position is reported one-based. A missing product does nothing.
     */
    private fun BogoProductDetail(cartEffects: CartEffects, product: PromoAddOnProduct?, index: Int) {
        // A null product is possible when the tapped index is outside productList.
        product ?: return
        // Closes the sort overlay so it is not left open when the user comes back to the list.
        cartEffects.hidePriceSortMenu()
        // The list source string is passed twice, once in the bundle and once as the second
        // argument. The request body holds a quantity of 1 and the same one-based position. At
        // index 0, both positions are 1.
        com.melvovan.mobile.prepay.carticl.domain.CartUtils.goToProductDetailWithCurated(
            activity,
            "cart bogo add-on",
            product.asPromoAddOnItemBundle(index + 1, "cart bogo add-on"),
            AddToCartRequestBody.Product(
                pid = product.pid,
                qty = 1,
                index = index + 1L,
                price = product.listPriceFormatted
            ),
            null,
            product.listPrice
        )
    }

    /**
     * One BOGO add-on product: the card opens the product page; the cart quantity controls show
     * once it is in the cart, the add button before that; a divider follows.
     */
    @Composable
    private fun ProductCard(
        product: PromoAddOnProduct,
        index: Int,
        onAddToCart: (Int) -> Unit,
        onProductClick: (Int) -> Unit,
        onPlus: (Int) -> Unit,
        onMinus: (Int) -> Unit,
    ) {
        // Read from the shared loading map by pid, so every card for that product shows the
        // spinner while its cart change runs.
        val isLoading = GlobalLoadingState.productLoadingStateMap[product.pid] == true
        Column {
            // A failed image URL conversion gives an empty string. A rating of 0 or less and a
            // review count of 0 or less are passed as null.
            com.melvovan.android.compose.ui.product.v2.ProductCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onProductClick(index) },
                imageUrl = UrlUtils.convertImageUrl(product.partNumber, product.primaryImageIndex.toString()) ?: "",
                ratingScore = product.rating.takeIf { it > 0.0 }?.toString(),
                reviewCount = product.ratingCount.takeIf { it > 0 }?.toString(),
                brandName = product.brandName,
                name = product.name,
                price = product.listPriceFormatted,
                actionContent = {
                    if (product.quantityInCart > 0) {
                        // Plus is enabled only while plusEnabled is true. Both buttons report this
                        // card's index, not its pid.
                        CartChangeQuantityButton(
                            quantity = product.quantityInCart.toString(),
                            modifier = Modifier.padding(top = 8.dp),
                            isLoading = isLoading,
                            canIncrease = product.plusEnabled,
                            onMinus = { onMinus(index) },
                            onPlus = { onPlus(index) }
                        )
                    } else {
                        // Shown whenever the product has no quantity in the cart, including a
                        // negative one.
                        CartAddToButton(
                            modifier = Modifier.padding(top = 8.dp),
                            onAddToCart = { onAddToCart(index) },
                            isLoading = isLoading
                        )
                    }
                }
            )
            // Every card, the last one included, is followed by a divider.
            CartDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp))
        }
    }

    /**
     * Label of the price sort button: 4 is price low to high, anything else high to low.
     */
    @Composable
    private fun priceSortTitle(priceSort: Int): String =
        stringResource(
            if (priceSort == 4) com.melvovan.mobile.prepay.R.string.ids_price_low_to_high
            else com.melvovan.mobile.prepay.R.string.ids_price_high_to_low
        )

    /**
     * The two price sorts (4 low to high, 3 high to low); the applied one is highlighted.
     */
    @Composable
    private fun PriceSortMenu(appliedPriceSort: Int, onSelected: (Int) -> Unit) {
        // Low to high comes first. The applied code gets the success background, and any code
        // other than 4 or 3 highlights neither row.
        listOf(4, 3).forEach { priceSort ->
            Text(
                text = priceSortTitle(priceSort),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(roundedCorners6)
                    .background(
                        color = if (appliedPriceSort == priceSort) ICLTokens.colors.boxColorBgSuccess else ICLTokens.colors.colorBgWhite,
                        shape = roundedCorners6
                    )
                    .clickable { onSelected(priceSort) }
                    .padding(12.dp)
                    .melvovanId(if (priceSort == 4) "price_low_to_high" else "price_high_to_low")
            )
        }
    }

    /**
     * Tabs switching the filter list between categories (0) and brands (1).
     */
    @Composable
    private fun FilterTypeTabs(selectedType: Int, onTypeSelected: (Int) -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Tapping the tab that is already selected does nothing, so setFilterType is called
            // only on a real change.
            listOf(
                0 to stringResource(com.melvovan.mobile.prepay.R.string.ids_ugc_category),
                1 to stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_brands)
            ).forEach { (type, title) ->
                ICLTextButton(
                    onClick = { if (type != selectedType) onTypeSelected(type) },
                    modifier = Modifier.weight(1f),
                    testId = melvovanId(if (type == 0) "filter_type_categories" else "filter_type_brands"),
                    colors = if (type == selectedType) ICLButtonColors.filledPrimaryColors else ICLButtonColors.outlinedGeneral,
                    contentPadding = PaddingValues(8.dp, 4.dp),
                    text = title,
                    maxLines = 1
                )
            }
        }
    }

    /**
     * One selectable filter row: a check mark while selected and the filter's name.
     */
    @Composable
    private fun FilterMenuItem(name: String, selected: Boolean?, onClick: () -> Unit) {
        // A null selected value is drawn as unselected.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(roundedCorners6)
                .background(
                    if (selected == true) ICLTokens.colors.boxColorBgSuccess else ICLTokens.colors.colorBgWhite,
                    roundedCorners6
                )
                .clickable(onClick = onClick)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Names longer than two lines end in an ellipsis. Selected rows use the bold body
            // style.
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                style = if (selected == true) ICLTokens.typography.bodyDefaultB else ICLTokens.typography.bodyDefault,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
