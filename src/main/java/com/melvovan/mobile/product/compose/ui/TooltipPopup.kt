package com.melvovan.mobile.product.compose.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R

// Close icon shown in the tooltip popup
internal val tooltipCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "",
        tint = ICLTokens.colors.colorTextPrimary,
    )
}
