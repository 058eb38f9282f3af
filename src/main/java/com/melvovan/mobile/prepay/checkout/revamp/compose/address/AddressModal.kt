/*
 * Renders a checkout toggle by wrapping the Material3 Switch in fixed styling. The caller's
 * checked state and callback pass straight through, while size, padding, test id and colors are
 * set here. The track color shows the state, primary when on and border color when off, with white
 * thumbs in both states.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R

@Composable
fun CheckoutSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier) {
    // The caller's modifier comes first, so its own size or padding applies before the fixed 8dp
    // start padding and 52x32dp size. Disabled-unchecked colors are not set here and come from
    // SwitchDefaults.
    Switch(
        checked = checked,
        onCheckedChange = { onCheckedChange(it) },
        modifier = modifier
            .padding(start = 8.dp)
            .size(width = 52.dp, height = 32.dp)
            .melvovanId("default_toggle"),
        thumbContent = {},
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.White,
            checkedTrackColor = colorResource(id = R.color.ColorPrimary),
            uncheckedThumbColor = Color.White,
            uncheckedTrackColor = colorResource(id = R.color.ColorBorder),
            uncheckedBorderColor = Color.Transparent,
            disabledCheckedThumbColor = colorResource(id = R.color.ColorBorder),
            disabledCheckedIconColor = colorResource(id = R.color.ColorBgGray),
        )
    )
}
