/*
 * Renders the split-order part of checkout review from a shared OrderState: a no-items error, cart
 * and order-level errors, one panel per shipment, and an optional switch to combine shipments.
 * CheckoutSplitOrderSection sorts the shipments and hands each one to CheckoutShipmentSection with
 * its 1-based position and the total count. Each shipment panel and its product drawer share
 * productDrawerState inside OrderState. Tapping a panel's product row writes that panel's position
 * there, so the matching drawer opens, and dismissing the drawer writes -1, which closes it. User
 * choices go out as CheckoutAction dispatches through the optional CheckoutActionHandler, and
 * nothing is sent when the handler is null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLInfoBox
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.InfoBoxType
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getCartErrorForSplitShipment
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getEdd
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getNoItemsAvailableError
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getOrderLevelSplitShipmentError
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isAnyMethodSupportClimateControl
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isExpress
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isLastItem
import com.melvovan.mobile.prepay.checkout.orderreview.domain.totNumberOfProduct
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.Shipment
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionContainer
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionDivider
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.CheckoutPanelOfShipmentItem
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.CheckoutPanelTitle
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.GiftListItem
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ProductListItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderState
import kotlin.comparisons.compareValues

/**
 * Reads splitOrderState.value on each recomposition and draws nothing if there is no order review
 * model. It also draws nothing when there are neither no-items errors nor shipments.
 */
@Composable
internal fun CheckoutSplitOrderSection(
    splitOrderState: MutableState<OrderState?>,
    cmsKeysForCountry: SnapshotStateMap<String, String>,
    actionHandler: CheckoutActionHandler? = null,
) {
    // Computed before the null-model return below, so it is simply null when the model is missing.
    val cartError = splitOrderState.value?.orderReviewModel?.getCartErrorForSplitShipment()
    val orderViewModel = splitOrderState.value?.orderReviewModel ?: return
    val noItemsAvailable = splitOrderState.value?.orderReviewModel?.getNoItemsAvailableError()

    val shipments = orderViewModel.shipments

    // Returns only when both are empty, so a no-items error still renders even if the shipment
    // list is null or empty.
    if (noItemsAvailable.isNullOrEmpty() && shipments.isNullOrEmpty()) return

    val isLastItem = orderViewModel.isLastItem()

    // compareValues treats a null shipmentType as smaller than any value, so shipments without a
    // type come first. The sorted order also fixes each shipment's idx and its "x of y" label.
    val shipmentsSorted: List<Shipment>? = shipments?.sortedWith { t1, t2 ->
        compareValues(t1.shipmentType, t2.shipmentType)
    }

    Column(
        modifier = Modifier
            .background(color = colorResource(R.color.ColorBgWhite))
            .padding(
                horizontal = ICLTokens.dimensions.spacingMd,
                vertical = ICLTokens.dimensions.spacingSm,
            ),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
    ) {
        // When no items are available, this branch is the whole output. It shows a header and the
        // first error, then leaves the Column.
        if (!noItemsAvailable.isNullOrEmpty()) {
            // The "{0}" placeholder is replaced with the literal text produced by "${0}", which is
            // "0".
            ICLText(
                text = stringResource(R.string.ids_lbl_items_count)
                    .replace("{0}", "${0}"),
                textStyle = ICLTokens.typography.titleH5,
            )
            // Only the first no-items error is shown, and a null message gives an empty box.
            ICLInfoBox(
                text = noItemsAvailable[0].errorMessage ?: "",
                modifier = Modifier.melvovanId("cart_no_available_item_error"),
                type = InfoBoxType.ERROR,
            )
            // Exits only the Column content lambda, so cart errors, shipment panels and the
            // combine switch are all skipped.
            return@Column
        }

        // Skipped for a null or empty list. The same list is also passed to every shipment, where
        // any entry hides the delivery estimate.
        if (!cartError.isNullOrEmpty()) {
            // With two or more errors a generic message replaces the individual texts. With
            // exactly one, its own message is shown, or empty text if it is null.
            val error = if (cartError.size > 1) {
                stringResource(R.string.ids_err_items_in_checkout)
            } else {
                cartError[0].errorMessage ?: ""
            }
            ICLInfoBox(
                text = error,
                modifier = Modifier.melvovanId("cart_error"),
                type = InfoBoxType.ERROR,
            )
        }

        // A null or empty string becomes null, so a blank order-level error never produces an
        // empty box.
        val splitShipmentOrderLevelErrors = orderViewModel
            .getOrderLevelSplitShipmentError()
            ?.takeIf { it.isNotEmpty() }
        if (splitShipmentOrderLevelErrors != null) {
            ICLInfoBox(
                text = splitShipmentOrderLevelErrors,
                modifier = Modifier.melvovanId("split_shipment_top_error"),
                type = InfoBoxType.ERROR,
            )
        }

        // Dividers go only between panels, never before the first one. For three shipments the idx
        // values are 1, 2 and 3, and tot is 3.
        shipmentsSorted?.forEachIndexed { index, shipment ->
            if (index != 0) {
                CheckoutSectionDivider()
            }

            // Taken from the whole order, not from this shipment, and passed as both
            // climate-control flags of InternalSplitOrderData.
            val isCurrentMethodSupportCC = orderViewModel.isAnyMethodSupportClimateControl()
            CheckoutShipmentSection(
                shipment = shipment,
                internalSplitOrderData = InternalSplitOrderData(
                    idx = index + 1,
                    tot = shipmentsSorted.size,
                    isLastItem = isLastItem,
                    isAnyMethodSupportCC = isCurrentMethodSupportCC,
                    isCurrentMethodSupportCC = isCurrentMethodSupportCC,
                    cartErrors = cartError ?: emptyList(),
                ),
                cmsKeysForCountry = cmsKeysForCountry,
                splitOrderState = splitOrderState,
                actionHandler = actionHandler
            )
        }

        // Combine Shipments Switch
        if (orderViewModel.showCombineSwitch == true) {
            // Separates the switch from the last shipment panel, or from the errors when there are
            // no shipments.
            CheckoutSectionDivider()
            CombineShipmentsSection(
                checked = orderViewModel.combineSwitchOn ?: false,
                actionHandler = actionHandler
            )
        }
    }
}

/**
 * Draws one shipment's title panel and its tappable product-preview row. When productDrawerState
 * equals this shipment's idx, it also shows the product drawer. idx must be 1-based so that it can
 * never equal the -1 written on dismiss.
 */
@Composable
internal fun CheckoutShipmentSection(
    shipment: Shipment,
    internalSplitOrderData: InternalSplitOrderData,
    cmsKeysForCountry: SnapshotStateMap<String, String>,
    splitOrderState: MutableState<OrderState?>,
    actionHandler: CheckoutActionHandler? = null,
) {
    // key of the country-specific label override for this delivery type
    val shipmentMethod = if (shipment.isExpress()) {
        "IDS_LBL_EXPRESS_DELIVERY"
    } else {
        "IDS_LBL_GLOBAL_DELIVERY"
    }

    // The bundled string is the fallback when the country map has no override for the key chosen
    // above.
    val panelTitle = stringResource(
        if (shipment.isExpress()) {
            R.string.ids_lbl_express_delivery
        } else {
            R.string.ids_lbl_global_delivery
        },
    )
    // idx is the 1-based position in the sorted list, and tot is that list's size.
    val idx = internalSplitOrderData.idx
    val tot = internalSplitOrderData.tot

    // Keyed on the method key, so express and global panels each keep their own derived state.
    // derivedStateOf reads the SnapshotStateMap, so the title updates when the override arrives
    // after the first composition.
    val resolvedTitle by remember(shipmentMethod) {
        derivedStateOf { cmsKeysForCountry[shipmentMethod] ?: panelTitle }
    }

    CheckoutPanelOfShipmentItem(
        Modifier,
        12.dp,
        {},
        title = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .melvovanId("shipment_top"),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // A single shipment gets no position label. For idx 2 and tot 3, "{0}" becomes "2"
                // and "{1}" becomes "3".
                if (tot > 1) {
                    val shipmentOfLabel = stringResource(R.string.ids_txt_shipment_of)
                        .replace("{0}", idx.toString())
                        .replace("{1}", tot.toString())

                    ICLText(
                        text = shipmentOfLabel,
                        textStyle = ICLTokens.typography.bodySmall,
                        textColor = ICLTokens.colors.colorTextSecondary,
                        modifier = Modifier.melvovanId("shipment_of"),
                    )
                }

                // The title row shows the resolved method name with the product count, the
                // climate-control flag, and the carrier logo, or an empty URL when there is none.
                CheckoutSectionContainer(
                    modifier = Modifier.melvovanId("change_shipping_method"),
                    disableIndication = false,
                    content = {
                        val panelTitle = resolvedTitle + " (${shipment.totNumberOfProduct()})"
                        CheckoutPanelTitle(
                            title = panelTitle,
                            isCold = internalSplitOrderData.isCurrentMethodSupportCC,
                            logo = shipment.shipmentLogoUrl ?: "",
                        )
                        Spacer(modifier = Modifier.height(2.dp))

                        if (tot > 1 && internalSplitOrderData.cartErrors.isEmpty()) {
                            // The estimate shows only for an order split into more than one
                            // shipment with no cart errors. It joins the label, ": " and the value
                            // from getEdd.
                            val getItByLabel = stringResource(R.string.ids_lbl_estimate_delivery_date) +
                                    ": " + shipment.getEdd()
                            ICLText(
                                text = getItByLabel,
                                modifier = Modifier.melvovanId("get_it_by"),
                                textColor = ICLTokens.colors.colorTextPrimary,
                                textStyle = ICLTokens.typography.bodySmall,
                            )
                        }
                    },
                )
            }
        },
        carrier = {
            //expand product previews
            if (splitOrderState.value?.productDrawerState?.value == idx) {
                // Empty unless a shipment wrapper with the same shipmentType exists. Gifts and
                // line items are both looked up by that type match.
                var lineItemViewStates: List<LineItemViewState> = emptyList()
                // The first wrapper whose delivery type matches supplies the gift list, and a
                // missing wrapper or list gives an empty list.
                val giftItemViewStates: List<LineItemViewState> =
                    splitOrderState.value?.shipmentWrapperList?.value
                        ?.find { shipment.shipmentType == it.shipmentDelivery?.shipmentType }
                        ?.giftItemViewStateList ?: emptyList()

                // The find below repeats this match, so when no wrapper matches, the drawer opens
                // with no products.
                if (splitOrderState.value?.shipmentWrapperList?.value?.any {
                                shipment.shipmentType == it.shipmentDelivery?.shipmentType } == true) {
                    lineItemViewStates = splitOrderState.value
                        ?.shipmentWrapperList
                        ?.value
                        ?.find { shipment.shipmentType == it.shipmentDelivery?.shipmentType }
                        ?.lineItemViewStateList ?: emptyList()
                }

                // For example, a resolved title "Express Delivery" and a count of 3 give "Express
                // Delivery (3)", the same text as in the title row.
                val panelTitle = resolvedTitle + " (${shipment.totNumberOfProduct()})"
                // Remembered per state holder, so the drawer gets a stable lambda. -1 matches no
                // idx, so every shipment's drawer closes.
                val onDismiss = remember(splitOrderState) {
                    {
                        splitOrderState.value?.productDrawerState?.value = -1
                    }
                }

                // Receives this shipment's position data, which lets the drawer know idx, tot and
                // the shared error and climate-control flags.
                CheckoutProductDrawer(
                    internalSplitOrderData = internalSplitOrderData,
                    title = panelTitle,
                    logoUrl = shipment.shipmentLogoUrl ?: "",
                    productList = lineItemViewStates,
                    gwpList = giftItemViewStates,
                    checkoutHandler = actionHandler,
                    onDismissRequest = onDismiss,
                )
            }

            val onClick = remember(splitOrderState, idx) {
                {
                    //trigger expand drawer
                    splitOrderState.value?.productDrawerState?.value = idx
                }
            }

            CheckoutSectionContainer(
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .melvovanId("orderreview_container_cart"),
            ) {
                // Gifts are listed before products in one horizontal row. The whole row is
                // clickable and writes this idx to productDrawerState, which opens the drawer
                // above.
                LazyRow(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // A null gift entry is still shown, with quantity 1 and an empty image URL.
                    itemsIndexed(shipment.giftLineItems ?: emptyList()) { index, item ->
                        GiftListItem(
                            modifier = Modifier,
                            quantity = item?.quantity ?: 1,
                            imageUrl = item?.product?.productImageUrl ?: "",
                        )
                    }
                    // Null entries are dropped, and products without a quantity show 0.
                    val filteredLineItems = shipment.lineItems?.filterNotNull() ?: emptyList()
                    itemsIndexed(filteredLineItems) { index, item ->
                        ProductListItem(
                            showQuantity = true,
                            imageUrl = item.productImageUrl ?: "",
                            quantity = item.quantity ?: 0,
                            modifier = Modifier,
                        )
                    }
                }
            }
        },
    )
}

/**
 * Shows a title, an explanation and a switch. Each toggle updates the switch at once and
 * dispatches SplitShipmentCombine with the new value.
 */
@Composable
internal fun CombineShipmentsSection(
    checked: Boolean = false,
    actionHandler: CheckoutActionHandler? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all width the switch leaves free, so the switch stays at
        // the row's end.
        Column(modifier = Modifier.weight(1f)) {
            ICLText(
                text = stringResource(R.string.ids_txt_combine_shipments),
                textStyle = ICLTokens.typography.titleH5,
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .melvovanId("combine_shipment_title"),
                textColor = ICLTokens.colors.colorTextPrimary,
            )

            ICLText(
                text = stringResource(R.string.ids_txt_combine_shipments_explanatory),
                textStyle = ICLTokens.typography.bodySmall,
                modifier = Modifier
                    .padding(vertical = 3.dp)
                    .melvovanId("combine_shipment_desc"),
                textColor = ICLTokens.colors.colorTextPrimary,
            )
        }

        // Seeded from checked and reseeded whenever checked changes; between changes the switch
        // shows local state after a toggle.
        var shouldCheckedBySwitch by remember(checked) { mutableStateOf(checked) }
        // The fixed 32 by 52 dp size overrides the switch's default size, and thumbContent is an
        // empty composable.
        Switch(
            modifier = Modifier
                .size(height = 32.dp, width = 52.dp)
                .melvovanId("subscribe_toggle_button"),
            checked = shouldCheckedBySwitch,
            onCheckedChange = remember(actionHandler, checked) {
                { it: Boolean ->
                    shouldCheckedBySwitch = it
                    // A null handler leaves only the local state changed, so the switch shows the
                    // new value until checked changes and reseeds it.
                    actionHandler?.dispatch(CheckoutAction.SplitShipmentCombine(it))
                }
            },
            thumbContent = {},
            enabled = true,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = colorResource(R.color.ColorPrimary),
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = colorResource(R.color.ColorBorder),
                uncheckedBorderColor = Color.Transparent,
                disabledCheckedThumbColor = colorResource(R.color.ColorBorder),
                disabledCheckedIconColor = colorResource(R.color.ColorBgGray),
            ),
        )
    }
}
