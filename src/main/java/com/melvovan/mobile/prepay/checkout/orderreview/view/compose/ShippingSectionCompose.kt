/*
 * Builds one white, padded column from two separate inputs: the shipping address on the order
 * review result, and the status and data of the shipping-service section. The address part always
 * renders, as either the address or an add row. The method part renders at most one of three
 * status-chosen branches, and each branch draws its own divider. A status outside NOT_APPLICABLE
 * and UNSET that has null section data draws nothing below the address. Taps are only forwarded to
 * the listener or the view model; none of them changes anything inside this composable.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingAddressSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingServiceSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

/**
 * The shipping part of the older order review page: the shipping address (or an "add a shipping
 * address" row when the order has none) and the shipping method by the section's status: the chosen
 * method (its carrier logo, price, delivery range, promotion message, rules and error, and the delivery
 * restriction of the address's area), a prompt to choose one, or, when no method serves the address, the
 * service-unavailable notice. Taps on the address, the notice (onOpenAddressBookClick), the restriction
 * (onShowModalClicked) and the error (homeDeliveryErrorCb) are reported through the listener; a tap on the
 * method opens the method list (the view model's onOpenShippingMethod, which the page answers).
 */
@Composable
fun ShippingSectionCompose(
    orderReviewResult: OrderReviewModel?,
    isILFlow: Boolean,
    isOneLockerCountry: Boolean,
    section: CheckoutSection<ShippingServiceSectionModel?>,
    listener: ShippingSectionComposeInterface,
    checkoutActionHandler: CheckoutActionHandler,
    viewModel: OrderReviewViewModelR,
) {
    // These two styles are built once per composition. They serve the main and supporting lines of
    // both the address and the method.
    val primary = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
    val secondary = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextSecondary)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.ColorBgWhite))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The header shows even when there is no address.
        ICLText(
            text = stringResource(R.string.ids_lbl_shipping_address),
            style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary),
        )
        // A null result and a result without an address are handled alike: both lead to the
        // add-address row.
        val address = orderReviewResult?.shippingAddress
        if (address != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { listener.onShippingAddressClick() }
                    .melvovanId("orderreview_shipping_address"),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The name and the address text are built from the same address object by
                // ShippingAddressSectionModel's helpers, not formatted here.
                ICLText(text = ShippingAddressSectionModel.makeName(address), style = primary)
                ICLText(text = ShippingAddressSectionModel.makeAddress(address), style = secondary)
                // A null, empty or blank phone number hides the line instead of leaving an empty
                // row.
                address.phoneNumber?.takeIf { it.isNotNullOrBlank() }?.let {
                    ICLText(text = it, style = secondary)
                }
            }
        } else {
            ICLText(
                text = stringResource(R.string.ids_btn_checkout_add_shipping_address),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { listener.onAddNewShippingClick() }
                    .melvovanId("orderreview_add_shipping_address"),
                style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextLink),
            )
        }
        // The status picks the method branch regardless of the address. NOT_APPLICABLE shows the
        // notice even without an address, while UNSET shows its prompt only when an address
        // exists.
        when (section.status) {
            // No method can serve the address: the shopper picks another one from the address book.
            Status.NOT_APPLICABLE -> {
                // The divider belongs to the branch, so when no branch renders, nothing separates
                // the address from the end of the section.
                CheckoutSectionDivider()
                ICLText(
                    text = stringResource(R.string.ids_txt_generic_service_unavailable),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { listener.onOpenAddressBookClick() }
                        .melvovanId("orderreview_shipping_unavailable"),
                    style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextErrorDiscount),
                )
            }

            // Without an address, an UNSET section renders nothing, so the add-address row is the
            // only action offered.
            Status.UNSET -> if (address != null) {
                CheckoutSectionDivider()
                ICLText(
                    text = stringResource(R.string.ids_lbl_select_shipping_method),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.onOpenShippingMethod() }
                        .melvovanId("orderreview_shipping_method"),
                    style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextLink),
                )
            }

            else -> section.data?.let { method ->
                CheckoutSectionDivider()
                // An uneditable method is shown but cannot be changed.
                val editable = section.status != Status.UNEDITABLE
                // With enabled false, an UNEDITABLE method stays visible but ignores taps. Every
                // other status that reaches this branch opens the method list on tap.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = editable) { viewModel.onOpenShippingMethod() }
                        .melvovanId("orderreview_shipping_method"),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The logo needs a non-blank URL and hideLogo set to false. It is drawn at
                        // a fixed 30x20dp with the method name as its description.
                        method.logoUrl?.takeIf { it.isNotNullOrBlank() && !method.hideLogo }?.let { logo ->
                            AsyncImage(
                                model = logo,
                                contentDescription = method.displayName,
                                imageLoader = AppImageLoader.get(LocalContext.current)!!,
                                modifier = Modifier
                                    .width(30.dp)
                                    .height(20.dp)
                                    .melvovanId("orderreview_shipping_method_logo"),
                            )
                        }
                        // The name and the price share one text, joined by a single space. For
                        // example, "Standard" and "10.00" show as "Standard 10.00".
                        ICLText(text = "${method.displayName} ${method.price}", style = primary)
                    }
                    // Like the promotion message and the error below, the delivery range shows
                    // only when non-blank.
                    method.deliveryRange?.takeIf { it.isNotNullOrBlank() }?.let {
                        ICLText(text = it, style = secondary)
                    }
                    method.shippingPromoMessage?.takeIf { it.isNotNullOrBlank() }?.let {
                        ICLText(
                            text = it,
                            modifier = Modifier.melvovanId("orderreview_shipping_promo_message"),
                            style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
                        )
                    }
                    // Blank rules are dropped and each remaining rule becomes its own bullet line.
                    // For example, ["Fragile", "", "Signature"] shows two bullets.
                    method.shippingRules?.filter { it.isNotNullOrBlank() }?.forEach {
                        ICLText(text = "\u2022 $it", style = secondary)
                    }
                    // This clickable sits inside the clickable method column, so a tap on the
                    // error reaches the error callback instead of opening the method list. A null
                    // homeDeliveryErrorCb makes the tap do nothing.
                    method.errorMessage?.takeIf { it.isNotNullOrBlank() }?.let {
                        ICLText(
                            text = it,
                            modifier = Modifier.clickable { listener.homeDeliveryErrorCb?.invoke() },
                            style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextErrorDiscount),
                        )
                    }
                }
                // The delivery restriction of the address's area (a restricted postal code): its message opens the
                // restriction modal.
                method.restrictionList?.firstOrNull()?.let { restriction ->
                    ICLText(
                        text = buildAnnotatedString {
                            // Only the first restriction is shown, with the warning label in bold
                            // link colour ahead of its message. The line sits outside the method
                            // column, so its tap opens only the restriction modal, even when the
                            // method is editable.
                            withStyle(SpanStyle(color = ICLTokens.colors.colorTextLink, fontWeight = FontWeight.Bold)) {
                                append(stringResource(R.string.ids_txt_warning))
                            }
                            // A null message leaves the warning label followed by a single space.
                            append(" ${restriction.message.orEmpty()}")
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { listener.onShowModalClicked() }
                            .melvovanId("orderreview_shipping_restriction"),
                        style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextSecondary),
                    )
                }
            }
        }
    }
}
