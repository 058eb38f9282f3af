package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment

class CartToolTip : CheckoutDialogFragment() {

    @Composable
    override fun ContentView() {
        // The state-loss variant lets the dialog close even after the host has saved its state.
        val positiveClick: () -> Unit = { dismissAllowingStateLoss() }

        // The content slot is empty, so the dialog shows only the title and the close action.
        CheckoutDialogView(
            title = stringResource(id = R.string.ids_lbl_store_credit),
            onClosePressed = positiveClick,
            content = {

            }
        )

    }
}
