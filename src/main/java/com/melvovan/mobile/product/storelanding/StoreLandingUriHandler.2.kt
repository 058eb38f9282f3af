package com.melvovan.mobile.product.storelanding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler

@Composable
fun ProvideUriHandler(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // remember keys on nothing, so the handler keeps the first context it captured.
    val uriHandler = remember { StoreLandingUriHandler(context) }
    CompositionLocalProvider(LocalUriHandler provides uriHandler) {
        content()
    }
}

@Composable
fun ProvideUriHandler2(content: @Composable () -> Unit, openUri:(() -> Unit)? = null) {
    val context = LocalContext.current
    val uriHandler = remember {StoreLandingUriHandler2(context, openUri) }
    CompositionLocalProvider(LocalUriHandler provides uriHandler) {
        content()
    }
}
