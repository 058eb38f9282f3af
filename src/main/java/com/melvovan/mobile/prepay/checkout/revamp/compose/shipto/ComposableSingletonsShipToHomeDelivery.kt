/*
 * Keeps composable lambdas as single shared instances, so callers pass the same slot content on
 * every recomposition instead of building new lambdas.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.shipto

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

internal object ComposableSingletonsShipToHomeDelivery {
    val emptyContent: @Composable () -> Unit = {}
    val emptyEstimatedDeliveryContent: @Composable () -> Unit = {}
    /**
     * Renders the localized select-estimated-delivery label in bold default body type, with no
     * extra modifier.
     */
    val selectEstimatedDeliveryTitle: @Composable () -> Unit = {
        ICLText(
                stringResource(id = R.string.ids_select_estimated_delivery),
                Modifier,
                style = ICLTokens.typography.bodyDefaultB,
        )
    }
}
