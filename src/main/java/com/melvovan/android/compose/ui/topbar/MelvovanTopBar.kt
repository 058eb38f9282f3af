/*
 * Draws a 52dp top bar with three slots: a leading navigation button, a flexible center area and a
 * trailing search button. MelvovanTopBar lays out the slots in a row and falls back to
 * MelvovanTopbarItem for either end slot left null. The isElevated flag flows from the bar into
 * both default items and into centerContent, so every part can share one shadow state. Colors and
 * sizes come from ICLTokens, so both composables must run inside ICLTokenTheme, as the previews
 * do.
 */
package com.melvovan.android.compose.ui.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.MelvoVanIcons

/**
 * 1.如果直接使用，只需要设置导航事件和搜索事件，中间使用不同的 View，或者使用 [centerContent] 自己定制 View
 * 2.如果想要自己定制导航栏：需要完全覆盖`导航+搜索`的位置，使用 [navigation]、[trailing]
 * 3.如果想要自己定制 topbar 主体：使用 [centerContent]
 */
@Composable
fun MelvovanTopBar(
    modifier: Modifier = Modifier,
    isElevated: Boolean = true,
    onNavigationClick: () -> Unit = {},
    // 使用者可以完全自己定制 navigation item
    navigation: @Composable (() -> Unit)? = null,
    onSearchClick: () -> Unit = {},
    // 使用者可以完全自己定制 trailing item
    trailing: @Composable (() -> Unit)? = null,
    // navigation 与 trailing 之间的部分，会收到 isElevated
    centerContent: @Composable (Boolean) -> Unit = {}
) {
    val dimensions = ICLTokens.dimensions
    // The outer box is 52dp tall and centers a 44dp row, leaving 4dp of space above and below the
    // row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            // 只限制横向距离
            .padding(horizontal = dimensions.spacingMd),
        contentAlignment = Alignment.Center
    ) {
        // The 4dp spacing applies between each pair of the three slots.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // navigation
            if (navigation != null) {
                // A custom navigation fully replaces the default button, so onNavigationClick is
                // not called unless the slot itself calls it.
                navigation()
            } else {
                // The 3dp horizontal offset only nudges the back icon inside its circle; the 44dp
                // touch area stays in place.
                MelvovanTopbarItem(
                    painter = MelvoVanIcons.navLeft,
                    offset = DpOffset(3.dp, 0.dp),
                    isElevated = isElevated,
                    onClick = {
                        onNavigationClick()
                    }
                )
            }

            // center content
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // weight(1f) gives this box all width left after both end slots, so wider custom
                // end slots shrink the center area.
                centerContent(isElevated)
            }

            // trailing
            if (trailing != null) {
                // As with navigation, a custom trailing slot means onSearchClick is never called
                // by the bar.
                trailing()
            } else {
                MelvovanTopbarItem(
                    painter = MelvoVanIcons.search,
                    isElevated = isElevated,
                    onClick = {
                        onSearchClick()
                    }
                )
            }
        }
    }
}

/**
 * Renders a 44dp circular button whose background, shadow, ripple and icon all share the circle
 * shape.
 */
@Composable
fun MelvovanTopbarItem(
    modifier: Modifier = Modifier,
    painter: Painter,
    color: Color? = null,
    tint: Color? = null,
    offset: DpOffset = DpOffset.Zero,
    isElevated: Boolean = true,
    contentDescription: String? = null,
    onClick: () -> Unit = {}
) {
    val colors = ICLTokens.colors
    val dimensions = ICLTokens.dimensions
    // This fallback applies only when color is null: transparent in dark mode, 90% white
    // otherwise.
    val defaultColor = if (colors.isDarkMode) {
        Color.Transparent
    } else {
        Color.White.copy(alpha = 0.9f)
    }
    // Shadow comes before background and clip so it is drawn outside the circle, and clip comes
    // before clickable so the ripple stays inside it. Elevation is 10dp when elevated and 0dp
    // otherwise.
    Box(
        modifier = modifier
            .size(44.dp)
            .shadow(
                elevation = (if (isElevated) 10 else 0).dp,
                shape = CircleShape,
                ambientColor = Color.Black,
                spotColor = Color.Black.copy(alpha = 0.12f)
            )
            .background(color ?: defaultColor, CircleShape)
            .clip(CircleShape)
            .clickable(onClick = { onClick() }),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(dimensions.dimIconLg)
                .offset(offset.x, offset.y),
            // 默认图标颜色为 colorTextPrimary
            tint = tint ?: colors.colorTextPrimary
        )
    }
}

/**
 * Both previews follow the system dark setting, so each background branch can be checked.
 */
@Preview
@Composable
private fun PreviewMelvovanTopbarItem() = ICLTokenTheme(isDarkMode = isSystemInDarkTheme()) {
    MelvovanTopbarItem(painter = MelvoVanIcons.search)
}

@Preview
@Composable
private fun PreviewMelvovanTopbar() = ICLTokenTheme(isDarkMode = isSystemInDarkTheme()) {
    MelvovanTopBar()
}
