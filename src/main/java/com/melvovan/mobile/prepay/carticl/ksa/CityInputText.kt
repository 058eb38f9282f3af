/*
 * Renders the hint line under the city input of the shipping info drawer: the error reason from
 * the drawer state while its error flag is set, otherwise a localized prompt to select a city.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

class CityInputText(private val drawerInfo: CartShippingInfoDrawerState, private val drawer: CartChangeShippingInfoDrawer) {

    @Composable
    operator fun invoke() {
        // The reason shown here is the text PostalCodeValidationAction stores together with this
        // flag after a failed check.
        if (drawerInfo.landingSecondaryError) {
            Text(
                text = drawerInfo.landingSecondaryErrorReason,
                modifier = Modifier.melvovanId("textinput_error"),
                color = ICLTokens.colors.colorTextErrorDiscount,
                style = ICLTokens.typography.bodyTiny,
            )
        } else {
            Text(
                text = drawer.getString(R.string.ids_ksa_edd_select_city_msg),
                modifier = Modifier.melvovanId("textinput_city_hint"),
                color = ICLTokens.colors.colorTextSecondary,
                style = ICLTokens.typography.bodyTiny,
            )
        }

    }
}
