/*
 * Renders every drawer, sheet, modal, toast and priority popup of the Cart screen from the shared
 * CartComponents.effects state. Each block reads its own field and composes its UI only while that
 * field is set, true or non-blank. The blocks are independent, so several can be composed at once.
 * Most dismiss callbacks reset the field that opened them through effects.dispatch, and user
 * choices go to the view model, onDispatch or onHeadDispatch. PriorityQueuePopups then shows at
 * most one queued overlay, and only while no dialog window is open.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.mobile.prepay.carticl.ksa.SpecialNotePopup
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.android.compose.ui.bottomsheet.ComposeDialogWindowManager
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.carticl.bogo.view.BogoEligibleAddonDrawer
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.domain.CartTopBarAction
import com.melvovan.mobile.prepay.carticl.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.model.CartOverlay
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest
import com.melvovan.mobile.prepay.carticl.model.toQuantityMenuDrawerModel
import com.melvovan.mobile.prepay.compose.common.CheckoutLoadingDialog

import kotlinx.coroutines.delay

/**
 * Delay (in ms) before a priority-queue popup is shown when dialog windows
 * were open on the previous check.
 */
private const val POPUP_TRANSITION_DELAY_MS = 300L

/**
 * All drawers, sheets, modals, toasts, and overlays for the Cart screen.
 * @param viewModel ViewModel providing cart state for the popup overlays.
 * @param onDispatch Callback dispatching a [CartIntent].
 * @param onHeadDispatch Callback for [CartTopBarAction]s.
 */
@Composable
fun CartPopupOverlay(viewModel: CartSplitShipmentViewModel, onDispatch: (CartIntent) -> Unit, onHeadDispatch: (CartTopBarAction) -> Unit) {
    // Dialog states
    val effects = CartComponents.effects

    // This check does not exclude the others, so the loading dialog is composed together with any
    // other overlay that is set.
    if (effects.showLoading) {
        CheckoutLoadingDialog()
    }

    // BOGO Term Conditions
    effects.bogoTermsCondition?.takeIf { it.isNotBlank() }?.let { bogoTermsCondition ->
        BOGODiscountDetailDrawer(
            message = bogoTermsCondition,
            onDismissRequest = { effects.clearBOGOTermsCondition() },
        )
    }

    // Applied BOGO Detail
    effects.appliedBogoDetail?.let { content ->
        AppliedBOGODetailDrawer(
            appliedDetail = content,
        )
    }

    // More Properties Drawer
    effects.moreProperties?.let { moreProps ->
        MorePropertiesBottomSheet(
            selectedProperty = moreProps,
            onSelectProperty = { pid -> viewModel.refreshMoreProperties(pid) },
            onReplacement = { pid, attribute ->
                onDispatch(CartIntent.ReplaceWithProperty(pid, attribute))
            },
            onDismiss = { effects.dispatch(CartEffectsIntent.SetMoreProperties(null)) },
        )
    }

    // All Buying Options Drawer
    effects.allBuyingOptions?.let { content ->
        AllBuyingOptionsBottomSheet(
            selectedProperty = content,
            onSelectProperty = { pid -> viewModel.refreshAllBuyingOptions(pid) },
            onAddToCart = { pid, attribute ->
                attribute.productId?.let { productId ->
                    viewModel.addMoreOptionToCart(
                        ReplacementRequest(
                            originalProductId = pid.toIntOrNull() ?: 0,
                            replaceProductId = productId,
                            supportUnavailableGroup = true,
                        ).replaceProductId.toString(), 1, "MoreOptionsAddToCart"
                    )
                }
            },
            onDismiss = { effects.dispatch(CartEffectsIntent.SetAllBuyingOptions(null)) },
        )
    }

    // Discount Detail Tooltip
    effects.discountDetailTooltip?.takeIf { it.isNotBlank() }?.let { discountDetailTooltip ->
        DiscountDetailTooltip(
            message = discountDetailTooltip,
            onDismissRequest = { effects.dispatch(CartEffectsIntent.SetDiscountDetailTooltip("")) },
        )
    }

    // Promo Code Drawer
    if (effects.showCartPromoCodeDrawer) {
        // Only onDispatch is passed here and no dismiss callback, so this drawer closes through
        // whatever handles the intents it sends.
        CartPromoCodeDrawer(
            onDispatch = onDispatch,
        )
    }

    // Shop Eligible Addon by Rec(Promo Code) Drawer
    effects.shopEligibleAddonDrawer?.let { drawerState ->
        ShopEligibleAddonByRecOfPromoCodeDrawer(couponCode = drawerState.couponCode)
    }

    // Promo Code Detail Drawer
    effects.showCartPromoCodeDetailDrawer?.let { data ->
        CartPromoCodeDetailDrawer(
            showBackButton = data.showBackButton,
            content = data.content,
        )
    }

    // Free Shipping Add-On Drawer
    effects.showFreeShippingAddonDrawer?.let { freeShipping ->
        FreeShippingAddOnDrawer(
            priceRanges = freeShipping.priceRanges,
        )
    }

    // Subscribe Drawer
    effects.showSubscribeDrawer?.let { drawerType ->
        CartSubscribeDrawer(
            params = drawerType,
            onFrequencySelected = { params, frequency -> viewModel.triggerSubscribe(params, frequency) },
            onDismiss = { effects.dispatch(CartEffectsIntent.SetShowSubscribeDrawer(null)) },
        )
    }

    // BogoEligibleAddon
    effects.showBogoEligibleAddon?.let { discount ->
        // The drawer is the bogo.view sheet fragment; once it is shown the request is cleared, and
        // the fragment dismisses itself.
        val activity = LocalActivity.current as? FragmentActivity
        // The effect is keyed on discount, so the fragment is shown once for each new discount
        // value and not again on every recomposition.
        LaunchedEffect(discount) {
            // If the current activity is not a FragmentActivity, nothing is shown, but the request
            // is still cleared below.
            activity?.supportFragmentManager?.let { fragmentManager ->
                BogoEligibleAddonDrawer.newInstance(discount).show(fragmentManager, "BogoEligibleAddonDrawer")
            }
            // The request is cleared after show() returns, so the branch drops out on a later
            // composition without showing the fragment a second time.
            effects.dispatch(CartEffectsIntent.SetShowBogoEligibleAddon(null))
        }
    }

    // Quantity Menu Drawer
    effects.showQuantityMenuDrawer?.let { drawerData ->
        val line = drawerData.lineItem
        // When the conversion returns null, no drawer is composed and showQuantityMenuDrawer stays
        // set.
        line.toQuantityMenuDrawerModel(
            subTitle = stringResource(R.string.ids_ship_item_prod_min_qty_of_order),
        )?.let { quantityModel ->
        QuantityMenuDrawer(
            model = quantityModel,
            onItemSelected = { newQty ->
                val itemIndex = drawerData.indexOfProductList
                if (newQty == 0) {
                    // A selected quantity of zero removes the line through deleteItem instead of
                    // updating it to zero.
                    viewModel.deleteItem(line, itemIndex, "cart quantity increase")
                } else {
                    // For example, with prodQty 3, choosing 2 or 3 gives "cart item" and choosing
                    // 5 gives "cart quantity increase".
                    val source = if (newQty <= line.prodQty) "cart item" else "cart quantity increase"
                    val oldQty = line.prodQty
                    // The update runs only when pid parses as an Int. For example, "123" updates
                    // and "abc" is silently skipped.
                    if (line.pid.toIntOrNull() != null) {
                        // The tracking event gets both the old and the new quantity, so the change
                        // can be recorded with its direction.
                        viewModel.updateQuantity(line, newQty, CartEvents.CartChangeQuantityTrackingEvent(line, newQty, oldQty, source, itemIndex))
                    }
                }
            },
            onDismiss = { effects.dispatch(CartEffectsIntent.SetShowQuantityMenuDrawer(null)) },
        )
        }
    }

    // Cart Ship To Drawer Right
    if (effects.showCartShipToDrawer) {
        CartChangeShippingInfoDrawer(
            showCountry = false,
            allowBack = true,
            onDismiss = { effects.dispatch(CartEffectsIntent.SetShowCartShipToDrawer(false)) },
        )
    }

    // Cart Bottom Menu
    if (effects.showCartMenu) {
        // Cart UI state is collected only while the menu is composed, and collection follows the
        // lifecycle.
        val cartUIState = viewModel.cartUIState.collectAsStateWithLifecycle().value
        // These are positional callbacks: top-bar actions are forwarded, the second opens the
        // delete-all confirmation, and the third hides the menu.
        CartBottomMenu(
            cartUIState,
            { onHeadDispatch(it) },
            { effects.dispatch(CartEffectsIntent.SetShowDeleteAllConfirmModal(true)) },
            { effects.dispatch(CartEffectsIntent.SetShowCartMenu(false)) },
        )
    }

    // Cart Delete All Confirm Modal
    if (effects.showDeleteAllConfirmModal) {
        val title = stringResource(R.string.ids_btn_remove_all_items_a)
        val message = stringResource(R.string.ids_msg_remove_all_items_confirmation)
        // Each button is a label paired with its action. Cancel only hides the modal.
        val cancelButton = stringResource(R.string.ids_app_btn_cancel) to {
            effects.dispatch(CartEffectsIntent.SetShowDeleteAllConfirmModal(false))
        }
        val confirmButton = stringResource(R.string.ids_btn_confirm_a) to {
            // The modal is hidden first, then DeleteAll is sent to the top-bar handler.
            effects.dispatch(CartEffectsIntent.SetShowDeleteAllConfirmModal(false))
            onHeadDispatch(CartTopBarAction.DeleteAll)
        }
        // Dismissing outside the buttons behaves like cancel and never deletes.
        CartAlertModal(
            title = title,
            content = message,
            negative = cancelButton,
            positive = confirmButton,
            onDismissRequest = { effects.dispatch(CartEffectsIntent.SetShowDeleteAllConfirmModal(false)) },
        )
    }

    // InspiredByYouCartDrawer
    effects.inspiredByYourCartDrawer?.let { data ->
        InspiredByYouCartDrawer(
            title = data.title,
            location = data.location,
        )
    }

    // TooltipPopup
    effects.showTooltipPopup?.let { tooltipType ->
        TooltipPopup(state = tooltipType)
    }

    // Shop Eligible Addon by Rec (shopEligibleAddonByRecInspired)
    if (effects.shopEligibleAddonByRecInspired) {
        // Both callbacks close the drawer. The discount path also tries to show a toast.
        ShopEligibleAddonByRecOfInspiredDrawer(
            onDismiss = {
                effects.dispatch(CartEffectsIntent.SetShopEligibleAddonByRecInspired(false))
            },
            onDiscountAppliedToast = {
                effects.dispatch(CartEffectsIntent.SetShopEligibleAddonByRecInspired(false))
                viewModel.cartUIState.value.orderDiscount?.toastMessage?.content?.let {
                    // This reads the current cartUIState value instead of collecting it, and emits
                    // the toast only when orderDiscount has non-null toast content.
                    viewModel.setEvent(CartEvents.CartToastEffect(it, ToastGeneral))
                }
            },
        )
    }

    // Called last, so its popup is composed after all the overlays above.
    PriorityQueuePopups(
        effects = effects,
        model = viewModel,
    )
}

/**
 * Renders priority-queue popups (SpecialNote, ExpiringRewards, WaterfallSubscription).
 *
 * The active overlay from [CartEffects] is shown only while no dialog window is open;
 * if dialog windows were open on the previous check, showing it is delayed briefly.
 * Dismissing a popup clears the rendered popup and dismisses the overlay in [CartEffects].
 */
@Composable
private fun PriorityQueuePopups(effects: CartEffects, model: CartSplitShipmentViewModel) {
    // Reading the window count here means that a change in it, like a change in activeOverlay,
    // restarts the effect below.
    val windowCount = ComposeDialogWindowManager.windowCount
    val activeOverlay = effects.activeOverlay

    // The overlay currently rendered, and the dialog window count seen by the last effect run.
    var renderablePopup by remember { mutableStateOf<CartOverlay?>(null) }
    // This starts from the count at first composition. If windows are already open then, the first
    // overlay is also delayed.
    var prevWindowCount by remember { mutableIntStateOf(windowCount) }
    // A change to either key cancels a pending delay and runs the logic again with fresh values.
    LaunchedEffect(activeOverlay, windowCount) {
        // This uses the count seen by the previous run, before it is overwritten.
        val hadOpenWindows = prevWindowCount > 0
        prevWindowCount = windowCount
        // While any window is open, a new overlay is not shown. Whatever is already rendered
        // stays, unless activeOverlay became null.
        if (windowCount > 0) {
            if (activeOverlay == null) renderablePopup = null
        } else if (activeOverlay == null) {
            renderablePopup = null
        } else {
            // Let the previously open dialog window close before showing the popup.
            if (hadOpenWindows) {
                // For example, if the count was 1 and is now 0, the popup appears after 300 ms. If
                // it was already 0, the popup appears at once. A change during the wait cancels
                // this run.
                delay(POPUP_TRANSITION_DELAY_MS)
            }
            // The overlay is rendered only after the no-window check and any delay.
            renderablePopup = activeOverlay
        }
    }
    // A local copy lets the when branches smart-cast the delegated state and lets the lambdas
    // capture the overlay as it was rendered.
    val displayedOverlay = renderablePopup

    when (displayedOverlay) {
        is CartOverlay.SpecialNote -> {
            val activity = LocalActivity.current
            // Each dismiss clears renderablePopup at once, so the popup disappears without waiting
            // for the effect, and then removes the overlay from CartEffects.
            SpecialNotePopup(
                specialNote = displayedOverlay.note,
                onClick = { url ->
                    if (url != "-1" && activity != null) {
                        // URLs equal to "-1" are ignored, and so are clicks when no activity is
                        // available.
                        activity.openUrl(url)
                    }
                },
                onDismissRequest = {
                    if (renderablePopup != null) renderablePopup = null
                    effects.dismiss(displayedOverlay)
                },
            )
        }

        is CartOverlay.ExpiringRewards -> {
            // This dismiss follows the same order as SpecialNote: hide locally, then dismiss in
            // CartEffects.
            ExpiringSoonRewardsPopup(
                onDismiss = {
                    if (renderablePopup != null) renderablePopup = null
                    effects.dismiss(displayedOverlay)
                },
            )
        }

        is CartOverlay.WaterfallProductSubscription -> {
            // Subscribing dismisses the overlay but leaves renderablePopup to the effect, which
            // clears or replaces it when activeOverlay changes. It then subscribes the line's pid
            // with a fixed source and a success toast.
            CartWaterfallProductSubscriptionDrawer(
                lineItem = displayedOverlay.lineItem,
                onSubscribeClick = { frequencyId ->
                    effects.dismiss(displayedOverlay)
                    model.subscribe(
                        pid = displayedOverlay.lineItem.pid,
                        frequencyId = frequencyId,
                        source = "CartRecommendation",
                        CartEvents.CartToastEffect(
                            message = R.string.ids_txt_subscribed_and_added_to_cart,
                            toastVariation = ToastGeneral,
                        )
                    )
                },
                onDismiss = {
                    if (renderablePopup != null) renderablePopup = null
                    effects.dismiss(displayedOverlay)
                },
            )
        }

        else -> {}
    }
}
