/*
 * Composable lambdas held in top-level vals, so each recomposition reuses the same instances. They
 * serve as the frequency field's label and trailing icon. The label shows the deliver-every string
 * resource in gray1100 at 16sp, and the icon draws icon_dropdown tinted primaryBlack.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.gray1100
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.mobile.prepay.R

internal val deliverEveryLabel: @Composable () -> Unit = {
    ICLText(
        text = stringResource(R.string.ids_lbl_deliver_every),
        color = gray1100,
        fontSize = 16.sp
    )
}

internal val dropDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_dropdown),
        contentDescription = "drop down",
        tint = primaryBlack
    )
}
