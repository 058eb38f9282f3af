package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.animateBottomBar
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.home.views.ObserveScrollState
import com.melvovan.mobile.product.home.views.ScrollDirection
import com.melvovan.mobile.product.home.views.expansion.findActivity
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import kotlinx.coroutines.launch

/**
 * Observes scroll state to auto-hide/show the free shipping bar.
 */
@Composable
private fun PlpFreeShippingScrollObserver(
    pagerScrollState: LazyListState,
    model: ProductListViewModel,
) {
    val context = LocalContext.current
    // If the activity is not a BaseToolBarActivity, the safe casts below skip the bottom bar
    // animation.
    val activity = context.findActivity()

    if (model.generalViewState.value is ViewState.Success<*>) {
        @Suppress("UNCHECKED_CAST")
        val generalState = model.generalViewState.value as ViewState.Success<PlpViewData>
        val freeShippingBar = generalState.payload.freeShippingBar

        // A null bar or a zero quantity registers no observer, so scrolling never toggles the bar.
        if ((freeShippingBar?.selectedQuantity ?: 0) > 0) {
            // A downward scroll hides the bar and passes true to animateBottomBar; any other
            // direction shows the bar and passes false.
            ObserveScrollState(pagerScrollState, { direction ->
                model.showFreeShippingBar(direction != ScrollDirection.Downward)
                (activity as? BaseToolBarActivity)?.animateBottomBar(direction == ScrollDirection.Downward)
            })
        }
    }
}

/**
 * Returns the bottom padding for product cards accounting for the floating free
 * shipping bar height.
 *
 * Wrapped in derivedStateOf so readers only recompose when the resulting padding changes.
 */
@Composable
private fun rememberPlpBottomPadding(model: ProductListViewModel): Dp {
    return remember {
        derivedStateOf {
            // A non-Success state casts to null here, so the padding falls back to the no-bar
            // value instead of throwing.
            val generalState = model.generalViewState.value as? ViewState.Success<PlpViewData>
            val hasQuantity = (generalState?.payload?.freeShippingBar?.selectedQuantity ?: 0) > 0
            // With a bar quantity this gives 16 + 69 = 85.dp, otherwise 16 + 54 = 70.dp.
            if (hasQuantity) 16.dp + 69.dp else 16.dp + 54f.dp
        }
    }.value
}

/**
 * Renders the floating [FreeShippingBar] at the bottom of the Box overlay.
 *
 * The view cart action logs an analytics event and opens the cart; the dismiss action
 * hides the bar and animates the bottom bar.
 */
@Composable
private fun BoxScope.PlpFreeShippingOverlay(
    model: ProductListViewModel,
    barState: MutableState<Boolean>,
) {
    val context = LocalContext.current
    val activity = context.findActivity()
    val scope = rememberCoroutineScope()

    if (model.generalViewState.value is ViewState.Success<*>) {
        @Suppress("UNCHECKED_CAST")
        val payload = (model.generalViewState.value as ViewState.Success<PlpViewData>).payload
        val shouldShow = payload.showFreeShippingBar
        val gapResponse = payload.freeShippingBar

        FreeShippingBar(
            this,
            shouldShow,
            gapResponse,
            barState,
            {
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder()
                        .asName("click_freeshipping_bar_view_cart")
                        .build()
                )
                (activity as? BaseActivityInterface)?.goToCart()
            },
            {
                // Dismissing passes the same flags as a downward scroll.
                model.showFreeShippingBar(false)
                (activity as? BaseToolBarActivity)?.animateBottomBar(true)
                // The scope ends when this overlay leaves composition, which cancels the launched
                // action.
                scope.launch {
                    PlpFreeShippingOverlayAction(model)
                }
            },
        )
    }
}
