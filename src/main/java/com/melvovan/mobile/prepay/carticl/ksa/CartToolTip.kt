/*
 * Shows a checkout dialog titled with the store credit label; pressing close dismisses it even
 * after the fragment's state has been saved.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment

class CartToolTip : CheckoutDialogFragment() {

    @Suppress("FunctionName")
    @Composable
    override fun ContentView() {
        CheckoutDialogView(
            title = stringResource(id = R.string.ids_lbl_store_credit),
            onClosePressed = this::dismissAllowingStateLoss
        ) {
        }
    }
}
