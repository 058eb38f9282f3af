/*
 * Two private composables make up the routes of a drawer that a NavHostController switches
 * between: a product list and a "filters" screen. Both routes forward user actions to one
 * BogoEligibleAddonViewModel. The list route also shares the cartEffects MutableState, which
 * drives the loading indicator, the price sort menu and the terms content. Opening filters calls
 * navigateFilters before navigating to "filters", and closing filters pops back to the list.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.domain.BogoEligibleAddonViewModel
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.model.BogoEligibleAddOnViewState
import com.melvovan.mobile.prepay.carticl.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import timber.log.Timber

// Product list route of the drawer: header with filter, terms and sort actions, followed by the product list.
@Composable
private fun BogoEligibleAddonRoute(
    navHostController: NavHostController,
    bogoEligibleAddonViewModel: BogoEligibleAddonViewModel,
    cartEffects: MutableState<CartEffects>,
    productList: SnapshotStateList<Any>,
    selectedDiscount: LineItemDiscount,
    lazyListState: LazyListState,
    bogoEligibleAddOnViewState: BogoEligibleAddOnViewState,
    animatedContentScope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry,
) {
    // Holds the chosen sort option, starting at 4. It is kept here rather than in the view model,
    // so a change from the layout flows into the effect below.
    val selectedOption = remember { mutableIntStateOf(4) }
    val showPriceSortMenu = cartEffects.value.showPriceSortMenu

    // Restarted whenever the sort menu toggles or the current route changes
    LaunchedEffect(showPriceSortMenu, navHostController.currentDestination?.route) {
        // snapshotFlow emits the current value as soon as collection starts, and drop(1) discards
        // it. So sort runs only for choices made while this collection is active, and not again
        // each time the effect restarts.
        snapshotFlow { selectedOption.intValue }
            .drop(1)
            .collectLatest { sortOption ->
                bogoEligibleAddonViewModel.sort(sortOption)
            }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // LocalActivity.current is nullable, so this cast throws if the composition has no hosting
        // activity.
        val activity = LocalActivity.current as Activity
        val sortOption = selectedOption.intValue

        // Each action lambda is wrapped in remember, so the header receives the same instances
        // across recompositions unless their keys change.
        BogoProductListHeader(
            sortOption,
            productList,
            selectedDiscount,
            remember(bogoEligibleAddonViewModel, navHostController) {
                {
                    // The view model is notified before navigation, so its state is updated before
                    // the filters route is shown.
                    bogoEligibleAddonViewModel.navigateFilters()
                    navHostController.navigate("filters")
                }
            },
            remember(activity, selectedDiscount) {
                {
                    // The loading indicator is shown and the sort menu is closed before the
                    // request. The callback then hides loading and stores the response. Because
                    // cartEffects.value is read when the lambda runs, the current effects object
                    // is used even though cartEffects is not a remember key.
                    cartEffects.value.showLoading()
                    cartEffects.value.hidePriceSortMenu()
                    CartUtils.getCartTermsCondition(activity, selectedDiscount.promoId, selectedDiscount.discountType) { response ->
                        cartEffects.value.hideLoading()
                        cartEffects.value.setBOGOTermsCondition(response)
                    }
                }
            },
            remember { {
                // The toggle reads showPriceSortMenu at click time. For example, if the menu is
                // open, the click hides it. That change also restarts the sort effect above.
                if (cartEffects.value.showPriceSortMenu) {
                    cartEffects.value.hidePriceSortMenu()
                } else {
                    cartEffects.value.showPriceSortMenu()
                }
            } },
        )

        // The sort-change lambda only writes selectedOption. The view model's sort is reached
        // indirectly through the snapshotFlow effect.
        BogoProductListLayout(
            lazyListState,
            cartEffects.value,
            bogoEligibleAddOnViewState,
            sortOption,
            remember(bogoEligibleAddonViewModel) { { sellercode -> bogoEligibleAddonViewModel.plus(sellercode) } },
            remember(bogoEligibleAddonViewModel) { { sellercode -> bogoEligibleAddonViewModel.minus(sellercode) } },
            remember(bogoEligibleAddonViewModel) { { sellercode -> bogoEligibleAddonViewModel.addToCart(sellercode) } },
            remember(bogoEligibleAddonViewModel) { { option -> selectedOption.intValue = option } },
            remember(bogoEligibleAddonViewModel, selectedDiscount) { { bogoEligibleAddonViewModel.loadData(selectedDiscount) } },
            remember(bogoEligibleAddOnViewState, bogoEligibleAddonViewModel, selectedDiscount) { {
                Timber.tag("bogo add on drawer").i("onBottomReached")
                // loadMore runs while pages remain (Loading) and from the retry row (Error); after
                // the last page (Success) reaching the bottom only logs. The lambda is keyed on the
                // view state, so it is rebuilt whenever that state object changes and reads the
                // current loadMoreState.
                if (bogoEligibleAddOnViewState.loadMoreState !is DataState.Success) {
                    bogoEligibleAddonViewModel.loadMore(selectedDiscount)
                }
            } },
        )
    }
}

// Filters route of the drawer: loads, applies and closes the eligible add-on filters.
@Composable
private fun BogoEligibleFiltersRoute(
    model: BogoEligibleAddOnViewState,
    productList: SnapshotStateList<Any>,
    listState: LazyListState,
    lazyGridListState: LazyListState,
    viewModel: BogoEligibleAddonViewModel,
    navHostController: NavHostController,
    coroutineScope: CoroutineScope,
    filterList: LazyListState,
    animatedContentScope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry,
) {
    // Keeps the collector started by the latest apply, so the next apply can cancel it before
    // launching another. At most one collector from this route is then running.
    val filterScrollJob = remember { mutableStateOf<Job?>(null) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The product list and its list states go to the filters screen along with loading,
        // closing and applying callbacks.
        EligibleAddonFilters(
            model,
            productList,
            listState,
            lazyGridListState,
            remember(viewModel) { { filters, callBack -> viewModel.loadFilters(filters, callBack) } },
            remember(navHostController) { {
                // Popping happens only while "filters" is the current route. A close issued from
                // any other route, such as the list, does nothing instead of popping that route.
                val currentRoute = navHostController.currentDestination?.route
                if (currentRoute == "filters") {
                    navHostController.popBackStack()
                }
            } },
            remember(coroutineScope, filterList, viewModel) { { filters, filterOptions ->
                filterScrollJob.value?.cancel()
                filterScrollJob.value = coroutineScope.launch {
                    // This collection keeps running in coroutineScope until the next apply
                    // cancels it and launches a new collector, or that scope is cancelled.
                    snapshotFlow { filterList.firstVisibleItemIndex }
                        .distinctUntilChanged()
                        .collect { }
                }
                // applyFilters is called right after the launch and does not wait for the
                // collector, which only starts observing the filter list's scroll index.
                viewModel.applyFilters(filters, filterOptions)
            } }
        )
    }
}
