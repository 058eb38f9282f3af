/*
 * Centres a progress spinner, in the primary text colour, inside a full-width box with 32 dp of
 * space above and below.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R

/** Shown in place of the card form while the payment session is being set up. */
@Composable
fun PaymentFormLoading(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so fillMaxWidth and the padding are added on top of
    // whatever it already sets.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = colorResource(R.color.ColorTextPrimary))
    }
}
