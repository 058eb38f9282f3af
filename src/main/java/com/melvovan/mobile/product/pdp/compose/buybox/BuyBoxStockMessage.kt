/*
 * Shows the product's stock status message in bold red 18sp text with a 4dp top gap. The message
 * comes from the product detail in localDataStore.current, and nothing is drawn when the detail,
 * its data or the message is missing.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank

@Composable
fun BuyBoxStockMessage() {
    val productDetail = localDataStore.current.productDetail.value
    // takeIf turns a blank message into null, so a whitespace-only string renders nothing, the
    // same as a missing one.
    val message = productDetail?.data?.stockStatusMessage?.takeIf { it.isNotNullOrBlank() }
    if(message != null) {
        ICLText(
            text = message,
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyle(
                color = iclColors.primaryRed,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
        )
    }
}
