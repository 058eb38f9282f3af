package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.mobile.product.R

/**
 * Localized texts shared by the buy-box composables.
 */
object CommonTranslations {
    /** Label of the auto-ship frequency dropdown. */
    val priceDisplaySubscriptionLink: String
        @Composable get() = stringResource(R.string.ids_lbl_deliver_every)
}
