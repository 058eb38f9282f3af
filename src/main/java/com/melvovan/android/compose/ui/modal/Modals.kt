/*
 * Builds the app's Compose dialogs and dialog parts. AlertModal shows a centered card with a
 * one-line title, a scrolling HTML body and two equal-width buttons. BottomDrawerTitleLayout is a
 * title row with optional back and close icons. BaseDialog puts caller content in a single-item
 * LazyColumn capped at a fraction of the window height, with a fixed header and footer. A
 * LazyListState drives derived scroll values, and a draw modifier uses them to paint a custom
 * scroll indicator and edge shadows coded by the SHOW_/HIDE_ constants. InfoToolTip fills
 * BaseDialog from a ToolTipData.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.toDp
import com.melvovan.design.theme.MelvovanTheme

import kotlin.collections.first
import kotlin.Pair

/**
 * Codes for which edge shadows BaseDialog paints: a top shadow when content is scrolled past its
 * start, a bottom shadow when more content lies below. HIDE_SHADOW also turns off the scroll
 * indicator.
 */
const val SHOW_BOTH_SHADOW = 1
const val SHOW_BOTTOM_SHADOW = 2
const val SHOW_TOP_SHADOW = 3
const val HIDE_SHADOW = 4

/**
 * Returns white in dark mode and black otherwise, at the given alpha (default 0.1), so the edge
 * gradient contrasts with the dialog background in either theme.
 */
fun shadowColor(alpha: Float = 0.1f): Color {
    return if (Config.isDarkMode.value) Color.White.copy(alpha) else Color.Black.copy(alpha)
}

/**
 * Dismissal comes from back press or a tap outside the card, each gated by the matching
 * DialogProperties flag. The buttons call only their own lambdas; this code never calls
 * onDismissRequest from them. The positive button gets outlined secondary colors and the negative
 * gets filled primary colors.
 */
@Composable
fun AlertModal(
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false
    ),
    onLinkClick: ((String) -> Unit)? = null,
    title: String,
    content: String,
    positive: Pair<String, () -> Unit>,
    negative: Pair<String, () -> Unit>,
    onDismissRequest: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest, properties = properties
    ) {
        // The dialog fills the window because the platform default width is off. This full-size
        // box calls onDismissRequest when tapped outside the card, if dismissOnClickOutside is set.
        Box(
            Modifier.fillMaxSize().clickable(enabled = properties.dismissOnClickOutside) {
                onDismissRequest.invoke()
            },
            contentAlignment = Alignment.Center,
        ) {
            // Modifier order matters here. The outer 16dp horizontal padding leaves a strip of the
            // outer box exposed for tap-to-dismiss, and clip and background come before the inner
            // padding so that padding lies inside the white rounded card.
            Column(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().consumeTouchEvents().clip(roundedCorners16)
                    .background(ICLTokens.colors.colorBgWhite, roundedCorners16)
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // softWrap false with maxLines 1 keeps a long title on one line and cuts it with
                // an ellipsis.
                Text(
                    title, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1,
                    style = ICLTokens.typography.titleH3
                )
                // The body grows up to 350dp and then scrolls inside itself. The interop
                // connection lets this scroll cooperate with a View-based nested-scrolling parent.
                // The top padding comes after verticalScroll, so the gap scrolls with the text.
                ICLHtmlText(
                    content, Modifier.heightIn(max = 350.dp).verticalScroll(rememberScrollState())
                        .nestedScroll(rememberNestedScrollInteropConnection()).padding(top = 12.dp),
                    ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary), onLinkClick = onLinkClick
                )
                // Both buttons take weight 1f, so they split the row width equally minus the 8dp
                // gap. heightIn(min = 48dp) keeps a minimum touch height even for short labels.
                Row(
                    Modifier.padding(top = 16.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    ICLTextButton(
                        positive.second, Modifier.weight(1f).heightIn(min = 48.dp),
                        text = positive.first, colors = OutlinedButtonColors.secondary, maxLines = 1
                    )
                    ICLTextButton(
                        negative.second, Modifier.weight(1f).heightIn(min = 48.dp),
                        text = negative.first, colors = FilledButtonColors.primary, maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * When an icon is present, that side's padding shrinks by spacingXs. The icon adds spacingXs of
 * inner padding back, so the glyph sits at spacingLg from the edge: (spacingLg − spacingXs) +
 * spacingXs = spacingLg, the same inset the text has when no icon is shown.
 */
@Composable
fun BottomDrawerTitleLayout(
    modifier: Modifier = Modifier,
    title: String,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null
) {
    Row(
        modifier
            .consumeTouchEvents()
            .fillMaxWidth()
            .background(
                ICLTokens.colors.colorBgWhite, topRoundedCorners16
            )
            .padding(
                start = if (onBackClick != null) MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs
                else MelvovanTheme.measures.spacingLg,
                top = MelvovanTheme.measures.spacingSm,
                end = if (onCloseClick != null) MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs
                else MelvovanTheme.measures.spacingLg,
                bottom = MelvovanTheme.measures.spacingSm,
            ),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (onBackClick != null) {
            // The modifiers run size, clip, click, then padding. The whole spacing3xl square is
            // the tap target with a rounded ripple, and the glyph is drawn spacingXs inside it.
            Image(
                painter = painterResource(R.drawable.ic_white_back), "back",
                Modifier
                    .size(MelvovanTheme.measures.spacing3xl)
                    .clip(roundedCorners4)
                    .singleClickable {
                        onBackClick.invoke()
                    }
                    .padding(MelvovanTheme.measures.spacingXs)
                    .melvovanId("iv_back"),
                colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary)
            )
        }
        // weight(1f) gives the title all width left after the icons. It wraps to at most two lines
        // before ellipsizing.
        ICLText(
            title,
            modifier = Modifier
                .weight(1f)
                .melvovanId("titleView"),
            style = MelvovanTheme.typography.titleH4,
            maxLines = 2,
            color = MelvovanTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
        )
        if (onCloseClick != null) {
            Image(
                painter = painterResource(R.drawable.ic_icl_close), "close",
                Modifier
                    .size(MelvovanTheme.measures.spacing3xl)
                    .clip(roundedCorners4)
                    .singleClickable {
                        onCloseClick.invoke()
                    }
                    .padding(MelvovanTheme.measures.spacingXs)
                    .melvovanId("iv_close"),
                colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary)
            )
        }
    }
}

/**
 * The default header reads title and onDismissRequest, which works because both are declared
 * before header. Passing header = null removes the title row entirely. With onDismissRequest null,
 * neither dismiss requests nor the close icon do anything.
 */
@Composable
fun BaseDialog(
    content: @Composable () -> Unit,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false
    ),
    onDismissRequest: (() -> Unit)? = null,
    title: String? = null,
    header: (@Composable () -> Unit)? = {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A null title still renders this text with an empty string, so the default header
            // keeps its row and close icon.
            ICLText(
                title ?: "",
                Modifier
                    .weight(1f)
                    .melvovanId("ivTitle")
                    .padding(top = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = TextStyle(
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700)
                )
            )
            // The close icon uses plain clickable, unlike the singleClickable icons in
            // BottomDrawerTitleLayout, so rapid taps can call onDismissRequest more than once.
            Image(
                painter = painterResource(R.drawable.ic_icl_close), "close",
                Modifier
                    .size(40.dp)
                    .clip(roundedCorners4)
                    .clickable {
                        onDismissRequest?.invoke()
                    }
                    .padding(8.dp)
                    .melvovanId("ivClose"),
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
            )
        }
    },
    showScrollIndicator: Boolean = true,
    footer: (@Composable () -> Unit)? = null,
    heightFraction: Float = 0.8f
) {
    Dialog(
        onDismissRequest = { onDismissRequest?.invoke() }, properties = properties
    ) {
        // The max height is the window container height in pixels times heightFraction, converted
        // to dp. For example, 2000px × 0.8 = 1600px, so a taller content list scrolls inside that
        // cap.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .heightIn(
                    max = (LocalWindowInfo.current.containerSize.height * heightFraction).toInt().toDp()
                )
                .clip(roundedCorners16)
                .background(ICLTokens.colors.colorBgWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This state object is shared by the LazyColumn and its draw block. The derived values
            // below re-evaluate only when the fields they read change.
            val state = rememberLazyListState()
            // The list holds a single item, so the first visible item's offset equals the total
            // distance scrolled in pixels.
            val scrollOffset by remember { derivedStateOf { state.firstVisibleItemScrollOffset } }
            // Mapping: at the start with more below gives a bottom shadow; in the middle gives
            // both; at the end with content above gives a top shadow; content that cannot scroll
            // gives none.
            val scrollShadowType by remember {
                derivedStateOf {
                    when {
                        !state.canScrollBackward && state.canScrollForward -> SHOW_BOTTOM_SHADOW
                        state.canScrollBackward && state.canScrollForward -> SHOW_BOTH_SHADOW
                        !state.canScrollForward && state.canScrollBackward -> SHOW_TOP_SHADOW
                        else -> HIDE_SHADOW
                    }
                }
            }
            // The header and footer sit outside the LazyColumn, so they stay fixed while only the
            // content scrolls.
            header?.invoke()
            val bgIndicatorColor = ICLTokens.colors.scrollColorBgIndicator
            val bgBaseColor = ICLTokens.colors.scrollColorBgBase
            val layoutDirection = LocalLayoutDirection.current
            // weight(1f, false) lets the list take the height left by the header and footer
            // without being forced to fill it. Short content therefore shrinks the dialog rather
            // than leaving blank space.
            LazyColumn(
                modifier = Modifier
                    .weight(1f, false)
                    .drawWithContent {
                        // The content is drawn first, so the indicator and shadows paint over it.
                        drawContent()
                        if (scrollShadowType != HIDE_SHADOW && showScrollIndicator) {
                            // The indicator is a fixed 150dp tall. The divisor is the maximum
                            // scroll distance: item height − viewport height + after-content
                            // padding. For example, with a 600px viewport, an 1800px item, no
                            // padding and a 450px indicator, the track is 150px and the max scroll
                            // is 1200px. An offset of 600px then places the indicator top at 150 ×
                            // 600 / 1200 = 75px, and it reaches the track's bottom at the end of
                            // the scroll.
                            val indicatorHeight = 150.dp.toPx()
                            // Scroll offset mapped onto the track height left for the indicator
                            val scrollHeight =
                                (size.height - indicatorHeight) * scrollOffset / (state.layoutInfo.visibleItemsInfo.first().size - size.height + state.layoutInfo.afterContentPadding)
                            // In RTL the 8dp track runs from 12dp to 20dp on the left, with the
                            // 4dp indicator at 14dp, centered by 2dp on each side. The LTR branch
                            // mirrors this from the right edge: track at width − 20dp, indicator
                            // at width − 18dp.
                            if (layoutDirection == LayoutDirection.Rtl) {
                                drawRect(
                                    color = bgBaseColor,
                                    topLeft = Offset(12.dp.toPx(), 0f),
                                    size = Size(
                                        8.dp.toPx(),
                                        size.height,
                                    )
                                )
                                drawRoundRect(
                                    color = bgIndicatorColor,
                                    topLeft = Offset(14.dp.toPx(), scrollHeight),
                                    size = Size(4.dp.toPx(), indicatorHeight),
                                    cornerRadius = CornerRadius(2.dp.toPx())
                                )
                            } else {
                                drawRect(
                                    color = bgBaseColor,
                                    topLeft = Offset(size.width - 20.dp.toPx(), 0f),
                                    size = Size(
                                        8.dp.toPx(),
                                        size.height,
                                    )
                                )
                                drawRoundRect(
                                    color = bgIndicatorColor,
                                    topLeft = Offset(size.width - 18.dp.toPx(), scrollHeight),
                                    size = Size(4.dp.toPx(), indicatorHeight),
                                    cornerRadius = CornerRadius(2.dp.toPx())
                                )
                            }
                        }
                        // The gradient runs from shadowColor to transparent over the top 3dp. With
                        // the default clamp tiling, the rest of this full-size rect is
                        // transparent, so only the top edge darkens.
                        if (scrollShadowType == SHOW_TOP_SHADOW || scrollShadowType == SHOW_BOTH_SHADOW) {
                            drawRect(
                                Brush.verticalGradient(
                                    listOf(shadowColor(), Color.Transparent),
                                    0f,
                                    3.dp.toPx()
                                )
                            )
                        }
                        // This is the mirror of the top shadow: transparent until 3dp above the
                        // bottom, then fading into shadowColor at the bottom edge.
                        if (scrollShadowType == SHOW_BOTTOM_SHADOW || scrollShadowType == SHOW_BOTH_SHADOW) {
                            drawRect(
                                Brush.verticalGradient(
                                    listOf(Color.Transparent, shadowColor()),
                                    size.height - 3.dp.toPx(),
                                    size.height
                                )
                            )
                        }
                    },
                state = state
            ) {
                // All content goes into one item, so it is not split lazily. The scroll math above
                // relies on visibleItemsInfo.first() being this single item.
                item { content() }
            }
            // The footer is placed after the list, outside the scrolling area.
            footer?.invoke()
        }
    }
}

/**
 * The default content renders data.content as HTML with link styling. The default footer is a
 * full-width button labeled data.actionText that calls onActionClick, and the button does not
 * dismiss the dialog itself. No header is passed, so BaseDialog's default header shows data.title
 * and a close icon wired to onDismissRequest.
 */
@Composable
fun InfoToolTip(
    data: ToolTipData, onLinkClick: ((String) -> Unit)? = null, content: @Composable () -> Unit = {
        ICLHtmlText(
            data.content,
            Modifier.padding(horizontal = 20.dp),
            style = TextStyle(
                color = ICLTokens.colors.colorTextPrimary, fontSize = 14.sp
            ),
            hyperlinkTextStyle = HyperlinkTextStyle(
                ICLTokens.colors.colorTextLink
            ),
            onLinkClick = onLinkClick
        )
    }, onActionClick: (() -> Unit)? = null, footer: (@Composable () -> Unit)? = {
        ICLTextButton(
            {
                onActionClick?.invoke()
            }, modifier = Modifier
                .padding(top = 16.dp, bottom = 20.dp)
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .id("InfoToolTipActionButton1"), text = data.actionText
        )
    }, heightFraction: Float = 0.8f, properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false
    ), showScrollIndicator: Boolean = true, onDismissRequest: (() -> Unit)? = null
) {
    BaseDialog(
        content = content,
        properties = properties,
        title = data.title,
        onDismissRequest = onDismissRequest,
        showScrollIndicator = showScrollIndicator, footer = footer, heightFraction = heightFraction
    )
}
