/*
 * Renders the home-delivery panel of the checkout order review with Jetpack Compose, reading the
 * order state, action handler, checkout flow and country models from composition locals rather
 * than from parameters. HomeDeliveryPanel stacks an address block, a divider and a
 * ship-to-and-delivery block. The address block picks the standard address view or the express-pay
 * address view from the flow kind. The delivery block shows one of three things: the selected home
 * method's estimate, carrier, logo, price, errors and warnings; a prompt to pick among available
 * home methods; or a no-carrier message. Taps open drawers through the handler or open the address
 * form, and each tap logs a navigation event before it acts.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.shipto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.cart.view.ClimateControlButton2
import com.melvovan.mobile.prepay.checkout.log.logCheckoutNavigation
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getShippingAddressError
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isHome
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isKsaSplitOrder
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isSplitShipment
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toShippingMethodModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.orderreview.view.toAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionDivider
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.getEDD
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalCountryModels
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutItemColumn
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutSectionContainerWithRightArrow
import com.melvovan.mobile.prepay.checkout.revamp.compose.containerPadding
import com.melvovan.mobile.prepay.checkout.revamp.compose.orderReviewItemBkg
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.shipping.domain.convertor.toDisplayNameList
import com.melvovan.mobile.prepay.shipping.domain.convertor.toDisplayNamePart1
import com.melvovan.mobile.prepay.shipping.viewmodel.ext.getCountryName
import kotlin.collections.emptyList

@Composable
fun HomeDeliveryPanel() {
    // Each required local is read with an early return, so the panel renders nothing when order
    // state, handler or flow is missing. orderReviewModel itself may still be null and is checked
    // separately in each section below.
    val order = LocalOrderState.current ?: return
    val orderReviewModel = order.orderReviewModel
    val handler = LocalOrderReviewActionHandler.current ?: return
    val flow = LocalCheckoutFlow.current ?: return
    // Read once so that the click lambdas below and the enabled flag of the delivery container see
    // the same editability for this composition.
    val flowEditable = flow.isFlowEditable
    CheckoutItemColumn(
        modifier = Modifier
            .orderReviewItemBkg()
            .melvovanId("orderreview_panel_home_delivery"),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
            modifier = Modifier.clickableWithDebounce { }
        ) {
            orderReviewModel?.let {
                /* Show address section for each flow. */
                when (LocalCheckoutFlow.current?.kind) {
                    CheckoutFlow.Kind.Standard -> {
                        AddressCompose(it)
                    }

                    CheckoutFlow.Kind.PayPal, CheckoutFlow.Kind.GooglePay -> {
                        AddressComposeForExpressPay()
                    }

                    null -> Unit
                }
            }
        }

        CheckoutSectionDivider()

        /* Ship to delivery section. */
        if (orderReviewModel != null && orderReviewModel.shippingMethod.isHome()) {
            orderReviewModel.hasErrorOrWarning2()

            Column(
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                modifier = Modifier
                    .containerPadding()
                    .clickableWithDebounce { }) {
                CheckoutSectionContainerWithRightArrow(
                    modifier = Modifier
                        .clickableWithDebounce {
                            // Taps are ignored unless the flow is editable. Because the logging
                            // sits inside this check, a locked flow records no navigation either.
                            if (flowEditable) {
                                logCheckoutNavigation("shipping-method")
                                // Express flows open their own drawer with no method list. The
                                // standard flow passes the model's methods after dropping null
                                // entries and any that toShippingMethodModel maps to null. It
                                // falls back to an empty list when shippingMethods is null.
                                if (flow.isExpress()) {
                                    handler.dispatch(CheckoutAction.ShowExpressShippingMethodDrawerR)
                                } else {
                                    handler.dispatch(
                                        CheckoutAction.ShowShippingMethodDrawerR(
                                            orderReviewModel.shippingMethods?.mapNotNull { it?.toShippingMethodModel() }
                                                ?: emptyList(),
                                            false
                                        )
                                    )
                                }
                            }
                        }
                        .melvovanId("ship_to_delivery_container"),
                    enabled = flowEditable,
                    title = {
                        ICLText(
                            stringResource(R.string.ids_txt_ship_to_and_delivery),
                            color = ICLTokens.colors.colorTextPrimary,
                            style = ICLTokens.typography.titleH6
                        )
                    },
                    content = {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            // If no method is selected, the container still shows its title but
                            // the content column stays empty.
                            orderReviewModel.shippingMethod?.let { shippingMethodND ->
                                val isAvail = shippingMethodND.isAvailable == true
                                // Missing ship-to data counts as not KSA, and that flag decides
                                // which delivery estimate getEDD produces.
                                val isKSA = order.shipToData?.isKSA == true
                                val edd = shippingMethodND.getEDD(isKSA)

                                // With a non-blank estimate, the date line is shown only when the
                                // order is neither a KSA split order nor a split shipment. Without
                                // an estimate, the carrier-unavailable text appears only for an
                                // unavailable method. The carrier name and logo follow in every
                                // case.
                                if (edd.isNotBlank()) {
                                    if (!orderReviewModel.isKsaSplitOrder() && !orderReviewModel.isSplitShipment()
                                    ) {
                                        EstimatedDeliveryDate2(
                                            shippingMethodND,
                                            ICLTokens.typography.bodyDefaultB.copy(
                                                color = ICLTokens.colors.colorTextPrimary
                                            ),
                                            orderReviewModel.isSplitShipment() && !flow.isExpress()
                                        )
                                    }
                                    ShippingNameAndLogo()
                                } else {
                                    if (!isAvail) {
                                        ICLText(
                                            stringResource(R.string.ids_cart_carrier_unavailable),
                                            Modifier,
                                            style = ICLTokens.typography.bodyDefaultB,
                                        )
                                    }
                                    ShippingNameAndLogo()
                                }
                            }
                        }
                    }
                )

                // The error and warning sections sit below the tappable container inside the same
                // padded column. Their end padding is spacingMd reduced by 10dp.
                ShippingMethodErrorSectionRevamp(
                    orderReviewModel.shippingMethod,
                    Modifier.padding(end = ICLTokens.dimensions.spacingMd - 10.dp),
                    orderReviewModel
                )
                ShippingMethodWarningSectionRevamp(
                    model = order.orderReviewModel,
                    modifier = Modifier.padding(end = ICLTokens.dimensions.spacingMd - 10.dp)
                )
            }
        } else {
            // This is true only when a model exists and homeMethods returns a non-null empty list.
            // A null model or a null list yields false here and reaches the final else. So the
            // prompt to select a method appears only for a non-empty list, and every other case
            // shows the no-carrier message.
            val empty = orderReviewModel?.homeMethods()?.isEmpty() == true
            if (empty) {
                NoCarrieAvailable()
            } else if (orderReviewModel != null &&
                orderReviewModel.homeMethods()?.isNotEmpty() == true
            ) {
                // This container passes no enabled argument, so it uses the component's default.
                // Taps are still filtered by flowEditable inside the click lambda.
                CheckoutSectionContainerWithRightArrow(
                    modifier = Modifier
                        .clickableWithDebounce {
                            // Same drawer choice as the detailed section: an express drawer for
                            // express flows, otherwise the standard drawer built from the model's
                            // non-null mapped methods.
                            if (flowEditable) {
                                logCheckoutNavigation("shipping-method")
                                if (flow.isExpress()) {
                                    handler.dispatch(CheckoutAction.ShowExpressShippingMethodDrawerR)
                                } else {
                                    handler.dispatch(
                                        CheckoutAction.ShowShippingMethodDrawerR(
                                            orderReviewModel.shippingMethods?.mapNotNull {
                                                it?.toShippingMethodModel()
                                            }
                                                ?: emptyList(),
                                            false
                                        )
                                    )
                                }
                            }
                        }
                        .containerPadding()
                        .melvovanId("ship_to_delivery_container"),
                    title = {
                        ICLText(
                            stringResource(R.string.ids_txt_ship_to_and_delivery),
                            color = ICLTokens.colors.colorTextPrimary,
                            style = ICLTokens.typography.titleH6
                        )
                    },
                    content = {
                        ICLText(
                            stringResource(R.string.ids_txt_select_shipping_method),
                            color = ICLTokens.colors.colorTextPrimary,
                            style = ICLTokens.typography.bodyDefault
                        )
                    }
                )
                // The shipping-method error appears under the prompt only when it has non-blank
                // text; ShippingError drops null and blank values.
                ShippingError(
                    orderReviewModel.getShippingMethodError(),
                    Modifier.padding(
                        start = ICLTokens.dimensions.spacingMd,
                        top = 2.dp,
                        end = ICLTokens.dimensions.spacingMd,
                        bottom = ICLTokens.dimensions.spacingMd
                    )
                )
            } else {
                NoCarrieAvailable()
            }
        }
    }
}

@Composable
private fun ShippingNameAndLogo() {
    // Reads the current order's selected method from the locals rather than from a parameter.
    // Nothing renders when the order state, the model or the selected method is null.
    val order = LocalOrderState.current ?: return
    val orderReviewModel = order.orderReviewModel
    orderReviewModel?.shippingMethod?.let { shippingMethodND ->
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            val logoUrl = shippingMethodND.logoFullyQualifiedURL
            // The logo appears only when hideServiceLogo is exactly false, so a null flag hides it
            // too, and only when the URL is non-blank.
            if (shippingMethodND.hideServiceLogo == false &&
                logoUrl != null &&
                logoUrl.isNotBlank()
            ) {
                AsyncImage(
                    model = shippingMethodND.logoFullyQualifiedURL,
                    contentDescription = "svg",
                    imageLoader = AppImageLoader.get(LocalContext.current)!!,
                    modifier = Modifier
                        .padding(1.dp)
                        .width(30.dp)
                        .height(20.dp)
                        .melvovanId("service_logo")
                )
            }
            // A total that checkIfZero accepts is shown as the localized free text; any other
            // total is shown as its raw string. For example, a service named Ground with a nonzero
            // total T produces the label "Ground - T".
            val shippingTotal = if (orderReviewModel.shippingTotal.checkIfZero()) {
                stringResource(R.string.ids_txt_free)
            } else {
                orderReviewModel.shippingTotal
            }

            val name =
                "${shippingMethodND.serviceDisplayName} - $shippingTotal"
            ICLText(
                name,
                Modifier.melvovanId("service_name"),
                style = ICLTokens.typography.bodySmall.copy(
                    color = ICLTokens.colors.colorTextPrimary
                ),
            )
        }

        // The climate-control badge is placed below the name row, not inside it, and appears only
        // when isClimateControl is exactly true.
        if (shippingMethodND.isClimateControl == true) {
            ClimateControlButton2(
                Modifier.heightIn(min = 20.dp),
                12.dp
            )
        }
    }
}

@Composable
private fun ShippingError(t: String?, modifier: Modifier) {
    // Null, empty or blank text renders nothing. Any other text is shown in a full-width error
    // InfoBox that carries a fixed test id.
    t?.takeIf { it.isNotNullOrBlank() }?.let { error ->
        InfoBox(
            modifier
                .fillMaxWidth()
                .melvovanId("shipping_method_error_container"),
            error,
            4,
            InfoBoxDefaults.error
        )
    }
}

@Composable
fun NoCarrieAvailable() {
    // Renders nothing when order state is missing, even though its callers have already read the
    // same local.
    val order = LocalOrderState.current ?: return
    val orderReviewModel = order.orderReviewModel
    Column(
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
        modifier = Modifier.padding(
            horizontal = ICLTokens.dimensions.spacingMd,
            vertical = ICLTokens.dimensions.spacingMd
        ),
    ) {
        ICLText(
            stringResource(R.string.ids_txt_no_carrier_available),
            Modifier,
            style = ICLTokens.typography.bodyDefaultB.copy(
                color = ICLTokens.colors.colorTextDisabled
            )
        )

        // The generic not-available string is used only when the model is null or
        // getShippingMethodError returns null. A blank error is not replaced, so ShippingError
        // then shows no box and only the no-carrier text remains.
        val shippingMethodError =
            orderReviewModel?.getShippingMethodError()
                ?: stringResource(R.string.ids_txt_shipping_method_not_available)
        ShippingError(shippingMethodError, Modifier)
    }
}

/**
 * Display address for PayPal,Google pay express checkout flow.
 */
@Composable
private fun AddressComposeForExpressPay() {
    val order = LocalOrderState.current ?: return
    // The Google Pay address takes precedence over the PayPal one. When both are null, the let
    // below is skipped and nothing renders.
    val shippingAddress = order.googleShippingAddress ?: LocalOrderState.current?.paypalShippingAddress
    shippingAddress?.let { address ->
        val countryModels = LocalCountryModels.current ?: return
        val flow = LocalCheckoutFlow.current ?: return
        val flowEditable = flow.isFlowEditable
        CheckoutSectionContainerWithRightArrow(
            modifier = Modifier
                .clickableWithDebounce {
                    // When editable, a tap opens the address form prefilled with this express
                    // address converted by toAddress. It does not dispatch through the action
                    // handler.
                    if (flowEditable) {
                        logCheckoutNavigation("shipping-address")
                        AddressModalEffects.showAddressForm(address.toAddress())
                    }
                }
                .containerPadding()
                .melvovanId("ship_to_address_container"),
            enabled = flowEditable,
            content = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
                ) {
                    // Unlike the standard view, the name is built without the per-country
                    // name-on-first-line setting.
                    val name = address.toDisplayNamePart1()
                    ICLText(
                        name,
                        color = ICLTokens.colors.colorTextPrimary,
                        style = ICLTokens.typography.bodyDefaultB,
                        modifier = Modifier.melvovanId("orderreview_shippingaddress_name")
                    )
                    val countryName = countryModels.getCountryName(address.countryCode)
                    // Each line gets an index-suffixed test id so that individual lines can be
                    // told apart. A null list renders only the name.
                    address.toDisplayNameList(countryName)?.forEachIndexed { i, s ->
                        ICLText(
                            s,
                            style = ICLTokens.typography.bodySmall,
                            color = ICLTokens.colors.colorTextPrimary,
                            modifier = Modifier.melvovanId("orderreview_shippingaddress_addressline_$i")
                        )
                    }
                }
            }
        )
        // The invalid-address box appears only when the flag is exactly true. The flag is read
        // from a fresh lookup of the order state local.
        if (LocalOrderState.current?.isExpressAddressValidateError == true) {
            InfoBox(
                Modifier
                    .padding(
                        start = ICLTokens.dimensions.spacingMd,
                        end = ICLTokens.dimensions.spacingMd,
                        bottom = ICLTokens.dimensions.spacingSm
                    )
                    .fillMaxWidth(),
                stringResource(R.string.ids_err_invalid_shipping_address),
                4,
                InfoBoxDefaults.error
            )
        }
    }
}

/**
 * Displays the standard shipping address and its validation error, if any.
 */
@Composable
private fun AddressCompose(it: OrderReviewModel) {
    val shippingAddressND = it.shippingAddress
    shippingAddressND?.let { address ->
        val handler = LocalOrderReviewActionHandler.current ?: return
        val countryModels = LocalCountryModels.current ?: return
        // Looked up per country code, and the same value is passed to both the name line and the
        // address lines so that the two agree on where the name goes.
        val needNameOnTheFirstLineOfAddress =
            OrderReviewViewModelR.config.needNameOnTheFirstLineOfAddress(
                address.countryCode
            )
        CheckoutSectionContainerWithRightArrow(
            modifier = Modifier
                .clickableWithDebounce {
                    // Unlike the express address and the shipping-method taps, this tap is not
                    // filtered by flow editability. It always logs and opens the address book
                    // drawer.
                    logCheckoutNavigation("shipping-address")
                    handler.dispatch(CheckoutAction.ShowAddressBookDrawer)
                }
                .containerPadding()
                .melvovanId("ship_to_address_container"),
            content = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
                ) {
                    val name =
                        address.toDisplayNamePart1(needNameOnTheFirstLineOfAddress)
                    ICLText(
                        name,
                        color = ICLTokens.colors.colorTextPrimary,
                        style = ICLTokens.typography.bodyDefaultB,
                        modifier = Modifier.melvovanId("orderreview_shippingaddress_name")
                    )
                    val countryName = countryModels.getCountryName(address.countryCode)
                    address.toDisplayNameList(
                        countryName,
                        needNameOnTheFirstLineOfAddress
                    )?.forEachIndexed { i, s ->
                        ICLText(
                            s,
                            style = ICLTokens.typography.bodySmall,
                            color = ICLTokens.colors.colorTextPrimary,
                            modifier = Modifier.melvovanId("orderreview_shippingaddress_addressline_$i")
                        )
                    }
                }
            }
        )
        // The let block turns null or blank text into null, so the error InfoBox is composed only
        // for non-blank messages.
        val shippingAddressError = it.getShippingAddressError()
        shippingAddressError.let {
            if (!it.isNotNullOrBlank()) {
                null
            } else {
                it
            }
        }?.let {
            InfoBox(
                Modifier
                    .padding(
                        start = ICLTokens.dimensions.spacingMd,
                        end = ICLTokens.dimensions.spacingMd,
                        bottom = ICLTokens.dimensions.spacingSm
                    )
                    .fillMaxWidth(),
                it,
                4,
                InfoBoxDefaults.error
            )
        }
    }
}

/**
 * Section showing only a title with a right arrow; tapping it invokes [onClick].
 */
@Composable
fun EmptySectionR(title: String, anchorId: String? = null, onClick: (() -> Unit)? = null) {
    // There is no separate title slot: the title string is rendered as bold content text, and a
    // tap does nothing when onClick is null.
    CheckoutSectionContainerWithRightArrow(
        modifier = Modifier
            .clickableWithDebounce {
                onClick?.invoke()
            }
            .containerPadding()
            .id(anchorId ?: ""),
        content = {
            ICLText(
                title,
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodyDefaultB
            )
        }
    )
}
