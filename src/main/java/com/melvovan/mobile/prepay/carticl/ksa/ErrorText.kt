/*
 * Shows the drawer state's landingSecondaryErrorReason as tiny error-coloured text, tagged
 * "textinput_error", only while landingSecondaryError is set.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens

@Composable fun ErrorText(drawerInfo:CartShippingInfoDrawerState) {
    // ErrorIcon checks the same flag, so the icon and this message appear and disappear together.
    if (drawerInfo.landingSecondaryError)
        Text(
            drawerInfo.landingSecondaryErrorReason,
            modifier = Modifier.melvovanId("textinput_error"),
            color = ICLTokens.colors.colorTextErrorDiscount,
            style = ICLTokens.typography.bodyTiny,
        )
}
