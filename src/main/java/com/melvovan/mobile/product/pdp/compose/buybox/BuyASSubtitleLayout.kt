/*
 * Draws the autoship-and-save subtitle row, an icon followed by a text line, in the buy box. It
 * reads the autoship selection from LocalDataStore and uses it twice: to decide whether this
 * variant draws at all, and to pick the top padding.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R

@Composable
fun BuyASSubtitleLayout(expand: Boolean = true) {
    val datastore = LocalDataStore.current
    val autoShipAndSaveSelected = datastore.autoShipAndSaveSelected.value
    // Render only in the layout variant that matches the current autoship selection
    if (expand == !autoShipAndSaveSelected) {
        // With expand true the row appears only when autoship is selected; with expand false it
        // appears only when autoship is not selected.
        return
    }
    // Selected gives 16.dp of top space; unselected gives 4.dp.
    val topPadding = (if (autoShipAndSaveSelected) 16 else 4).dp
    Row(
        Modifier.padding(top = topPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Color.Unspecified keeps the drawable's own colours, and the null description marks the
        // icon as decorative for accessibility.
        Icon(painter = painterResource(id = R.drawable.autoship_and_save_icon),
            tint = Color.Unspecified,
            contentDescription = null
        )
        // The 4.dp start padding separates the text from the icon.
        ICLText(
            modifier = Modifier.padding(start = 4.dp),
            text = stringResource(R.string.ids_as_pdp_easy_repeat_deliveries),
            style = TextStyle(
                color = iclColors.primaryText,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        )
    }
}
