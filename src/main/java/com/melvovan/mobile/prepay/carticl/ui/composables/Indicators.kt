/*
 * Shared Compose status views for list screens: two spinning-leaf loading animations, empty and
 * error placeholders, an end-of-list divider and a retry prompt. Each view is a stateless
 * composable driven only by its parameters. The exceptions are the two leaf animations, which each
 * keep a local flip flag that a one-time effect toggles to start the motion. User actions leave
 * these views only through the onRefresh and onRetry callbacks, which callers supply. Callers need
 * not call anything in a set order beyond placing the composable.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * Centers a leaf icon that spins back and forth around its vertical axis. Callers must pass a
 * modifier, and indicatorSize sets the icon's side length.
 */
@Composable
fun GeneralLoadingIndicator(modifier: Modifier, indicatorSize: Dp = 24.dp) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Starts false, so the first composition targets 0f and nothing moves until the effect
        // below changes the target.
        val flip = remember { mutableStateOf(false) }
        // Once the target becomes 180f, the infinite Reverse spec runs 0→180 in 600 ms, then 180→0
        // in 600 ms, forever. With linear easing that is a steady 1200 ms cycle.
        val angle by animateFloatAsState(
            targetValue = if (flip.value) 180f else 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(600, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse,
            ), label = ""
        )
        Image(
            painterResource(R.drawable.ic_compose_module_leaf), "leaf",
            modifier = Modifier
                .graphicsLayer {
                    // At 90 degrees the leaf is edge-on and invisible. At 180 it shows its
                    // mirrored back.
                    rotationY = angle
                    // Controls how strong the perspective looks while the leaf turns.
                    cameraDistance = 10f
                }
                .size(indicatorSize),
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorPrimary)
        )
        // Flipping the target once starts the endless back-and-forth rotation
        LaunchedEffect(Unit) {
            // The Unit key never changes, so this runs once each time the indicator enters
            // composition. On re-entry, remember creates a new false flag, and the spin starts
            // again.
            flip.value = !flip.value
        }
    }
}

/**
 * Shows an icon and a line of text for an empty result. The default modifier fills the space,
 * paints gray, pads 20 dp and scrolls, so passing any modifier drops all four.
 */
@Composable
fun EmptyIndicator(
    modifier: Modifier = Modifier
        .fillMaxSize()
        .background(ICLTokens.colors.colorBgGray)
        .padding(20.dp)
        .verticalScroll(rememberScrollState()),
    width: Dp = 120.dp,
    height: Dp = 120.dp,
    @DrawableRes iconRes: Int = R.drawable.ic_magnifier_search_no_result,
    text: String = stringResource(R.string.ids_err_no_result_search_order_blog),
    textColor: Color = ICLTokens.colors.colorTextSecondary,
    iconColor: Color = ICLTokens.colors.colorTextDisabled,
    shape: Shape = RectangleShape,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    backgroundColor: Color = Color.Transparent,
    style: TextStyle = ICLTokens.typography.bodySmall,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Size comes before background and padding. The backdrop therefore fills the full width ×
        // height in the given shape, while contentPadding shrinks only the drawn icon. For
        // example, 120 dp with PaddingValues(20.dp) leaves an 80 dp icon.
        Image(
            painterResource(iconRes), "",
            modifier = Modifier
                .size(width, height)
                .background(backgroundColor, shape)
                .padding(contentPadding)
                .melvovanId("empty_indicator_icon"),
            colorFilter = ColorFilter.tint(iconColor)
        )
        // The 24 dp top padding separates the message from the icon above it.
        ICLText(
            text,
            Modifier
                .padding(top = 24.dp)
                .melvovanId("empty_indicator_text"),
            color = textColor,
            style = style
        )
    }
}

/**
 * Shows an icon, a message and a tappable refresh link. The default modifier behaves as in
 * EmptyIndicator. The default onRefresh does nothing.
 */
@Composable
fun ErrorIndicator(
    modifier: Modifier = Modifier
        .fillMaxSize()
        .background(ICLTokens.colors.colorBgGray)
        .padding(20.dp)
        .verticalScroll(rememberScrollState()),
    width: Dp = 120.dp,
    height: Dp = 120.dp,
    text: String = stringResource(R.string.ids_txt_timeout),
    @DrawableRes iconRes: Int = R.drawable.ic_road_block,
    textColor: Color = ICLTokens.colors.colorTextSecondary,
    iconColor: Color = ICLTokens.colors.colorTextDisabled,
    style: TextStyle = ICLTokens.typography.bodySmall,
    onRefresh: () -> Unit = {}
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before size, so it sits outside the icon: the default 120 dp icon occupies
        // 168 dp.
        Image(
            painterResource(iconRes), "",
            modifier = Modifier
                .padding(24.dp)
                .size(width, height)
                .melvovanId("error_indicator_icon"),
            colorFilter = ColorFilter.tint(iconColor)
        )
        // Filling the width lets the centered alignment apply across the whole column when the
        // message wraps.
        ICLText(
            text,
            Modifier
                .fillMaxWidth()
                .melvovanId("error_indicator_text"),
            color = textColor,
            textAlign = TextAlign.Center,
            style = style
        )
        // Padding is applied outside clickable, so the 22 dp margin does not react to taps; only
        // the text's own bounds do.
        ICLText(
            stringResource(R.string.ids_omf_refresh_the_page),
            Modifier
                .padding(22.dp)
                .clickable {
                    // With the default empty lambda the link still looks and acts clickable but
                    // triggers nothing.
                    onRefresh()
                }
                .melvovanId("error_indicator_refresh"),
            color = ICLTokens.colors.colorTextLink,
            textAlign = TextAlign.Center,
            style = ICLTokens.typography.bodySmallB
        )
    }
}

/**
 * Shows a small circular badge with a white leaf that spins exactly like GeneralLoadingIndicator.
 */
@Composable
fun LoadMoreIndicator(
    modifier: Modifier
) {
    Row(
        modifier.melvovanId("load_more_container"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 32 dp circle with 6 dp padding on each side leaves 20 dp for the leaf. The leaf image
        // has no size of its own and must fit in that space.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(ICLTokens.colors.buttonColorBgPrimary, CircleShape)
                .size(32.dp)
                .padding(6.dp), contentAlignment = Alignment.TopStart
        ) {
            // Each badge keeps its own flag, so several badges on screen animate independently.
            val flip = remember { mutableStateOf(false) }
            val angle by animateFloatAsState(
                targetValue = if (flip.value) 180f else 0f,
                animationSpec = infiniteRepeatable(
                    animation = tween(600, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse,
                ), label = ""
            )
            Image(
                painterResource(R.drawable.ic_compose_module_leaf), "",
                modifier = Modifier.graphicsLayer {
                    rotationY = angle
                    cameraDistance = 10f
                },
                colorFilter = ColorFilter.tint(Color.White)
            )
            // Flipping the target once starts the endless back-and-forth rotation
            LaunchedEffect(Unit) {
                flip.value = !flip.value
            }
        }
    }
}

/**
 * Draws a centered caption between two thin horizontal rules to mark the end of a list.
 */
@Composable
fun EndLine(
    modifier: Modifier
) {
    Row(
        modifier.melvovanId("product_list_end_line_container"),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two weighted rules split whatever width remains equally. For example, a 360 dp row
        // with a 60 dp caption and two 8 dp gaps gives each rule (360 − 60 − 16) / 2 = 142 dp.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(ICLTokens.colors.colorBorder)
        )
        Text(
            modifier = Modifier.melvovanId("product_list_end_line_text"),
            text = stringResource(R.string.ids_waterfall_end),
            color = ICLTokens.colors.colorTextSecondary,
            style = ICLTokens.typography.bodyTiny,
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(ICLTokens.colors.colorBorder)
        )
    }
}

/**
 * Shows a failure message above a bold refresh link. Both text styles are built from color
 * resources and fixed sp sizes instead of the theme typography.
 */
@Composable
fun RetryView(
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ICLText(
            text = stringResource(R.string.ids_loading_failed),
            modifier = Modifier
                .fillMaxWidth()
                .id("MyListErrorContent"),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = 12.sp,
                lineHeight = 16.sp
            )
        )
        // Padding is applied outside clickable, so only the link text, not the 16 dp gap above it,
        // responds to taps.
        ICLText(
            text = stringResource(R.string.ids_global_app_refresh),
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable {
                    // When onRetry is null, the safe call skips it, so the tap does nothing even
                    // though the text is still clickable.
                    onRetry?.invoke()
                }
                .id("RefreshMyList"),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colorResource(R.color.ButtonColorTextPlain),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp
            )
        )
    }
}
