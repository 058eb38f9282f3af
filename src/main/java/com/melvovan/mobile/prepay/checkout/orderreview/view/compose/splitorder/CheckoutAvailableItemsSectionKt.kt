/*
 * Renders the checkout review block that lists the items available for purchase, grouped by
 * shipment. It reads the shipment list, toast state and order review model from the shared
 * orderState. If no item is available, it shows a zero count and an error, then stops. Otherwise
 * it shows any cart error and a total count, then each shipment through AvailableItemsSection,
 * followed by that shipment's Prop 65 and state restriction notices. The shipment panels and the
 * product drawer share productDrawerState: tapping a shipment's image row stores its one-based
 * number, and dismissing the drawer resets it to -1.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getNoItemsAvailableError
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getCartError
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isLastItemV2
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isAnyMethodSupportClimateControl
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.shouldShowProp65
import com.melvovan.mobile.prepay.checkout.orderreview.domain.stateRestrictionList
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionDivider
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionContainer
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.CheckoutPanelOfShipmentItem
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.GiftListItem
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ProductListItem
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ToastDialog
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderState

/**
 * Draws nothing, not even the toast, when the order state or its shipment list is null. The
 * optional handler receives every user action; when it is null, taps have no effect.
 */
@Composable
fun CheckoutAvailableItemsSection(
    orderState: MutableState<OrderState?>,
    handler: CheckoutActionHandler? = null
) {

    val shipmentList = orderState.value?.shipmentWrapperList ?: return
    // The toast state is read before the layout so the dialog can appear alongside the section
    // content.
    val toastState = orderState.value?.toastState

    // The dismiss callback is empty, so this section itself never clears the toast state.
    ToastDialog(toastState) { }

    Column(
        modifier = Modifier
            .background(colorResource(R.color.ColorBgWhite))
            .padding(
                vertical = ICLTokens.dimensions.spacingSm,
                horizontal = ICLTokens.dimensions.spacingMd
            ),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs)
    ) {
        // Both null and an empty list fall through to the normal rendering below; only a non-empty
        // list takes the no-items path.
        val availableItemOutOfStockError =
            orderState.value?.orderReviewModel?.getNoItemsAvailableError()
        if (availableItemOutOfStockError != null && availableItemOutOfStockError.isNotEmpty()) {
            // The count template's {0} placeholder is filled with a literal zero, because nothing
            // in this case can be checked out.
            ICLText(
                stringResource(R.string.ids_lbl_items_count).replace("{0}", "0"),
                style = ICLTokens.typography.titleH5,
            )

            // Only the first entry's message is shown; a null message becomes an empty string.
            InfoBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .melvovanId("cart_no_available_item_error"),
                message = availableItemOutOfStockError[0].errorMessage ?: "",
                maxLines = 4,
                properties = InfoBoxDefaults.error
            )
            // Column is inline, so this return exits CheckoutAvailableItemsSection itself, and no
            // cart error, count or shipment is drawn.
            return
        }

        val id = "cart_error"
        val cartError = orderState.value?.orderReviewModel?.getCartError()

        // Null and empty both skip the banner. The same list is later passed to every shipment as
        // cartErrors, with null replaced by an empty list.
        if (!cartError.isNullOrEmpty()) {
            // Several errors collapse into one generic message. A single error shows its own text,
            // for example one error "Item limit reached" is shown as is.
            val error = if (cartError.size > 1) {
                stringResource(R.string.ids_err_items_in_checkout)
            } else {
                cartError[0].errorMessage ?: ""
            }
            InfoBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .melvovanId(id),
                message = error,
                maxLines = 4,
                properties = InfoBoxDefaults.error
            )
        }

        // The overall count appears only for a split order. It sums prodQty over the line items of
        // every shipment, without gift items. For example, shipments with quantities 2 and 3 give
        // "5".
        if (shipmentList.value.size > 1) {
            ICLText(
                stringResource(R.string.ids_lbl_count_items)
                    .replace(
                        "{0}",
                        "${shipmentList.value.sumOf { ship -> ship.lineItemViewStateList.sumOf { it.prodQty } }}"
                    ),
                modifier = Modifier.melvovanId("tot_item"),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodyDefaultB
            )
        }
        // idx is zero-based here and is turned into a one-based shipment number for the inner
        // section.
        shipmentList.value.forEachIndexed { idx, shipItems ->

            val showProp65Warning =
                orderState.value?.orderReviewModel?.shouldShowProp65(shipItems.lineItemViewStateList)
                    ?: false

            // A divider goes between shipments only, never above the first.
            if (idx != 0) {
                CheckoutSectionDivider()
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs)
            ) {
                // The order-level flags are evaluated again for each shipment and are the same for
                // all of them; only idx and showProp65 differ between shipments.
                AvailableItemsSection(
                    shipItems,
                    InternalSplitOrderData(
                        idx = idx + 1,
                        tot = shipmentList.value.size,
                        isLastItem = orderState.value?.orderReviewModel?.isLastItemV2() ?: false,
                        isAnyMethodSupportCC = orderState.value?.orderReviewModel?.isAnyMethodSupportClimateControl() == true,
                        isPickup = orderState.value?.orderReviewModel?.shippingMethod.isPickup(),
                        showProp65 = showProp65Warning,
                        cartErrors = cartError ?: listOf()
                    ),
                    orderState,
                    handler = handler
                )

                // The message passed to the dialog is the first non-blank prop65Message among this
                // shipment's line items, or an empty string if none has one.
                if (showProp65Warning) {
                    val prop65Message =
                        shipItems.lineItemViewStateList.firstOrNull { it.prop65Message.isNotNullOrBlank() }?.prop65Message
                            ?: ""
                    Prop65WarningText(
                        prop65msg = prop65Message,
                        lineItemViewStateList = shipItems.lineItemViewStateList,
                        handler = handler as CheckoutHandler?
                    )
                }

                // Only the first restriction returned for this shipment's line items is shown;
                // when the list is null or empty, nothing is drawn.
                val ageRestriction =
                    shipItems.lineItemViewStateList.stateRestrictionList()?.firstOrNull()
                if (ageRestriction != null) {
                    ICLHtmlText(
                        htmlText = buildString {
                            // The warning label is appended only when appendHyperLink returns
                            // non-null; a space and the restriction message always follow.
                            stringResource(R.string.ids_txt_warning).appendHyperLink("")?.let { append(it) }
                            append(" ")
                            append(ageRestriction.message)
                        },
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clickable {
                                // A tap anywhere on the text opens the age restriction dialog with
                                // this shipment's line items.
                                handler?.dispatch(
                                    CheckoutAction.ShowAgeRestrictionDialog(
                                        shipItems.lineItemViewStateList
                                    )
                                )
                            }
                            .melvovanId("age_restriction_clickable"),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 18.sp
                        ),
                        linkStyle = HyperlinkTextStyle(
                            color = colorResource(R.color.ColorTextLink),
                            underline = true
                        ),
                        onLinkClick = { id ->
                            if (id != "-1") {
                                // Link taps open the same dialog unless the reported link id is
                                // "-1".
                                handler?.dispatch(
                                    CheckoutAction.ShowAgeRestrictionDialog(
                                        shipItems.lineItemViewStateList
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }


    }

}

/**
 * Draws nothing when the title resource is blank. The whole text is tappable and opens the Prop 65
 * dialog with the given items and message.
 */
@Composable
fun Prop65WarningText(
    modifier: Modifier = Modifier,
    prop65msg: String,
    lineItemViewStateList: List<LineItemViewState>,
    handler: CheckoutHandler?
) {
    val titleText = stringResource(R.string.ids_gen_warning_cali_prop65_tittle)

    if (titleText.isNotNullOrBlank()) {
        ICLText(
            modifier = modifier.clickable {
                handler?.dispatch(
                    CheckoutAction.ShowProp65Dialog(
                        lineItemViewStateList,
                        prop65msg
                    )
                )
            },
            text = buildAnnotatedString {
                // The title is split so that everything up to and including the first colon uses
                // the link color in bold, and the remainder uses the secondary color. For example,
                // "WARNING: text" has the colon at 7, which is less than 12, so "WARNING:" and "
                // text" are styled separately.
                val colonIndex = titleText.indexOf(':').coerceAtLeast(0)
                // When the colon is the last character, neither span is appended and the built
                // text is empty.
                if (colonIndex < titleText.length - 1) {
                    withStyle(
                        SpanStyle(
                            color = ICLTokens.colors.colorTextLink,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(titleText.substring(0, colonIndex + 1)) // Includes colon
                    }
                    withStyle(
                        SpanStyle(
                            color = ICLTokens.colors.colorTextSecondary
                        )
                    ) {
                        append(titleText.substring(colonIndex + 1)) // The rest of the text
                    }
                }
            },
            style = ICLTokens.typography.bodyTiny,
        )
    }
}

/**
 * Draws one shipment's panel: a title with the shipment number or item count, the delivery option
 * for split orders, and a tappable image row that opens the product drawer for this shipment.
 */
@Composable
private fun AvailableItemsSection(
    shipmentItems: ShipmentWrapper,
    splitOrderData: InternalSplitOrderData,
    state: MutableState<OrderState?>,
    handler: CheckoutActionHandler? = null
) {

    // n is the one-based shipment number and is also the value that productDrawerState must hold
    // for this shipment's drawer to show.
    val n = splitOrderData.idx
    val tot = splitOrderData.tot

    // Unlike the overall count, this per-shipment count also includes gift items.
    val quantity = shipmentItems.lineItemViewStateList.sumOf { it.prodQty }
    val giftQuantity = shipmentItems.giftItemViewStateList.sumOf { it.prodQty }

    val totalItems = quantity + giftQuantity

    // Exactly one item uses the singular string. Any other total, zero included, fills {0} of the
    // plural template, for example 2 products plus 1 gift give "3".
    val str = if (totalItems == 1) {
        stringResource(R.string.ids_lbl_one_item_checkout)
    } else {
        stringResource(R.string.ids_lbl_count_items)
            .replace("{0}", "${totalItems}")
    }

    // The label str is computed whether or not the title uses it, because the drawer below
    // receives it as well.
    CheckoutPanelOfShipmentItem(
        Modifier,
        4.dp,
        {},
        title = {
            Column(
                modifier = Modifier.fillMaxWidth().melvovanId("shipment_top"),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // A split order shows "shipment n of tot" with both placeholders filled, for
                // example 2 and 3. A single shipment shows the item count instead.
                if (tot > 1) {
                    ICLText(
                        stringResource(R.string.ids_txt_shipment_of)
                            .replace("{0}", "$n")
                            .replace("{1}", "$tot"),
                        modifier = Modifier.melvovanId("shipment_of"),
                        color = ICLTokens.colors.colorTextPrimary,
                        style = ICLTokens.typography.bodyDefaultB
                    )
                } else {
                    ICLText(
                        str, modifier = Modifier.melvovanId("x_item"),
                        color = ICLTokens.colors.colorTextPrimary,
                        style = ICLTokens.typography.bodyDefaultB
                    )
                }

                // The delivery row is drawn only for split orders; for a single shipment the
                // container has no content.
                CheckoutSectionContainer(
                    Modifier.melvovanId("change_shipping_method"),
                    false,
                    content = {
                        if (tot > 1) {
                            Row(verticalAlignment = Alignment.CenterVertically) {

                                // A blank logo string becomes null, so no image load is attempted
                                // for it.
                                val logo = shipmentItems.shipmentDelivery?.logo?.let {
                                    if (it.isNotNullOrBlank()) {
                                        it
                                    } else {
                                        null
                                    }
                                }
                                if (logo != null) {
                                    // The image is skipped when AppImageLoader.get returns null
                                    // for this context.
                                    val context = LocalContext.current
                                    AppImageLoader.get(context)?.let { imageLoader ->
                                        AsyncImage(
                                            model = logo,
                                            contentDescription = "image",
                                            imageLoader = imageLoader,
                                            modifier = Modifier.size(32.dp)
                                        )
                                    }
                                }
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // A missing delivery or missing field shows an empty string,
                                    // so the row keeps its layout.
                                    ICLText(
                                        shipmentItems.shipmentDelivery?.name ?: "",
                                        modifier = Modifier.melvovanId("delivery"),
                                        color = ICLTokens.colors.colorTextPrimary,
                                        style = ICLTokens.typography.bodyTinyB
                                    )

                                    ICLText(
                                        shipmentItems.shipmentDelivery?.eta ?: "",
                                        modifier = Modifier.melvovanId("eta"),
                                        color = ICLTokens.colors.colorTextSecondary,
                                        style = ICLTokens.typography.bodyTiny
                                    )
                                }
                            }
                        }
                    }
                )
            }
        },
        paymentMethod = {
            // The drawer is shown for the shipment whose index is held in the drawer state
            if (state.value?.productDrawerState?.value == n) {
                // Any value that matches no shipment number keeps every drawer hidden, and since n
                // starts at 1, -1 never matches.
                CheckoutProductDrawer(
                    splitOrderData,
                    str,
                    "",
                    shipmentItems.lineItemViewStateList,
                    shipmentItems.giftItemViewStateList,
                    handler
                ) {
                    // Dismissing writes -1, which closes this drawer and does not open another.
                    state.value?.productDrawerState?.value = -1
                }
            }

            CheckoutSectionContainer(
                modifier = Modifier
                    .clickable {
                        // Tapping stores this shipment's number, which recomposes this panel with
                        // the drawer open. Only one drawer can be open at a time, because all
                        // panels share the single state value.
                        state.value?.productDrawerState?.value = n
                    }
                    .melvovanId("orderreview_container_cart"),
                content = {
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {

                        // Gift items are placed before the regular line items in the same
                        // horizontal row.
                        itemsIndexed(shipmentItems.giftItemViewStateList) { idx, item ->
                            GiftListItem(
                                modifier = Modifier,
                                item.prodQty,
                                imageUrl = item.frontImg
                            )
                        }
                        // Each product thumbnail shows its quantity badge, taken from prodQty.
                        itemsIndexed(shipmentItems.lineItemViewStateList) { idx, item ->
                            ProductListItem(
                                modifier = Modifier,
                                showQuantity = true,
                                imageUrl = item.frontImg,
                                quantity = item.prodQty
                            )
                        }
                    }
                }
            )
        }
    )

}
