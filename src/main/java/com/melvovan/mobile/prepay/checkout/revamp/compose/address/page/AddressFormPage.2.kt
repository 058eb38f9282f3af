package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.AddressViewModel
import com.melvovan.mobile.service.prepay.model.Address

@Composable
private fun LazyItemScope.addressFormPageItem(
    address: Address?,
    data: DataState<ScreenUiData<AddressFormModel>>,
    model: AddressViewModel
) {
    // Precondition: data must be DataState.Success whose payload is an AddressFormModel; any other
    // state throws ClassCastException here, so callers must only render this item after a
    // successful load.
    val notes = ((data as DataState.Success).payload as AddressFormModel).notes
    AddressFormInfoBanner(address, notes, model)
}

private fun addressFormPageSubmit(
    checkoutFlow: CheckoutFlow,
    model: AddressViewModel,
    curOrder: Order,
    orderHandler: CheckoutHandler
) {
    when {
        // Express checkout and the regular flow submit different events; both carry the current
        // shipping country code and the same handler.
        isExpress(checkoutFlow) -> model.setEvent(
            AddressEvent.SubmitExpressEditedAddress(
                curOrder.curShippingCountryCode,
                orderHandler
            )
        )

        else -> model.setEvent(
            AddressEvent.SubmitEditedAddress(
                curOrder.curShippingCountryCode,
                orderHandler
            )
        )
    }
}

@Composable
fun AddressFormInfoBanner(
    address: Address?,
    notes: String?,
    model: AddressViewModel
) {
    // Banners stack with 12dp between them.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The warning shows only when orderSubscriptionUsed is explicitly true; a null address or
        // a null flag hides it.
        if (address?.orderSubscriptionUsed == true) {
            // Read inside the branch so the context is only looked up when the warning is shown.
            val context = LocalContext.current
            InfoBox(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.ids_txt_as_cannot_remove_address),
                type = InfoBoxDefaults.warning,
                callToAction = {
                    val openManage = remember(model, context) {
                        {
                            // Validation runs before the navigation effect, so the view model sees
                            // the subscription check before the manage screen opens.
                            model.validateOrderInSubscription()
                            AddressModalEffects.manageSubscriptions(context)
                        }
                    }
                    ICLText(
                        modifier = Modifier.clickable(onClick = openManage)
                            .melvovanId("manageSubscriptions"),
                        text = stringResource(id = R.string.ids_cart_autoship_subscription_manage),
                        textStyle = ICLTokens.typography.bodyDefaultB,
                        decoration = TextDecoration.Underline,
                        color = ICLTokens.colors.colorTextPrimary,
                    )
                },
                linkStyles = TextLinkStyles(),
            )
        }
        // Null, empty or whitespace-only notes produce no info box, so the column may render with
        // no children at all.
        if (!notes.isNullOrBlank()) {
            InfoBox(
                modifier = Modifier.fillMaxWidth(),
                text = notes,
                type = InfoBoxDefaults.info,
                maxLines = 4,
            )
        }
    }
}
