/*
 * Passes PDP data to a composable subtree through three composition locals: the PdpContext, the
 * current PdpUiState and the sticky UI state. Both states are collected from ProductApi flows in a
 * lifecycle-aware way. Reading a local with no provider reports an error through
 * HandleExceptionUtils and returns a fallback instead of crashing. Content renders inside
 * ProductInvisibleStatusWrapper.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.compose.component.ProductInvisibleStatusWrapper
import com.melvovan.mobile.product.pdp.compose.model.PdpStickyUiState
import com.melvovan.mobile.product.productdetail.adapter.ProductApi

/**
 * With no provider, error() throws, the catch reports it, and readers get null, so they must
 * null-check.
 */
val LocalPdpContextStore =
    compositionLocalOf<PdpContext?> {
        try {
            error("No data store provided")
        }  catch (e: Exception) {
            HandleExceptionUtils.handleException("LocalPdpContextStore\$lambda\$0", e, "Product")
        }
        null
    }

/**
 * Reading this without a provider reports the error and yields an empty PdpUiState(), so readers
 * can use it as non-null.
 */
val LocalPdpUiState =
    compositionLocalOf<PdpUiState> {
        try {
            error("No UiState provided")
        }  catch (e: Exception) {
            HandleExceptionUtils.handleException("LocalPdpUiState\$lambda\$0", e, "Product")
        }
        PdpUiState()
    }

/**
 * Has the same fallback as the context store: it reports the error and yields null, reusing the
 * UiState message.
 */
val LocalPdpStickyUiState =
    compositionLocalOf<PdpStickyUiState?> {
        try {
            error("No UiState provided")
        }  catch (e: Exception) {
            HandleExceptionUtils.handleException("LocalPdpStickyUiState\$lambda\$0", e, "Product")
        }
        null
    }


@Composable
fun PdpContextProvider(
    productApi: ProductApi,
    withSplitTestContext: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Keyed on productApi, so a new API instance gets a new context while recompositions reuse the
    // existing one.
    val context = remember(productApi) { PdpContext(productApi = productApi) }

    // Lifecycle-aware state collection
    val uiStateValue by context.state.collectAsStateWithLifecycle()
    // Sticky state is collected from productApi directly, not through PdpContext.
    val stickyUiStateValue by productApi.getStickyUiState().collectAsStateWithLifecycle()

    // With compositionLocalOf, readers recompose whenever a provided value changes, such as on
    // each new state emission.
    CompositionLocalProvider(
        LocalPdpContextStore provides context,
        LocalPdpUiState provides uiStateValue,
        LocalPdpStickyUiState provides stickyUiStateValue,
    ) {
        // withSplitTestContext is passed through unchanged, and the wrapper decides its effect.
        ProductInvisibleStatusWrapper(withSplitTestContext) {
            content()
        }
    }
}

/** The same locals under the lower-case names that part of the PDP code reads them by. */
@get:JvmName("getLocalPdpUiStateAlias")
val localPdpUiState get() = LocalPdpUiState
/**
 * Each alias getter needs its own JvmName because its default JVM getter name would match the
 * upper-case property's getter in the same file class.
 */
@get:JvmName("getLocalPdpContextStoreAlias")
val localPdpContextStore get() = LocalPdpContextStore
@get:JvmName("getLocalPdpStickyUiStateAlias")
val localPdpStickyUiState get() = LocalPdpStickyUiState
