/*
 * Renders a themed quality-guarantee panel with a header row of icon and title, a description that
 * may end in a tappable link, and a horizontally scrolling row of small promise cards. The public
 * panel chooses every light or dark color from the token theme's dark-mode flag and passes the
 * text and background colors down to the private card composable. All cards in the row share one
 * remembered minimum height, so shorter cards stretch to match the tallest one measured. A preview
 * builds sample data and shows the panel inside the token theme.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.toDp

/**
 * Draws the panel from data. onLinkClick runs when the link text in the description is tapped, and
 * topPadded chooses between top-only outer spacing and spacing both above and below.
 */
@Composable
fun QualityPromisePanel(
    modifier: Modifier = Modifier,
    data: QualityPromiseData,
    topPadded: Boolean = true,
    onLinkClick: () -> Unit = {},
) {
    // Every color in this function follows this token flag rather than reading the system setting
    // itself, so whatever theme wraps the panel decides light or dark.
    val isDarkMode = ICLTokens.colors.isDarkMode
    val container_color = if (isDarkMode) Color(0xFF092E1E) else Color(0xFFF3F7F2)
    val titleTextColor = when (isDarkMode) {
        true -> Color.White
        false -> Color(0xFF0A6B3C)
    }
    val descTextColor = when (isDarkMode) {
        true -> Color.White
        false -> Color(0xFF181B1F)
    }
    val linkColor = if (isDarkMode) Color(0xFFA9C9FF) else Color(0xFF1558A6)
    // Card backgrounds are translucent white in both modes, with alpha 0x33 over the dark
    // container and 0xCC over the light one.
    val itemBackground = if (isDarkMode) Color(0x33FFFFFF) else Color(0xCCFFFFFF)

    // The outer padding is applied before background, so that gap stays outside the container
    // color. The padding after background is inner spacing inside the colored area.
    Column(
        modifier = modifier
            .then(
                if (topPadded) {
                    // With topPadded true, only the top gets spacingMd, so the panel sits directly
                    // against whatever follows it; false adds the same gap below as well.
                    Modifier
                        .fillMaxWidth()
                        .padding(top = ICLTokens.dimensions.spacingMd)
                } else {
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = ICLTokens.dimensions.spacingMd)
                },
            )
            .background(container_color)
            .padding(vertical = ICLTokens.dimensions.spacingMd),
    ) {
        val scrolledModifier = Modifier.fillMaxWidth()
        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
            modifier = scrolledModifier,
        ) {
            Column(modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The header icon switches to the dark-variant URL in dark mode.
                    AsyncImage(
                        if (isDarkMode) data.headerIconUrlDark else data.headerIconUrl,
                        contentDescription = "Guarantee",
                        modifier = Modifier.size(ICLTokens.dimensions.dimIconLg),
                    )
                    Spacer(Modifier.width(ICLTokens.dimensions.spacingSm))
                    Text(
                        data.headerTitle,
                        style = ICLTokens.typography.titleH5,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        color = titleTextColor,
                    )
                }
                // Description with inline link
                val annotated = buildAnnotatedString {
                    // The style is pushed and popped around the body only, so the link span that
                    // follows gets just the link color and not the description color.
                    pushStyle(SpanStyle(color = descTextColor))
                    append(data.descriptionBody)
                    pop()
                    // An empty linkText leaves out the link entirely, and in that case onLinkClick
                    // can never fire.
                    if (data.linkText.isNotEmpty()) {
                        // Because a listener is supplied, tapping calls onLinkClick instead of
                        // opening the "action" URL. Keying remember on onLinkClick keeps the same
                        // listener until the callback changes.
                        withLink(
                            LinkAnnotation.Url(
                                "action",
                                TextLinkStyles(SpanStyle(color = linkColor)),
                                remember(onLinkClick) { LinkInteractionListener { onLinkClick() } },
                            ),
                        ) {
                            // The leading space separates the link from the body. Inner spaces
                            // become no-break spaces, so "Learn more" wraps as a single unit
                            // instead of splitting across lines.
                            append(" " + data.linkText.replace(" ", "\u00A0"))
                        }
                    }
                }
                // When both the body and the link are empty or only whitespace, the trimmed text
                // is empty and no description is drawn.
                if (annotated.trim().isNotEmpty()) {
                    ICLText(
                        annotated,
                        modifier = Modifier.padding(top = ICLTokens.dimensions.spacingXs),
                        style = ICLTokens.typography.bodySmall,
                    )
                }
            }
        }
        // Promise cards
        if (data.promiseCards.isNotEmpty()) {
            Spacer(Modifier.height(ICLTokens.dimensions.spacingMd))
            // This is a pixel height shared by every card, and it only ever rises. For example, if
            // cards measure 120, 150 and 130 px, it ends at 150, and all three recompose with a
            // minimum height of 150 px converted to dp.
            var maxRowHeight by remember {
                mutableIntStateOf(0)
            }
            LazyRow(
                contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacingMd),
                horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
            ) {
                // The row is lazy, so only cards that are on screen get measured. A taller card
                // that scrolls in later raises the minimum height for the cards already shown.
                items(data.promiseCards) { card ->
                    QualityPromiseItem(
                        // Keep every card at least as tall as the tallest one measured so far
                        modifier = Modifier
                            .onSizeChanged { size ->
                                if (maxRowHeight < size.height) {
                                    // Writing this state recomposes every card that reads it,
                                    // which is how the new minimum height reaches cards measured
                                    // earlier.
                                    maxRowHeight = size.height
                                }
                            }
                            .heightIn(min = maxRowHeight.toDp()),
                        card = card,
                        textColor = descTextColor,
                        backgroundColor = itemBackground,
                    )
                }
            }
        }
    }
}

/**
 * Draws one card at a fixed 96dp width, with a rounded background drawn first and padding applied
 * inside it.
 */
@Composable
private fun QualityPromiseItem(
    modifier: Modifier,
    card: PromiseCard,
    textColor: Color = Color.Black,
    backgroundColor: Color = ICLTokens.colors.colorTextWhite,
) {
    Column(
        modifier = modifier
            .width(96.dp)
            .background(color = backgroundColor, shape = RoundedCornerShape(ICLTokens.dimensions.radiusLg))
            .padding(horizontal = ICLTokens.dimensions.spacingSm, vertical = ICLTokens.dimensions.spacingXs),
    ) {
        // In dark mode the icon is tinted with the text color so it stays visible on the dark
        // background. In light mode it keeps its own colors. The card text doubles as the icon's
        // content description.
        AsyncImage(
            card.iconUrl,
            contentDescription = card.text,
            modifier = Modifier.size(ICLTokens.dimensions.dimIconLg),
            colorFilter = if (ICLTokens.colors.isDarkMode) ColorFilter.tint(textColor) else null,
        )
        Spacer(Modifier.height(ICLTokens.dimensions.spacingXs))
        // Capping the text at three lines with an ellipsis limits how tall a single narrow card
        // can become, and so limits the shared row height.
        Text(
            card.text,
            style = ICLTokens.typography.bodySmall,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            color = textColor,
        )
    }
}

/**
 * Preview with three sample cards and a link, so both the header and the card row appear.
 */
@Composable
fun QualityPromiseSectionPreview() {
    val sampleData = QualityPromiseData(
        "https://placehold.co/40x40", // headerIconUrl
        "https://placehold.co/40x40", // headerIconUrlDark
        "Northwind Quality Promise", // headerTitle
        "Quality you can trust, backed by how we source, verify, and store.", // descriptionBody
        "Learn more", // linkText
        listOf(
            PromiseCard("https://placehold.co/20x20", "Genuine products from authentic brands"),
            PromiseCard("https://placehold.co/20x20", "Quality & safety tested by laboratories"),
            PromiseCard("https://placehold.co/20x20", "Stored in a clean, climate-controlled environment"),
        ),
    )
    // The theme follows the system dark setting, so the panel's dark-mode flag mirrors it here.
    // topPadded is false, so the preview shows spacing both above and below the panel.
    ICLTokenTheme(isSystemInDarkTheme()) {
        QualityPromisePanel(data = sampleData, topPadded = false)
    }
}
