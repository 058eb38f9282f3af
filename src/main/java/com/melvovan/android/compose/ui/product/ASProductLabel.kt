/*
 * Draws a horizontally centered row holding a green-tinted icon followed by bold 14sp black text
 * taken from a string resource, with "iCLASProductLabelContainer" passed to Modifier.id. It takes
 * no parameters, so every call renders the same label, and callers can neither restyle nor
 * reposition its contents.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.green700
import com.melvovan.android.compose.ui.theme.iclColors

@Composable
fun LabelForASProduct() {
    Row(
        modifier = Modifier
            .id("iCLASProductLabelContainer")
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The 8dp end padding is the only spacing between icon and text, and a null
        // contentDescription keeps the icon silent for accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_as_product_label_icon),
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
            tint = green700,
            contentDescription = null
        )
        // Because the row aligns children to Alignment.Top, this extra 2dp top padding drops the
        // text slightly below the icon's top edge.
        ICLText(
            stringResource(id = R.string.ids_app_btn_ss_menu), modifier = Modifier
                .padding(top = 2.dp),
            style = TextStyle(
                color = iclColors.primaryBlack,
                fontSize = 14.sp,
                fontWeight = FontWeight(700)
            )
        )
    }
}
