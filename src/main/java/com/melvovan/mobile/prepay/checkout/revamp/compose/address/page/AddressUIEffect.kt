package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressEffect
import timber.log.Timber

/**
 * Carries out one effect of the address modal (observeAddressEffect hands them on from the address view
 * model): a chosen or saved address goes to the checkout page (ShippingAddressSelected, which previews the
 * order with it) and the drawer closes; the scroll effects move the address list or the form.
 */
internal suspend fun observeAddressUIEffect(
    effect: AddressEffect,
    keyboardController: SoftwareKeyboardController?,
    addressListState: LazyListState,
    addressFormState: LazyListState,
    closeDrawer: () -> Unit,
    handler: OrderReviewActionHandler,
) {
    runCatching {
        when (effect) {
            is AddressEffect.HideAddressDrawer -> closeDrawer()
            is AddressEffect.SelectAddress -> {
                keyboardController?.hide()
                handler.dispatch(CheckoutAction.ShippingAddressSelected(effect.address, isEdit = effect.isEdit))
                closeDrawer()
            }
            is AddressEffect.SelectExpressAddress -> {
                keyboardController?.hide()
                handler.dispatch(CheckoutAction.ShippingAddressSelected(effect.address, isEdit = effect.isEdit))
                closeDrawer()
            }
            is AddressEffect.ScrollToErrorField -> addressFormState.animateScrollToItem(effect.pair.first)
            is AddressEffect.ScrollToAddress -> if (effect.isAnimated) {
                addressListState.animateScrollToItem(effect.index, effect.offset)
            } else {
                addressListState.scrollToItem(effect.index, effect.offset)
            }
            is AddressEffect.ScrollToForm -> if (effect.isAnimated) {
                addressFormState.animateScrollToItem(effect.index, effect.offset)
            } else {
                addressFormState.scrollToItem(effect.index, effect.offset)
            }
        }
    }.onFailure {
        Timber.tag("AddressDrawer").i("effect $effect failed: ${it.message}")
    }
}
