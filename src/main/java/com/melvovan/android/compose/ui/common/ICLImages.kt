package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.SubcomposeAsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * A design-system image from a painter (e.g. ICLTokens.icons.location or painterResource).
 */
@Composable
fun ICLImage(
    painter: Painter,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null
) {
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}

/**
 * An SVG image loaded from [svgUrl]; [placeHolder] is shown while it loads and when it fails.
 */
@Composable
fun ICLSvgImage(
    imageDescription: String?,
    modifier: Modifier = Modifier,
    svgUrl: String,
    placeHolder: @Composable () -> Unit
) {
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(svgUrl)
            .decoderFactory(SvgDecoder.Factory())
            .build(),
        contentDescription = imageDescription,
        modifier = modifier,
        loading = { placeHolder() },
        error = { placeHolder() }
    )
}

/**
 * The icon set of [ICLIcon], addressed by key.
 */
enum class ICLIcons(val key: String) {
    ShortChevronRight("short_chevron_right");

    companion object {
        fun fromKey(key: String): ICLIcons? = entries.firstOrNull { it.key == key }
    }
}

/**
 * An icon of the [ICLIcons] set, tinted with the primary text color, or the secondary one when
 * [useAlternativeColor] is set. An unknown key draws nothing.
 */
@Composable
fun ICLIcon(
    modifier: Modifier = Modifier,
    useAlternativeColor: Boolean = false,
    iconSetKey: String
) {
    val painter = when (ICLIcons.fromKey(iconSetKey)) {
        ICLIcons.ShortChevronRight -> ICLTokens.icons.chevronRight
        null -> return
    }
    Icon(
        painter = painter,
        contentDescription = iconSetKey,
        modifier = modifier,
        tint = if (useAlternativeColor) {
            ICLTokens.colors.colorTextSecondary
        } else {
            ICLTokens.colors.colorTextPrimary
        }
    )
}
