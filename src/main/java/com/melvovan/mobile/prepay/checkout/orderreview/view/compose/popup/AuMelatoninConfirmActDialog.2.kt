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
 * Warning icon held as a lambda so it can be passed as a title slot; tinted with the theme warning
 * color.
 */
private val warningIcon: @Composable() () -> Unit = @Composable {
    Image(
        modifier = Modifier.height(24.dp),
        painter = painterResource(R.drawable.ic_compose_info_box_waring),
        contentDescription = "warning",
        colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextWarning)
    )
}

/**
 * Title slot for the melatonin attention popup; the ColumnScope receiver means it only composes
 * inside a Column. Modifier is passed unchanged and the last slot is null.
 */
private val melatoninAttentionTitle: @Composable() ColumnScope.() -> Unit = @Composable {
    PopupTitleLayout(
        Modifier,
        stringResource(R.string.ids_txt_melatonin_attention_title),
        warningIcon,
        null
    )
}
