/*
 * Two composables render the ship-to summary: a pickup point taken from a ShippingAddress, and a
 * delivery method chosen before any address exists. Both use the same column with medium
 * horizontal padding and extra-small spacing, with a bold primary line above a smaller secondary
 * line. Each text carries a melvovanId so tests can find it. The pickup view reads country names
 * from the LocalCountryModels composition local, so it depends on a provider higher in the tree.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.checkout.orderreview.domain.parseLockerInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.getFormattedEdd
import com.melvovan.mobile.prepay.checkout.revamp.LocalCountryModels
import com.melvovan.mobile.prepay.shipping.domain.convertor.getLockerAddress2
import com.melvovan.mobile.prepay.shipping.viewmodel.ext.getCountryName

/** The pickup point of the preview: its name (from the locker info, else address line 3) and address. */
@Composable
fun PickupLocationViewer(address: ShippingAddress) {
    // With no country models provided, or no match for the code, countryName is null and an empty
    // name is passed on.
    val countryName = LocalCountryModels.current?.getCountryName(address.countryCode)
    // The name comes from the parsed locker info's pickupName. If parsing yields nothing or no
    // pickupName, addressLine3 is used, and if that is null too, an empty string.
    val name = address.lockerInfo.parseLockerInfo()?.pickupName ?: address.addressLine3.orEmpty()
    Column(
        modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
    ) {
        // The bold first line holds the pickup name and may be empty when both sources are
        // missing.
        ICLText(
            name,
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefaultB,
            modifier = Modifier.melvovanId("pickup_locker_name"),
        )
        // The second line is the locker address built with the resolved country name.
        ICLText(
            address.getLockerAddress2(countryName.orEmpty()),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodySmall,
            modifier = Modifier.melvovanId("pickup_locker_address"),
        )
    }
}

/**
 * The delivery method chosen before any address exists: carrier (or service) name and the
 * estimated delivery range.
 */
@Composable
fun MultiLocationMapView(method: ShippingMethod) {
    // This uses the same layout as the pickup viewer, so both summaries line up in the section.
    Column(
        modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
    ) {
        // A null or blank carrier name falls back to the service display name. For example,
        // carrierName " " shows serviceDisplayName.
        ICLText(
            method.carrierName?.takeIf { it.isNotBlank() } ?: method.serviceDisplayName.orEmpty(),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefaultB,
            modifier = Modifier.melvovanId("ship_to_method_name"),
        )
        // The estimated delivery range is formatted once per composition from the method.
        val edd = method.getFormattedEdd()
        // When the formatted range is blank, the second line is left out entirely, so the column
        // holds only the name.
        if (edd.isNotBlank()) {
            ICLText(
                edd,
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodySmall,
                modifier = Modifier.melvovanId("ship_to_method_edd"),
            )
        }
    }
}
