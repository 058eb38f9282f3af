/*
 * Renders an error tip in the product page buy box while Auto Ship is selected and the
 * subscription bundle data carries an error code. It reads the buy box state from the PDP UI state
 * composition local and observes the bundle LiveData, so the tip recomposes as new data arrives.
 * The message comes from the tip data's own error, with a string resource as fallback. When the
 * subscription limit is exceeded, an underlined link sends a ManageSubscriptions action through
 * the action store.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxAction

@Composable
fun BuyBoxASErrorTip() {
    val context = LocalContext.current
    val actionStore = LocalActionStore.current
    val buyBoxUiState = LocalPdpUiState.current.buyBoxUiState
    val isAutoShip = buyBoxUiState.autoShipAndSaveSelected
    // Without tip data the function returns before observing the LiveData, so no subscription to
    // it is made.
    val error = buyBoxUiState.asErrorTipData ?: return
    // observeAsState yields null until the LiveData emits, so the tip stays hidden on first
    // composition until data arrives.
    val data by error.subscriptionBundleData.observeAsState()
    val erroCode = data?.data?.error?.errorCode
    // All three checks must pass to draw anything: Auto Ship selected, a non-empty error code in
    // the observed data, and the subscribe feature not flagged as disabled.
    if (!isAutoShip || erroCode.isNullOrEmpty() || error.isSubscribeFeatureNotEnable) return
    // The same 8dp rounded shape is given to background and border so their corners line up.
    Box(
        modifier = Modifier
            .background(
                colorResource(R.color.BoxColorBgError),
                RoundedCornerShape(8.dp)
            )
            .border(
                1.dp,
                colorResource(R.color.BoxColorBorderError),
                RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painterResource(R.drawable.ic_compose_pdp_tooltip_error),
                null, tint = colorResource(R.color.BoxColorTextStrongError)
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Visibility is gated by the observed data's error code, but the text comes from
                // error.error, falling back to the max items string when its message is null.
                ICLText(
                    text = error.error?.errorMsg ?: context.getString(R.string.ids_txt_as_max_items_limit),
                    style = TextStyle(color = iclColors.primaryText, fontSize = 16.sp),
                )
                if (error.isSubscriptionLimitExceeded) {
                    ICLText(
                        text = context.getString(R.string.ids_as_manage_all_subscriptions),
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .clickable(onClick = { actionStore?.sendIntent(BuyBoxAction.ManageSubscriptions) }),
                        textDecoration = TextDecoration.Underline,
                        style = TextStyle(color = iclColors.primaryText, fontSize = 16.sp, fontWeight = FontWeight.Bold),
                    )
                }
            }
        }
    }
}
