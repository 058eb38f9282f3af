/*
 * Shows a 24 dp error icon, tinted with the error-discount text colour, only while the drawer
 * state's landingSecondaryError flag is set.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

@Composable fun ErrorIcon(drawerInfo:CartShippingInfoDrawerState) {
    // When the flag is false nothing is composed, so no space is kept for the icon.
    if (drawerInfo.landingSecondaryError)
        Icon(
            painterResource(R.drawable.checkout_icon_error),
            "",
            modifier = Modifier.size(24.dp),
            tint = ICLTokens.colors.colorTextErrorDiscount
        )
}
