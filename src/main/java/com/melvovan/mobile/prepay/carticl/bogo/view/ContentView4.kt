/*
 * Shows the BOGO add-on product section inside a column: first a header with filter, terms and
 * sort actions, then the product list with quantity, add-to-cart, sort, retry and paging
 * callbacks. Each callback passes its work to BogoEligibleAddonViewModel or to the shared
 * cartEffects state. Each callback body is wrapped in try/catch, and any exception is reported
 * through HandleExceptionUtils with the "Checkout" tag instead of escaping into the UI. The header
 * and the list both read one remembered int state as their currentPage. That state is also handed
 * to contentView4Effect, which runs again whenever the sort menu visibility or the page index
 * changes.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.bogo.BogoEligibleAddonViewModel
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoEligibleAddOnViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount

import timber.log.Timber

class ContentView4(
    private val viewModel: BogoEligibleAddonViewModel,
    private val drawer: BogoEligibleAddonDrawer,
    private val productListScrollState: LazyListState,
    private val appliedFilters: SnapshotStateList<Any>,
    private val lineItemDiscount: LineItemDiscount,
    private val viewState: BogoEligibleAddOnViewState,
    private val cartEffects: MutableState<CartEffects>,
) {

    @Composable
  fun ColumnScope.invoke(index: Int, animateScrollToPage: (Int) -> Unit) {
        // The state starts at 4 and survives recomposition. A write to it, for example from
        // contentView4Effect, recomposes both the header and the list.
        val crossAxisCount = remember { mutableIntStateOf(4) }
        // Re-run when the sort menu toggles or the page changes
        LaunchedEffect(
            cartEffects.value.showPriceSortMenu,
            index
        ) {
            // When either key changes, Compose cancels the running effect and starts a new one, so
            // opening or closing the sort menu also runs this effect again.
            contentView4Effect(viewModel, drawer, productListScrollState, crossAxisCount)
        }
        drawer.BogoProductListHeader(
            currentPage = crossAxisCount.intValue,
            appliedFilters = appliedFilters,
            lineItemDiscount = lineItemDiscount,
            onFilterClick = {
                try {
                    viewModel.navigateFilters()
                    // The view model is told to navigate first, then the pager moves one page
                    // forward, for example from index 2 to page 3.
                    animateScrollToPage(index + 1)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke\$lambda\$5\$lambda\$4", e, "Checkout")
                }
            },
            onShowTerms = {
                try {
                    // The loading indicator is shown and the sort menu is closed before the
                    // asynchronous terms request starts. Only the callback below hides the
                    // indicator again.
                    cartEffects.value.showLoading()
                    cartEffects.value.hidePriceSortMenu()
                    CartUtils.getCartTermsCondition(lineItemDiscount.promoId, lineItemDiscount.discountType) { result ->
                        try {
                            // Loading is hidden before the result is checked, so a null or empty
                            // result still clears the indicator. Only the first description of the
                            // first entry is used, and if any step is null the terms are left
                            // unchanged.
                            cartEffects.value.hideLoading()
                            result?.firstOrNull()?.descriptions?.firstOrNull()?.let { tc ->
                                cartEffects.value.setBOGOTermsCondition(tc)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke\$lambda\$9\$lambda\$8\$lambda\$7", e, "Checkout")
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke\$lambda\$9\$lambda\$8", e, "Checkout")
                }
            },
            onSort = {
                try {
                    // The header's sort button only shows or hides the menu. The actual ordering
                    // is applied by the list's onSort below.
                    if (cartEffects.value.showPriceSortMenu) {
                        cartEffects.value.hidePriceSortMenu()
                    } else {
                        cartEffects.value.showPriceSortMenu()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke\$lambda\$11\$lambda\$10", e, "Checkout")
                }
            }
        )
        drawer.BogoProductListLayout(
            productListScrollState = productListScrollState,
            cartEffects = cartEffects.value,
            viewState = viewState,
            currentPage = crossAxisCount.intValue,
            onPlus = {
                try {
                    viewModel.plus(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke\$lambda\$13\$lambda\$12", e, "Checkout")
                }
            },
            onMinus = {
                try {
                    viewModel.minus(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke\$lambda\$15\$lambda\$14", e, "Checkout")
                }
            },
            onAddToCart = {
                try {
                    viewModel.addToCart(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke\$lambda\$17\$lambda\$16", e, "Checkout")
                }
            },
            onSort = {
                try {
                    // This callback receives the chosen sort option from the list and passes it to
                    // the view model, unlike the header's onSort, which only toggles the menu.
                    viewModel.sort(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke\$lambda\$19\$lambda\$18", e, "Checkout")
                }
            },
            onRetry = {
                try {
                    // Retry reloads the data for the same line-item discount that the drawer was
                    // opened with.
                    viewModel.loadData(lineItemDiscount)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke\$lambda\$21\$lambda\$20", e, "Checkout")
                }
            },
            onBottomReached = {
                try {
                    Timber.tag("bogo add on drawer").i("onBottomReached")
                    // Paging stops once loadMoreState is DataState.Success. Any other state asks
                    // the view model for the next batch each time the bottom is reached. The check
                    // reads the viewState given to the constructor.
                    if (viewState.loadMoreState !is DataState.Success) {
                        viewModel.loadMore(lineItemDiscount)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke\$lambda\$23\$lambda\$22", e, "Checkout")
                }
            }
        )
    }
}
