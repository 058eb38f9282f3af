/*
 * Shows a bordered info tip with an icon and a price notice in the product buy box, except in
 * auto-ship-and-save mode. The composable reads product discounts and the buying mode from the
 * store that localDataStore supplies. It keeps the chosen notice in remembered state and picks it
 * again in a launched effect keyed on both values. The box is drawn only when that notice is
 * flagged for display and has non-empty text.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxDataStore
import com.melvovan.mobile.product.pdp.compose.buybox.model.PriceInfoNotice
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode

@Composable
fun BuyBoxPriceInfoTip() {
    val dataStore: BuyBoxDataStore = localDataStore.current
    val productDiscounts by dataStore.productDiscountsLiveData
    val buyingMode by dataStore.buyingSectionMode
    // The first composition renders from a default notice until the effect below assigns the
    // notice for the current mode.
    var notice: PriceInfoNotice by remember {
        mutableStateOf(
            PriceInfoNotice(),
        )
    }
    // Re-evaluate the notice for the current buying mode whenever the discounts or buying mode change
    LaunchedEffect(key1 = productDiscounts, key2 = buyingMode) {
        notice =
            when (buyingMode) {
                BuyingMode.AUTO_SHIP_AND_SAVE -> dataStore.getPriceInfoNoticeForAS()
                BuyingMode.ONE_TIME_PURCHASE -> dataStore.getPriceInfoNoticeForOneTimePurchase()
                // One-time purchase and no-auto-ship modes share the one-time notice, and any
                // other mode falls back to a default notice.
                BuyingMode.NO_AUTO_SHIP_AND_SAVE -> dataStore.getPriceInfoNoticeForOneTimePurchase()
                else -> PriceInfoNotice()
            }
    }
    // All three checks must pass, so a notice flagged for display with empty text draws nothing.
    // The null check here is what lets the text below use the non-null assertion.
    if (notice.display && !notice.notice.isNullOrEmpty() && buyingMode != BuyingMode.AUTO_SHIP_AND_SAVE) {
        Box(
            modifier =
                Modifier
                    .padding(top = 16.dp)
                    .background(iclColors.surface, RoundedCornerShape(8.dp))
                    .border(1.dp, iclColors.progressBar, RoundedCornerShape(8.dp))
                    .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon is decorative, so the text alone carries the meaning for accessibility.
                Icon(painter = painterResource(id = R.drawable.ic_compose_pdp_tooltip_filled), contentDescription = null)
                ICLText(
                    text = notice.notice!!,
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(iclColors.primaryText, fontSize = 16.sp),
                )
            }
        }
    }
}

@Preview
@Composable
fun BuyBoxTrailDiscountPreview() {
    // No store is passed in, so the preview shows whatever localDataStore provides.
    BuyBoxPriceInfoTip()
}
