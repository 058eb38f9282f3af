/*
 * Wraps composable content so any LocalUriHandler lookup inside it gets a UniversalUriHandler
 * built from the current context.
 */
package com.melvovan.mobile.product.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler

@Composable
fun SearchUriHandler(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // remember keeps one handler across recompositions, holding the context from first
    // composition.
    val uriHandler = remember {
        UniversalUriHandler(context = context)
    }

    CompositionLocalProvider(
        LocalUriHandler provides uriHandler,
    ) {
        content()
    }
}
