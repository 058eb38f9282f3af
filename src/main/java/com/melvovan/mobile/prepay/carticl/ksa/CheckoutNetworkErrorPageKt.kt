/*
 * Holds one composable RowScope lambda that shows the localized try-again text in the small bold
 * body style, kept as a single object-level instance.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * Because lambda_1 is a var, reassigning it changes what every later reader of this object
 * renders.
 */
internal object ComposableSingletonsCheckoutNetworkErrorPageKt {
    // Label of the "try again" button on the checkout network error page
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                R.string.ids_msg_try_again_a
            ),
            style = ICLTokens.typography.bodySmallB
        )
    }
}
