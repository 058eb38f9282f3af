/*
 * Declares the composition local that carries the buy box action store, and a composable that
 * installs a BuyBoxStoreProvider's action store for its content subtree.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxActionStore

/**
 * The default throws through error(), then catches and reports it. Reading the local with no
 * provider above therefore yields null instead of crashing.
 */
val LocalActionStore = compositionLocalOf<BuyBoxActionStore?> {
    try {
        error("No action store provided")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("LocalActionStore\$lambda\$0", e, "Product")
        null
    }
}

/** The same local under the lower-case name that part of the PDP code reads it by. */
@get:JvmName("getLocalActionStoreAlias")
val localActionStore get() = LocalActionStore

@Composable
fun BuyBoxProvider(
    provider: BuyBoxStoreProvider,
    content: @Composable () -> Unit,
) {
    // Everything composed inside content reads provider.actionStore from LocalActionStore.
    CompositionLocalProvider(
        LocalActionStore provides provider.actionStore,
        content = { content() }
    )
}
