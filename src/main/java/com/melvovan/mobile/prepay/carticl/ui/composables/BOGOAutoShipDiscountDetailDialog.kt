/*
 * Shows a checkout dialog titled with the discount-details string resource. Its body is a single
 * Text holding four fixed paragraphs about the buy-one-get-one free-item offer. The optional
 * dismiss callback is passed to CheckoutDialog unchanged.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialog

@Composable
internal fun BOGOAutoShipDiscountDetailDialog(onDismissRequest: (() -> Unit)? = null) {
    CheckoutDialog(
        title = stringResource(id = R.string.ids_discount_details),
        onDismiss = onDismissRequest,
        content = {
            Text(
                text = buildAnnotatedString {
                    // The paragraph text is literal, while the title comes from string resources.
                    append("Combine this offer with FREE gift for a BOGO (buy-one-get-one) 50 percent discount.")
                    // The two appendLine calls after each paragraph end its line and leave one
                    // blank line before the next. The last paragraph has none, so no trailing
                    // blank line follows it.
                    appendLine()
                    appendLine()
                    append("Limit on Free Items order and transfer request not processed reason should be set to \"allow\" not \"inventory shipment\".")
                    appendLine()
                    appendLine()
                    append("De-selecting this Free Item will effect on the order.")
                    appendLine()
                    appendLine()
                    append("This offer is not applicable on Quick Order. To apply the offer with Quick Order, select Free Item and order manually. ")
                },
            )
        },
    )
}
