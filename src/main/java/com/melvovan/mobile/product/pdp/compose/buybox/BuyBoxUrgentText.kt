/*
 * Shows the product's recent activity message as 16sp primary text. Nothing is drawn while the
 * auto ship and save option is selected in localDataStore.current.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank

/**
 * 紧急状态文案
 * */
@Composable
fun BuyBoxUrgentText() {
    val shipAndSaveSelected = localDataStore.current.autoShipAndSaveSelected.value
    // Comparing with true lets both false and null through, so the message still shows before any
    // choice is made.
    if(true == shipAndSaveSelected) {
        return
    }
    val productDetail = localDataStore.current.productDetail.value
    // A null or blank message renders nothing.
    val message = productDetail?.data?.recentActivityMessage?.takeIf { it.isNotNullOrBlank() }
    message?.let {
        ICLText(
            text = it,
            modifier = Modifier.padding(top = 16.dp),
            style = TextStyle(
                color = iclColors.primaryText,
                fontSize = 16.sp
            )
        )
    }
}
