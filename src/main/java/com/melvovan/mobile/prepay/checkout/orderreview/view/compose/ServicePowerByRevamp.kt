/*
 * Lays out one horizontal row for a carrier. The row holds an optional 24dp logo that Glide loads
 * from its URL, then the service name, then the total at the trailing edge. The logo and the total
 * each drop out when blank, so a row with only a name still spans the full width. Both flows lay
 * the row out the same way.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank

/**
 * The carrier line of a shipping or pickup method: the carrier logo (when there is one), the
 * service name, and the shipping total at the end. isCartFlow only picks the test-id prefix.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ServicePowerByRevamp(
    isCartFlow: Boolean,
    serviceName: String?,
    logoUrl: String?,
    powerTotal: String,
) {
    // The prefix changes only the test ids. For example, the row is tagged "cart_service_power_by"
    // in the cart and "checkout_service_power_by" in checkout.
    val prefix = if (isCartFlow) "cart" else "checkout"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .melvovanId("${prefix}_service_power_by"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null, empty or blank URL leaves no logo slot, so the name starts at the row's edge.
        if (logoUrl.isNotNullOrBlank()) {
            GlideImage(
                model = logoUrl,
                contentDescription = "carrier logo",
                modifier = Modifier.size(24.dp),
            )
        }
        // weight(1f) makes the name take whatever width the logo and total leave, which keeps the
        // total at the end of the row. A null name still holds its slot as empty text.
        ICLText(
            text = serviceName ?: "",
            modifier = Modifier.weight(1f),
            style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextSecondary),
        )
        // A blank total drops the text and its test id together, so the "_service_power_by_total"
        // tag is absent then.
        if (powerTotal.isNotBlank()) {
            ICLText(
                text = powerTotal,
                modifier = Modifier.melvovanId("${prefix}_service_power_by_total"),
                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
            )
        }
    }
}
