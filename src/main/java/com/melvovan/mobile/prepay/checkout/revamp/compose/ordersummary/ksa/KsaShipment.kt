/*
 * Renders the split-shipment part of the checkout order summary. The top composable reads CMS
 * strings, order state and checkout flow from composition locals, shows a no-items error or
 * cart-level errors, and then sorts the shipments by type. Each shipment is passed to the private
 * section composable with an InternalSplitOrderData that carries its 1-based position, the
 * shipment count and flags shared across the order. Each section shows a count line, a title, an
 * estimated delivery date and a tappable row of gift and product thumbnails. The effect state's
 * selected index links the two: a tap stores the shipment's idx, the matching section opens its
 * product drawer, and dismissing the drawer resets the value to -1.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.ksa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.log.logCheckoutNavigation
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getCartErrorForSplitShipment
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getEdd
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getNoItemsAvailableError
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getOrderLevelSplitShipmentError
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isAnyMethodSupportClimateControl
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isExpress
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isLastItem
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toGiftLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toLineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.domain.totNumberOfProduct
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.Shipment
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.LineItemError
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionDivider
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.CheckoutPanelTitleRevamp
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.CheckoutProductDrawer
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.InternalSplitOrderData
import com.melvovan.mobile.prepay.checkout.revamp.common.GiftProductItem
import com.melvovan.mobile.prepay.checkout.revamp.common.ProductItemWithCountAndSubscribe
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutSectionContainerWithRightArrowAndGradient
import com.melvovan.mobile.prepay.checkout.revamp.common.getORDER_LIST_SHADOW_WIDTH
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.getShipmentCountInfo
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa.isASLogoVisible
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalCmsState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewEffectState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import timber.log.Timber

/**
 * Emits nothing unless the CMS map, order state, checkout flow, order model and shipping address
 * id are all present. It also needs either a no-items error or at least one shipment. Otherwise it
 * shows the error boxes and then one section per sorted shipment, with dividers between them.
 */
@Composable
internal fun CheckoutSplitOrderSectionRevamp() {
    // A missing local returns before anything is composed, so the whole section is absent rather
    // than partially drawn.
    val cmsMap = LocalCmsState.current ?: return
    val orderReviewState = LocalOrderState.current ?: return
    val checkoutFlow = LocalCheckoutFlow.current ?: return
    Timber.i("isEnableSplitShipment: ${orderReviewState.orderReviewModel?.shippingAddress?.countryCode}")
    // This is computed before the null check below. A null model leaves this null, but that case
    // returns on the next statement anyway.
    val cartErrorForSplitShipment = orderReviewState.orderReviewModel?.let {
        it.getCartErrorForSplitShipment(
        )
    }
    // The direct property accesses on orderReviewModel further down depend on this early return.
    orderReviewState.orderReviewModel ?: return
    val itemNoAvailableError = orderReviewState.orderReviewModel.getNoItemsAvailableError().orEmpty()
    // The section is hidden only when both are missing. A no-items error with no shipments still
    // renders the error branch.
    if ((itemNoAvailableError.isEmpty()) && (orderReviewState.orderReviewModel.shipments.isNullOrEmpty()))
        return
    if (orderReviewState.shippingAddressId == null) {
        return
    }
    val shipments = orderReviewState.orderReviewModel.shipments
    val isLastItem = orderReviewState.orderReviewModel.isLastItem()
    // Shipments are ordered by the natural ordering of shipmentType. sortedWith is stable, so
    // shipments of equal type keep their original relative order.
    val shipmentComparator = compareBy<Shipment> { shipment ->
        shipment.shipmentType
    }
    val sortedShipment = shipments?.sortedWith(
        comparator = shipmentComparator
    )
    Column(
        modifier = Modifier.padding(
            horizontal = ICLTokens.dimensions.spacingMd,
            vertical = 0.dp
        ),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
        horizontalAlignment = Alignment.Start
    ) {
        // In this branch only the zero-count label and the first no-items error are shown. The
        // shipment sections and the other error boxes are skipped.
        if (itemNoAvailableError.isNotEmpty()) {
            // The label's "{0}" placeholder is filled with the literal "0", since no item is
            // available.
            ICLText(
                text = stringResource(id = R.string.ids_lbl_items_count).replace("{0}", "0"),
                style = ICLTokens.typography.titleH5
            )
            // Only the first error's message is used, and a null message becomes empty text.
            InfoBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .melvovanId("cart_no_available_item_error"),
                message = itemNoAvailableError[0].errorMessage ?: "",
                maxLines = 4,
                properties = InfoBoxDefaults.error
            )

            // Nothing else is shown when no items are available
            return
        } else {
            // Cart errors are suppressed when isZeroTotalWithoutAS2 is true. With two or more
            // errors, a generic string replaces the individual messages: three errors show the
            // generic text, while one error shows its own message.
            if (!cartErrorForSplitShipment.isNullOrEmpty() && !orderReviewState.isZeroTotalWithoutAS2()) {
                val errorMessage = if (cartErrorForSplitShipment.size > 1) {
                    stringResource(R.string.ids_err_items_in_checkout)
                } else {
                    cartErrorForSplitShipment[0].errorMessage ?: ""
                }
                InfoBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .melvovanId("cart_error"),
                    message = errorMessage,
                    maxLines = 4,
                    properties = InfoBoxDefaults.error
                )
            }
            // The order-level error box appears only for a non-null, non-empty string.
            orderReviewState.orderReviewModel.getOrderLevelSplitShipmentError()?.takeIf { it.isNotEmpty() }
                ?.let {
                    InfoBox(
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("split_shipment_top_error"),
                        message = it,
                        maxLines = 4,
                        properties = InfoBoxDefaults.error
                    )
                }
            // The divider goes before every shipment except the first, so N shipments get N-1
            // dividers.
            sortedShipment?.forEachIndexed { index, shipment ->
                if (index != 0) {
                    CheckoutSectionDivider()
                }
                // idx is index + 1, so the first sorted shipment is 1, which matters because -1 is
                // used to mean nothing selected. tot comes from the unsorted list, which has the
                // same size.
                CheckoutShipmentSectionRevamp(
                    shipment = shipment,
                    data = InternalSplitOrderData(
                        idx = index + 1,
                        tot = shipments.size,
                        isLastItem = isLastItem,
                        isAnyMethodSupportCC = orderReviewState.orderReviewModel.isAnyMethodSupportClimateControl(
                            checkoutFlow = checkoutFlow
                        ),
                        isPickup = orderReviewState.orderReviewModel.shippingMethod.isPickup(),

                        cartErrors = if (orderReviewState.shippingAddressId != null) {
                            // A null error list is turned into an empty list, so
                            // InternalSplitOrderData receives a non-null list in every branch.
                            if (cartErrorForSplitShipment != null) {
                                cartErrorForSplitShipment
                            } else {
                                emptyList()
                            }
                        } else {
                            emptyList()
                        }
                    ),
                    cmsMap = cmsMap
                )
            }
        }
    }
}

/**
 * Draws one shipment: a header, the product drawer when this shipment is the selected one, and a
 * clickable thumbnail row that selects it.
 */
@Composable
private fun CheckoutShipmentSectionRevamp(
    shipment: Shipment,
    data: InternalSplitOrderData,
    cmsMap: SnapshotStateMap<String, String>,
) {
    val orderFlowState = LocalOrderState.current ?: return
    val orderReviewEffectState = LocalOrderReviewEffectState.current ?: return
    // The title is a CMS key rather than display text, chosen by whether the shipment is express.
    // It is resolved through cmsMap below.
    val title = if (shipment.isExpress()) "IDS_LBL_EXPRESS_DELIVERY" else "IDS_LBL_GLOBAL_DELIVERY"
    val idx = data.idx
    val tot = data.tot
    // derivedStateOf re-reads the map entry, so the title updates when the CMS value for this key
    // arrives or changes. A missing key shows empty text.
    val titleText = remember(title) { derivedStateOf { cmsMap[title] ?: "" } }
    Column(
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .melvovanId("shipment_top"),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The count line appears only when there are several shipments, for example shipment 2
            // of 3 with its product count.
            if (tot > 1) {
                ICLText(
                    modifier = Modifier.melvovanId("shipment_of"),
                    text = getShipmentCountInfo(
                        shipmentIndex = idx,
                        shipmentTotal = tot,
                        itemCount = shipment.totNumberOfProduct()
                    ),
                    color = ICLTokens.colors.colorTextSecondary,
                    style = ICLTokens.typography.bodySmall,
                )
            }
            CheckoutPanelTitleRevamp(
                title = titleText.value,
                isCold = data.isAnyMethodSupportCC,
                logo = shipment.shipmentLogoUrl ?: "",
                tipClick = {}
            )
            // cartErrors is the order-wide list, so any cart error hides the delivery date on
            // every shipment, not just the one holding the error.
            if (tot > 1 && data.cartErrors.isEmpty()) {
                ICLText(
                    modifier = Modifier.melvovanId("get_it_by"),
                    text = stringResource(id = R.string.ids_lbl_estimate_delivery_date) + ": " + shipment.getEdd(),
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodySmall,
                )
            }
        }

        // Only the section whose idx equals the stored selection opens its drawer. The -1 set on
        // dismiss matches no section, because idx starts at 1.
        if (orderReviewEffectState.getKsaSelected().value == idx) {
            CheckoutProductDrawer(
                internalSplitOrderData = data,
                title = titleText.value + " (${shipment.totNumberOfProduct()})",
                logoUrl = shipment.shipmentLogoUrl ?: "",

                // Items with an adjusted quantity come first
                productList = shipment.lineItems?.filterNotNull()?.mapNotNull {
                    // Null line items and items whose view state maps to null are dropped before
                    // sorting.
                    it.toLineItemViewState(
                        shouldShowAutoShip = orderFlowState.showASOptionOnDrawer
                    )
                }?.sortedWith { item1, item2 ->
                    val flag1 = item1.lineItemErrors.any { it.errorCode == LineItemError.QUANTITY_ADJUSTED.code }
                    val flag2 = item2.lineItemErrors.any { it.errorCode == LineItemError.QUANTITY_ADJUSTED.code }
                    when {
                        flag1 && !flag2 -> -1
                        !flag1 && flag2 -> 1
                        else -> 0
                    }
                } ?: listOf(),

                gwpList = shipment.giftLineItems?.mapNotNull { it?.toGiftLineItems() } ?: listOf(),

                orderReviewHandler = LocalOrderReviewActionHandler.current,
                onDismissRequest = {
                    orderReviewEffectState.setKsaSelected(-1)
                }
            )
        }
        // If the flow is missing, the header and drawer above have already been composed and only
        // the thumbnail row is skipped.
        val checkoutFlow = LocalCheckoutFlow.current ?: return
        CheckoutSectionContainerWithRightArrowAndGradient(
            modifier = Modifier
                .clickableWithDebounce {
                    // The navigation is logged before the selection is stored. Storing idx makes
                    // this section's drawer open on recomposition.
                    logCheckoutNavigation("items")
                    orderReviewEffectState.setKsaSelected(idx)
                }
                .padding(end = ICLTokens.dimensions.spacingXs)
                .melvovanId("orderreview_container_cart"),

            showArrow = checkoutFlow.isFlowEditable
        ) {
            LazyRow(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Gift thumbnails come before line items in the row. A null gift quantity shows as
                // 1, while a null line item quantity shows as 0.
                itemsIndexed(shipment.giftLineItems ?: emptyList()) { _, item ->
                    GiftProductItem(
                        Modifier,
                        quantity = item?.quantity ?: 1,
                        imageUrl = item?.product?.productImageUrl ?: ""
                    )
                }
                itemsIndexed(shipment.lineItems?.filterNotNull() ?: emptyList()) { _, item ->
                    ProductItemWithCountAndSubscribe(
                        Modifier,
                        true,
                        imageUrl = item.productImageUrl ?: "",
                        quantity = item.quantity ?: 0,
                        isSubscribed = orderFlowState.run {
                            // The subscription badge depends on isASLogoVisible, given the order
                            // state and the item's subscription frequency text, which may be null.
                            isASLogoVisible(
                                this,
                                prodFrequencyText = item.subscription?.frequencyText
                            )
                        }
                    )
                }
                item {
                    // The 8dp arrangement spacing is also added before this spacer, so subtracting
                    // 8dp makes the trailing gap equal the shadow width, for example 24dp shadow =
                    // 8 + 16.
                    Spacer(Modifier.width(getORDER_LIST_SHADOW_WIDTH().minus(8.dp)))
                }
            }
        }
    }
}
