/*
 * Wraps a service Address together with the id of the last order's pickup address, so the checkout
 * address list can decide whether an item carries a tag and can draw that tag as a pill-shaped
 * Compose Text. hasAddressLabel is computed once, at construction, from the same fields that
 * AddressLabel reads during composition.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.service.prepay.model.Address
import java.util.Locale

data class AddressItemViewState(
    val address: Address,
    val lastOrderPickupAddressId: String?
) {

    /**
     * Falls back to an empty string when the address has no id, so this value is never null.
     */
    val stateId = address.addressId.orEmpty()

    /**
     * Nullable Booleans are compared to true, so a null flag counts as false.
     */
    val hasAddressLabel: Boolean = address.isDefault == true
            || lastOrderPickupAddressId == address.addressId
            || address.orderSubscriptionUsed == true

    @Composable
    fun AddressLabel() {
        // The default tag takes precedence: an address that is both default and last used shows
        // only the default tag.
        if (address.isDefault == true) {
            Text(
                text = stringResource(id = R.string.ids_lbl_default).uppercase(Locale.ROOT),
                modifier = Modifier
                    .heightIn(20.dp)
                    .background(color = ICLTokens.colors.tagColorBgDefault, shape = CircleShape)
                    .wrapContentHeight()
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .melvovanId("address_label"),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodyTinyB,
            )
        } else if (lastOrderPickupAddressId == address.addressId) {
            // This tag has the same shape and sizing as the default tag; only its text and success
            // colours differ. Both tags use the test id address_label.
            Text(
                text = stringResource(id = R.string.ids_lbl_last_used).uppercase(Locale.ROOT),
                modifier = Modifier
                    .heightIn(20.dp)
                    .background(color = ICLTokens.colors.tagColorBgSuccess, shape = CircleShape)
                    .wrapContentHeight()
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .melvovanId("address_label"),
                color = ICLTokens.colors.tagColorTextSuccess,
                style = ICLTokens.typography.bodyTinyB,
            )
        }
    }
}
