/*
 * Shows a checkout dialog titled with the discount-details string, passing on the optional dismiss
 * callback and giving it an empty content block.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialog

@Composable
fun BOGOAutoShipDiscountDetailDialog(
    onDismissRequest: (() -> Unit)? = null
) {
    CheckoutDialog(
        title = stringResource(id = com.melvovan.mobile.prepay.R.string.ids_discount_details),
        onDismiss = onDismissRequest
    ) {
    }
}
