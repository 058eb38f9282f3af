package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.CheckoutSwitch

/**
 * A row with a label and a switch, e.g. "billing address same as shipping". A disabled area shows
 * the switch greyed out and does not react to taps.
 */
@Composable
fun ToggleArea(
    enabled: Boolean = true,
    isSelected: Boolean,
    toggleText: String,
    modifier: Modifier = Modifier,
    onSelectChanged: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().melvovanId("toggle_area"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ICLText(
            text = toggleText,
            modifier = Modifier.weight(1f),
            style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
        )
        CheckoutSwitch(
            checked = isSelected,
            onCheckedChange = { if (enabled) onSelectChanged(it) },
            modifier = Modifier,
        )
    }
}
