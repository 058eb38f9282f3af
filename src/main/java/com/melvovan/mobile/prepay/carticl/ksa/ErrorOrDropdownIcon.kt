/*
 * Shows the trailing icon of the city input: an error icon while the drawer state flags an error,
 * otherwise a dropdown arrow, each tinted with the same color tokens as the label and hint.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

class ErrorOrDropdownIcon(private val drawerInfo: CartShippingInfoDrawerState) {

    @Composable
    operator fun invoke() {
        if (drawerInfo.landingSecondaryError) {
            // Only the error icon is given an explicit 24 dp size; the dropdown icon below sets no
            // size, so it falls back to the default size for Icon.
            Icon(
                painter = painterResource(id = R.drawable.checkout_icon_error),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp),
                tint = ICLTokens.colors.colorTextErrorDiscount
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.icon_dropdown),
                contentDescription = "drop down",
                tint = ICLTokens.colors.colorTextSecondary
            )
        }

    }
}
