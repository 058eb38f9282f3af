/*
 * Renders the order review's customs-information block only when the shipping address matches an
 * active home-delivery or pickup mode and the customs section status is SET or UNSET. ItemView
 * reads the order and review effect state from composition locals, derives both availability flags
 * from them, then wraps CustomsInfo in a padded column.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isHome
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewEffectState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.OrderListItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.CustomsInfo

class CustomsInfoItem : OrderListItem {

    override val key: String = "CustomsInfo"

    @Composable
    override fun ItemView() {
        // If either composition local is null the item returns before emitting any UI, so nothing
        // is shown.
        val order = LocalOrderState.current ?: return
        val effect = LocalOrderReviewEffectState.current ?: return
        val address = order.orderReviewModel?.shippingAddress
        val effectState = LocalOrderReviewEffectState.current ?: return

        // home delivery is shown when an address is selected or a switch is in progress
        val isHomeAvailable = effectState.switchToHomeDelivery.value &&
            (order.selectedHomeDeliveryAddressId != null || effect.inSwitching.value) &&
            address != null && address.isHome()

        // Unlike the home case, an in-progress switch does not count here: a selected pickup
        // address id is required.
        val isPickupAvailable = effectState.switchToPickup.value &&
            order.selectedPickupAddressId != null &&
            address != null && address.isPickup()

        // A null section or null status fails the SET/UNSET membership check below, which hides
        // the block.
        val status = order.customsInfoSection?.status
        // if need to set customs info or already set customs info
        val visible = (isHomeAvailable || isPickupAvailable) && status in setOf(Status.SET, Status.UNSET)
        if (visible) {
            // Only start, top and end get the medium spacing token; bottom padding is zero.
            Column(
                modifier = Modifier.padding(
                    start = ICLTokens.dimensions.spacingMd,
                    top = ICLTokens.dimensions.spacingMd,
                    end = ICLTokens.dimensions.spacingMd,
                    bottom = 0.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomsInfo()
            }
        }
    }
}
