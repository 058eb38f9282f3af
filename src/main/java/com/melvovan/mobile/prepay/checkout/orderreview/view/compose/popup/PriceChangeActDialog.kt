package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.PopupTitleLayout

/**
 * The height is fixed at 24.dp and the width follows the drawable's proportions; the tint applies
 * colorTextWarning over the drawable's own colours.
 */
private val priceChangeWarningIcon: @Composable () -> Unit =
    {
        Image(
            painter = painterResource(R.drawable.ic_compose_info_box_waring),
            contentDescription = "warning",
            modifier = Modifier.height(24.dp),
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextWarning),
        )
    }

/**
 * Defined as a ColumnScope extension, so it can only be invoked inside a Column. The warning icon
 * lambda is passed as the title icon, and the last PopupTitleLayout argument is null.
 */
private val priceChangeTitle: @Composable ColumnScope.() -> Unit =
    {
        PopupTitleLayout(
            Modifier,
            stringResource(R.string.ids_txt_order_summary_change_title),
            priceChangeWarningIcon,
            null,
        )
    }
