/*
 * Adds the promo code section to the cart's lazy list as a wrapper item around a top-level
 * composable that takes the cart state and an ActionHandler. The composable keeps the typed code
 * in saveable local state. Its Apply and Remove buttons only dispatch CartIntent values through
 * the handler, and a successful apply clears the field through a callback. The wrapper hides the
 * section in edit mode or when no products are available.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.PromoCodeViewData
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount

class CartPromoCodeView(
    private val cartViewState: CartViewState
) : CartItemView {
    override fun itemScope(
        scope: LazyListScope,
        handler: ActionHandler
    ) {
        scope.item(key, key) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val orderDiscount = cartViewState.orderDiscount
                val promoCodeViewData = cartViewState.promoCodeViewData
                // The package-qualified call with these named arguments resolves to the top-level
                // composable below, not to this class's own constructor.
                com.melvovan.mobile.prepay.carticl.ksa.items.CartPromoCodeView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.ColorBgWhite))
                        .padding(16.dp),
                    orderDiscount = orderDiscount,
                    cartViewState = cartViewState,
                    promoCodeViewData = promoCodeViewData,
                    actionHandler = handler
                )
                // Leaves an 8dp gap below the section, inside the same list item.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

    /**
     * Hidden when either flag is true, so a cart in edit mode never shows the promo field.
     */
    override fun isVisible(): Boolean
         = !(cartViewState.isEdit || cartViewState.isAvailableProductListEmpty)
}

/**
 * The promo code section of the cart: a code field with an Apply button (blank codes and carts
 * with no selected item are rejected with a toast), then the applied code with its status and,
 * when it can be removed, a Remove button, or else the auto promo code offer.
 */
@Composable
fun CartPromoCodeView(
    modifier: Modifier,
    orderDiscount: OrderDiscount?,
    cartViewState: CartViewState,
    promoCodeViewData: PromoCodeViewData?,
    actionHandler: ActionHandler,
) {
    // rememberSaveable keeps the typed code across recompositions and across saved instance state
    // restores, so it survives rotation.
    var inputText by rememberSaveable { mutableStateOf("") }
    // Checks run in order. With zero items selected and a blank code, the user sees the no-item
    // warning, not the enter-code error. Only a non-blank code with at least one selected item is
    // dispatched.
    val applyCoupon: (String) -> Unit = { code ->
        if (cartViewState.selectedQuantity == 0) {
            actionHandler.dispatch(
                CartIntent.ShowToast(CartEvents.CartToastEffect(R.string.ids_cart_code_apply_no_item_selected, ToastWarning))
            )
        } else if (code.isBlank()) {
            actionHandler.dispatch(
                CartIntent.ShowToast(CartEvents.CartToastEffect(R.string.ids_lbl_enter_coupon_code, ToastError))
            )
        } else {
            // The field is cleared only from the success callback, so after a failed apply the
            // typed code stays in place for correction.
            actionHandler.dispatch(
                CartIntent.ApplyCoupon(
                    couponCode = code,
                    module = "Cart",
                    cartEvent = CartEvents.CartCouponCallback(success = { inputText = "" })
                )
            )
        }
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = inputText,
                onValueChange = { inputText = it },
                modifier = Modifier.weight(1f),
                singleLine = true,
            )
            // The code is passed as typed, without trimming. Only a fully blank value is rejected.
            ICLFilledButton(
                text = stringResource(R.string.ids_btn_apply),
                onClick = { applyCoupon(inputText) }
            )
        }
        // A null view data or a null applied code becomes an empty string. That sends control to
        // the auto promo branch, which is also skipped when the view data is null.
        val appliedPromoCode = promoCodeViewData?.appliedPromoCode.orEmpty()
        if (appliedPromoCode.isNotBlank()) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // A null status leaves a trailing space, e.g. "SAVE10 " instead of "SAVE10
                // Applied".
                ICLText(
                    text = "$appliedPromoCode ${promoCodeViewData?.status.orEmpty()}",
                    modifier = Modifier.weight(1f),
                    color = ICLTokens.colors.colorTextPrimary,
                )
                // Comparing to true treats a null view data or a null flag as not removable.
                if (promoCodeViewData?.canBeRemoved == true) {
                    ICLOutlinedButton(
                        text = stringResource(R.string.ids_btn_remove),
                        onClick = { actionHandler.dispatch(CartIntent.DeleteCouponCode(orderDiscount?.couponCode.orEmpty())) }
                    )
                }
            }
            // An empty message renders nothing, so no blank line of text is added.
            promoCodeViewData?.discountMessage?.takeIf { it.isNotEmpty() }?.let {
                ICLText(text = it.toString(), color = ICLTokens.colors.colorTextSecondary)
            }
        } else if (promoCodeViewData?.showAutoPromo == true) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                ICLText(
                    text = promoCodeViewData.autoPromoMessage,
                    modifier = Modifier.weight(1f),
                    color = ICLTokens.colors.colorTextPrimary,
                )
                ICLOutlinedButton(
                    text = stringResource(R.string.ids_btn_apply),
                    onClick = { applyCoupon(promoCodeViewData.autoPromoCode) }
                )
            }
        }
    }
}
