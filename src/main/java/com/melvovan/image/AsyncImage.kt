/*
 * Wraps Coil's AsyncImage so callers can load an image from a URL string, passing the display
 * options and state callbacks straight through. The request is built with the current
 * composition's context. When removeWhiteBg is set, the request also gets a remembered
 * transformation that turns near-white pixels transparent. Every image gets the same test tag so
 * that UI tests can find it.
 */
package com.melvovan.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.transform.Transformation

/**
 * fallback defaults to the error painter unless the caller passes a separate one.
 */
@Composable
fun OnlineImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true,
    removeWhiteBg: Boolean = false
) = AsyncImage(
    model = ImageRequest.Builder(LocalContext.current).data(url).apply {
        // The transformation is added only when it is asked for, and its cacheKey keeps
        // transformed results apart from plain ones in Coil's cache.
        if (removeWhiteBg)
            transformations(rememberBgRemovalTransformation())
    }.build(),
    contentDescription = contentDescription,
    modifier = modifier.testTag(ONLINE_IMAGE_TAG),
    placeholder = placeholder,
    error = error,
    fallback = fallback,
    onLoading = onLoading,
    onSuccess = onSuccess,
    onError = onError,
    alignment = alignment,
    contentScale = contentScale,
    alpha = alpha,
    colorFilter = colorFilter,
    filterQuality = filterQuality,
    clipToBounds = clipToBounds
)

/**
 * remember keeps one transformation instance per call site across recompositions, so a rebuilt
 * request does not get a new object.
 */
@Composable
internal fun rememberBgRemovalTransformation(): Transformation =
    remember { CoilBgColorRemoveTransformation() }

/**
 * Test tag put on every OnlineImage modifier.
 */
const val ONLINE_IMAGE_TAG = "OnlineImage"
