/*
 * Composables for the cart page's top bar, its more-options drawer and its bottom checkout
 * section. Taps in the top bar and the drawer go out as CartTopBarAction values through
 * onDispatch. The menu button is the exception: it sets the shared CartComponents.effects flag
 * instead. The bottom section reads CartEffects to switch between the collapsed total and the
 * expanded order summary built from SummaryListLoader. CartBottomMenu takes its confirmation and
 * dismissal as callbacks, so the caller decides when the drawer is shown.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.modal.BottomDrawerTitleLayout
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.CartTopBarAction
import com.melvovan.mobile.prepay.carticl.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.model.CartViewState

/**
 * Top bar of the cart page: the shipping destination (a tap asks to change it), the share action
 * and the menu button, which opens the cart menu drawn by the popup overlay.
 */
@Composable
fun CartNewTopBar(
    modifier: Modifier,
    cartViewState: CartViewState,
    onDispatch: (CartTopBarAction) -> Unit
) {
    // Read on each recomposition; both parts of the destination label come from it.
    val shippingInfo = cartViewState.shippingRegionalInfo
    Row(
        modifier = modifier
            .heightIn(min = 56.dp)
            .background(ICLTokens.colors.headerColorPrimary)
            .melvovanId("toolbar"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative location pin, tinted white to match the header colour; it has no click
        // action.
        Image(
            painter = painterResource(id = R.drawable.ic_vector_location_solid),
            contentDescription = "ic_location",
            modifier = Modifier
                .padding(start = 16.dp, end = 4.dp)
                .size(16.dp)
                .melvovanId("ic_location"),
            colorFilter = ColorFilter.tint(color = Color.White)
        )
        // Nulls and blank parts are dropped before joining: country "Canada" with postal code ""
        // shows "Canada", and with "A1A" it shows "Canada A1A". weight(1f) gives the label all the
        // width the icons leave, and the ellipsis keeps it on one line.
        Text(
            text = listOfNotNull(shippingInfo.countryName, shippingInfo.postalCode)
                .filter { it.isNotBlank() }
                .joinToString(" "),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 4.dp)
                .clickable { onDispatch(CartTopBarAction.ChangeDestinationAction) }
                .melvovanId("action_bar_title"),
            style = ICLTokens.typography.bodySmallB.copy(color = Color.White),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // Modifier order matters here. clip comes before clickable, so the ripple is rounded. The
        // padding after clickable shrinks only the drawn icon, so the full 40dp stays the tap
        // area.
        Image(
            painter = painterResource(id = R.drawable.ic_share_v2),
            contentDescription = "share",
            modifier = Modifier
                .size(40.dp)
                .clip(roundedCorners6)
                .clickable { onDispatch(CartTopBarAction.ShareAction) }
                .padding(horizontal = 8.dp)
                .melvovanId("action_share")
        )
        // Unlike the other actions, this one bypasses onDispatch and sets the cart-wide effects
        // state, so the menu opens wherever that state is observed.
        Image(
            painter = painterResource(id = R.drawable.ic_vector_checkout_dots),
            contentDescription = "action_menu",
            modifier = Modifier
                .padding(end = 2.dp)
                .size(40.dp)
                .clip(roundedCorners6)
                .clickable { CartComponents.effects.dispatch(CartEffectsIntent.SetShowCartMenu(true)) }
                .padding(horizontal = 8.dp)
                .melvovanId("action_menu")
        )
    }
}

/**
 * The cart's "more options" drawer: "Remove all" (only when the cart has line items; it asks for
 * confirmation through doubleConfirm) and "My Lists".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartBottomMenu(
    cartViewState: CartViewState,
    onDispatch: (CartTopBarAction) -> Unit,
    doubleConfirm: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to full height; a swipe down or a tap on
    // the scrim calls onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = topRoundedCorners16
    ) {
        Column(
            modifier = Modifier
                .background(ICLTokens.colors.colorBgWhite)
                .padding(bottom = 20.dp),
        ) {
            BottomDrawerTitleLayout(
                title = stringResource(id = R.string.ids_app_more_options),
                onCloseClick = onDismissRequest
            )
            // With no line items there is nothing to remove, so only My Lists is offered.
            if (cartViewState.allLineItems.isNotEmpty()) {
                CartBottomMenuRow(R.drawable.ic_vector_delete, stringResource(id = R.string.ids_btn_remove_all)) {
                    // doubleConfirm is called before the drawer is dismissed; this row does not
                    // dispatch a removal itself.
                    doubleConfirm()
                    onDismissRequest()
                }
            }
            CartBottomMenuRow(R.drawable.lined_wish_list_icl, stringResource(id = R.string.ids_lbl_my_lists)) {
                // The wishlist action is dispatched first, then the drawer closes.
                onDispatch(CartTopBarAction.WishlistAction)
                onDismissRequest()
            }
        }
    }
}

@Composable
private fun CartBottomMenuRow(icon: Int, text: String, onClick: () -> Unit) {
    // The horizontal padding sits outside clickable and the vertical padding inside. As a result,
    // the 12dp above and below the row is tappable, but the 20dp side margins are not.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The row label doubles as the icon's content description.
        Image(
            painter = painterResource(id = icon),
            contentDescription = text,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(color = ICLTokens.colors.colorTextPrimary)
        )
        Text(
            text = text,
            style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
        )
    }
}

/**
 * Bottom bar of the cart page: the order total, whose tap opens the order summary above it (its lines,
 * the discounts toggle, the rewards credit option and the total), and the checkout button, which is
 * disabled while checkout is blocked or nothing is selected.
 */
@Composable
fun CartBottomSection(
    modifier: Modifier,
    cartViewState: CartViewState,
    cartEffects: CartEffects,
    onDispatch: (CartIntent) -> Unit,
    onCheckout: () -> Unit
) {
    // Passed to SummaryListLoader when the summary rows are built.
    val context = LocalContext.current
    // Built on each recomposition, so the rows follow the view state and the discounts toggle.
    val summaryList = rememberUpdatedState(SummaryListLoader(context, cartViewState).invoke().orEmpty())
    Column(modifier = modifier) {
        // The expanded summary sits above the bottom row and appears while the showOrderSummary
        // flag of cartEffects is set.
        AnimatedVisibility(visible = cartEffects.showOrderSummary) {
            // CartExpandedSummaryContent returns content that is invoked with this
            // AnimatedVisibility scope as its receiver. It is given the State holder, so it reads
            // the latest rows.
            CartExpandedSummaryContent(cartViewState, onDispatch, summaryList)(this)
        }
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The expanded summary ends with the total, so the collapsed price hides meanwhile.
            Column(modifier = Modifier.weight(1f)) {
                AnimatedVisibility(visible = !cartEffects.showOrderSummary) {
                    // The collapsed part shows the formatted order total next to the original
                    // total. It is also told whether selectedQuantity is above zero, so it can
                    // tell whether anything is selected.
                    CartCheckoutExpandedContent(
                        viewState = cartViewState,
                        cartEffects = cartEffects,
                        actualPrice = cartViewState.orderTotalFormat,
                        originalPrice = cartViewState.originalOrderTotal,
                        isSelectedQuantityNotEmpty = cartViewState.selectedQuantity > 0
                    )(this)
                }
            }
            // Both conditions must hold. If checkout is not blocked but selectedQuantity is 0, the
            // button stays disabled; with 2 selected, it is enabled only while
            // isCartCheckoutDisable is false.
            ICLFilledButton(
                text = stringResource(id = R.string.ids_ttl_checkout),
                enabled = !cartViewState.isCartCheckoutDisable && cartViewState.selectedQuantity > 0,
                testTag = melvovanId("checkout"),
                onClick = onCheckout
            )
        }
    }
}
