/*
 * Draws a rounded, bordered info box with a type-specific icon and HTML text, plus an underlined
 * show-more/show-less toggle when the text is cut off. Both composables first let ICLTheme report
 * dark mode and store the matching palette in the file-level infoBoxColors. They then pick a
 * background modifier, icon and tint from the InfoBoxType and lay out a Row of icon and text
 * Column. The background extension functions read infoBoxColors when they are called, so the
 * palette must be assigned before the type switch runs. Overflow and expansion are saved state
 * keyed on the text: a layout that reports visual overflow turns the toggle on, and tapping it
 * lifts the line limit.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.*

val BoxLightColors by lazy {
    // Built lazily on first read, with fourteen colors in the positional order InfoBoxColors
    // takes; the dark palette below passes its fourteen in the same order, so each InfoBoxColors
    // property reads the matching slot in either theme.
    InfoBoxColors(
        yellow100,
        yellow300,
        red100,
        red200,
        gray300,
        gray500,
        green100,
        green200,
        red500,
        yellow800,
        green700,
        Color(0xFFE2F2FF),
        blue300,
        blue800
    )
}

val BoxDarkColors by lazy {
    InfoBoxColors(
        yellow900,
        yellow700,
        red900,
        red800,
        gray1700,
        gray1300,
        green900,
        green800,
        red400,
        yellow400,
        green400,
        blue900,
        blue600,
        blue200
    )
}
/**
 * Shared palette read by the five background extensions and by the icon tint choices. It starts as
 * the light palette and only this file can reassign it, which each info box does on every
 * composition. Each extension clips, fills and borders with the same roundedCorners8 shape, so the
 * fill and the 1 dp border follow identical corners.
 */
var infoBoxColors: InfoBoxColors = BoxLightColors
    private set

// InfoBoxType.WARNING
fun Modifier.warningBackground() = this
    .clip(roundedCorners8)
    .background(infoBoxColors.objectBoxBoxColorBgWarning, roundedCorners8)
    .border(1.dp, infoBoxColors.objectBoxBoxColorBorderWarning, roundedCorners8)

// InfoBoxType.ERROR
fun Modifier.errorBackground() = this
    .clip(roundedCorners8)
    .background(infoBoxColors.objectBoxBoxColorBgError, roundedCorners8)
    .border(1.dp, infoBoxColors.objectBoxBoxColorBorderError, roundedCorners8)

// InfoBoxType.GENERAL
fun Modifier.generalBackground() = this
    .clip(roundedCorners8)
    .background(infoBoxColors.objectBoxBoxColorBgGeneral, roundedCorners8)
    .border(1.dp, infoBoxColors.objectBoxBoxColorBorderGeneral, roundedCorners8)

// InfoBoxType.SUCCESS
fun Modifier.successBackground() = this
    .clip(roundedCorners8)
    .background(infoBoxColors.objectBoxBoxColorBgSuccess, roundedCorners8)
    .border(1.dp, infoBoxColors.objectBoxBoxColorBorderSuccess, roundedCorners8)

// InfoBoxType.INFO
fun Modifier.infoBackground() = this
    .clip(roundedCorners8)
    .background(infoBoxColors.objectBoxBoxColorBgInfo, roundedCorners8)
    .border(1.dp, infoBoxColors.objectBoxBoxColorBorderInfo, roundedCorners8)

/**
 * Older variant: noIcon can hide the icon entirely, and a non-null content slot replaces the
 * show-more toggle.
 */
@Suppress("DEPRECATION")
@Deprecated(message = "Due to excessive redundancy in implementation", replaceWith = ReplaceWith("InfoBox", "com.melvovan.android.compose.ui.infobox"))
@Composable
fun ICLInfoBox(
    text: String,
    modifier: Modifier = Modifier,
    type: InfoBoxType = InfoBoxType.GENERAL,
    style: TextStyle = TextStyle(color = iclColors.primaryText, fontSize = 16.sp),
    noIcon: Boolean = false,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    values: PaddingValues = PaddingValues(16.dp),
    linkStyle: HyperlinkTextStyle = HyperlinkTextStyle(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    content: (@Composable () -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null
) {
    // isDark is compared with true, so false or null both select the light palette; this
    // assignment must come before the when below because the background extensions read
    // infoBoxColors at call time.
    ICLTheme { isDark ->
        infoBoxColors = if (isDark == true) BoxDarkColors else BoxLightColors

        // Keyed on text, so a new message resets both flags. Once set, hasOverflow stays true,
        // which keeps the toggle visible after expanding even though the expanded text no longer
        // overflows.
        var hasOverflow by rememberSaveable(text) { mutableStateOf(false) }
        var expanded by rememberSaveable(text) { mutableStateOf(false) }

        // These defaults are overwritten in every branch of the when; iconRes is the drawable
        // shown when noIcon is false.
        var iconRes: Int = R.drawable.ic_compose_info_box_point
        var iconTint: Color = iclColors.primaryText
        // Declared without a value, so every branch must assign it exactly once or the code does
        // not compile.
        val typeModifier: Modifier

        // NONE passes the caller's modifier through with no background, border or clipping;
        // GENERAL and NONE both tint the icon with the primary text color.
        when (type) {
            InfoBoxType.WARNING -> {
                typeModifier = modifier.warningBackground()
                iconRes = R.drawable.ic_compose_info_box_waring
                iconTint = infoBoxColors.strongWarning
            }

            InfoBoxType.ERROR -> {
                typeModifier = modifier.errorBackground()
                iconRes = R.drawable.ic_compose_info_box_point
                iconTint = infoBoxColors.strongError
            }

            InfoBoxType.GENERAL -> {
                typeModifier = modifier.generalBackground()
                iconRes = R.drawable.ic_compose_info_box_point
                iconTint = iclColors.primaryText
            }

            InfoBoxType.SUCCESS -> {
                typeModifier = modifier.successBackground()
                iconRes = R.drawable.ic_compose_info_box_check
                iconTint = infoBoxColors.strongSuccess
            }

            InfoBoxType.INFO -> {
                typeModifier = modifier.infoBackground()
                iconRes = R.drawable.ic_compose_info_box_point
                iconTint = infoBoxColors.strongInfo
            }

            InfoBoxType.NONE -> {
                typeModifier = modifier
                iconRes = R.drawable.ic_compose_info_box_point
                iconTint = iclColors.primaryText
            }
        }

        // Padding comes after the background and border, so the colored area includes the padding;
        // animateContentSize animates the height change when the text expands or collapses.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = typeModifier
                .padding(values)
                .animateContentSize()
                .id("ICLInfoBox")
        ) {
            if (!noIcon) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = iconTint
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Lines are capped only while collapsed. For example, with maxLines = 2 and text
                // that needs four lines, the layout reports visual overflow and the toggle
                // appears. A tap then sets expanded, maxLines becomes Int.MAX_VALUE, and all four
                // lines show.
                ICLHtmlText(
                    text = text,
                    style = style,
                    softWrap = softWrap,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (expanded) Int.MAX_VALUE else maxLines,
                    linkStyle = linkStyle,
                    onTextLayout = { result ->
                        if (!hasOverflow) {
                            // Only a false flag is updated, so a later layout without overflow
                            // (after expanding) cannot hide the toggle; the caller's onTextLayout
                            // still receives every result.
                            hasOverflow = result.hasVisualOverflow
                        }
                        onTextLayout(result)
                    },
                    onLinkClick = onLinkClick
                )
                // A caller-supplied content slot takes precedence: when content is present the
                // toggle is never shown, even if the text overflows.
                if (content != null) {
                    content()
                } else if (hasOverflow) {
                    // The whole row is the tap target and is at least 24 dp tall; each tap flips
                    // expanded, which changes the label, the arrow rotation and the text's line
                    // limit together.
                    Row(
                        modifier = Modifier
                            .heightIn(24.dp)
                            .clickable { expanded = !expanded },
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ICLText(
                            text = stringResource(
                                if (expanded) R.string.ids_msg_show_less else R.string.ids_msg_show_more
                            ),
                            style = TextStyle(
                                color = iclColors.primaryText,
                                fontSize = 16.sp,
                                fontWeight = FontWeight(700),
                                textDecoration = TextDecoration.Underline,
                                lineHeight = 24.sp,
                            )
                        )
                        // The arrow is rotated 180 degrees while expanded and tinted with the
                        // primary text color.
                        Image(
                            painter = painterResource(id = R.drawable.ic_compose_more_less_arrow),
                            contentDescription = "down",
                            modifier = Modifier.rotate(if (expanded) 180f else 0f),
                            colorFilter = ColorFilter.tint(iclColors.primaryText)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Follows the same flow as ICLInfoBox without noIcon; linkStyle may be null here and is passed
 * straight to the HTML text.
 */
@Deprecated(message = "Due to excessive redundancy in implementation", replaceWith = ReplaceWith("InfoBox", "com.melvovan.android.compose.ui.infobox"))
@Composable
fun ICLInfoBox2(
    text: String,
    modifier: Modifier = Modifier,
    contentId: String = "ICLInfoContent",
    type: InfoBoxType = InfoBoxType.GENERAL,
    style: TextStyle = TextStyle(color = iclColors.primaryText, fontSize = 16.sp),
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    values: PaddingValues = PaddingValues(16.dp),
    linkStyle: HyperlinkTextStyle? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    leadingIcon: (@Composable (tint: Color) -> Unit)? = null,
    trailingIcon: (@Composable (tint: Color) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null
) {
    // As in ICLInfoBox, a false or null dark flag picks the light palette before any background
    // extension reads it.
    ICLTheme { isDark ->
        infoBoxColors = if (isDark == true) BoxDarkColors else BoxLightColors

        // Keyed on text; the overflow flag sticks once true, so the expanded text still shows the
        // show-less toggle.
        var hasOverflow by rememberSaveable(text) { mutableStateOf(false) }
        var expanded by rememberSaveable(text) { mutableStateOf(false) }

        var iconRes: Int = R.drawable.ic_compose_info_box_point
        var iconTint: Color = iclColors.primaryText
        val typeModifier: Modifier

        // Uses the same mapping as ICLInfoBox: WARNING uses ic_compose_info_box_waring and SUCCESS
        // the check icon, while the other types use the point icon. NONE leaves the modifier
        // without background or border.
        when (type) {
            InfoBoxType.WARNING -> {
                typeModifier = modifier.warningBackground()
                iconRes = R.drawable.ic_compose_info_box_waring
                iconTint = infoBoxColors.strongWarning
            }

            InfoBoxType.ERROR -> {
                typeModifier = modifier.errorBackground()
                iconRes = R.drawable.ic_compose_info_box_point
                iconTint = infoBoxColors.strongError
            }

            InfoBoxType.GENERAL -> {
                typeModifier = modifier.generalBackground()
                iconRes = R.drawable.ic_compose_info_box_point
                iconTint = iclColors.primaryText
            }

            InfoBoxType.SUCCESS -> {
                typeModifier = modifier.successBackground()
                iconRes = R.drawable.ic_compose_info_box_check
                iconTint = infoBoxColors.strongSuccess
            }

            InfoBoxType.INFO -> {
                typeModifier = modifier.infoBackground()
                iconRes = R.drawable.ic_compose_info_box_point
                iconTint = infoBoxColors.strongInfo
            }

            InfoBoxType.NONE -> {
                typeModifier = modifier
                iconRes = R.drawable.ic_compose_info_box_point
                iconTint = iclColors.primaryText
            }
        }

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = typeModifier
                .padding(values)
                .animateContentSize()
                .id("ICLInfoBox")
        ) {
            // Invoking a non-null leadingIcon returns Unit, which is not null, so the default icon
            // is drawn only when leadingIcon is null; a custom leading icon receives the type's
            // tint.
            leadingIcon?.invoke(iconTint) ?: run {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = iconTint
                )
            }
            // weight(1f) gives the text column the width left after the leading and trailing
            // icons, so a trailing icon stays at the row's end instead of being pushed out by long
            // text.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The text carries contentId through the id modifier, separate from the
                // "ICLInfoBox" id on the surrounding row.
                ICLHtmlText(
                    text = text,
                    modifier = Modifier.id(contentId),
                    style = style,
                    softWrap = softWrap,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (expanded) Int.MAX_VALUE else maxLines,
                    linkStyle = linkStyle,
                    onTextLayout = { result ->
                        if (!hasOverflow) {
                            // As in ICLInfoBox, only a false flag is updated, so expanding cannot
                            // hide the toggle, and every layout result still reaches the caller's
                            // onTextLayout.
                            hasOverflow = result.hasVisualOverflow
                        }
                        onTextLayout(result)
                    },
                    onLinkClick = onLinkClick
                )
                // A non-null content slot suppresses the toggle even when the text overflows.
                if (content != null) {
                    content()
                } else if (hasOverflow) {
                    // Tapping anywhere in this row flips expanded, which swaps the label, rotates
                    // the arrow and lifts or restores the line cap.
                    Row(
                        modifier = Modifier
                            .heightIn(24.dp)
                            .clickable { expanded = !expanded },
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ICLText(
                            text = stringResource(
                                if (expanded) R.string.ids_msg_show_less else R.string.ids_msg_show_more
                            ),
                            style = TextStyle(
                                color = iclColors.primaryText,
                                fontSize = 16.sp,
                                fontWeight = FontWeight(700),
                                textDecoration = TextDecoration.Underline,
                                lineHeight = 24.sp,
                            )
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_compose_more_less_arrow),
                            contentDescription = "down",
                            modifier = Modifier.rotate(if (expanded) 180f else 0f),
                            colorFilter = ColorFilter.tint(iclColors.primaryText)
                        )
                    }
                }
            }
            // The trailing slot is drawn after the text column and receives the same tint as the
            // leading icon; nothing is drawn when it is null.
            trailingIcon?.invoke(iconTint)
        }
    }
}

/**
 * Stacks three boxes on white: the older box capped at two lines, an ICLInfoBox2 with an empty
 * trailing slot and no line cap, and an INFO box capped at one line so the toggle appears beside a
 * trailing icon.
 */
@Preview
@Composable
fun InfoBoxPreview() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With maxLines = 2, the toggle appears only if the HTML text needs more than two lines at
        // the preview width.
        ICLInfoBox(
            text = "<span> Your cart exceeds the 4 limit for this brand. Please reduce the quantity. <b><u><a href=\"https://www.melvovan.com\">Learn more</a></u></b></span>",
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            type = InfoBoxType.SUCCESS,
            maxLines = 2,
            linkStyle = HyperlinkTextStyle(primaryBlack, false, true, false, true)
        )
        // The empty trailing lambda draws nothing, and the default line limit of Int.MAX_VALUE
        // leaves the text uncapped.
        ICLInfoBox2(
            text = "<span> Your cart exceeds the 4 limit for this brand. Please reduce the quantity. <b><u><a href=\"https://www.melvovan.com\">Learn more</a></u></b></span>",
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            type = InfoBoxType.SUCCESS,
            linkStyle = HyperlinkTextStyle(primaryBlack, false, true, false, true),
            trailingIcon = { }
        )
        // Show more/less
        ICLInfoBox2(
            text = "<span> Your cart exceeds the 4 limit for this brand. Please reduce the quantity. <b><u><a href=\"https://www.melvovan.com\">Learn more</a></u></b></span>",
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            type = InfoBoxType.INFO,
            linkStyle = HyperlinkTextStyle(primaryBlack, false, true, false, true),
            values = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            maxLines = 1,
            trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_compose_info_box_point),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = it
                )
            }
        )
    }
}
