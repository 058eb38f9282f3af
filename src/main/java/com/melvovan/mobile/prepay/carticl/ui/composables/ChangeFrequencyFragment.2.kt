package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Gray1100
import com.melvovan.android.compose.ui.theme.PrimaryBlack
import com.melvovan.mobile.prepay.R

/**
 * Non-ICL variant: uses the fixed Gray1100 colour instead of a theme token, so it does not follow
 * ICL theme changes.
 */
internal val deliverEveryLabel: @Composable () -> Unit = {
    ICLText(
        text = stringResource(id = R.string.ids_lbl_deliver_every),
        color = Gray1100,
        fontSize = 16.sp
    )
}

/**
 * Tinted with the fixed PrimaryBlack colour instead of the ICL primary text token.
 */
internal val deliverEveryDropDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_dropdown),
        contentDescription = "drop down",
        tint = PrimaryBlack
    )
}
