package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R

/**
 * Same 40dp box with 8dp padding as the cart subscribe icon, giving a 24dp glyph; change both
 * together to keep the drawers consistent.
 */
internal val waterfallSubscribeDropDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_dropdown),
        contentDescription = "drop down",
        modifier = Modifier
            .size(40.dp)
            .padding(8.dp),
        tint = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextPrimary
    )
}
