/*
 * Renders the cart's available products as rows of a lazy list and answers position queries about
 * them. itemScope adds one row per entry of the state's available list, keyed by the `key` value
 * plus the product pid. Each row is a clipped white card whose click either opens the properties
 * drawer or opens a product detail page through the handler. getItemCount, isVisible and
 * getOffsetOfPid all read the same nullable list and treat null as empty.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.CartAvailableProductCard
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import timber.log.Timber

class CartAvailableProductView(private val cartViewState: CartViewState) : CartItemView, CheckoutComponent {

    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        // When the list is null, no rows are added to the scope.
        cartViewState.availableViewStateList?.let { list ->
            scope.items(
                list.size,
                key = { index -> key + "_" + list[index].pid },
                contentType = { key }
            ) { index ->
                val viewState = list[index]
                // In edit mode the card gets uniform 8dp rounded corners instead of the item's own
                // shape and hides its actions. Every row also ends with a spacer instead of a
                // divider.
                val isEdit = cartViewState.isEdit
                Column {
                    // This 8dp value is the horizontal inset for both the card and the divider,
                    // and the height of the trailing spacer.
                    val start = 8.dp
                    val bgShape = if (isEdit) roundedCorners8 else viewState.prodShape
                    // The modifier order matters. The outer 8dp padding sits outside the clipped,
                    // clickable surface, while the 16dp padding after clickable insets the card
                    // content inside it.
                    Modifier.padding(horizontal = start)
                        .clip(bgShape)
                        .background(colorResource(R.color.ColorBgWhite), bgShape)
                        .clickable(
                            onClick = remember(viewState, handler, index) {
                                {
                                    // The click is tracked before either branch runs, so both the
                                    // drawer and the detail page paths are counted.
                                    CartTrackingUtils.trackProductWithPropertiesClick()
                                    if (viewState.getShowUpdateItemPropertiesDrawer()) {
                                        handler.dispatch(CartIntent.ShowMoreProperties(viewState))
                                    } else {
                                        // The detail page destination uses a 1-based position. For
                                        // example, index 0 becomes position 1 in both the item
                                        // param and the product's Long index, with quantity 1 and
                                        // the post-discount list price.
                                        handler.dispatch(
                                            CartIntent.OpenPdp(
                                                PdpDestination(
                                                    viewState.getItemParam(index + 1, "cart item"),
                                                    "cart item",
                                                    AddToCartRequestBody.Product(
                                                        pid = viewState.pid,
                                                        qty = 1,
                                                        frequencyId = viewState.frequencyId,
                                                        index = index + 1L,
                                                        price = viewState.listPricePostDiscount
                                                    )
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        ).padding(16.dp)
                        .melvovanId("cart_available_product_container")
                        .let {
                            // Selection is never shown for available products here, so isSelected
                            // is fixed at false.
                            CartAvailableProductCard(
                                modifier = it,
                                index = index,
                                lineItemViewState = viewState,
                                hideActions = cartViewState.isEdit,
                                actionHandler = handler,
                                isSelected = false
                            )

                            // A spacer ends an item flagged isLast, and every item while editing.
                            // Any other item is followed by an inset divider that separates it
                            // from the next row.
                            if (viewState.isLast || isEdit) {
                                Spacer(Modifier.height(start))
                            } else {
                                CartDivider(Modifier.padding(horizontal = start))
                            }
                        }
                }
            }
        }
    }

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount(): Int = cartViewState.availableViewStateList?.size ?: 0

    /**
     * Returns true only when the list exists and holds at least one entry.
     */
    override fun isVisible(): Boolean = cartViewState.availableViewStateList.isNullOrEmpty().not()

    override fun getOffsetOfPid(pid: String): Int {
        // Returns the index within this section's list, using the first match if pids repeat. It
        // returns -1 when the list is null or the pid is absent.
        val offset = cartViewState.availableViewStateList?.indexOfFirst { it.pid == pid }  ?: -1
        Timber.tag("AdjustItemProperties").i("CartAvailableProductView get offset: $offset")
        return offset
    }
}
