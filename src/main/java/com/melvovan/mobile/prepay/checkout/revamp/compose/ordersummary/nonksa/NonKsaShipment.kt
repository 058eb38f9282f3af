/*
 * Renders the checkout order-summary sections for available items, grouped by shipment, and for
 * unavailable items. The available-items section reads order state and checkout flow from
 * composition locals and shows any cart errors. It then draws one card per shipment, each with
 * optional Prop 65 and state-restriction notes. Which shipment's product drawer is open is held in
 * the shared effect state as a 1-based shipment index, with -1 meaning none. The unavailable
 * section keeps its own sheet and dialog flags and publishes its window bounds to the effect
 * state, where the spotlight overlay reads them.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.log.logCheckoutNavigation
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getNoItemsAvailableError
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getProductDrawerData2
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isAnyMethodSupportClimateControl
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isLastItemV2
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getCartError
import com.melvovan.mobile.prepay.checkout.orderreview.domain.shouldShowProp65
import com.melvovan.mobile.prepay.checkout.orderreview.domain.shouldShowProp65ForExpressPay
import com.melvovan.mobile.prepay.checkout.orderreview.domain.stateRestrictionList
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toLineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionDivider
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.CheckoutPanelTitle
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.InternalSplitOrderData
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.Prop65WarningText
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.ShipmentWrapper
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.CheckoutProductDrawer
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.unavailableproducts.CheckoutUnavailableProductDrawer
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.unavailableproducts.getUnavailableItem
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewEffectState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.common.AgeRestrictionLineItem
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutSectionContainerWithRightArrowAndGradient
import com.melvovan.mobile.prepay.checkout.revamp.common.GiftProductItem
import com.melvovan.mobile.prepay.checkout.revamp.common.ProductItemWithCountAndSubscribe
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.getShipmentCountInfo
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.getTotalItemText
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialog

/**
 * Draws nothing unless both the order state and the checkout flow locals are present. The optional
 * handler is only passed on to the Prop 65 and age-restriction rows.
 */
@Composable
fun CheckoutAvailableItemsSectionRevamp(checkoutCallback: CheckoutHandler? = null) {
    val orderState = LocalOrderState.current ?: return
    val flow = LocalCheckoutFlow.current ?: return
    // A null review model yields an empty list, so the shipment loop below draws nothing.
    val splitOrderData = orderState.orderReviewModel?.getProductDrawerData2(orderState.showASOptionOnDrawer) ?: emptyList()
    Column(
        modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        horizontalAlignment = Alignment.Start
    ) {
        // Only the first no-items error is shown, and only once a shipping address is set. The
        // return exits the whole composable because Column's content lambda is inline, so cart
        // errors and shipments are skipped.
        orderState.orderReviewModel?.getNoItemsAvailableError()?.takeIf {
            it.isNotEmpty() && orderState.shippingAddressId != null
        }
            ?.let {
                InfoBox(
                    Modifier.melvovanId("cart_no_available_item_error"),
                    it.first().errorMessage.orEmpty(),
                    4,
                    InfoBoxDefaults.error
                )
                return
            }
        val cartErrors = orderState.orderReviewModel?.getCartError()

        // Three cart errors show the generic ids_err_items_in_checkout text. Exactly one shows its
        // own message, or empty text if that message is null.
        if (!cartErrors.isNullOrEmpty() && orderState.shippingAddressId != null) {
            val message =
                if (cartErrors.size > 1) {
                    stringResource(R.string.ids_err_items_in_checkout)
                } else {
                    cartErrors[0].errorMessage.orEmpty()
                }
            InfoBox(
                Modifier.melvovanId("cart_error"), message, 4,
                InfoBoxDefaults.error
            )
        }
        // The index is 0-based here and is used for the divider and for the 1-based shipment
        // number below.
        splitOrderData.forEachIndexed { index, shipmentWrapper ->
            var isProp65Card = false
            // Express flows decide Prop 65 with the whole order as well as the shipment's items,
            // while other flows look at the items alone. A missing review model means no Prop 65
            // card.
            if (flow.isExpress()) {
                isProp65Card = orderState.orderReviewModel?.shouldShowProp65ForExpressPay(order = orderState, shipmentWrapper.lineItemViewStateList) ?: false
            } else {
                isProp65Card =
                    orderState.orderReviewModel?.shouldShowProp65(shipmentWrapper.lineItemViewStateList) ?: false
            }
            // A divider goes before every shipment except the first, so it never appears at the
            // top.
            if (index != 0) {
                CheckoutSectionDivider()
            }
            Column(verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm)) {
                // For three shipments this passes idx 1, 2 and 3, each with tot 3. Cart errors are
                // forwarded only when a shipping address is set, matching the error box above.
                AvailableItemsSectionRevamp(
                    shipmentWrapper = shipmentWrapper, splitOrderData = InternalSplitOrderData(
                        idx = index + 1,
                        tot = splitOrderData.size,
                        isLastItem = orderState.orderReviewModel?.isLastItemV2()
                            ?: false,
                        isAnyMethodSupportCC =
                            (orderState.orderReviewModel?.isAnyMethodSupportClimateControl(flow))
                                ?: false,
                        isPickup = orderState.orderReviewModel?.shippingMethod?.isPickup()
                            ?: false,
                        showProp65 = isProp65Card,
                        cartErrors = if (orderState.shippingAddressId != null) cartErrors ?: emptyList() else emptyList()
                    )
                )
                if (isProp65Card) {
                    // Uses the first non-blank Prop 65 message among the shipment's line items, or
                    // empty text if none has one.
                    Prop65WarningText(prop65msg = shipmentWrapper.lineItemViewStateList.firstOrNull { it.prop65Message.isNotNullOrBlank() }?.prop65Message.orEmpty(), lineItemViewStateList = shipmentWrapper.lineItemViewStateList, handler = checkoutCallback)
                }
                val stateRestrictions = shipmentWrapper.lineItemViewStateList.stateRestrictionList()
                // Only the first state restriction is shown. A null or empty restriction list
                // shows nothing.
                stateRestrictions?.firstOrNull()?.let { rest ->
                    AgeRestrictionLineItem(
                        checkoutHandler = checkoutCallback,
                        lineItemViewStateList = shipmentWrapper.lineItemViewStateList,
                        stateRestriction = rest
                    )
                }
            }
        }
    }
}


/**
 * Draws one shipment: a count and ETA header when there are several shipments, the product drawer
 * when this shipment is selected, and a tappable thumbnail row.
 */
@Composable
private fun AvailableItemsSectionRevamp(
    shipmentWrapper: ShipmentWrapper,
    splitOrderData: InternalSplitOrderData,
) {
    // If any required local is missing, this shipment draws nothing.
    val orderState = LocalOrderState.current ?: return
    val callback = LocalOrderReviewActionHandler.current ?: return
    val effectState = LocalOrderReviewEffectState.current ?: return
    val idx = splitOrderData.idx
    val tot = splitOrderData.tot
    val flow = LocalCheckoutFlow.current ?: return
    val isMultiShipment = tot > 1
    // Gift quantities count toward the total. Line items of quantity 1 and 3 plus a gift of
    // quantity 1 give 5.
    val totalItems = shipmentWrapper.lineItemViewStateList.sumOf { it.prodQty } +
            shipmentWrapper.giftItemViewStateList.sumOf { it.prodQty }
    Column(
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm)
    ) {
        // A single shipment gets no "shipment x of y" header or ETA line.
        if (isMultiShipment) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .melvovanId("shipment_top"),
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs)
            ) {
                ICLText(
                    text = getShipmentCountInfo(idx, tot, totalItems),
                    modifier = Modifier.melvovanId("shipment_of"),
                    color = ICLTokens.colors.colorTextSecondary,
                    style = ICLTokens.typography.bodySmall
                )
                ICLText(
                    text = shipmentWrapper.shipmentDelivery?.eta.orEmpty(),
                    modifier = Modifier.melvovanId("eta"),
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodySmall
                )
            }
        }
        // The drawer belongs to the shipment whose 1-based idx equals the selected value.
        // Dismissing sets it to -1, which no shipment's idx can equal, so every drawer closes.
        if (effectState.getNonKsaSelected().value == idx) {
            CheckoutProductDrawer(
                internalSplitOrderData = splitOrderData,
                title = getTotalItemText(totalItems),
                logoUrl = "",
                productList = shipmentWrapper.lineItemViewStateList,
                gwpList = shipmentWrapper.giftItemViewStateList,
                orderReviewHandler = callback,
                onDismissRequest = { effectState.setNonKsaSelected(-1) }
            )
        }
        // The lambda is rebuilt when the flow, effect state or idx changes. A tap opens the drawer
        // and logs "items" only when the flow is editable, and does nothing otherwise.
        val onClick = remember(flow, effectState, idx) {
            {
                if (flow.isFlowEditable) {
                    effectState.setNonKsaSelected(idx)
                    logCheckoutNavigation("items")
                }
            }
        }
        // The arrow is shown under the same editable condition that lets the tap open the drawer.
        CheckoutSectionContainerWithRightArrowAndGradient(
            modifier = Modifier
                .clickableWithDebounce(onClick = onClick)
                .padding(end = ICLTokens.dimensions.spacingXs)
                .melvovanId("orderreview_container_cart"), showArrow = flow.isFlowEditable
        ) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs)) {
                // Gift thumbnails come first, followed by the regular line items.
                itemsIndexed(shipmentWrapper.giftItemViewStateList) { _, giftItem ->
                    GiftProductItem(
                        modifier = Modifier,
                        quantity = giftItem.prodQty,
                        imageUrl = giftItem.frontImg,
                    )
                }
                itemsIndexed(shipmentWrapper.lineItemViewStateList) { _, lineItem ->
                    ProductItemWithCountAndSubscribe(
                        modifier = Modifier,
                        availableStock = lineItem.isAvailable,
                        imageUrl = lineItem.frontImg,
                        quantity = lineItem.prodQty,
                        isSubscribed = isASLogoVisible(orderState, lineItem.prodFrequencyText)
                    )
                }
                // The trailing spacer leaves a gap after the last thumbnail inside the gradient
                // container.
                item {
                    Spacer(modifier = Modifier.width(ICLTokens.dimensions.spacingXs))
                }
            }
        }
    }
}

/**
 * Returns true only when the order enables the subscription option and the frequency text is
 * non-null and non-blank. With the option on, "Every 2 weeks" gives true and "  " gives false. Any
 * exception is reported through HandleExceptionUtils and yields false.
 */
fun isASLogoVisible(order: Order, prodFrequencyText: String?): Boolean {
    return try {
        val freqAvailable = ((prodFrequencyText == null || prodFrequencyText.isBlank()).not())
        order.showASOption && freqAvailable
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isASLogoVisible", e, "Checkout")
        return false
    }
}

/**
 * Shows unavailable line items as one thumbnail per product, with a learn-more dialog, a detail
 * bottom sheet and an optional spotlight overlay around the section.
 */
@Composable
fun CheckoutUnAvailableItemsSectionRevamp(
    checkoutCallback: CheckoutHandler? = null,
    list: List<LineItemsItem>,
) {
    // Null quantities count as 0, so items of quantity 2, null and 1 give 3.
    val itemQty = list.sumOf { it.quantity ?: 0 }
    // Items whose product or product id is null all share the null key and collapse into one
    // thumbnail.
    val groupedUnavailableItems = list.groupBy { it.product?.productId }
    // bottom sheet
    var showBottomSheet = remember { mutableStateOf(false) }
    if (showBottomSheet.value) {
        val drawerTitle = itemQty.getUnavailableItem()
        // Items that map to null are dropped before the flags are set. All the rest are marked as
        // unavailable, and only the final one is marked last: with three states, only index 2 gets
        // isLast.
        val modelList = list.mapNotNull { item -> item.toLineItemViewState() }.let { states ->
            states.mapIndexed { index, state ->
                state.copy(
                    isInUnavailableGroup = true,
                    isLast = index == (states.size - 1)
                )
            }
        }
        CheckoutUnavailableProductDrawer(
            title = drawerTitle,
            productList = modelList,
            handler = checkoutCallback,
            onDismissRequest = { showBottomSheet.value = false }
        )
    }
    // This one flag is set by the title tip and by the spotlight's learn-more action, and it is
    // cleared by the dialog.
    val showLearnMore = remember { mutableStateOf(false) }
    UnavailableItemsDialog(showLearnMore)


    // The sheet and dialog above are already composed, so they can still appear when these locals
    // are missing and the section itself is skipped.
    val effectState = LocalOrderReviewEffectState.current ?: return
    val flow = LocalCheckoutFlow.current ?: return
    // Last measured bounds of this section, used as the spotlight target
    val sectionRect = effectState.unavailableSectionRect.value
    // On leaving composition, or when the effect state instance changes, the rect is reset to
    // Rect.Zero and the key to null. The spotlight check then fails until the section is measured
    // again.
    DisposableEffect(effectState) {
        onDispose {
            effectState.unavailableSectionRect.value = Rect.Zero
            effectState.unavailableSectionKey.value = null
        }
    }


    // onGloballyPositioned comes first in the chain, so it records the window bounds including the
    // horizontal padding. It rewrites the shared rect on every layout.
    Column(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                effectState.unavailableSectionRect.value =
                    Rect(coordinates.positionInWindow(), coordinates.size.toSize())
            }
            .padding(horizontal = ICLTokens.dimensions.spacingMd)
            .background(colorResource(R.color.ColorBgWhite)),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
        horizontalAlignment = Alignment.Start
    ) {
        val unavailableItemTitle = itemQty.getUnavailableItem()

        CheckoutPanelTitle(
            title = unavailableItemTitle,
            hasTip = true,
            tipClick = { showLearnMore.value = true })
        // Keyed only on flow, because the sheet flag is a remembered state object. A tap opens the
        // sheet and logs "unavailable-items" only when the flow is editable.
        val showBottomSeat = remember(flow) {
            {
                if (flow.isFlowEditable) {
                    showBottomSheet.value = true
                    logCheckoutNavigation("unavailable-items")
                }
            }
        }
        CheckoutSectionContainerWithRightArrowAndGradient(
            modifier = Modifier
                .clickableWithDebounce(onClick = showBottomSeat)
                .padding(end = ICLTokens.dimensions.spacingXs)
                .melvovanId("orderreview_panel_unavailable_items"),
            showArrow = flow.isFlowEditable
        ) {
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each product gets one thumbnail with the image of its first item and the summed
                // quantity. Two lines of one product with quantities 1 and 2 show a single
                // thumbnail with 3.
                val productIds = groupedUnavailableItems.keys.toList()
                itemsIndexed(productIds) { _, productId ->
                    ProductItemWithCountAndSubscribe(
                        modifier = Modifier,
                        availableStock = false,
                        imageUrl = groupedUnavailableItems[productId]?.firstOrNull()?.productImageUrl
                            ?: "",
                        quantity = groupedUnavailableItems[productId]?.sumOf { it.quantity ?: 0 } ?: 0,
                        isSubscribed = false
                    )
                }
                item {
                    Spacer(modifier = Modifier.width(ICLTokens.dimensions.spacingXs))
                }
            }
        }
    }

    // display learn steps
    if (effectState.showSpotlight.value &&
        effectState.isSpotlightScrollReady.value &&
        sectionRect != Rect.Zero
    ) {
        // The spotlight is shown only when it is requested, the scroll is ready, and the section
        // has a non-zero rect. Every dismissal hides it first. Learn-more opens the dialog, while
        // a tap on the highlighted section opens the sheet only in editable flows and without
        // logging. Close or outside does nothing further.
        val onDismissSpotlight: (SpotlightDismissAction) -> Unit = remember(effectState, flow) {
            { action: SpotlightDismissAction ->
                effectState.showSpotlight.value = false
                when (action) {
                    SpotlightDismissAction.LEARN_MORE -> showLearnMore.value = true
                    SpotlightDismissAction.HIGHLIGHTED_SECTION -> {
                        if (flow.isFlowEditable) {
                            showBottomSheet.value = true
                        }
                    }

                    SpotlightDismissAction.CLOSE_OR_OUTSIDE -> {
                    }
                }
            }
        }

        UnavailableItemsSpotlightDialog(
            targetRect = sectionRect,
            onDismissRequest = onDismissSpotlight
        )
    }
}

/**
 * The dialog stays up while the flag is true, and dismissing it clears that same flag.
 */
@Composable
fun UnavailableItemsDialog(showLearnMore: MutableState<Boolean>) {
    if (showLearnMore.value) {
        CheckoutDialog(
            title = stringResource(id = R.string.ids_cart_unavailable_items_title),
            onDismiss = { showLearnMore.value = false }
        ) {
            // The note resource is formatted with the unavailable-items title as its argument,
            // then parsed as HTML into styled text.
            ICLText(
                text = AnnotatedString.fromHtml(
                    stringResource(
                        id = R.string.ids_note_unavailable,
                        stringResource(
                            id = R.string.ids_cart_unavailable_items_title
                        )
                    )
                ),
                style = ICLTokens.typography.bodyLarge,
                color = ICLTokens.colors.colorTextPrimary
            )
        }
    }
}
