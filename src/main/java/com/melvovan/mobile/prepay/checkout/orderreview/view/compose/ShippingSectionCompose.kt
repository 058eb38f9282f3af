package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingAddressSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingServiceSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

/**
 * The shipping part of the older order review page: the shipping address (or an "add a shipping
 * address" row when the order has none) and the chosen shipping method with its price, delivery
 * range and error. Taps on the address are reported through the listener; a tap on the method opens the
 * method list (the view model's onOpenShippingMethod, which the page answers).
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
    val primary = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
    val secondary = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextSecondary)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.ColorBgWhite))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ICLText(
            text = stringResource(R.string.ids_lbl_shipping_address),
            style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary),
        )
        val address = orderReviewResult?.shippingAddress
        if (address != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { listener.onShippingAddressClick() }
                    .melvovanId("orderreview_shipping_address"),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                ICLText(text = ShippingAddressSectionModel.makeName(address), style = primary)
                ICLText(text = ShippingAddressSectionModel.makeAddress(address), style = secondary)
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
        section.data?.let { method ->
            CheckoutSectionDivider()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.onOpenShippingMethod() }
                    .melvovanId("orderreview_shipping_method"),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                ICLText(text = "${method.displayName} ${method.price}", style = primary)
                method.deliveryRange?.takeIf { it.isNotNullOrBlank() }?.let {
                    ICLText(text = it, style = secondary)
                }
                method.errorMessage?.takeIf { it.isNotNullOrBlank() }?.let {
                    ICLText(
                        text = it,
                        modifier = Modifier.clickable { listener.homeDeliveryErrorCb?.invoke() },
                        style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextErrorDiscount),
                    )
                }
            }
        }
    }
}
