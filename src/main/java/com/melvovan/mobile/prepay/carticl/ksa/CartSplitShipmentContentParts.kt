package com.melvovan.mobile.prepay.carticl.ksa

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.compose.common.awaitFrameAndLayout
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the shipping country changes: once the new content is laid out, the cart list and the
 * waterfall grid go back to the top (an empty list is left alone).
 */
internal class CartSplitShipmentCountryEffect(
    private val listState: LazyListState,
    private val gridState: LazyStaggeredGridState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitFrameAndLayout()
        if (listState.layoutInfo.totalItemsCount <= 0) return
        listState.scrollToItem(0)
        gridState.scrollToItem(0)
    }
}

/**
 * Runs when the available quantity changes: the cart badge of the hosting activity shows the new
 * quantity.
 */
internal class CartSplitShipmentQuantityEffect(
    private val view: View,
    private val state: State<CartViewState>,
    private val fragment: CartSplitShipmentFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val quantity = state.value.availableQuantity.toString()
        view.post {
            (fragment.activity as? BaseActivityInterface)?.setCartCount(quantity, false, null)
        }
    }
}

/**
 * Collects the view model's one-off effects while the screen is at least started and hands each to
 * the fragment, with both scroll states and the current cart rows.
 */
internal class CartSplitShipmentLifecycleEffect(
    private val fragment: CartSplitShipmentFragment,
    private val lifecycleOwner: LifecycleOwner,
    private val listState: LazyListState,
    private val gridState: LazyStaggeredGridState,
    private val state: State<CartViewState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.effect
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect { effect ->
                fragment.consumeEffect(listState, gridState, effect, state.value.cartItemList)
            }
    }
}

/**
 * Scrolls the cart list and the waterfall grid back to their first item.
 */
internal class CartSplitShipmentScrollToTop(
    private val listState: LazyListState,
    private val gridState: LazyStaggeredGridState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
        gridState.scrollToItem(0)
    }
}

/**
 * Couples the waterfall grid to the cart list: a downward drag first brings the grid back to its
 * start, and an upward drag the list can no longer take goes on to the grid.
 */
internal class CartSplitShipmentNestedScrollConnection(
    private val gridState: LazyStaggeredGridState,
    private val listState: LazyListState
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return try {
            val delta = available.y
            if (delta > 0 && (gridState.firstVisibleItemIndex > 0 || gridState.firstVisibleItemScrollOffset > 0)) {
                Offset(0f, -gridState.dispatchRawDelta(-delta))
            } else Offset.Zero
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPreScroll", e, "Checkout"); Offset.Zero
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return try {
            if (available.y <= 0f && !listState.canScrollForward) {
                Offset(0f, -gridState.dispatchRawDelta(-available.y))
            } else Offset.Zero
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPostScroll", e, "Checkout"); Offset.Zero
        }
    }
}

/**
 * Content of the sticky bottom card: the order total and the checkout button (disabled while
 * checkout is blocked or nothing is selected). Its height is written to bottomHeight so the list
 * can pad for it; the top padding follows topPadding.
 */
@Composable
internal fun CartSplitShipmentCardContent(
    fragment: CartSplitShipmentFragment,
    state: State<CartViewState>,
    cartEffects: CartEffects,
    topShape: State<RoundedCornerShape>,
    bottomHeight: MutableIntState,
    topPadding: State<Dp>,
    composeView: ComposeView
) {
    val viewState = state.value
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { if (bottomHeight.intValue != it.height) bottomHeight.intValue = it.height }
            .padding(start = 16.dp, end = 16.dp, top = topPadding.value, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = R.string.ids_lbl_order_total),
                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextSecondary)
            )
            Text(
                text = viewState.orderTotalFormat,
                style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary)
            )
        }
        ICLFilledButton(
            text = stringResource(id = R.string.ids_ttl_checkout),
            enabled = !viewState.isCartCheckoutDisable && viewState.selectedQuantity > 0,
            testTag = melvovanId("checkout"),
            onClick = {
                try {
                    CheckoutUtils.basketUrl = state.value.basketUrl
                    CheckoutUtils.handleCheckoutButton(
                        fragment.viewModel,
                        state.value,
                        fragment.activity as? AppCompatActivity,
                        "cart"
                    )
                    cartEffects.hideOrderSummary()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "Checkout")
                }
            }
        )
    }
}
