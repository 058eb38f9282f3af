package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.R

/**
 * Uses the ICL theme token for secondary text instead of a fixed colour, so it follows the ICL
 * theme; the font size stays fixed at 16sp.
 */
internal val iclDeliverEveryLabel: @Composable () -> Unit = {
    ICLText(
        text = stringResource(id = R.string.ids_lbl_deliver_every),
        color = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextSecondary,
        fontSize = 16.sp
    )
}

/**
 * No size or padding is set, so the icon takes Icon's default size, unlike the 40dp drawer icons.
 */
internal val iclDropDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_dropdown),
        contentDescription = "drop down",
        tint = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextPrimary
    )
}

/**
 * Identical to iclDeliverEveryLabel; kept as its own value for the second frequency row.
 */
internal val iclSecondDeliverEveryLabel: @Composable () -> Unit = {
    ICLText(
        text = stringResource(id = R.string.ids_lbl_deliver_every),
        color = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextSecondary,
        fontSize = 16.sp
    )
}

/**
 * Identical to iclDropDownIcon, used by the second frequency row.
 */
internal val iclSecondDropDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_dropdown),
        contentDescription = "drop down",
        tint = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextPrimary
    )
}
