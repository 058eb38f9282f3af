/*
 * Shows the cart's popups, drawers and dialogs from flags and values held in CartEffects, so any
 * change to that shared state recomposes the overlay and opens or closes the matching popup. Each
 * check is independent, so several popups can show at once. Dismiss callbacks hand control back to
 * CartEffects, the view model or the action handler.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melvovan.mobile.prepay.carticl.bogo.componets.AppliedBOGODetailDrawer
import com.melvovan.mobile.prepay.carticl.bogo.view.BOGOAutoShipDiscountDetailDialog
import com.melvovan.mobile.prepay.carticl.bogo.view.BOGODiscountDetailDrawer
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.properties.MorePropertiesBottomSheet
import com.melvovan.mobile.prepay.carticl.rewards.components.ExpiringSoonRewardsPopup
import com.melvovan.mobile.prepay.compose.common.CheckoutLoadingDialog

/**
 * Thin dispatcher. Shows each cart popup whose state is currently set in [CartEffects].
 */
@Composable
fun CartPopupOverlay(
    viewModel: CartSplitShipmentViewModel,
    actionHandler: ActionHandler,
) {
    // The loading dialog is shown only while showLoading holds true; nothing here sets it back.
    if (CartEffects.showLoading.value) {
        CheckoutLoadingDialog()
    }

    // A blank terms string means no drawer. Dismissing calls clearBOGOTermsCondition, and the
    // drawer stays up only while the string is non-blank.
    if (CartEffects.bogoTermsCondition.value.isNotBlank()) {
        val content = CartEffects.bogoTermsCondition.value
        BOGODiscountDetailDrawer(
            content = content,
            onDismiss = { CartEffects.clearBOGOTermsCondition() },
        )
    }

    // A null applied BOGO detail shows nothing; any non-null value opens the drawer with that
    // detail.
    CartEffects.appliedBogoDetail?.let { detail ->
        AppliedBOGODetailDrawer(appliedBOGODetail = detail)
    }

    if (CartEffects.showASDiscountDetail) {
        BOGOAutoShipDiscountDetailDialog(
            onDismiss = { CartEffects.hideBogASDiscountDetail() },
        )
    }

    // The callbacks are remembered, keyed on viewModel or actionHandler, so recomposition reuses
    // the same lambdas until that dependency changes. Confirm becomes a ReplaceWithProperty intent
    // carrying the original pid and the chosen attribute.
    CartEffects.moreProperties?.let { selectedProperty ->
        MorePropertiesBottomSheet(
            selectedProperty = selectedProperty,
            onRefresh = remember(viewModel) { { pid -> viewModel.refreshMoreProperties(pid) } },
            onConfirm = remember(actionHandler) {
                { originalPid, replacedAttr ->
                    actionHandler.dispatch(
                        CartIntent.ReplaceWithProperty(originalPid, replacedAttr),
                    )
                }
            },
            onDismiss = remember(viewModel) { { viewModel.closeMoreProperties() } },
        )
    }

    if (CartEffects.showExpiringSoonRewards) {
        ExpiringSoonRewardsPopup()
    }
}
