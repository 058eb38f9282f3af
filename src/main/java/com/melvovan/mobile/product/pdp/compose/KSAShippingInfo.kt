/*
 * Shows a bordered, rounded card that wraps PdpDestinationBar. It appears only when
 * isKSASplitEnabled passes for the account's country code and a PDP context store is provided. The
 * store's state is collected with lifecycle awareness, and three delivery values are read from it.
 * The card is shown if any one of those values is non-null.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.product.pdp.compose.buybox.PdpDestinationBar

@Composable
fun KSAShippingInfo() {
    if (isKSASplitEnabled(MelvoVanAccountManager.getCountryCode())) {
        val pdpContextStore = localPdpContextStore.current
        // The elvis return leaves the composable with nothing drawn when no store is provided.
        val state by (pdpContextStore ?: return).state.collectAsStateWithLifecycle()
        val isExpress = state.product?.isExpressDelivery
        val shippingZone = state.buyBoxUiState.otpEstimatedDelivery?.estimatedDelivery
        val eta = state.eta?.estimatedDeliveryDate
        // Only the first ETA entry is read, so a null or empty list gives null.
        val binItem = eta?.firstOrNull()?.freeShippingThreshold?.formatted
        // These are null checks, not truth checks: isExpress false with the other two null still
        // shows the card.
        if (isExpress != null || shippingZone != null || binItem != null) {
            // Border and background are applied before padding, so the spacing sits inside the
            // rounded outline.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = ICLTokens.colors.colorDividerPrimary,
                        shape = roundedCorners8
                    )
                    .background(
                        color = ICLTokens.colors.colorBgWhite,
                        shape = roundedCorners8
                    )
                    .padding(
                        horizontal = ICLTokens.dimensions.spacingSm,
                        vertical = ICLTokens.dimensions.spacingXs
                    )
                    .clip(roundedCorners8),
                contentAlignment = Alignment.TopStart
            ) {
                PdpDestinationBar(state)
            }
        }
    }
}
