/*
 * Builds the ship-to section of the checkout order review list as Compose UI. ShipToItem is the
 * list entry, and its view calls ShippingSectionComposeR. That function reads the order, the
 * effect state and the checkout flow from composition locals and picks the express, pickup,
 * home-delivery or default flow. Each flow puts a ShippingTitleSection title row and its content
 * in CheckoutColumnWithTitle, and falls back to DefaultShipToItem when the order lacks a matching
 * address or method. Taps dispatch CheckoutAction values through the action handler, call the
 * effect state or open the address book, and a function draws nothing when a local it needs is
 * null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.melvovan.aop.plugin.HandleExceptionUtils
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.checkout.log.logCheckoutNavigation
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isHome
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isSplitShipment
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toShippingMethodModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.ServicePowerByRevamp
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutColumnWithTitle
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutItemColumn
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.EmptySectionR
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.HomeDeliveryPanel
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.EstimatedDeliveryDate2
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.pickupBkgClickable
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalCountryModels
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewEffectState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ext.getCountryName
import timber.log.Timber

/**
 * List entry whose key is the fixed string "ShipTo" for every instance; its state comes entirely
 * from composition locals, not from fields.
 */
class ShipToItem : OrderListItem {
    private val keyValue: String = "ShipTo"

    override val key: String
        get() = try {
            this.keyValue
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getKey", ex, "Checkout")
            keyValue
        }

    /**
     * Wraps the section in a top-start Column; the column is empty when ShippingSectionComposeR
     * returns early for a missing local.
     */
    @Composable
    override fun ItemView() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShippingSectionComposeR()
        }
    }
}





/**
 * Title row with at most one link-styled action on the right. showSwitchToPickup is checked first,
 * so it wins when both flags are true. Each ?: return below makes the whole row disappear when the
 * order state, the action handler or the effect state local is missing.
 */
@Composable
fun ShippingTitleSection(title: String, showSwitchToPickup: Boolean = false, showSwitchToHomeDelivery: Boolean = false) {
    val orderState = LocalOrderState.current ?: return
    val actionHandler = LocalOrderReviewActionHandler.current ?: return
    val orderReviewEffect = LocalOrderReviewEffectState.current ?: return
    ShipToTitleWithAction(
        title = title,
        countryName = if (orderState.shippingAddressId == null) {
            LocalCountryModels.current?.getCountryName(
                orderState.shipToData?.countryCode)
        } else null
    ) {
        if (showSwitchToPickup) {
            // Pickup link that dispatches SwitchToPickup(true). Its click lambda is remembered per
            // handler, so recomposition reuses the same instance until the handler changes.
            ICLText(
                text = stringResource(R.string.ids_lbl_switch_to_pickup),
                style = ICLTokens.typography.bodySmall,
                textAlign = TextAlign.End,
                color = ICLTokens.colors.colorTextLink,
                modifier = Modifier.clickableWithDebounce (
                    onClick = remember(actionHandler) { {
                        actionHandler.dispatch(CheckoutAction.SwitchToPickup(true))
                    }
                })
            )
        } else if (showSwitchToHomeDelivery) {
            ICLText(
                text = stringResource(R.string.ids_lbl_switch_to_home_delivery),
                style = ICLTokens.typography.bodySmall,
                textAlign = TextAlign.End,
                color = ICLTokens.colors.colorTextLink,
                modifier = Modifier.clickableWithDebounce(
                    onClick = remember(orderReviewEffect, actionHandler) { {
                        // Calls the effect's switchToHomeDelivery before dispatching
                        // SwitchToHomeDelivery. ShippingSectionComposeR picks its flow from that
                        // effect's switch states.
                        orderReviewEffect.switchToHomeDelivery()
                        actionHandler.dispatch(CheckoutAction.SwitchToHomeDelivery)
                    } }
                )
            )
        }
    }
}

/**
 * Shorthand for ShipToTitleWithAction whose action is end-aligned, link-colored small text that
 * runs onClick through clickableWithDebounce.
 */
@Composable
fun ShipToTitleWithActionText(title: String, countryName: String?,
                              text: String, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The caller's modifier is applied to the row only; the action text gets its own.
    ShipToTitleWithAction(title, countryName, modifier = modifier) {
        Text(
            text = text,
            style = ICLTokens.typography.bodySmall,
            textAlign = TextAlign.End,
            color = ICLTokens.colors.colorTextLink,
            modifier = Modifier.clickableWithDebounce(onClick = remember(onClick) { {
                onClick()
            } })
        )
    }
}

/**
 * Full-width row with the title on the left and an optional action on the right, spaced by
 * spacingSm and centered vertically. The caller's modifier comes first, and fillMaxWidth,
 * wrapContentHeight and vertical spacingMd padding are chained after it.
 */
@Composable
fun ShipToTitleWithAction(title: String, countryName: String?,
                          modifier: Modifier = Modifier,
                          action: (@Composable () -> Unit)? = null) {
    Row(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(vertical = ICLTokens.dimensions.spacingMd),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
        verticalAlignment = Alignment.CenterVertically) {
        // A blank country name shows the plain title; a missing one still takes the weighted title slot.
        if (countryName?.isBlank() == true) {
            ICLText(title, color = ICLTokens.colors.colorTextPrimary, style = ICLTokens.typography.titleH4)
        } else {
            // weight(1f) lets the title take whatever width the action box leaves. For example, a
            // 120 dp action leaves the row width minus 120 dp minus spacingSm for the title.
            ShipToTitle(title, countryName, Modifier.weight(1f))
        }
        action?.let {
            // The action is capped at 174 dp wide, so a long link text wraps instead of squeezing
            // the title.
            Box(modifier = Modifier.widthIn(max= 174.dp)) { it() }
        }
    }
}

/**
 * Puts the title, then a location icon and the bold country name when countryName has text, into
 * one AnnotatedString. The icon fills a 22 by 16 sp placeholder registered under "locationIcon",
 * which is wider than the 16 dp image and leaves room beside it. The id passed to
 * appendInlineContent must equal that map key for the icon to fill the placeholder.
 */
@Composable
private fun ShipToTitle(title: String, countryName: String?, modifier: Modifier = Modifier) {
    val inlineContent = mapOf(
        "locationIcon" to InlineTextContent(
            Placeholder(22.sp, 16.sp, PlaceholderVerticalAlign.TextCenter)
        ) {
            ICLImage(ICLTokens.icons.location, modifier = Modifier.size(16.dp))
        }
    )
    val text = buildAnnotatedString {
        append(title)
        if (!countryName.isNullOrBlank()) {
            appendInlineContent("locationIcon")
            withStyle(ICLTokens.typography.bodySmallB.toSpanStyle().copy(color = ICLTokens.colors.colorTextPrimary)) {
                append(countryName)
            }
        }
    }
    // The line height style centers glyphs in each line without trimming, matching the
    // placeholder's TextCenter alignment so the icon and the text line up.
    ICLText(
        text = text,
        modifier = modifier,
        color = ICLTokens.colors.colorTextPrimary,
        style = ICLTokens.typography.titleH4.copy(lineHeightStyle = LineHeightStyle(
            LineHeightStyle.Alignment.Center,
            LineHeightStyle.Trim.None)),
        inlineContent = inlineContent
    )
}

/**
 * Picks the flow in priority order. Express checkout comes first and returns regardless of the
 * switch states. Then, when a review model exists, pickup is shown if switchToPickup is set, else
 * home delivery if switchToHomeDelivery is set, else the default entry. Without a review model the
 * default entry shows, except in express, where nothing is drawn. A missing order or effect local
 * draws nothing.
 */
@Composable
fun ShippingSectionComposeR() {
    val order = LocalOrderState.current ?: return
    val orderReviewModel = order.orderReviewModel
    val orderReviewEffect = LocalOrderReviewEffectState.current ?: return
    if (LocalCheckoutFlow.current?.isExpress == true) {
        orderReviewModel?.let { HomeDeliveryFlowForExpress(orderReviewModel = it) }
        return
    }

    if (orderReviewModel != null) {
        // If both switches were true, pickup wins because it is checked first.
        if (orderReviewEffect.switchToPickup.value) {
            PickupFlow(orderReviewModel)
        } else if (orderReviewEffect.switchToHomeDelivery.value) {
            HomeDeliveryFlow(orderReviewModel)
        } else {
            DefaultShipToItem()
        }
    } else {
        DefaultShipToItem()
    }
}

/**
 * Express variant of home delivery, taking the preview address and method from the given review
 * model. Unlike HomeDeliveryFlow, it never shows the home delivery panel, and its title carries no
 * switch link.
 */
@Composable
fun HomeDeliveryFlowForExpress(orderReviewModel: OrderReviewModel) {
    val order = LocalOrderState.current ?: return
    val previewShippingAddress = orderReviewModel.shippingAddress
    val previewShippingMethod = orderReviewModel.shippingMethod
    // When either of the two order address fields tested first is set, only an empty
    // CheckoutColumnWithTitle is drawn. The map case needs a selected home address id, no preview
    // address and a home-type preview method, and every other combination falls back to
    // DefaultShipToItem.
    if (order.googleShippingAddress!=null || order.paypalShippingAddress!=null) {
        CheckoutColumnWithTitle(contents =  {
        }, title = {
        })
    } else if (order.selectedHomeDeliveryAddressId!=null && previewShippingAddress==null && previewShippingMethod!=null && previewShippingMethod.isHome()) {
        CheckoutColumnWithTitle(
            title = { ShippingTitleSection(stringResource(R.string.ids_cart_ship_to)) },
            contents = {
                LocalOrderState.current?.orderReviewModel?.shippingMethod?.let { MultiLocationMapView(it) }
            },
        )
    } else {
        Timber.i("ShippingSectionCompose: Enter fall back")
        DefaultShipToItem()
    }
}

/**
 * Chooses between the home delivery panel, a map of the shipping method, or the default entry.
 * isIlFlow, which is false when ship-to data is absent, is passed as showSwitchToPickup, so only
 * that flow's title offers the pickup link.
 */
@Composable
fun HomeDeliveryFlow(orderReviewModel: OrderReviewModel) {
    val order = LocalOrderState.current ?: return
    val isIlFlow = order.shipToData?.isILFlow ?: false
    val previewShippingAddress = orderReviewModel.shippingAddress
    val previewShippingMethod = orderReviewModel.shippingMethod
    val orderReviewEffect = LocalOrderReviewEffectState.current ?: return
    // The panel needs a home-type preview address plus either a selected home address id or a
    // switch in progress. For example, inSwitching true with a home preview address shows the
    // panel even before any home address id is selected.
    if ((order.selectedHomeDeliveryAddressId!=null
                || orderReviewEffect.inSwitching.value) && previewShippingAddress!=null && previewShippingAddress.isHome()) {
        // The home delivery panel: the address (its tap opens the address book) and the shipping method.
        CheckoutColumnWithTitle(contents = {
            Column(
                Modifier,
                Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                Alignment.Start,
            ) {
                HomeDeliveryPanel()
            }
        }, title = { ShippingTitleSection(stringResource(R.string.ids_cart_ship_to), isIlFlow)})
    } else if (order.selectedHomeDeliveryAddressId!=null && previewShippingAddress==null && previewShippingMethod!=null && previewShippingMethod.isHome()) {
        CheckoutColumnWithTitle(
            title = { ShippingTitleSection(stringResource(R.string.ids_cart_ship_to), isIlFlow)},
            contents = {
                LocalOrderState.current?.orderReviewModel?.shippingMethod?.let { MultiLocationMapView(it) }
            },
        )
    } else {
        Timber.i("ShippingSectionCompose: Enter fall back")
        DefaultShipToItem()
    }
}

/**
 * Four cases are checked in order. A selected pickup id with a pickup preview address shows the
 * location viewer. A selected id with no preview address but a pickup preview method shows that
 * method's service. Otherwise a pickup service stored by the view model is shown, and failing
 * that, an empty prompt to choose a location. A missing view model, handler or order local draws
 * nothing.
 */
@Composable
fun PickupFlow(orderReviewModel: OrderReviewModel) {
    val orderReviewViewModel = LocalOrderReviewViewModel.current ?: return
    val previousPickupSelectedMethod = orderReviewViewModel.getPickupShippingServiceInfo()
    val previewShippingAddress = orderReviewModel.shippingAddress
    val previewShippingMethod = orderReviewModel.shippingMethod
    val actionHandler = LocalOrderReviewActionHandler.current ?: return
    val order = LocalOrderState.current ?: return
    if (order.selectedPickupAddressId != null && previewShippingAddress != null && previewShippingAddress.isPickup()) {
        CheckoutColumnWithTitle(
            title = { ShippingTitleSection(stringResource(R.string.ids_pickup_location_map_title), showSwitchToHomeDelivery = LocalOrderReviewViewModel.current?.hasPickupOnly == false) },
            contents = { LocalOrderState.current?.orderReviewModel?.shippingAddress?.let { PickupLocationViewer(it) } },
        )
    } else if (order.selectedPickupAddressId != null && previewShippingAddress == null && previewShippingMethod != null && previewShippingMethod.isPickup()) {
        // The regional map entry for the method's service id, as text, replaces the preview method
        // when one exists; otherwise the preview method itself is shown.
        val showMethods = SharedShippingRegionalInfo.getShippingMethodMap(previewShippingMethod.serviceID.toString()) ?: previewShippingMethod
        PickupWithService(order, showMethods, orderReviewViewModel)
    } else if (previousPickupSelectedMethod != null) {
        Timber.tag("DevPickupService").i("previousPickupShippingMethod != null: $previousPickupSelectedMethod")
        PickupWithService(order, previousPickupSelectedMethod, orderReviewViewModel)
    } else {
        CheckoutColumnWithTitle(
            title = title@{
                // The labelled lambda lets a missing view model leave the title slot empty through
                // return@title instead of leaving the whole flow.
                val viewModel = LocalOrderReviewViewModel.current ?: return@title
                ShippingTitleSection(
                stringResource(R.string.ids_lbl_nearby_pickup_locations), showSwitchToHomeDelivery = !viewModel.isInMultiLockerCountry(LocalOrderState.current?.shipToData?.countryCode ?: "")
                && viewModel.hasHomeDeliveryOption)
            },
            contents = {
                CheckoutItemColumn {
                    EmptySectionR(
                        stringResource(R.string.ids_pickup_location_map_title),
                        melvovanId("pickUpLocation"),
                        remember(orderReviewViewModel, actionHandler, order) {
                            {
                                logCheckoutNavigation("lockers")
                                selectPickupLocation(orderReviewViewModel, actionHandler, order)
                            }
                        }
                    )
                }
            },
        )
    }
}

// Opens the locker map in multi-locker countries, otherwise switches to pickup.
private fun selectPickupLocation(orderReviewViewModel: OrderReviewViewModel, actionHandler: OrderReviewActionHandler, order: Order) {
    // The pickup service id is read first because the map branch needs both it and a multi-locker
    // country; if either is missing, SwitchToPickup is dispatched with its default argument.
    val pickupShippingServiceId = orderReviewViewModel.getPickupShippingServiceId()
    if (orderReviewViewModel.isInMultiLockerCountry(order.shipToData?.countryCode?: "")
        && pickupShippingServiceId != null) {
        // The address sent to the map comes from the view model's current UI state, read as an
        // Order, not from the order argument.
        val orderDetail = orderReviewViewModel.uiState.value as Order
        // The map gets the review method whose service id text equals the pickup id, converted to
        // a ShippingMethodModel, or a default ShippingMethodModel when none matches. For example,
        // id "12" matches a method whose serviceID prints as 12.
        actionHandler.dispatch(CheckoutAction.OpenMap(
            locationEntry = "ORDER_PREVIEW_MANUAL",
            shippingMethodModel = order.orderReviewModel?.shippingMethods?.find { shippingMethod -> shippingMethod?.serviceID?.toString() == pickupShippingServiceId }?.toShippingMethodModel() ?: ShippingMethodModel(),
            shippingAddress = orderDetail.addressWhenNoAddressOnPreview))
    } else {
        actionHandler.dispatch(CheckoutAction.SwitchToPickup())
    }
}

/**
 * Fallback used by every flow. It needs only the order state local, and like HomeDeliveryFlow it
 * passes isIlFlow as the pickup-link flag.
 */
@Composable
fun DefaultShipToItem() {
    val order = LocalOrderState.current ?: return
    val isIlFlow = order.shipToData?.isILFlow ?: false
    // No address yet: "select a shipping address", which opens the address book.
    CheckoutColumnWithTitle(
        title = { ShippingTitleSection(stringResource(R.string.ids_cart_ship_to), isIlFlow) },
        contents = {
            CheckoutItemColumn {
                EmptySectionR(
                    stringResource(R.string.ids_lbl_select_shipping_address),
                    melvovanId("selectAddress"),
                ) {
                    // Logs the navigation before opening the address book, so the log entry is
                    // written even if showing the book fails.
                    logCheckoutNavigation("shipping-address")
                    AddressModalEffects.showAddressBook()
                }
            }
        },
    )
}

/**
 * Pickup view for a given method: a white card with the location prompt and a tappable block
 * showing the estimated delivery date and the carrier line. Tapping the block opens the shipping
 * method drawer with the pickup methods from the shared regional state and marks the given service
 * as the one in the picker. A missing action handler local draws nothing.
 */
@Composable
fun PickupWithService(order: Order, shippingMethod: ShippingMethod, viewModel: OrderReviewViewModel) {
    val orderReviewModel = order.orderReviewModel
    val actionHandler = LocalOrderReviewActionHandler.current ?: return
    CheckoutColumnWithTitle(
        contents =  {
            CheckoutItemColumn(modifier = Modifier
                .orderReviewItemBkg()
                .padding(bottom = ICLTokens.dimensions.spacingSm)
            ) {
                EmptySectionR(stringResource(R.string.ids_pickup_location_map_title),
                    melvovanId("pickUpLocation"),
                    remember(viewModel, actionHandler, order) {
                        {
                            logCheckoutNavigation("lockers")
                            selectPickupLocation(viewModel, actionHandler, order)
                        }
                    }
                )
                Column(
                    modifier = Modifier.pickupBkgClickable(click = remember(actionHandler, shippingMethod) {{
                        // Keeps only non-null, pickup-type methods. A missing list becomes an
                        // empty list, so the drawer still opens with nothing to choose.
                        val pickupMehtods = SharedShippingRegionalInfo.shippingRegionalState.shippingMethodList?.filter { it?.let { method -> method.isPickup() } ?: false
                        }?.filterNotNull() ?: emptyList()
                        actionHandler.dispatch(CheckoutAction.ShowShippingMethodDrawerR(
                            list = pickupMehtods, isPickup = true, false, serviceIdInPicker = shippingMethod.serviceID.toString()))
                    }}),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The split-shipment flag is false when the order has no review model.
                    EstimatedDeliveryDate2(shippingMethod,
                        style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary),
                        orderReviewModel?.let { it.isSplitShipment() } ?: false)
                    ServicePowerByRevamp(
                        isCartFlow = false,
                        serviceName = if ((order.orderAddressId.isBlank())) {
                            if (shippingMethod.isGroupingService == true) shippingMethod.serviceDisplayName
                            else shippingMethod.carrierName?.takeIf { it.isNotNullOrBlank() } ?: shippingMethod.serviceDisplayName
                        } else {
                            shippingMethod.carrierName?.takeIf { it.isNotNullOrBlank() } ?: shippingMethod.serviceDisplayName
                        },
                        logoUrl = if (order.orderAddressId.isNotNullOrBlank() && shippingMethod.isGroupingService == true) {
                            shippingMethod.actualLogoFullyQualifiedUrl
                        } else {
                            shippingMethod.logoFullyQualifiedURL
                        },
                        powerTotal = if ((order.orderAddressId.isBlank())) {
                            if (shippingMethod.isFree == true) {
                                stringResource(R.string.ids_txt_free)
                            } else {
                                shippingMethod.formattedShippingCost
                            }
                        } else {
                            orderReviewModel?.shippingTotal ?: ""
                        }?:"",
                    )
                }
            }
        },
        title = title@{
            // Same labelled early return as in PickupFlow: without a view model the title slot
            // stays empty while the contents still draw.
            val orderReviewViewModel = LocalOrderReviewViewModel.current ?: return@title
            ShippingTitleSection(stringResource(R.string.ids_lbl_order_details_shipping_method), showSwitchToHomeDelivery = !orderReviewViewModel.isInMultiLockerCountry(LocalOrderState.current?.shipToData?.countryCode ?: "")
                    && orderReviewViewModel.hasHomeDeliveryOption)
        },
        modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd)
    )
}

/**
 * Draws a white background with 8 dp rounded corners, then clips to the same shape, so later
 * content cannot paint past the corners.
 */
@Composable
fun Modifier.orderReviewItemBkg(): Modifier {
    return background(ICLTokens.colors.colorBgWhite, roundedCorners8)
        .clip(roundedCorners8)
}

/**
 * Asymmetric padding: spacingMd at the start, a fixed 10 dp at the end, and spacingSm at the top
 * and bottom.
 */
@Composable
fun Modifier.containerPadding(): Modifier {
    return padding(start = ICLTokens.dimensions.spacingMd,
        top = ICLTokens.dimensions.spacingSm,
        end = 10.dp,
        bottom = ICLTokens.dimensions.spacingSm)
}

/**
 * Same as containerPadding, except with no bottom padding.
 */
@Composable
fun Modifier.pickupPadding(): Modifier {
    return padding(start = ICLTokens.dimensions.spacingMd,
        top = ICLTokens.dimensions.spacingSm,
        end = 10.dp,
        bottom = 0.dp)
}

/**
 * Previews the title variants. The three ShippingTitleSection calls draw nothing unless the order,
 * handler and effect locals are provided, while the ShipToTitleWithAction rows need no locals.
 */
@Preview(name = "NoTitleShipping Light", group = "ShipToItem")
@Preview(name = "NoTitleShipping Dark", uiMode = UI_MODE_NIGHT_YES, group = "ShipToItem")
@Composable
fun PreviewShippingAr() {
    ICLTokenTheme(isSystemInDarkTheme()) {
        Column {
            ShippingTitleSection(title = "SHIP TO")
            ShippingTitleSection(title = stringResource(R.string.ids_lbl_ship_to),
                showSwitchToPickup = true)
            ShippingTitleSection(title = "PICK UP TO", showSwitchToHomeDelivery = true)
            ShipToTitleWithAction(title = "SHIP TO", countryName = "United State")
            ShipToTitleWithAction(title = stringResource(R.string.ids_cart_ship_to), countryName = "Panama",
                action = {
                    Text(text = "Update preference")
                }
            )

            ShipToTitleWithAction(title = stringResource(R.string.ids_cart_ship_to), countryName = "1",
                action = {
                    Text(text = "Update preference")
                }
            )

        }
    }
}

/**
 * Previews the full section; without an order state local it draws nothing, leaving an empty
 * column.
 */
@Preview(name = "DefaultPreview Light", group = "ShipToItem")
@Preview(name = "DefaultPreview Dark", uiMode = UI_MODE_NIGHT_YES, group = "ShipToItem")
@Composable
fun PreviewShippingSectionComposeR() {
    ICLTokenTheme(isSystemInDarkTheme()) {
        Column {
            ShippingSectionComposeR()
        }
    }
}
