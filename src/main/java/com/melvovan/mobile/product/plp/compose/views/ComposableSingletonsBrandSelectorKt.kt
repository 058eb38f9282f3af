/*
 * Supplies two close-icon composables, each exposed through a getter that returns the lambda, or
 * reports a caught exception to HandleExceptionUtils under the "Product" tag and returns null.
 * Both icons pass a null contentDescription, so accessibility services treat them as decorative
 * unless an enclosing element provides a label.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R

internal object `ComposableSingletons$BrandSelectorKt` {

    /**
     * Plain close icon drawn with the default tint that Icon picks up from its surroundings.
     */
    private var `lambda$-909461313`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_icl_close),
            contentDescription = null
        )
    }

    fun `getLambda$-909461313$product_release`(): (@Composable () -> Unit)? {
        try {
            return `lambda$-909461313`
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-909461313\$product_release", e, "Product")
            return null
        }
    }

    /**
     * Pill-style close icon, tinted explicitly with the trial emphasis text colour from the theme
     * tokens.
     */
    private var `lambda$403851231`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_pills_close),
            contentDescription = null,
            tint = ICLTokens.colors.colorTextEmphasisTrial
        )
    }

    fun `getLambda$403851231$product_release`(): (@Composable () -> Unit)? {
        try {
            return `lambda$403851231`
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$403851231\$product_release", e, "Product")
            return null
        }
    }
}
