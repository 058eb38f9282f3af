/*
 * Draws Compose placeholders for loading and result states: a full loader, empty and error
 * screens, a small load-more spinner, an end-of-list divider and a retry prompt. Both spinners use
 * the same pattern: a remembered flag starts false, a LaunchedEffect flips it once, and the new
 * target starts an endless back-and-forth tween that feeds rotationY in a graphicsLayer. The error
 * and retry views hold no state of their own; taps go only to the caller's lambda. Visible parts
 * are tagged with string ids through melvovanId or id.
 */
package com.melvovan.mobile.prepay.carticl.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * Centers a tinted leaf icon of the given size (24 dp by default) and keeps it flipping about its
 * vertical axis for as long as it stays in composition.
 */
@Composable
fun GeneralLoadingIndicator(modifier: Modifier = Modifier, size: Dp = 24.dp) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The flag must start false so that the first frame targets 0f. When the effect sets it to
        // true, the target changes to 180f and the infinite spec starts; if the target never
        // changed, nothing would animate.
        var isEnabled by remember { mutableStateOf(false) }

        // 使用动画的旋转度数
        val rotation = animateFloatAsState(
            targetValue = if (isEnabled) 180f else 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(600, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = ""
        )

        Image(
            painter = painterResource(id = R.drawable.ic_compose_module_leaf),
            contentDescription = "leaf",
            modifier = Modifier
                .graphicsLayer {
                    // With a 600 ms linear tween in Reverse mode, the angle sweeps 0→180 and then
                    // 180→0, so one full flip and return takes 1200 ms.
                    rotationY = rotation.value
                    // cameraDistance sets how far the virtual camera is from the layer, so it
                    // controls how much perspective shows as the icon turns edge-on.
                    cameraDistance = 10f
                }
                .size(size),
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorPrimary)
        )

        // 在组合中启动动画
        LaunchedEffect(Unit) { isEnabled = !isEnabled }
    }
}

/**
 * Default modifier fills the screen, paints a gray background, pads by 20 dp and scrolls
 * vertically so tall content stays reachable. Passing any modifier replaces that whole chain. The
 * default text is resolved through stringResource, which works because defaults are evaluated in
 * composable scope.
 */
@Composable
fun EmptyIndicator(
    modifier: Modifier = Modifier
        .fillMaxSize()
        .background(ICLTokens.colors.colorBgGray)
        .padding(20.dp)
        .verticalScroll(rememberScrollState()),
    size: Dp = 120.dp,
    sizeHeight: Dp = 120.dp,
    @DrawableRes icon: Int = R.drawable.ic_magnifier_search_no_result,
    text: String = stringResource(id = R.string.ids_err_no_result_search_order_blog),
    iconTint: Color = ICLTokens.colors.colorTextDisabled,
    textColor: Color = ICLTokens.colors.colorTextSecondary,
    shape: Shape = RectangleShape,
    values: PaddingValues = PaddingValues(0.dp),
    background: Color = Color.Transparent,
    style: TextStyle = ICLTokens.typography.bodySmall
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Order matters here: size comes first, so the shaped background covers the full box, and
        // padding(values) shrinks only the icon drawn inside it. For example, 120 dp with 20 dp
        // padding on each side draws an 80 dp icon on a 120 dp shape.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier
                .size(size, sizeHeight)
                .background(background, shape)
                .padding(values)
                .melvovanId("empty_indicator_icon"),
            colorFilter = ColorFilter.tint(iconTint)
        )

        // The 24 dp top padding is the only gap between the icon and the message.
        ICLText(
            text = text,
            modifier = Modifier
                .padding(top = 24.dp)
                .melvovanId("empty_indicator_text"),
            color = textColor,
            style = style,
        )
    }
}

/**
 * onRetry defaults to a no-op, so the refresh link can always be tapped but does nothing unless a
 * handler is passed in.
 */
@Composable
fun ErrorIndicator(
    modifier: Modifier = Modifier
        .fillMaxSize()
        .background(ICLTokens.colors.colorBgGray)
        .padding(20.dp)
        .verticalScroll(rememberScrollState()),
    size: Dp = 120.dp,
    sizeHeight: Dp = 120.dp,
    text: String = stringResource(id = R.string.ids_txt_timeout),
    @DrawableRes icon: Int = R.drawable.ic_road_block,
    iconTint: Color = ICLTokens.colors.colorTextDisabled,
    textColor: Color = ICLTokens.colors.colorTextSecondary,
    style: TextStyle = ICLTokens.typography.bodySmall,
    onRetry: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before size, so the 24 dp sits outside the icon. With the defaults, the
        // icon takes up 168×168 dp of layout.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier
                .padding(24.dp)
                .size(size, sizeHeight)
                .melvovanId("error_indicator_icon"),
            colorFilter = ColorFilter.tint(iconTint)
        )

        // fillMaxWidth combined with centered alignment keeps wrapped, multi-line messages
        // centered across the column.
        ICLText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .melvovanId("error_indicator_text"),
            color = textColor,
            textAlign = TextAlign.Center,
            style = style,
        )

        // Because padding is applied before clickable, the 22 dp around the link adds spacing but
        // is not part of the tap target.
        ICLText(
            text = stringResource(id = R.string.ids_omf_refresh_the_page),
            modifier = Modifier
                .padding(22.dp)
                .clickable { onRetry() }
                .melvovanId("error_indicator_refresh"),
            color = ICLTokens.colors.colorTextLink,
            textAlign = TextAlign.Center,
            style = ICLTokens.typography.bodySmallB,
        )

    }
}

/**
 * There is no default modifier, so callers must supply one; the container id is added to whatever
 * they pass.
 */
@Composable
fun LoadMoreIndicator(modifier: Modifier) {
    Row(
        modifier = modifier.melvovanId("load_more_container"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 32 dp circle with 6 dp inner padding leaves 20 dp for the leaf. Clipping first keeps
        // the click-free content and background inside the circle.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(
                    ICLTokens.colors.buttonColorBgPrimary,
                    CircleShape,
                )
                .size(32.dp)
                .padding(6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Same one-time flag flip as the full loader; each load-more instance keeps its own
            // flag and animation.
            var isEnabled by remember { mutableStateOf(false) }

            // 使用动画的旋转度数
            val rotation = animateFloatAsState(
                targetValue = if (isEnabled) 180f else 0f,
                animationSpec = infiniteRepeatable(
                    animation = tween(600, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = ""
            )

            // The image has no explicit size, so it is limited by the 20 dp left inside the padded
            // circle. The white tint keeps it visible on the primary button color.
            Image(
                painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                contentDescription = "",
                modifier = Modifier.graphicsLayer {
                    rotationY = rotation.value
                    cameraDistance = 10f
                },
                colorFilter = ColorFilter.tint(Color.White)
            )

            // 在组合中启动动画
            LaunchedEffect(Unit) { isEnabled = !isEnabled }
        }

    }
}


/**
 * Two weighted 1 dp lines split the leftover width equally around the end-of-list text, with 8 dp
 * between each item.
 */
@Composable
fun EndLine(modifier: Modifier) {

    Row(
        modifier = modifier.melvovanId("product_list_end_line_container"),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(ICLTokens.colors.colorBorder)
        )

        Text(
            text = stringResource(id = R.string.ids_waterfall_end),
            modifier = Modifier.melvovanId("product_list_end_line_text"),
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
 * onRetry is nullable, so this view can be shown without a handler. Unlike the other views, it
 * takes its colors from color resources rather than ICLTokens.
 */
@Composable
fun RetryView(
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ICLText(
            text = stringResource(R.string.ids_loading_failed),
            style = TextStyle(
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = 12.sp,
                lineHeight = 16.sp
            ),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .id("MyListErrorContent")
        )

        ICLText(
            text = stringResource(R.string.ids_global_app_refresh),
            style = TextStyle(
                color = colorResource(R.color.ButtonColorTextPlain),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp
            ),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable {
                    // The safe call makes a tap do nothing when no handler was passed, instead of
                    // failing.
                    onRetry?.invoke()
                }
                .id("RefreshMyList")
        )
    }
}
