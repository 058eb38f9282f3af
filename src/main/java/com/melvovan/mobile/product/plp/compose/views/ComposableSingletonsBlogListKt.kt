/*
 * Holds two shared composable lambdas for a blog-list header strip and hands each one out through
 * a getter. The column lambda draws a full-width strip on the primary-container background with
 * two stacked text buttons. The first button takes the row lambda as its content, so the two
 * lambdas are used together. Each getter returns its lambda, or reports a caught exception to
 * HandleExceptionUtils under the "Product" tag and returns null, so callers must handle a null
 * result.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.green100
import com.melvovan.android.compose.ui.theme.green700
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R

internal object `ComposableSingletons$BlogListKt` {

    /**
     * Content slot for the first button: a text label followed by a 24dp expand icon, laid out
     * side by side in the button's RowScope.
     */
    private var `lambda$-1897019298`: @Composable RowScope.() -> Unit = {
        Text(text = "123")
        Icon(
            painter = painterResource(id = R.drawable.ic_ui_expand),
            modifier = Modifier.size(24.dp),
            contentDescription = ""
        )
    }

    private var `lambda$699644390`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = iclColors.primaryContainer)
        ) {
            // Green colours and 12dp padding on every side, offset 16dp from the start and 22dp
            // from the top; its content comes from the row lambda instead of a text argument.
            ICLTextButton(
                modifier = Modifier
                    .padding(start = 16.dp, top = 22.dp),
                onClick = {},
                colors = ButtonColors(green700, green100, green700),
                contentPadding = PaddingValues(12.dp),
                textStyle = ICLTokens.typography.bodyDefaultB,
                content = `lambda$-1897019298`
            )
            // Capped at 136dp wide and tagged with an id so it can be found by that name; the
            // label is the localized filters string plus " (2)", so a string of "Filters" shows
            // "Filters (2)".
            ICLTextButton(
                modifier = Modifier
                    .sizeIn(maxWidth = 136.dp)
                    .id("iCLSortAndFilterButton"),
                onClick = {},
                colors = ICLButtonColors.outlinedSecondaryColors,
                text = stringResource(id = R.string.ids_lbl_filters) + " (2)",
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
                textStyle = ICLTokens.typography.bodyDefaultB
            )
        }
    }

    /**
     * Returns the column lambda; on a caught exception it logs the getter's own name as the key
     * and yields null.
     */
    fun `getLambda$699644390$product_release`(): (@Composable () -> Unit)? {
        try {
            return `lambda$699644390`
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$699644390\$product_release", e, "Product")
            return null
        }
    }

    /**
     * Returns the button-content lambda that the column lambda also uses directly.
     */
    fun `getLambda$-1897019298$product_release`(): (@Composable RowScope.() -> Unit)? {
        try {
            return `lambda$-1897019298`
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-1897019298\$product_release", e, "Product")
            return null
        }
    }
}
