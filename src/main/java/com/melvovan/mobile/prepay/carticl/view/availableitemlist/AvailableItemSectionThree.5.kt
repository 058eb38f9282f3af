package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

// Picks the frequency text to show on the product card: the product's own frequency first,
// then the default (or first) frequency for new autoship customers, then the default frequency
// when no next delivery date is known.
private fun getFrequencyLabel(data: IProductCardInterfaceEx): String? {
    return try {
        val nextDelivery = data.nextDeliveryDate
        // True only when there is no next delivery date and a default frequency id is set.
        val isBlank = nextDelivery.isNullOrBlank() && !data.defaultFrequencyId.isNullOrBlank() && data.defaultFrequencyId.isNotNullOrBlank()
        when {
            data.prodFrequencyId.isNotNullOrBlank() || data.prodFrequencyText.isNotNullOrBlank() -> {
                if(data.frequencies==null){
                    return data.prodFrequencyText
                }
                // If the product's id is not in the list, the product's own text is used, which
                // may be null.
                data.frequencies?.find { frequency -> frequency.frequencyId ==  data.prodFrequencyId}?.frequencyText ?: data.prodFrequencyText
            }

            // A null flag counts as not a new customer.
            data.isAutoshipNewCustomer ?: false -> {
                // Without a matching default id the first offered frequency is shown; this is null
                // when the list is null or empty.
                data.frequencies?.find { frequency -> frequency.frequencyId ==  data.defaultFrequencyId}?.frequencyText ?: data.frequencies?.firstOrNull()?.frequencyText
            }
            isBlank -> {
                data.frequencies?.find { frequency -> frequency.frequencyId ==  data.defaultFrequencyId}?.frequencyText
            }
            else -> {
                return null
            }
        }
    } catch (e: Exception) {
        // Any failure is reported and hides the label rather than breaking the card.
        HandleExceptionUtils.handleException("getFrequencyLabel", e)
        return null
    }
}

@Composable
fun SubscriptionBox(data: IProductCardInterfaceEx, reachedMaxSubscription: Boolean? = false,subscribeToggleButtonCb:(()->Unit)? = null,subscribeTvTitleCb:((()->Unit)?) = null) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .setMargins(Margins(0, 0, 16, 0))
        .background(colorResource(R.color.ColorBgGray), roundedCorners8)
        .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically

    ) {

        // Weight 1 gives the title all leftover width, keeping the switch at its own size.
        TitleAndExplanation(data, Modifier.weight(1f), subscribeTvTitleCb)

        SwitchButton(data, Modifier, reachedMaxSubscription, subscribeToggleButtonCb)
    }
}
