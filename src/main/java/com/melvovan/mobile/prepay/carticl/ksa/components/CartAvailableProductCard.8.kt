/*
 * Renders the warning and discount parts of a cart product card. LineItemWarnings turns each
 * LineItemError into its own InfoBox, stacked in a column. DiscountLabel builds one row from a
 * DiscountFlagConfig and whichever optional arguments the caller supplies. Each part of that row
 * appears only when its argument is present and, for text, not blank, so callers control the
 * layout by what they pass.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v2.ButtonStyle
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.prepay.carticl.ksa.model.DiscountFlagConfig
import com.melvovan.mobile.prepay.carticl.ksa.model.ErrorType
import com.melvovan.mobile.prepay.carticl.model.LineItemError
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * Draws one full-width InfoBox per list entry, spaced 8dp apart. An empty list leaves the column
 * with no children.
 */
@Composable
fun LineItemWarnings(
    modifier: Modifier = Modifier,
    list: List<LineItemError>,
) {
    Column(
        modifier = modifier.melvovanId("product_card_error_message"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null errorMessage still produces a box, showing empty text, so an entry is never
        // skipped. Each message is cut off after 4 lines.
        list.forEach { item ->
            InfoBox(
                modifier = Modifier.fillMaxWidth(),
                text = item.errorMessage ?: "",
                maxLines = 4,
                // Business warnings get the warning style, every other error type the error style
                style = if (item.errorType == ErrorType.BusinessWarning.ordinal) {
                    InfoBoxDefaults.warning
                } else {
                    InfoBoxDefaults.error
                },
                textLinkStyles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline,
                    ),
                ),
            )
        }
    }
}

/**
 * Lays out up to three optional parts in a 4dp-spaced row: a filled button label, a bold ending
 * message, then the extra slot. With no button text, no message and no extra, the row is empty.
 */
@Composable
fun DiscountLabel(
    modifier: Modifier = Modifier,
    config: DiscountFlagConfig,
    extra: (@Composable () -> Unit)? = null,
    buttonText: String? = null,
    endingMessage: String? = null,
    startPainter: Painter? = null,
    endPainter: Painter? = null,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    // The clip and the transparent background share roundedCorners4, so the row's content is
    // clipped to those corners.
    Row(
        modifier = modifier
            .clip(roundedCorners4)
            .background(color = Color.Transparent, shape = roundedCorners4),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Null, empty and whitespace-only button text all skip the label. For example, "  " shows
        // no button. When config.isEnabled is false, the button takes the disabled token colors
        // instead of the config colors.
        if (!buttonText.isNullOrBlank()) {
            // onPrimaryClick is wired to the start icon and onSecondaryClick to the end icon.
            // Their icons come from startPainter and endPainter.
            ICLFilledButton(
                modifier = Modifier,
                enabled = config.isEnabled,
                id = "LabelId",
                text = buttonText,
                padding = PaddingValues(horizontal = 6.dp, vertical = 2.dp),
                shape = roundedCorners4,
                buttonStyle = ButtonStyle(
                    iconWidth = 13.dp,
                    iconHeight = 13.dp,
                    iconSpacing = 2.dp,
                    onStartIconClick = onPrimaryClick,
                    onEndIconClick = onSecondaryClick,
                ),
                typography = ICLTokens.typography.bodyTinyB,
                colors = ButtonColors(
                    backgroundColor = colorResource(config.flagColor),
                    textColor = colorResource(config.flagFontColor),
                    disabledTextColor = ICLTokens.colors.buttonColorTextDisabled,
                    disabledBackgroundColor = ICLTokens.colors.buttonColorBgDisabled,
                ),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                startPainter = startPainter,
                endPainter = endPainter,
            )
        }

        // The message is shown only when it is not blank. It stays on one line and is ellipsized
        // if too long, and its color comes from the config's endingMessageFontColor resource.
        endingMessage?.takeIf { it.isNotBlank() }?.let {
            CartText(
                text = it,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(config.endingMessageFontColor),
                ),
            )
        }

        // The extra content always comes last, after the label and message, and is skipped when
        // null.
        extra?.invoke()
    }
}
