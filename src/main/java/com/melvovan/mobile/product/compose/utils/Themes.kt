/*
 * Composes content inside a CompositionLocalProvider that is given no provided values.
 */
package com.melvovan.mobile.product.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun LightRippleTheme(
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        content = content
    )
}
