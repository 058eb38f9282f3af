package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

@Composable
fun AvailableItemSectionThere(
    product: IProductCardInterfaceEx,
    editMode: Boolean = false,
    showError: Boolean? = false,
    rootCb: (() -> Unit)? = null,
    subscribeToggleButtonCb: (() -> Unit)? = null,
    subscribeTvTitleCb: (() -> Unit)? = null,
    llIclSubscribeContentCb: (() -> Unit)? = null,
    llIclSubscribeFrequencyCb: (() -> Unit)? = null
) {
    // Nothing to show below the card: only leave a gap
    if (!product.showSubscriptionPanel && product.stateRestrictions.isEmpty() &&
        (showError == false || product.productWarnings.isEmpty())
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        return
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .setMargins(Margins(12, 0)),
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        if (!editMode) {
            SubscriptionSection(
                product,
                rootCb,
                subscribeToggleButtonCb,
                subscribeTvTitleCb,
                llIclSubscribeContentCb,
                llIclSubscribeFrequencyCb
            )
        } else {
            // Edit mode swaps the subscription controls for the same 16dp gap used when nothing is
            // shown.
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Only the first state restriction is shown. Null text fields become empty strings.
        product.stateRestrictions.firstOrNull()?.let {
            AgeRestrictionWarning(
                it.message ?: "",
                product.productName ?: "",
                it.detail ?: ""
            )
        }
        // Gap above the warnings is 8 only when neither the subscription panel nor a restriction
        // is flagged. Edit mode still gets 0 when showSubscriptionPanel is true, even though the
        // panel is hidden.
        val gapH = if (product.showSubscriptionPanel || product.stateRestrictions.isNotEmpty()) 0 else 8
        // A null showError never shows warnings here, although it does not trigger the early
        // return above.
        if (showError == true) {
            LineItemWarning(product.productWarnings, gapH)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
@Preview(showBackground = true, widthDp = 360, heightDp = 400, backgroundColor = 0xFFDEDEDE)
fun SubscriptionSectionPreview() {
    val product = previewOfIProductCardInterfaceEx
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubscriptionSection(product)
    }
}
