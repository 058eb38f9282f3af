/*
 * Renders the category tab of the home screen as a lazy list built from HomeViewState, with each
 * lookup keyed by the current categoryId. CategoryPage reads that category's loading state, error
 * and item configs, then shows either an error view or a refresh header followed by skeletons or
 * sections. A floating button is layered over the list and scrolls back to the top.
 * LaunchedEffects handle scroll events and impression tracking through the view model, and
 * RefreshingEffect drives refreshHeightPx. sectionItems turns item configs into list entries:
 * product lists become sticky sections and every other config becomes one SectionsProvider item.
 */
package com.melvovan.mobile.product.home.views.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.ErrorState
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.HomeViewState
import com.melvovan.mobile.product.home.LoadingState
import com.melvovan.mobile.product.home.ScrollTarget
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.FloatingButton
import com.melvovan.mobile.product.home.views.LocalTrackingHandler
import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.mobile.product.home.views.RefreshingEffect
import com.melvovan.mobile.product.home.views.RotatingLogo
import com.melvovan.mobile.product.home.views.SectionsProvider
import com.melvovan.mobile.product.home.views.sectionSkeletons
import com.melvovan.mobile.product.home.views.stickySectionsProvider
import kotlinx.coroutines.launch

@Composable
fun CategoryPage(
    modifier: Modifier,
    refreshHeightPx: MutableFloatState,
    refreshThreshold: Float,
    pageListState: LazyListState,
    viewState: HomeViewState,
    dispatchIntent: (HomeIntent) -> Unit,
    model: CategoryPageViewModel = viewModel()
) {
    TagScope("category") {
        val coroutineScope = rememberCoroutineScope()
        // derivedStateOf recomposes only when the boolean flips, not on every scroll; at index 2
        // the button is hidden and at index 3 it shows.
        val showFloatingButton by remember { derivedStateOf { pageListState.firstVisibleItemIndex > 2 } }
        // A category with no entry in these maps defaults to None, so it renders with no spinner
        // and no error.
        val loadingState = viewState.categoryLoadingState[viewState.categoryId] ?: LoadingState.None
        val errorState = viewState.categoryError[viewState.categoryId] ?: ErrorState.None
        val isRefreshing = loadingState == LoadingState.RefreshLoading
        RefreshingEffect(isRefreshing, refreshHeightPx, refreshThreshold)
        // Keyed on scrollEvent, so each new event cancels the previous coroutine and starts a
        // fresh one.
        LaunchedEffect(viewState.scrollEvent) {
            categoryPageScrollEffect(viewState, pageListState)
        }
        // A LocalTrackingHandler must be provided above this composable, or this line throws.
        val pageType = LocalTrackingHandler.current!!.pageType()
        // The keys include the whole viewState, so this effect restarts whenever any part of the
        // state changes.
        LaunchedEffect(pageListState, viewState, model) {
            categoryPageImpressionEffect(pageListState, viewState, model, pageType)
        }
        Box {
            LazyColumn(
                modifier = modifier
                    .fillMaxWidth()
                    .tag("list"),
                state = pageListState
            ) {
                // Any non-None error replaces the entire list with one full-size item, and
                // retrying dispatches RefreshCategory.
                if (errorState !is ErrorState.None) {
                    item(key = "error") {
                        NoInternetView(modifier = Modifier.fillParentMaxSize()) {
                            dispatchIntent.invoke(HomeIntent.RefreshCategory)
                        }
                    }
                } else {
                    // The header's height follows refreshHeightPx, converted from pixels to dp; at
                    // 0 px the box has no height, and clipToBounds hides the logo.
                    item {
                        val density = LocalDensity.current
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(with(density) { refreshHeightPx.floatValue.toDp() })
                                .clipToBounds(), contentAlignment = Alignment.Center
                        ) {
                            RotatingLogo(Modifier.padding(top = 16.dp), isRefreshing)
                        }
                    }

                    // Skeletons show only during the first load; RefreshLoading keeps the current
                    // sections visible while the logo spins.
                    if (loadingState == LoadingState.InitLoading) {
                        sectionSkeletons()
                    } else {
                        sectionItems(
                            itemConfigs = viewState.categoryItemConfigs[viewState.categoryId] ?: emptyList(),
                            dispatchIntent = dispatchIntent
                        )
                    }
                    // The trailing spacer keeps the last section clear of the navigation bar.
                    item {
                        Spacer(modifier = Modifier.navigationBarsPadding())
                    }
                }
            }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The click handler is not composable, so the scroll runs in the coroutine scope
                // remembered above, after the intent is dispatched.
                FloatingButton(Modifier.align(Alignment.End), showFloatingButton) {
                    dispatchIntent.invoke(
                        HomeIntent.ScrollToTarget(
                            ScrollTarget.Top
                        )
                    )
                    coroutineScope.launch {
                        categoryPageScrollToTopEffect(pageListState)
                    }
                }
            }
        }
    }
}

fun LazyListScope.sectionItems(
    modifier: Modifier = Modifier,
    itemConfigs: List<ItemConfig>,
    dispatchIntent: (HomeIntent) -> Unit
) {
    try {
        // L1 category navigation configs are dropped here. Other items are keyed by layoutId,
        // which must be unique across the list because LazyColumn rejects duplicate keys.
        itemConfigs.filter { it !is ItemConfig.L1CategoriesNavigationConfig }.forEach { itemConfig ->
            if (itemConfig is ItemConfig.ProductListConfig) {
                stickySectionsProvider(
                    modifier = modifier,
                    itemConfig = itemConfig,
                    dispatchIntent = dispatchIntent
                )
            } else {
                item(key = itemConfig.layoutId) {
                    SectionsProvider(
                        modifier = modifier,
                        itemConfig = itemConfig,
                        dispatchIntent = dispatchIntent
                    )
                }
            }
        }
    } catch (e: Exception) {
        // Only failures while entries are being registered reach this handler, since item content
        // composes later; entries added before the failure stay in the list.
        HandleExceptionUtils.handleException("sectionItems", e, "Product")
    }
}
