/*
 * Home header composables. ShippingBar and SearchBar send user actions up as HomeIntent values
 * through dispatchIntent and log taps with NeoHomeTracker, so the caller decides what each intent
 * does. ObserveScrollState keeps the last direction, item and offset in remembered state. It feeds
 * a snapshot flow of the list's first visible index and offset, together with that state and a
 * pixel threshold, into ScrollDirectionFlow. Each direction that flow emits goes to the newest
 * onScrolled callback.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.bizcommon.component.CheckoutUIComponent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.views.sections.bartips.MessageView
import com.melvovan.mobile.product.home.views.sections.bartips.ShareView
import org.koin.core.context.GlobalContext
import unnamed.CustomerServiceView

/**
 * Home header row above the search bar: the collapsed ship-to destination banner on the start
 * side; customer service (when enabled), messages and share on the end side.
 */
@Composable
fun ShippingBar(
    dispatchIntent: (HomeIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Resolved from the Koin global context on every recomposition; it supplies the destination
    // banner.
    val component = GlobalContext.get().get<CheckoutUIComponent>()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ICLTokens.colors.header.primary)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 makes the start group take all the width the end icons leave. The click only
        // records tracking events; it does not dispatch any intent.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable {
                    NeoHomeTracker.trackHomepageClick()
                    NeoHomeTracker.trackGlobalNavigation(
                        NeoHomeTracker.VAL_NAV_GROUP_HEADER,
                        NeoHomeTracker.VAL_NAV_PATH_SHIP_TO
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A synced destination changes what home shows, so the home page is reloaded.
            component.DestinationBannerCollapsed(Modifier) { dispatchIntent(HomeIntent.RefreshHome) }
        }
        // An 8 dp gap separates this group from the banner, with 20 dp between its icons.
        Row(
            modifier = Modifier.padding(start = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The config is read on each composition, so the customer service icon appears or goes
            // only when the header recomposes.
            if (Configs.showCSEntranceOnHP()) {
                CustomerServiceView()
            }
            MessageView()
            ShareView()
        }
    }
}

/**
 * The home search pill; shown while isVisible is true. A tap starts the search.
 */
@Composable
fun SearchBar(
    isVisible: Boolean,
    dispatchIntent: (HomeIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A change of isVisible animates the pill in or out with the default transitions.
    AnimatedVisibility(visible = isVisible, modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(ICLTokens.colors.header.primary)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // CircleShape on a wide, 36 dp tall row gives a pill with fully rounded ends.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .background(colorResource(R.color.ColorBgWhite), CircleShape)
                    .clickable {
                        // The search intent is dispatched first, then the navigation is tracked.
                        dispatchIntent(HomeIntent.Search)
                        NeoHomeTracker.trackGlobalNavigation(
                            NeoHomeTracker.VAL_NAV_GROUP_SUB_HEADER,
                            NeoHomeTracker.VAL_NAV_PATH_SEARCH
                        )
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = "query",
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(24.dp),
                    tint = ICLTokens.colors.header.primary
                )
                // Weight 1 gives the placeholder the width the icon leaves, cut to one line with
                // an ellipsis.
                ICLText(
                    text = stringResource(id = R.string.ids_txt_srch_placeholder),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    color = ICLTokens.colors.common.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ICLTokens.typography.body.default,
                )
            }
        }
    }
}

/**
 * Reports the scroll direction of listState through onScrolled, counting only from item
 * firstItemIndex on; within one item the offset has to move more than a few pixels.
 */
@Composable
fun ObserveScrollState(
    listState: LazyListState,
    onScrolled: (ScrollDirection) -> Unit,
    firstItemIndex: Int = 0,
) {
    // Remembered without keys, so a new firstItemIndex or listState does not reset these three
    // values. Only the effect below restarts.
    val lastDirection = remember { mutableStateOf(ScrollDirection.Upward) }
    val lastItem = remember { mutableIntStateOf(firstItemIndex) }
    val lastOffset = remember { mutableIntStateOf(0) }
    // Lets the running effect call the latest onScrolled without restarting collection when the
    // caller passes a new lambda.
    val currentOnScroll by rememberUpdatedState(onScrolled)
    // Collection restarts when the list state or firstItemIndex changes, and stops when this
    // composable leaves the composition.
    LaunchedEffect(listState, firstItemIndex) {
        // snapshotFlow emits a new pair only when the index or the offset has changed since the
        // last emission.
        ScrollDirectionFlow(
            snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset },
            firstItemIndex,
            SCROLL_DIRECTION_THRESHOLD,
            lastDirection,
            lastItem,
            lastOffset
        ).collect(ScrollDirectionCollector<ScrollDirection> { currentOnScroll(it) })
    }
}

/**
 * In pixels, because firstVisibleItemScrollOffset is measured in pixels.
 */
private const val SCROLL_DIRECTION_THRESHOLD = 10
