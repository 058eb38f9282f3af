package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * The 24.dp height is the only size constraint, so the width scales with the drawable; the tint
 * forces colorTextWarning over the drawable's own colours.
 */
private val leaveExpressPayWarningIcon: @Composable () -> Unit =
    {
        Image(
            painter = painterResource(R.drawable.ic_compose_info_box_waring),
            contentDescription = "warning",
            modifier = Modifier.height(24.dp),
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextWarning),
        )
    }
