/*
 * Mounts the card component's Compose UI into the fragment's compose container. It wraps the UI in
 * the checkout theme and a full-width column with 16dp horizontal padding.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

internal fun CreditCardFormFragmentWithBilling.setCardInputContent() {
    // The safe calls mean nothing is set while the binding or its container is null, for example
    // before the view exists.
    viewBinding?.composeCardInputContainer?.setContent {
        CheckoutComposeTheme {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // If cardComponent is still null, the column stays empty; loadCheckoutComponents
                // assigns it before calling this.
                cardComponent?.Render()
            }
        }
    }
}
