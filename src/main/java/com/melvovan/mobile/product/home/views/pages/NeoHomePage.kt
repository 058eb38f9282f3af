/*
 * Renders the home feed as a lazy list: a pull-to-refresh header item, then an error view, loading
 * skeletons or the configured sections with trailing spacers. A bottom overlay holds a
 * scroll-to-top button and a banner. The caller owns the list state and the refresh-height float
 * state. That height sets the header item's size and is also passed to RefreshingEffect with the
 * threshold. Scroll requests arrive as viewState.scrollEvent and are applied in a keyed effect,
 * and user actions leave only through dispatchIntent.
 */
package com.melvovan.mobile.product.home.views.pages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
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
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.product.home.ErrorState
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.HomeViewState
import com.melvovan.mobile.product.home.LoadingState
import com.melvovan.mobile.product.home.ScrollTarget
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.BottomBanner
import com.melvovan.mobile.product.home.views.BottomSpacer
import com.melvovan.mobile.product.home.views.BottomSpacerUnderBanner
import com.melvovan.mobile.product.home.views.FloatingButton
import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.mobile.product.home.views.RefreshingEffect
import com.melvovan.mobile.product.home.views.RotatingLogo
import com.melvovan.mobile.product.home.views.SectionsProvider
import com.melvovan.mobile.product.home.views.sectionSkeletons
import kotlinx.coroutines.launch

@Composable
fun NeoHomePage(
    modifier: Modifier,
    refreshHeightPx: MutableFloatState,
    threshold: Float,
    pageListState: LazyListState,
    viewState: HomeViewState,
    dispatchIntent: (HomeIntent) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // frame; for example, a first visible index of 3 gives true and 2 gives false.
    val showButton by remember {
        derivedStateOf { pageListState.firstVisibleItemIndex > 2 }
    }

    // The effect restarts only when scrollEvent changes by equality, and a null event does
    // nothing.
    LaunchedEffect(viewState.scrollEvent) {
        when (val target = viewState.scrollEvent?.target) {
            null -> {}
            is ScrollTarget.Top -> {
                pageListState.animateScrollToItem(0)
            }

            is ScrollTarget.Header -> {
                // Only items currently laid out on screen are searched by key, so a header that is
                // off screen is not scrolled to. A found header is jumped to without animation.
                val info = pageListState.layoutInfo.visibleItemsInfo
                    .find { it.key == target.layoutId }
                if (info != null) pageListState.requestScrollToItem(info.index)
            }
        }
    }

    // Only RefreshLoading spins the logo; InitLoading is handled separately by showing skeletons.
    val isRefreshing: Boolean = viewState.homeLoadingState == LoadingState.RefreshLoading

    RefreshingEffect(
        refreshing = isRefreshing,
        refreshHeightPx = refreshHeightPx,
        threshold = threshold,
    )

    Box {
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .tag("list"),
            state = pageListState,
        ) {
            // Any error other than None replaces the whole feed with a single item keyed "error",
            // sized to fill the list's viewport, whose click requests a refresh.
            if (viewState.homeError !is ErrorState.None) {
                item("error") {
                    NoInternetView(
                        modifier = Modifier.fillParentMaxSize(),
                        onClick = { dispatchIntent(HomeIntent.RefreshHome) },
                    )
                }
            } else {
                item {
                    // The height is read inside the item's content, so changes to the pull height
                    // are observed here. A height of 0 collapses the header, and clipToBounds
                    // hides the logo while the header is only partly revealed.
                    val heightPx = refreshHeightPx.floatValue
                    val heightDp = with(LocalDensity.current) { heightPx.toDp() }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(heightDp)
                            .clipToBounds(),
                        contentAlignment = Alignment.Center,
                    ) {
                        RotatingLogo(
                            modifier = Modifier.padding(top = 16.dp),
                            isActive = isRefreshing,
                        )
                    }
                }

                if (viewState.homeLoadingState == LoadingState.InitLoading) {
                    sectionSkeletons()
                } else {
                    // Category-navigation configs are left out of the list. Each remaining
                    // layoutId becomes an item key, which must be unique for LazyColumn and is
                    // what the Header scroll target matches against.
                    val filteredList =
                        viewState.homeItemConfigs.filterNot { it is ItemConfig.L1CategoriesNavigationConfig }
                    items(
                        filteredList,
                        key = { it.layoutId }) {
                        SectionsProvider(Modifier, it, dispatchIntent)
                    }

                    val hasRewardsConfig =
                        viewState.homeItemConfigs.any { it is ItemConfig.RewardsConfig }
                    val hasWBVBannerConfig =
                        viewState.homeItemConfigs.any { it is ItemConfig.WBVBannerConfig }
                    // The spacer under the banner is enabled when a rewards or WBV banner config
                    // exists and there is no quality-promise footer. For example, Rewards alone
                    // gives true, while Rewards plus the footer gives false.
                    val hasRewardsWBVBannerConfig = (hasRewardsConfig || hasWBVBannerConfig)
                    val hasQualityPromiseFooterConfig =
                        viewState.homeItemConfigs.any { it is ItemConfig.QualityPromiseFooterConfig }
                    item {
                        BottomSpacerUnderBanner(hasRewardsWBVBannerConfig && !hasQualityPromiseFooterConfig)
                    }
                    item {
                        BottomSpacer(viewState.isBottomBannerVisible)
                    }
                }
            }
        }

        // Aligned to the bottom of the Box, this column overlays the list rather than taking space
        // in it, with the button stacked above the banner.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
        ) {
            // A click both reports the Top target through dispatchIntent and starts the scroll
            // directly in the composition's coroutine scope, so the scroll can run after the click
            // handler has returned.
            FloatingButton(
                modifier = Modifier.align(Alignment.End),
                visible = showButton,
                onClick = {
                    dispatchIntent(HomeIntent.ScrollToTarget(ScrollTarget.Top))
                    coroutineScope.launch {
                        neoHomePageScrollToTopEffect(pageListState)
                    }
                },
            )
            BottomBanner(
                modifier = Modifier.fillMaxWidth(),
                isBannerVisible = viewState.isBottomBannerVisible,
            )
        }
    }
}
