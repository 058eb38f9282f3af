package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.R

import java.util.Locale

/**
 * Public so callers and the previews can size the inner card to fit exactly inside OUTER_WIDTH
 * (192 + 24 + 2 = 218dp).
 */
val RFY_CARD_CONTENT_WIDTH = 192.dp
private val CARD_PADDING = 12.dp
// Content width plus the horizontal card padding on both sides and the 1dp border on both sides.
private val OUTER_WIDTH = RFY_CARD_CONTENT_WIDTH + CARD_PADDING * 2 + 2.dp
private val CARD_SHAPE = RoundedCornerShape(12.dp)
private val CALLOUT_SHAPE = RoundedCornerShape(8.dp)
private val CARET_CENTER_A = 35.dp
private val CARET_CENTER_B = 47.dp

/**
 * Wraps a product card inside the RFY **AI tag** (highlight text + benefit callout).
 *
 * This composable owns the *outer wrapper* only; the inner [card] is supplied by the caller.
 *
 * **Variant A:** [RfyHighlightPlacement.TopTag] — highlight text rendered above the card
 * (uppercase, `textSuccess`, 12sp bold) on a `bgBrandPrimary` wrapper with `borderSecondary`.
 *
 * **Variant B:** [RfyHighlightPlacement.InsideCallout] — a green (`bgBrandPrimary`) callout below the card with a
 * caret at 47dp from the left edge, containing the highlight (on its own line, uppercase) and the benefit.
 *
 * When the highlight is absent the wrapper falls back to a plain white card.
 */
@Composable
fun ProductCardWithAiTag(
    dto: ProductCardDto,
    placement: RfyHighlightPlacement,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    card: @Composable () -> Unit,
) = ProductCardWithAiTag(
    highlight = dto.productHighlight,
    benefit = dto.productBenefit,
    placement = placement,
    modifier = modifier,
    onClick = onClick,
    card = card,
)

/**
 * Overload taking the raw [highlight]/[benefit] strings, for callers without a [ProductCardDto].
 */
@Composable
fun ProductCardWithAiTag(
    highlight: String?,
    benefit: String?,
    placement: RfyHighlightPlacement,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    card: @Composable () -> Unit,
) {
    // Both texts are normalised once here, and every later decision is a null check on these
    // values.
    val highlightText = highlight.trimmedOrNull()
    val benefitText = benefit.trimmedOrNull()
    // Top tag only when the placement asks for it and there is a highlight to show.
    val decorate = placement == RfyHighlightPlacement.TopTag && highlightText != null

    // clip comes before background so the fill follows the rounded corners, and the border uses
    // the same shape.
    var outer = modifier
        .width(OUTER_WIDTH)
        .clip(CARD_SHAPE)
        .background(if (decorate) MelvovanTheme.colors.bgBrandPrimary else colorResource(R.color.ColorBgWhite))
        .border(width = 1.dp, color = MelvovanTheme.colors.borderSecondary, shape = CARD_SHAPE)
    // Appended after clip and border, so the click ripple stays inside the rounded shape. With no
    // handler the wrapper gets no click behaviour at all.
    if (onClick != null) outer = outer.clickable { onClick() }

    Column(modifier = outer) {
        // Highlight above the card (Variant A only).
        if (decorate) {
            // decorate already implies highlightText is non-null, so orEmpty only satisfies the
            // type checker and never yields an empty tag.
            HighlightText(
                text = highlightText.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 6.dp)
                    .testTag("rfyProduct_highlight"),
                textAlign = TextAlign.Center,
            )
        }

        // Card area on the white canvas.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(CARD_SHAPE)
                .background(colorResource(R.color.ColorBgWhite))
                .padding(horizontal = CARD_PADDING, vertical = 0.dp)
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            card()

            // Callout: inside-callout highlight (B) + benefit (A & B). Hidden when there is nothing to show.
            val calloutHighlight = if (placement == RfyHighlightPlacement.InsideCallout) highlightText else null
            // The benefit shows in both variants, but the highlight shows here only for
            // InsideCallout. If both are null, no callout and no caret are drawn.
            if (benefitText != null || calloutHighlight != null) {
                // TopTag puts the caret at 35dp and InsideCallout at 47dp. The callout still shows
                // for TopTag when there is only a benefit, including when there is no highlight
                // and the wrapper is plain white.
                BenefitCallout(
                    highlight = calloutHighlight,
                    benefit = benefitText,
                    caretCenter = if (placement == RfyHighlightPlacement.InsideCallout) CARET_CENTER_B else CARET_CENTER_A,
                )
            }
        }
    }
}

@Composable
private fun HighlightText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    // Locale.ROOT keeps the uppercasing independent of the device locale.
    Text(
        text = text.uppercase(Locale.ROOT),
        modifier = modifier,
        textAlign = textAlign,
        style = TextStyle(
            color = MelvovanTheme.colors.textSuccess,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
        ),
    )
}

@Composable
private fun BenefitCallout(
    highlight: String?,
    benefit: String?,
    caretCenter: Dp,
    modifier: Modifier = Modifier,
) {
    // Read once here because the drawBehind lambda is not composable and cannot read the theme
    // itself.
    val green = MelvovanTheme.colors.bgBrandPrimary
    Column(
        modifier = modifier
            .fillMaxWidth()
            // Caret pointing up at the card (centered `caretCenter` from the left edge).
            .drawBehind {
                // Caret is 16dp wide and 8dp tall. With caretCenter = 47dp its base runs from 39dp
                // to 55dp and its tip sits at y = -8dp, above the callout's own bounds.
                val caretW = 16.dp.toPx()
                val caretH = 8.dp.toPx()
                val x = caretCenter.toPx()
                val path = Path().apply {
                    moveTo(x - caretW / 2, 0f)
                    lineTo(x, -caretH)
                    lineTo(x + caretW / 2, 0f)
                    close()
                }
                // This works only because drawBehind comes before clip(CALLOUT_SHAPE): a later
                // clip would cut off anything at negative y. The caret fills 8dp of the 12dp
                // spacedBy gap between the card and the callout.
                drawPath(path, color = green)
            }
            .clip(CALLOUT_SHAPE)
            .background(green)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (highlight != null) {
            // Shares its test tag with the top tag. Only one of them appears at a time, because
            // the top tag needs TopTag and this one needs InsideCallout.
            HighlightText(text = highlight, modifier = Modifier.testTag("rfyProduct_highlight"))
        }
        if (benefit != null) {
            Text(
                text = benefit,
                modifier = Modifier.testTag("rfyProduct_benefit"),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                ),
            )
        }
    }
}

// Previews use a local stand-in card.

@Composable
private fun PreviewCardStandIn(width: Dp = RFY_CARD_CONTENT_WIDTH) {
    Box(
        modifier = Modifier
            .width(width)
            .height(300.dp)
            .background(Color(0xFFF2F2F2)),
        contentAlignment = Alignment.Center,
    ) { Text(text = "V2 product card") }
}

@Preview(showBackground = true, name = "RFY AI tag - Variant A (highlight above card)")
@Composable
private fun PreviewOptionA() = MelvovanDesignTheme {
    ProductCardWithAiTag(
        highlight = "Pick of the Week",
        benefit = "Everyday support for hair, skin, and joints",
        placement = RfyHighlightPlacement.TopTag,
        card = { PreviewCardStandIn() },
    )
}

@Preview(showBackground = true, name = "RFY AI tag - Variant B (callout inside wrapper, default)")
@Composable
private fun PreviewOptionB() = MelvovanDesignTheme {
    ProductCardWithAiTag(
        highlight = "PICK OF THE WEEK",
        benefit = "Everyday support for hair, skin, and joints",
        placement = RfyHighlightPlacement.InsideCallout,
        card = { PreviewCardStandIn() },
    )
}

@Preview(showBackground = true, name = "RFY AI tag - missing data falls back to plain card")
@Composable
private fun PreviewMissingAiTag() = MelvovanDesignTheme {
    ProductCardWithAiTag(
        dto = ProductCardDto(metadata = com.melvovan.mobile.content.plp.model.card.ProductMetadataDto(productUrl = "https://shop.example/pr/demo")),
        placement = RfyHighlightPlacement.InsideCallout,
        card = { PreviewCardStandIn() },
    )
}
