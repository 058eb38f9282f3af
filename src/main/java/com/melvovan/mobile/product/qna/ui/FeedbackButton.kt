/*
 * Draws thumbs-up and thumbs-down feedback controls, each a round bordered icon followed by a text
 * label. FeedbackButton lays out one icon and its label, PositiveButton and NegativeButton only
 * choose a tint from their selected flag, and FeedbackButtons puts both in a row and reports taps
 * as a Boolean. Nothing here holds state: the caller owns the selection and the counts and must
 * pass new values in to change what is drawn.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.thumbDown
import com.melvovan.design.icons.generated.thumbUp
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.compose.Size

/**
 * When both icon and iconRes are given, icon wins. When neither is given, only the label is drawn.
 * Only the icon is clickable, and enabled affects nothing but that click.
 */
@Composable
fun FeedbackButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconRes: Int? = null,
    icon: ImageVector? = null,
    tint: Color = iclColors.primaryText,
    text: String = "0",
    style: TextStyle = TextStyle(
        color = iclColors.primaryText,
        fontSize = FontSize.bodyMd,
        fontWeight = FontWeight.Bold,
    ),
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // Modifier order matters here. The outer 8dp padding sits outside the touch target,
            // and size then clip make the click ripple round. The border is drawn on that circle,
            // and the inner 6dp padding shrinks the glyph to 20dp (32 - 2 × 6) inside the 32dp
            // circle.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .size(32.dp)
                    .clip(RoundedCornerShape(50))
                    .clickable(
                        enabled = enabled,
                        onClick = { onClick() },
                    )
                    .border(
                        width = 1.dp,
                        color = iclColors.secondaryGray,
                        shape = RoundedCornerShape(50),
                    )
                    .padding(6.dp)
                    .id("feedback_icon"),
                tint = tint,
            )
        } else if (iconRes != null) {
            // This is the same layout for a drawable resource id, but the outer padding is
            // Size.spacingXs and the inner padding is 4dp, so the glyph is 24dp (32 - 2 × 4).
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(Size.spacingXs)
                    .size(32.dp)
                    .clip(RoundedCornerShape(50))
                    .clickable(
                        enabled = enabled,
                        onClick = { onClick() },
                    )
                    .border(
                        width = 1.dp,
                        color = iclColors.secondaryGray,
                        shape = RoundedCornerShape(50),
                    )
                    .padding(4.dp)
                    .id("feedback_icon"),
                tint = tint,
            )
        }
        // The label is always composed, even when text is empty. FeedbackButton defaults it to
        // "0", while both wrapper buttons default it to "".
        ICLText(
            text = text,
            modifier = Modifier
                .id("feedback_text")
                .padding(start = 4.dp),
            style = style,
        )
    }
}

@Composable
fun PositiveButton(
    modifier: Modifier = Modifier,
    text: String = "",
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    icon: ImageVector? = MelvovanIcons.Social.thumbUp,
) {
    // A selected positive button gets the primary colour, and an unselected one keeps the normal
    // text colour.
    val tint = if (selected) iclColors.primary else iclColors.primaryText
    // Passing null for iconRes means only the vector branch can run. If icon is null, no icon is
    // drawn. The label style is always FeedbackButton's default.
    FeedbackButton(modifier, enabled, null, icon, tint, text, onClick = onClick)
}

@Composable
fun NegativeButton(
    modifier: Modifier = Modifier,
    text: String = "",
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    icon: ImageVector? = MelvovanIcons.Social.thumbDown,
) {
    // A selected negative button is tinted with the error text colour.
    val tint = if (selected) iclColors.errorText else iclColors.primaryText
    FeedbackButton(modifier, enabled, null, icon, tint, text, onClick = onClick)
}

@Composable
fun FeedbackButtons(
    modifier: Modifier = Modifier,
    positiveText: String,
    negativeText: String,
    selected: Boolean? = null,
    positiveEnabled: Boolean = true,
    negativeEnabled: Boolean = true,
    onFeedback: (Boolean) -> Unit = {},
    onReportAbuse: () -> Unit = {},
    onShare: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null selection highlights neither button, and true highlights only this one.
        PositiveButton(
            text = positiveText,
            selected = selected == true,
            enabled = positiveEnabled,
            onClick = { onFeedback(true) },
        )
        // This button is highlighted only when selected is exactly false, not when it is null.
        NegativeButton(
            text = negativeText,
            selected = selected == false,
            enabled = negativeEnabled,
            onClick = { onFeedback(false) },
        )
        // The weighted spacer takes up the remaining width, which pushes the more-options button
        // to the end of the row. The 12dp spacing still applies on both sides of the spacer.
        Spacer(Modifier.weight(1f))
        MoreOptionsButton(onReportAbuse = onReportAbuse, onShare = onShare)
    }
}

@Preview
@Composable
private fun PreviewFeedback() {
    // The first row shows each button unselected and then selected. Below it, the combined row is
    // shown with no selection.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Size.spacingXs),
            verticalAlignment = Alignment.Top,
        ) {
            PositiveButton(text = "12")
            PositiveButton(text = "12", selected = true)
            NegativeButton(text = "61")
            NegativeButton(text = "61", selected = true)
        }
        HorizontalDivider()
        FeedbackButtons(
            positiveText = "35",
            negativeText = "6755",
        )
    }
}
