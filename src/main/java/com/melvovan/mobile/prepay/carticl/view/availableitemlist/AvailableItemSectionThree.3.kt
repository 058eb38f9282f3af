package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import timber.log.Timber

// Lays out the subscription panel for a cart item.
@Composable
fun SubscriptionSection(
    ex: IProductCardInterfaceEx,
    rootCb: (() -> Unit)? = null,
    subscribeToggleButtonCb: (() -> Unit)? = null,
    subscribeTvTitleCb: (() -> Unit)? = null,
    llIclSubscribeContentCb: (() -> Unit)? = null,
    llIclSubscribeFrequencyCb: (() -> Unit)? = null
) {
    // A hidden panel emits nothing, not even the root column.
    ex.let { data ->
        if (!data.showSubscriptionPanel) return
        // 当isSubscribe为true，且SA被禁按 && 周期类型为空，才禁用。ProdFrequencyText不为空时，所有状态仍可用
        val isDisabled =
            data.isSubscribe == true && data.isDisableAllSubscriptions && data.prodFrequencyText.isNullOrEmpty()

        // Clickable only for new autoship customers when not disabled. Otherwise a plain Modifier,
        // so taps on the panel do nothing and show no ripple. With a null rootCb the click is
        // still taken but does nothing.
        val rootModifier = Modifier
            .then(
                if (data.isAutoshipNewCustomer == true && !isDisabled) {
                    Modifier.clickable { rootCb?.invoke() }
                } else {
                    Modifier
                }
            ).fillMaxWidth()
            .setMargins(Margins(bottom = 10, right = 10))

        Column(
            modifier = rootModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null isSubscribe counts as not subscribed and falls to the else branch.
            if (data.isSubscribe == true) {
                NewSubscribe(
                    getFrequencyLabel(data) ?: "",
                    data.prodFrequencyText,
                    stringResource(R.string.ids_autoship_upgrade),
                    llIclSubscribeContentCb,
                    llIclSubscribeFrequencyCb
                )
                val caption = data.subscriptionCaption
                // The caption shows only without frequency text. A whitespace-only
                // prodFrequencyText counts as absent here, but as present in isDisabled.
                if (!caption.isNullOrBlank() && data.prodFrequencyText.isNullOrBlank()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(PaddingValues(bottom = 8.dp))
                            .setMargins(Margins(top = 20)),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ICLText(
                            text = caption, style = TextStyle(
                                color = colorResource(id = R.color.ColorTextSecondary),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.End,
                                lineHeight = 16.sp
                            )
                        )
                    }
                }
            } else {
                Timber.i("SubscriptionBox: toggleText=${data.toggleText}")
                // Without a next delivery date the column stays empty.
                if (data.nextDeliveryDate != null) {
                    // isDisabled needs isSubscribe == true, so in this branch it is always false
                    // and the box is never drawn disabled.
                    SubscriptionBox(data, isDisabled, subscribeToggleButtonCb, subscribeTvTitleCb)
                }
            }
        }
    }

}
