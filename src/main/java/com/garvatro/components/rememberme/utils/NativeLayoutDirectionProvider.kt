/*
 * Gives the wrapped content a chosen layout direction, overriding the one it would otherwise
 * inherit.
 */
package com.garvatro.components.rememberme.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
internal fun NativeLayoutDirectionProvider(
    layoutDirection: LayoutDirection,
    content: @Composable () -> Unit
) {
    // Only composables inside this lambda read the new direction, while callers and siblings keep
    // the outer one.
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        content()
    }
}
