/*
 * Builds the home screen's banner carousel. BannerSection drops null items, may insert a Braze
 * placeholder at a configured slot, and passes the list to ContentStackHomeBanner. That function
 * maps each item to a BannerItem and handles clicks and view logging. ProvideEndlessAutoPlayBanner
 * is a separate path: it hosts a view-binding layout and feeds the state's data through a shared
 * BannerViewModel.
 */
package com.melvovan.mobile.product.home.views.sections.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.mobile.product.compose.ui.BannerItem
import com.melvovan.mobile.product.compose.ui.ContentStackBanner
import com.melvovan.mobile.product.databinding.LayoutHomeInfiniteBannerBinding
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.NeoHomeViewModel
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.Item
import com.melvovan.mobile.product.home.views.LocalRefreshCounts
import com.melvovan.mobile.product.home.views.sections.banner.data.BannerViewModel
import com.melvovan.mobile.product.util.sizeWrapper
import timber.log.Timber

@Composable
internal fun BannerSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.BannerConfig,
    onIntent: (HomeIntent) -> Unit = {}
) {
    val bannerConfig = config

    // A null config, null data or an empty list after filtering makes the early return exit the
    // composable, so nothing is drawn.
    bannerConfig.data?.items?.filterNotNull()?.let { bannerConfigItemList ->
        if (bannerConfigItemList.isEmpty()) {
            return
        }

        // Stays the filtered list unless a placeholder is inserted below.
        var items: List<Item> = bannerConfigItemList

        // Insert the Braze banner placeholder at its configured slot
        val position = (bannerConfig.brazeBannerSlot - 1).coerceAtMost(bannerConfigItemList.size)
        // The slot counts from one and is capped at the list size. With 5 items, slot 3 gives
        // index 2, so the placeholder is third. Slot 10 gives index 5, so it is appended. Slot 0
        // or below gives a negative index, so nothing is inserted.
        if (position >= 0) {
            items = bannerConfigItemList.toMutableList()
            // Writes the capped index back onto the config object, so the config holds the slot
            // the placeholder actually took.
            bannerConfig.brazeBannerActualSlotOnUI = position

            onIntent(HomeIntent.ResetBrazeBannerDeeplinkHandler)

            items.add(
                index = position,
                element = Item(
                    id = NeoHomeViewModel.BRAZE_PLACEMENT_ID,
                    type = "BrazeBanner"
                )
            )
        }

        val context = LocalContext.current

        // Viewed indices are reported with the context read during composition, and they count the
        // placeholder if one was inserted.
        ContentStackHomeBanner(
            config = bannerConfig,
            modifier = modifier,
            list = items,
            onItemViewed = { index ->
                onIntent(HomeIntent.LogViewPromotion(index, context))
            }
        )
    }
}

@Composable
fun ProvideEndlessAutoPlayBanner(
    state: HomeInfiniteBannerViewState
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.sizeWrapper(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            val model: BannerViewModel = viewModel()
            // The model's banners are overwritten with the state's data on every recomposition.
            model.currentBanners = state.data
            val data = model.currentBanner
            Timber.d("Banner Section Init Data: ${data?.size}")
            // The factory inflates the layout once, while update calls render again with the
            // current state and model on each recomposition.
            AndroidViewBinding(
                factory = LayoutHomeInfiniteBannerBinding::inflate,
                update = {
                    llBannerT.render(state, model)
                }
            )
        }
    }
}

@Composable
private fun ContentStackHomeBanner(
    config: ItemConfig.BannerConfig,
    modifier: Modifier = Modifier,
    list: List<Item>,
    onItemViewed: (Int) -> Unit = {}
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val refreshCount = LocalRefreshCounts.current

    // Changing the list or the refresh count discards and rebuilds the carousel, which resets its
    // internal state.
    key(list, refreshCount) {
        // The indicator shows only for two or more items. A click opens the item's URL if present,
        // calls setBannerClickAction with open = false, and tracks using the config's
        // eventTargetId.
        ContentStackBanner(
            banners = list.map { item ->
                BannerItem(
                    imageUrl = item.imageUrl,
                    html = item.html,
                    url = item.url
                )
            },
            showIndicator = list.isNotEmpty() && list.size > 1,
            modifier = modifier,
            onItemClick = { index ->
                val item = list[index]
                item.url?.let { uriHandler.openUri(it) }

                setBannerClickAction(context, index, item, null, open = false)
                NeoHomeTracker.trackClick(
                    interactionType = "${config.eventTargetId} item"
                )
            },
            onItemShow = onItemViewed
        )
    }
}
