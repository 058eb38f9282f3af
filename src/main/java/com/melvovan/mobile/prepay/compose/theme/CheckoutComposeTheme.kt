/*
 * Wraps Compose content in the ICL token theme and supplies composition locals for cart and
 * checkout screens. The cart wrapper also builds a Coil image loader for the application context
 * and exposes it through LocalCartImageLoader. The checkout wrappers install a checkout URI
 * handler instead, and one overload lets callers add their own provided values. Each wrapper sets
 * the default content color from a resource and sends link clicks to a handler built from the
 * current activity.
 */
package com.melvovan.mobile.prepay.compose.theme

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.route.InternalCartHandler
import com.melvovan.mobile.prepay.route.InternalUriCheckoutHandler
import kotlinx.coroutines.Dispatchers

/**
 * Defaults to null, so a composable that reads this outside CartComposeTheme gets no loader and
 * has to handle the null.
 */
val LocalCartImageLoader = staticCompositionLocalOf<ImageLoader?> { null }

@Composable
internal fun CartComposeTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val appContext = context.applicationContext

    // Keyed on the application context, the loader survives recomposition and is rebuilt only when
    // that context changes.
    val imageLoader = remember(appContext) {
        // Fetching and decoding share one IO dispatcher limited to two threads
        val fetcherDispatcher = Dispatchers.IO.limitedParallelism(2)
        val decoderDispatcher = fetcherDispatcher
        ImageLoader.Builder(appContext)
            .fetcherDispatcher(fetcherDispatcher)
            .decoderDispatcher(decoderDispatcher)
            .crossfade(false)
            .memoryCache {
                MemoryCache.Builder(appContext)
                    .maxSizePercent(0.15)
                    .strongReferencesEnabled(true)
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(appContext.cacheDir.resolve("cart_image_cache"))
                    .maxSizeBytes(100L * 1024 * 1024) // 100 MB
                    .build()
            }
            .build()
    }

    ICLTokenTheme {
        // LocalActivity is read inside ICLTokenTheme's content and can be null outside an
        // activity; the handler receives that value as it is.
        val activity = LocalActivity.current
        CompositionLocalProvider(
            LocalCartImageLoader provides imageLoader,
            LocalContentColor provides colorResource(R.color.ColorTextPrimary),
            LocalUriHandler provides InternalCartHandler(activity),
            content = content
        )
    }
}

@Composable
fun CheckoutComposeTheme(content: @Composable () -> Unit) {
    ICLTokenTheme {
        val activity = LocalActivity.current
        CompositionLocalProvider(
            LocalContentColor provides colorResource(R.color.ColorTextPrimary),
            LocalUriHandler provides InternalUriCheckoutHandler(activity),
            content = content
        )
    }
}

@Composable
fun CheckoutComposeTheme(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    ICLTokenTheme {
        val activity = LocalActivity.current
        CompositionLocalProvider(
            LocalContentColor provides colorResource(R.color.ColorTextPrimary),
            LocalUriHandler provides InternalUriCheckoutHandler(activity),
            *values,
            content = content
        )
    }
}

/**
 * The getter is composable because it reads ICLTokens.colors, so the link color comes from the
 * theme in effect where the property is read.
 */
val hyperLinkTextStyle: TextLinkStyles
    @Composable
    get() = TextLinkStyles(
        style = SpanStyle(color = ICLTokens.colors.colorTextLink),
    )
