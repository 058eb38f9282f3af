/*
 * Renders the checkout's pickup section: a locker card that opens a map, then the pickup shipping
 * method card or a "no carrier" placeholder, then error and warning banners. PickupAtPanel reads
 * the order state, action handler and view model from composition locals, and emits nothing if any
 * of them is missing. It picks the method to show by falling back from the model's selected method
 * to one derived from the pickup address, and then to the view model's pickup service info.
 * Tapping the method card dispatches an action that opens a drawer of pickup methods only. Tapping
 * the locker card goes through openMap, which dispatches an OpenMap action. Banners come from the
 * address error, the method's unsupported-character flag, the model's method error, promo banners
 * and state restrictions.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.shipto

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.log.logCheckoutNavigation
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getPickupAddressError
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isSplitShipment
import com.melvovan.mobile.prepay.checkout.orderreview.domain.parseLockerInfo
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toShippingMethodModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.LockerLogo
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.ServicePowerByRevamp
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutItemColumn
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutSectionContainerWithRightArrow
import com.melvovan.mobile.prepay.checkout.revamp.compose.orderReviewItemBkg
import com.melvovan.mobile.prepay.checkout.revamp.compose.pickupPadding
import com.melvovan.mobile.prepay.checkout.revamp.LocalCountryModels
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.shipping.domain.convertor.getLockerAddress2
import com.melvovan.mobile.prepay.shipping.viewmodel.ext.getCountryName

@Composable
fun PickupAtPanel() {
    // All three locals must be provided; if any is null the whole panel is skipped without a
    // placeholder or an error.
    val order = LocalOrderState.current ?: return

    val orderReviewModel = order.orderReviewModel

    val handler = LocalOrderReviewActionHandler.current ?: return

    val model = LocalOrderReviewViewModel.current ?: return

    CheckoutItemColumn(modifier = Modifier
        .orderReviewItemBkg()
        .melvovanId("orderreview_panel_pickup")) {
        val pickupShippingMethod =
            order.orderReviewModel?.shippingMethod

        // Resolution order: the model's shippingMethod first. When the model exists but has no
        // method, a method from its address is tried, then the view model's pickup service info;
        // with no model, only the view model's info is used. The result can still be null, which
        // selects the placeholder branch below.
        val finalShippingMethod = if (pickupShippingMethod != null) {
            pickupShippingMethod
        } else if (orderReviewModel != null) {
            orderReviewModel.getPickupMethodFromAddress() ?: model.getPickupShippingServiceInfo()
        } else {
            model.getPickupShippingServiceInfo()
        }

        Column(
            modifier = Modifier.clickableWithDebounce(
                // consumes taps on the panel without any action
                onClick = {}
            ).padding(bottom = ICLTokens.dimensions.spacingSm),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
            horizontalAlignment = Alignment.Start
        ) {
            // PickupCompose reads the same locals itself and also returns when orderReviewModel is
            // null, so the locker card can be absent while the method area below still renders.
            PickupCompose()
            val error = order.orderReviewModel?.getShippingMethodError()
            // The card shows only when a method was resolved and the model reports no shipping
            // method error; a null or blank error counts as none. For example, an error of "x"
            // gives the placeholder here and an error banner from ShippingMethodErrorSectionRevamp
            // below.
            if (finalShippingMethod != null && !error.isNotNullOrBlank()) {
                // The drawer list is built at tap time from the model's shippingMethods. It keeps
                // only pickup entries and drops any whose conversion yields null; a null list
                // gives an empty drawer. The two booleans are passed by position.
                val onClick: () -> Unit = {
                    handler.dispatch(
                        CheckoutAction.ShowShippingMethodDrawerR(
                            list = (order.orderReviewModel?.shippingMethods
                                ?.filter { it.isPickup() }
                                ?: emptyList())
                                .mapNotNull { it?.toShippingMethodModel() },
                            true,
                            false
                        )
                    )
                }
                Column(
                    modifier =
                    Modifier.pickupBkgClickable(onClick),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val typography = ICLTokens.typography.bodyDefaultB.copy(
                        color = ICLTokens.colors.colorTextPrimary
                    )
                    // highlightEDD is true only when the model exists and reports a split
                    // shipment; a null model gives false.
                    EstimatedDeliveryDate2(
                        shippingMethod = finalShippingMethod,
                        style = typography,
                        highlightEDD = orderReviewModel?.isSplitShipment() == true
                    )
                    // The price is the model's order-level shippingTotal, not a per-method value;
                    // a null total shows as an empty string.
                    val price: String = orderReviewModel?.shippingTotal ?: ""
                    // carrierName is used unless it is null or blank; otherwise serviceDisplayName
                    // is used, which may itself be null.
                    val name = finalShippingMethod.carrierName?.takeIf { it.isNotNullOrBlank() }
                        ?: finalShippingMethod.serviceDisplayName
                    // Only isGroupingService == true takes the actual logo URL; null and false
                    // both use logoFullyQualifiedURL.
                    val logo = if (finalShippingMethod.isGroupingService == true) {
                        finalShippingMethod.actualLogoFullyQualifiedUrl
                    } else {
                        finalShippingMethod.logoFullyQualifiedURL
                    }
                    ServicePowerByRevamp(false, name, logo, price)
                }
            } else {
                // The placeholder uses the non-clickable background, so the drawer cannot be
                // opened when no method is usable.
                Column(
                    modifier = Modifier.pickupBkg(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val typography = ICLTokens.typography.bodyDefaultB.copy(
                        color = ICLTokens.colors.colorTextDisabled,
                    )
                    ICLText(
                        text = stringResource(R.string.ids_txt_no_carrier_available),
                        modifier = Modifier,
                        style = typography
                    )
                }
            }

            // This check runs whatever branch was taken above, and a blank message counts as
            // absent. Its test id is the same as the unsupported-character banner's in
            // ShippingMethodErrorSectionRevamp, so two banners can share that id.
            val pickupAddressError =
                orderReviewModel?.getPickupAddressError().takeIf { it.isNotNullOrBlank() }
            if (pickupAddressError != null) {
                InfoBox(
                    modifier = Modifier
                        .padding(horizontal = ICLTokens.dimensions.spacingMd)
                        .fillMaxWidth()
                        .melvovanId("shipping_method_error_container_address"),
                    message = pickupAddressError,
                    4,
                    properties = InfoBoxDefaults.error
                )
            }
            // The resolved method is passed, not just the model's shippingMethod, so the
            // unsupported-character error can also come from a fallback method. The model's method
            // error that hid the card above is rendered here.
            ShippingMethodErrorSectionRevamp(
                finalShippingMethod,
                Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd),
                orderReviewModel
            )
            ShippingMethodWarningSectionRevamp(
                order.orderReviewModel,
                Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd)
            )
        }
    }
}

/**
 * Clipping comes before the click, so the ripple stays inside the rounded corners. The outer
 * horizontal padding lies outside the tap area, and the inner spacingSm padding lies inside it.
 */
@Composable
fun Modifier.pickupBkgClickable(click: () -> Unit): Modifier {
    return this.fillMaxWidth().padding(horizontal = ICLTokens.dimensions.spacingMd)
        .clip(roundedCorners8)
        .border(1.dp, ICLTokens.colors.colorDividerSecondary, roundedCorners8)
        .singleClickable(onClick = click)
        .padding(ICLTokens.dimensions.spacingSm)
}

/**
 * Same outer padding, border and inner padding as pickupBkgClickable, but with no clip and no
 * click handling.
 */
@Composable
fun Modifier.pickupBkg(): Modifier {
    return this.fillMaxWidth().padding(horizontal = ICLTokens.dimensions.spacingMd)
        .border(1.dp, ICLTokens.colors.colorDividerSecondary, roundedCorners8)
        .padding(ICLTokens.dimensions.spacingSm)
}

/**
 * Returns the localized message only when addressContainsUnsupportedCharacter is exactly true;
 * null or false yields null. It is composable because stringResource needs a composition.
 */
@Composable
fun ShippingMethod.getErrorMessage(): String? {
    return if (addressContainsUnsupportedCharacter == true) {
        stringResource(id = R.string.ids_err_address_invalid_characters)
    } else null
}

/**
 * Emits up to two stacked error banners, each skipped when its message is null or blank. The same
 * caller modifier is reused for both.
 */
@Composable
fun ShippingMethodErrorSectionRevamp(
    method: ShippingMethod?,
    modifier: Modifier,
    model: OrderReviewModel?
) {
    method?.getErrorMessage().takeIf { it.isNotNullOrBlank() }?.let {
        InfoBox(
            modifier = modifier
                .fillMaxWidth()
                .melvovanId("shipping_method_error_container_address"),
            message = it,
            4,
            properties = InfoBoxDefaults.error
        )
    }

    model?.getShippingMethodError().takeIf { it.isNotNullOrBlank() }?.let {
        InfoBox(
            modifier = modifier
                .fillMaxWidth()
                .melvovanId("shipping_method_error_container_method"),
            message = it,
            4,
            properties = InfoBoxDefaults.error
        )
    }
}

@Composable
fun ShippingMethodWarningSectionRevamp(model: OrderReviewModel?, modifier: Modifier) {
    // A null model or a null promo emits nothing here. Both banner styles use the same test id.
    val promo = model?.getShippingPromoBannerMessage()
    promo?.apply {
        // type 1 is shown as a warning, any other type as info
        if (this.type == 1) {
            InfoBox(
                modifier = modifier
                    .fillMaxWidth()
                    .melvovanId("shipping_banner_warning_container"),
                message = this.message,
                4,
                properties = InfoBoxDefaults.warning
            )
        } else {
            InfoBox(
                modifier = modifier
                    .fillMaxWidth()
                    .melvovanId("shipping_banner_warning_container"),
                message = this.message,
                4,
                properties = InfoBoxDefaults.info
            )
        }
    }

    // Only the first state restriction's message is shown, and any later entries are ignored. The
    // message is not checked for blankness, only for null.
    model?.stateRestrictions?.firstOrNull()?.message?.let { message ->
        InfoBox(
            modifier = modifier
                .fillMaxWidth()
                .melvovanId("age_restriction_warning_message"),
            message = message,
            4,
            properties = InfoBoxDefaults.warning
        )
    }
}


/**
 * Logs the navigation first. Any exception raised while building or dispatching the action is
 * caught and reported with the "Checkout" tag, so the tap does not propagate it.
 */
private fun openMap(
    handler: OrderReviewActionHandler,
    orderReviewModel: OrderReviewModel,
    order: Order
) {
    try {
        logCheckoutNavigation("lockers")
        val shippingMethod = orderReviewModel.shippingMethod
        // With no selected method, the map opens with the method from the address, or else the
        // order's pickupMethod. It uses addressWhenNoAddressOnPreview instead of the model's
        // address, and returns early so the second dispatch is skipped.
        val targetMethod = if (shippingMethod == null) {
            val pickupMethod = orderReviewModel.getPickupMethodFromAddress()
                ?.toShippingMethodModel()
                ?: order.pickupMethod?.toShippingMethodModel()
            handler.dispatch(
                CheckoutAction.OpenMap(
                    "ORDER_PREVIEW_MANUAL",
                    shippingMethodModel = pickupMethod,
                    shippingAddress = order.addressWhenNoAddressOnPreview
                )
            )
            return
        } else orderReviewModel.shippingMethod?.toShippingMethodModel()
        // The selected method is paired with the model's shippingAddress, which may be null.
        val address = orderReviewModel.shippingAddress
        handler.dispatch(
            CheckoutAction.OpenMap(
                "ORDER_PREVIEW_MANUAL",
                shippingMethodModel = targetMethod,
                shippingAddress = address
            )
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("openMap", e, "Checkout")
    }
}

@Composable
private fun PickupCompose() {
    // Both the order state and its orderReviewModel are required here, so the map tap target never
    // exists without a model.
    val order = LocalOrderState.current ?: return

    val orderReviewModel = order.orderReviewModel ?: return

    val address = orderReviewModel.shippingAddress

    val handler = LocalOrderReviewActionHandler.current ?: return
    val onClick: () -> Unit = {
        openMap(handler, orderReviewModel, order)
    }
    CheckoutSectionContainerWithRightArrow(
        modifier = Modifier
            .clickableWithDebounce(onClick = onClick)
            .pickupPadding()
            .melvovanId("pickup_container")
    ) {
        // Null when the address or its lockerInfo is null; the result drives both the logo and the
        // name line.
        val lockerInfo: OrderReviewViewModelR.LockerInfo? =
            address?.lockerInfo?.parseLockerInfo()

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
            verticalAlignment = Alignment.Top
        ) {
            LockerLogo(lockerInfo, false)
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                LockerNameAndPrice2(
                    lockerInfo,
                    address,
                    ICLTokens.typography.bodyDefaultB.copy(
                        color = ICLTokens.colors.colorTextPrimary
                    )
                )
                // Without country models, only the address line is skipped; the name above has
                // already been emitted.
                val ct = LocalCountryModels.current ?: return@Column
                ICLText(
                    text = address?.let {
                        val targetName = ct.getCountryName(address.countryCode)
                        address.getLockerAddress2(targetName.orEmpty())
                    } ?: "",
                    modifier = Modifier
                        .heightIn(min = 20.dp)
                        .melvovanId("pickup_locker_address"),
                    style = ICLTokens.typography.bodySmall.copy(
                        color = ICLTokens.colors.colorTextPrimary
                    )
                )
            }
        }
    }
}

/**
 * Shows one line: the parsed pickupName when present, else the address's addressLine3, else an
 * empty string. The 20dp minimum height keeps the row even when it is empty.
 */
@Composable
fun LockerNameAndPrice2(
    info: OrderReviewViewModelR.LockerInfo?,
    address: ShippingAddress?,
    style: TextStyle
) {
    val finalString = buildAnnotatedString {
        val name = info?.pickupName ?: address?.addressLine3 ?: ""
        append(name)
    }
    ICLText(
        text = finalString,
        modifier = Modifier
            .heightIn(min = 20.dp)
            .melvovanId("pickup_locker_name"),
        style = style
    )
}
