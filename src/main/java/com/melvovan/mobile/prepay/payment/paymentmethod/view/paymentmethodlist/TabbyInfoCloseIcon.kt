package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melvovan.mobile.prepay.R

/**
 * The close ("X") icon drawn inside the close button of the Tabby info dialog, the same icon the
 * checkout's Tabby dialog (NewTabbyDialog) shows.
 */
@Composable
internal fun TabbyInfoCloseIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "X",
    )
}
