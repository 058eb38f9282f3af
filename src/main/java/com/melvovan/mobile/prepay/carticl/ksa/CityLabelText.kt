/*
 * Draws the city label above the city input, choosing its color from the drawer's error flag and
 * the focus state passed in by the caller.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

class CityLabelText(private val drawerInfo: CartShippingInfoDrawerState, private val isFocused : MutableState<Boolean>) {

    @Composable
    operator fun invoke() {
        val cityLabel = stringResource(R.string.ids_lbl_city)
        val style = ICLTokens.typography.bodySmall
        // The error flag wins over focus, so a focused field with an error still shows the error
        // color; without an error, focus picks the emphasis color and no focus the secondary
        // color.
        val color =
            if (drawerInfo.landingSecondaryError)  ICLTokens.colors.colorTextErrorDiscount
            else {
                when (isFocused.value) {
                    true -> ICLTokens.colors.colorTextEmphasisTrial
                    false -> ICLTokens.colors.colorTextSecondary
                }
            }
        Text(
            text = cityLabel,
            color = color,
            style = style
        )

    }
}
