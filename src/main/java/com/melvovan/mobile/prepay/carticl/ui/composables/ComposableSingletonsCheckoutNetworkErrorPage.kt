/*
 * Keeps one shared composable for a row that shows the localized try-again message in the small
 * bold body style, and hands it out through a getter that can return null.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

private val tryAgainLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.ids_msg_try_again_a),
        style = ICLTokens.typography.bodySmallB,
    )
}

/**
 * Returns the stored lambda; if an Exception is caught, it is passed to HandleExceptionUtils with
 * a tag and the Checkout label, and null comes back.
 */
fun getTryAgainLambda(): @Composable (RowScope.() -> Unit)? {
    return try {
        tryAgainLambda
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLambda\$-1050800565\$checkout_release", e, "Checkout")
        null
    }
}
