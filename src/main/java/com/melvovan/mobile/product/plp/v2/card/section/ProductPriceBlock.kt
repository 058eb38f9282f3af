/*
 * Renders the price section of a product card as a vertical stack: promotion messages, a price
 * group, product notes, an optional sale progress bar and a status line. ProductPriceBlock reads a
 * PriceState and the optional lists, picks which private pieces to show, and passes clicks back to
 * the caller through its lambdas; the pieces keep no state of their own. The isCarousel flag
 * switches the price group between two layouts that place the original price and the discount
 * differently. Several colors come in light and dark variants, picked from the system dark-theme
 * setting at composition time, with theme text colors as the fallback.
 */
package com.melvovan.mobile.product.plp.v2.card.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ChevronRight
import com.melvovan.design.icons.generated.Info
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.plp.v2.card.CardPreviewContainer
import com.melvovan.mobile.product.plp.v2.card.atom.ProductFlag
import com.melvovan.mobile.product.plp.v2.card.model.CardFlagUiState
import com.melvovan.mobile.product.plp.v2.card.model.InventoryUiState
import com.melvovan.mobile.product.plp.v2.card.model.PriceState
import com.melvovan.mobile.product.plp.v2.card.model.ProductNoteUiState
import com.melvovan.mobile.product.plp.v2.card.model.PromotionUiState
import com.melvovan.mobile.product.plp.v2.card.toBoldAnnotatedString

/**
 * Shared by the track and the fill box of SaleProgress, so the filled part always has the same
 * height as the track behind it.
 */
private val ProgressBarHeight = 6.dp

/**
 * Price section of a product card.
 *
 * Layout: promotion rows, price stack (flag, current price or See-price-in-cart,
 * discount and original price), product notes, inventory sale progress and the
 * product status text at the bottom.
 */
@Composable
fun ProductPriceBlock(
    price: PriceState,
    modifier: Modifier = Modifier,
    promotions: List<PromotionUiState> = emptyList(),
    productNotes: List<ProductNoteUiState> = emptyList(),
    inventory: InventoryUiState? = null,
    statusText: String? = null,
    isCarousel: Boolean = false,
    maxLines: Int = 1,
    onSeePriceInCartClick: () -> Unit = {},
    onPromotionClick: (PromotionUiState) -> Unit = {},
    onFlagClick: (title: String?, message: String?) -> Unit = { _, _ -> },
) {
    // Outer stack uses the wider spacing3xs gap, while the price group inside uses the tighter
    // spacing4xs, so the price lines sit closer to each other than to promotions and notes.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        horizontalAlignment = Alignment.Start,
    ) {
        // Promotions render in list order. A click handler is attached only when the promotion
        // reports itself interactive, so non-interactive rows get neither a clickable modifier nor
        // the chevron.
        promotions.forEach { promotion ->
            PromoMessageRow(
                text = promotion.text,
                isInteractive = promotion.isInteractive(),
                maxLines = maxLines,
                onClick = if (promotion.isInteractive()) {
                    { onPromotionClick(promotion) }
                } else {
                    // A null handler makes PromoMessageRow skip the clickable modifier entirely,
                    // rather than attaching a no-op click.
                    null
                },
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs),
            horizontalAlignment = Alignment.Start,
        ) {
            // The info callback passes the tooltip's title and message; both arrive as null when
            // the flag has no tooltip.
            price.flag?.let { priceFlag ->
                ProductFlag(
                    flag = priceFlag,
                    modifier = Modifier.testTag("productCardV2_priceFlag"),
                    onInfoClick = { onFlagClick(priceFlag.toolTip?.title, priceFlag.toolTip?.message) },
                )
            }

            // A non-blank see-price-in-cart label wins over the price: when it is set, the current
            // price is never shown, even if price.price is filled.
            if (!price.seePriceInCartLabel.isNullOrBlank()) {
                SeePriceInCart(text = price.seePriceInCartLabel, onClick = onSeePriceInCartClick)
                // In carousel mode the original price would normally sit beside the current price,
                // which is hidden here, so it is shown alone through SavingsRow with an empty
                // discount label; any discount is added below by the carousel branch further down.
                if (isCarousel && !price.originalPrice.isNullOrBlank()) {
                    SavingsRow(
                        discountLabel = "",
                        originalPrice = price.originalPrice,
                    )
                }
            } else if (!price.price.isNullOrBlank()) {
                // Both layouts take the same resolved color; only the carousel layout puts the
                // struck-through original price on the price line itself.
                if (isCarousel) {
                    CarouselCurrentPrice(
                        price = price.price,
                        originalPrice = price.originalPrice,
                        color = resolvePriceColor(state = price, isDark = isSystemInDarkTheme()),
                    )
                } else {
                    CurrentPrice(
                        price = price.price,
                        pricePerUnit = price.pricePerUnit,
                        color = resolvePriceColor(state = price, isDark = isSystemInDarkTheme()),
                    )
                }
            }

            // Carousel shows only the discount here because its original price was already drawn
            // next to the price or in the see-price-in-cart branch. The default layout shows
            // discount and original price together, and still shows the row when just one of the
            // two is present.
            if (isCarousel) {
                if (!price.discountLabel.isNullOrBlank()) {
                    CarouselSavingsRow(discountLabel = price.discountLabel)
                }
            } else {
                if (
                    !price.discountLabel.isNullOrBlank() ||
                    !price.originalPrice.isNullOrBlank()
                ) {
                    SavingsRow(
                        discountLabel = price.discountLabel,
                        originalPrice = price.originalPrice,
                    )
                }
            }
        }

        // Notes render in list order; notes with blank text emit nothing inside ProductNoteRow.
        productNotes.forEach { note -> ProductNoteRow(state = note) }

        // No inventory means no progress bar and no label at all.
        inventory?.let {
            SaleProgress(
                progress = it.progress,
                text = it.label,
                barColor = it.barColor,
                labelColor = it.labelColor,
                barDarkColor = it.barDarkColor,
                labelDarkColor = it.labelDarkColor,
            )
        }

        // The status line is single-line and ellipsized, and is skipped when null or blank.
        if (!statusText.isNullOrBlank()) {
            Text(
                text = statusText,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("productCardV2_productStatus"),
                color = MelvovanTheme.colors.textPrimary,
                style = MelvovanTheme.typography.bodyTiny,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** Picks the dark variant when the system is in dark mode and one is provided, falling back to light, then to the primary text color. */
@Composable
private fun resolvePriceColor(state: PriceState, isDark: Boolean): Color {
    // The elvis binds inside the dark branch. Example: dark mode, priceDarkColor null, priceColor
    // red gives red; light mode uses priceColor only, so priceDarkColor is ignored there.
    val dynamicColor = if (isDark) state.priceDarkColor ?: state.priceColor else state.priceColor
    return dynamicColor ?: MelvovanTheme.colors.textPrimary
}

/**
 * Emits nothing for blank text, so an empty promotion adds no row and no extra gap in the parent
 * column.
 */
@Composable
private fun PromoMessageRow(
    text: String,
    isInteractive: Boolean,
    maxLines: Int = 1,
    onClick: (() -> Unit)? = null,
) {
    if (text.isNullOrBlank()) {
        return
    }

    Row(
        modifier = Modifier
            .testTag("productCardV2_promotion")
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight with fill = false lets the text take only the room left after the chevron is
        // measured, so long promotion text ellipsizes instead of pushing the icon out of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f, fill = false),
            color = MelvovanTheme.colors.textPromo,
            style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
        // The chevron is decorative (null content description); the whole row, not the icon,
        // carries the click.
        if (isInteractive) {
            Icon(
                imageVector = MelvovanIcons.Arrows.ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(MelvovanTheme.measures.dimIconSm),
                tint = MelvovanTheme.colors.textPromo,
            )
        }
    }
}

/**
 * Price and per-unit text share a FlowRow, so the per-unit text wraps to its own line when both do
 * not fit the card width.
 */
@Composable
private fun CurrentPrice(price: String, pricePerUnit: String, color: Color) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        itemVerticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = price,
            modifier = Modifier.testTag("productCardV2_price"),
            color = color,
            style = MelvovanTheme.typography.titleH4,
            maxLines = 1,
        )
        // Bottom alignment plus vertical padding lifts the small per-unit text by spacing4xs above
        // the bottom edge of the larger price text.
        if (!pricePerUnit.isNullOrBlank()) {
            Text(
                text = pricePerUnit,
                modifier = Modifier.padding(vertical = MelvovanTheme.measures.spacing4xs),
                color = MelvovanTheme.colors.textSecondary,
                style = MelvovanTheme.typography.bodyTiny,
                maxLines = 1,
            )
        }
    }
}

/**
 * Carousel variant of the price line: the struck-through original price takes the slot the
 * per-unit price has in CurrentPrice, and no per-unit price is shown.
 */
@Composable
private fun CarouselCurrentPrice(price: String, originalPrice: String, color: Color) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        itemVerticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = price,
            modifier = Modifier.testTag("productCardV2_price"),
            color = color,
            style = MelvovanTheme.typography.titleH4,
            maxLines = 1,
        )
        if (!originalPrice.isNullOrBlank()) {
            Text(
                text = originalPrice,
                modifier = Modifier
                    .testTag("productCardV2_originalPrice")
                    .padding(vertical = MelvovanTheme.measures.spacing4xs),
                color = MelvovanTheme.colors.textSecondary,
                style = MelvovanTheme.typography.bodyTiny.copy(
                    textDecoration = TextDecoration.LineThrough,
                ),
                maxLines = 1,
            )
        }
    }
}

/**
 * Either part may be blank and is then skipped; called with an empty discount label, it shows only
 * the struck-through original price.
 */
@Composable
private fun SavingsRow(discountLabel: String, originalPrice: String) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        itemVerticalAlignment = Alignment.CenterVertically,
    ) {
        if (!discountLabel.isNullOrBlank()) {
            Text(
                text = discountLabel,
                modifier = Modifier.testTag("productCardV2_discount"),
                color = MelvovanTheme.colors.textPrimary,
                style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (!originalPrice.isNullOrBlank()) {
            Text(
                text = originalPrice,
                modifier = Modifier.testTag("productCardV2_originalPrice"),
                color = MelvovanTheme.colors.textSecondary,
                style = MelvovanTheme.typography.bodyTiny.copy(
                    textDecoration = TextDecoration.LineThrough,
                ),
                maxLines = 1,
            )
        }
    }
}

/**
 * Single discount text for carousel cards; emits nothing when the label is blank.
 */
@Composable
private fun CarouselSavingsRow(discountLabel: String) {
    if (discountLabel.isNullOrBlank()) {
        return
    }
    Text(
        text = discountLabel,
        modifier = Modifier.testTag("productCardV2_discount"),
        color = MelvovanTheme.colors.textPrimary,
        style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Only the info icon is clickable, with the caller's onClick; the label itself takes no clicks and
 * ellipsizes to leave room for the icon.
 */
@Composable
private fun SeePriceInCart(text: String, onClick: () -> Unit = {}) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier
                .weight(1f, fill = false)
                .testTag("productCardV2_seePriceInCart"),
            color = MelvovanTheme.colors.textPrimary,
            style = MelvovanTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Icon(
            imageVector = MelvovanIcons.Sign.Info,
            contentDescription = null,
            modifier = Modifier
                .size(MelvovanTheme.measures.dimIconSm)
                .clickable(onClick = onClick)
                .testTag("productCardV2_seePriceInCartInfo"),
            tint = MelvovanTheme.colors.textPrimary,
        )
    }
}

/**
 * Text containing a case-insensitive "<b>" gets two lines instead of one. Example: "Only <B>3</B>
 * left" gives maxLines 2, "Only 3 left" gives 1.
 */
@Composable
private fun ProductNoteRow(state: ProductNoteUiState) {
    if (state.text.isNullOrBlank()) return

    val isDark = isSystemInDarkTheme()
    val hasIcon = !state.iconUrl.isNullOrBlank()
    val maxLines = if (state.text.contains("<b>", ignoreCase = true)) 2 else 1

    // With an icon URL, the string starts with an inline placeholder and a space before the note
    // text; the id "noteIcon" must match the key in the inlineContent map below, or the
    // placeholder is left empty.
    val annotated = buildAnnotatedString {
        if (hasIcon) {
            appendInlineContent(id = "noteIcon", alternateText = "[icon]")
            append(" ")
        }
        append(state.text.toBoldAnnotatedString())
    }

    // The icon occupies a 16sp square centred on the text line, so it scales with the user's font
    // size. In dark mode it is tinted with iconDarkColor, falling back to iconColor; when both are
    // null no color filter is applied.
    val inlineContent = if (hasIcon) {
        mapOf(
            "noteIcon" to InlineTextContent(
                Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                ),
            ) {
                val effectiveIconColor = if (isDark) state.iconDarkColor ?: state.iconColor else state.iconColor
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(state.iconUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    colorFilter = effectiveIconColor?.let { ColorFilter.tint(it) },
                )
            },
        )
    } else {
        // Without an icon no placeholder was appended, so an empty map is enough.
        emptyMap()
    }

    Text(
        text = annotated,
        modifier = Modifier.testTag("productCardV2_productNote"),
        color = MelvovanTheme.colors.textPrimary,
        style = MelvovanTheme.typography.bodyTiny,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        inlineContent = inlineContent,
    )
}

/**
 * Draws a rounded track with a filled part whose width is the clamped progress fraction, then an
 * optional one-line label. Each color prefers its dark variant only when the system is dark and
 * that variant is non-null, then the light color, then a theme color.
 */
@Composable
fun SaleProgress(
    progress: Float,
    text: String,
    barColor: Color? = null,
    labelColor: Color? = null,
    barDarkColor: Color? = null,
    labelDarkColor: Color? = null,
) {
    // Out-of-range values are clamped: 1.4 fills the whole track and -0.2 gives a zero-width fill.
    val fraction = progress.coerceIn(0f, 1f)
    val isDark = isSystemInDarkTheme()
    val effectiveBarColor = if (isDark && barDarkColor != null) barDarkColor else barColor
    val resolvedBarColor = effectiveBarColor ?: MelvovanTheme.colors.textSecondary
    val effectiveLabelColor = if (isDark && labelDarkColor != null) labelDarkColor else labelColor
    val effectiveTextColor = effectiveLabelColor ?: MelvovanTheme.colors.textPrimary
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("productCardV2_inventory"),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs),
        horizontalAlignment = Alignment.Start,
    ) {
        // The neutral background box is the track; the inner box, clipped to the same full-radius
        // shape, is the filled portion drawn on top of it from the start edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ProgressBarHeight)
                .clip(RoundedCornerShape(MelvovanTheme.shapes.radiusFullDp))
                .background(MelvovanTheme.colors.bgNeutralSecondary),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction)
                    .height(ProgressBarHeight)
                    .clip(RoundedCornerShape(MelvovanTheme.shapes.radiusFullDp))
                    .background(resolvedBarColor),
            )
        }
        // A blank label leaves just the bar.
        if (!text.isNullOrBlank()) {
            Text(
                text = text,
                color = effectiveTextColor,
                style = MelvovanTheme.typography.bodyTiny,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Preview uses only the default, non-carousel layout, with no notes, inventory or status text.
 */
@Preview(name = "Pricing permutations", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ProductPriceBlockPreview() = CardPreviewContainer {
    variant(
        size = VariantSize.Compact,
        samples = pricePermutations.map { (label, price, promotions) ->
            PreviewSample(label = label, card = { ProductPriceBlock(price = price, promotions = promotions) })
        },
    )
}

/**
 * Each entry is a label, a PriceState and its promotion list. The see-price-in-cart sample also
 * sets an original price, which the default layout shows struck through under the label.
 */
private val pricePermutations = listOf(
    Triple("Basic", PriceState(price = "\$27.97", pricePerUnit = "(\$0.31/serving)"), emptyList()),
    Triple("See price in cart", PriceState(originalPrice = "\$20.10", seePriceInCartLabel = "See price in cart"), emptyList()),
    Triple(
        "Deal + discount",
        PriceState(
            flag = CardFlagUiState("Deal", Color.White, Color(0xFFD82F15)),
            price = "\$10.81",
            priceColor = Color(0xFFD82F15),
            pricePerUnit = "(\$0.90/serving)",
            originalPrice = "\$12.01",
            discountLabel = "10% off",
        ),
        emptyList(),
    ),
    Triple(
        "Save in cart",
        PriceState(price = "\$27.00"),
        listOf(PromotionUiState("Save 20% in cart")),
    ),
    Triple(
        "BOGO",
        PriceState(price = "\$11.61", pricePerUnit = "(\$0.39/serving)"),
        listOf(PromotionUiState("Buy One, Get One Free", "BOGO")),
    ),
)
