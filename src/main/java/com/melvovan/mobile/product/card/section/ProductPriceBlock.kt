package com.melvovan.mobile.product.card.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ChevronRight
import com.melvovan.design.icons.generated.Info
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.image.OnlineImage
import com.melvovan.mobile.product.card.toBoldAnnotatedString
import com.melvovan.mobile.product.card.atom.ProductFlag
import com.melvovan.mobile.product.card.model.InventoryUiState
import com.melvovan.mobile.product.card.model.PriceState
import com.melvovan.mobile.product.card.model.ProductNoteUiState
import com.melvovan.mobile.product.card.model.PromotionUiState

/**
 * Price block of the product card: promotion messages, price flag, current price
 * (or the see-price-in-cart label), savings, product notes, sale progress and an
 * optional product status line.
 *
 * @param price Price state containing main price, per-unit price, original price, and discount label.
 * @param modifier Modifier for the column container.
 * @param promotions Ordered promotion messages shown above the price block.
 * @param productNotes Product notes rendered below the price, in the given order.
 * @param inventory Optional sale-progress state; hidden when null.
 * @param productStatus Status text shown below the price; shown only when non-blank.
 * @param isCarousel Whether this block is rendered inside a product carousel.
 *   True → current price with a line-through original price, and a discount-only savings row.
 *   False → current price with the per-unit price, and a savings row with discount and original price.
 * @param onTooltipClick Invoked when the info icon next to the see-price-in-cart label is tapped.
 * @param onPromotionClick Invoked when an interactive promotion is tapped.
 *   Non-interactive promotions pass null so they remain purely informational.
 */
@Composable
fun ProductPriceBlock(
    price: PriceState,
    modifier: Modifier = Modifier,
    promotions: List<PromotionUiState> = emptyList(),
    productNotes: List<ProductNoteUiState> = emptyList(),
    inventory: InventoryUiState? = null,
    productStatus: String? = null,
    isCarousel: Boolean = false,
    onTooltipClick: () -> Unit = {},
    onPromotionClick: (PromotionUiState) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        horizontalAlignment = Alignment.Start,
    ) {
        // Promotion messages: bold label with an optional trailing chevron.
        promotions.forEach { promo ->
            PromoMessageRow(
                text = promo.text,
                showChevron = promo.isInteractive(),
                onClick = if (promo.isInteractive()) {
                    { onPromotionClick(promo) }
                } else {
                    // A null onClick leaves the row without the clickable modifier, so it gets no
                    // ripple or click semantics.
                    null
                },
            )
        }

        // Flag, then either the see-price-in-cart label or the current price, then savings.
        Column(
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs),
            horizontalAlignment = Alignment.Start,
        ) {
            // The flag is rendered above the price only when present, and it is also shown when
            // the see-price-in-cart label replaces the price.
            price.flag?.let { ProductFlag(it, modifier = Modifier.testTag("productCardV2_priceFlag")) }

            when {
                // The see-price-in-cart label wins over the price: when it is non-blank the price
                // is never shown, even if price.price is set. When both are blank, neither is
                // drawn.
                price.seePriceInCartLabel.isNotBlank() -> {
                    SeePriceInCart(label = price.seePriceInCartLabel, onTooltipClick = onTooltipClick)
                }
                price.price.isNotBlank() -> {
                    if (isCarousel) {
                        CarouselCurrentPrice(
                            price = price.price,
                            originalPrice = price.originalPrice,
                            priceColor = resolvePriceColor(price, isSystemInDarkTheme()),
                        )
                    } else {
                        CurrentPrice(
                            price = price.price,
                            pricePerUnit = price.pricePerUnit,
                            priceColor = resolvePriceColor(price, isSystemInDarkTheme()),
                        )
                    }
                }
            }

            // The savings rows are drawn even when the price is hidden behind the
            // see-price-in-cart label. The carousel shows the discount only, because its original
            // price is already struck through next to the current price.
            if (isCarousel) {
                if (price.discountLabel.isNotBlank()) {
                    CarouselSavingsRow(discountLabel = price.discountLabel)
                }
            } else {
                // A row is drawn when either field is non-blank, and SavingsRow then skips the
                // blank one. Example: discount "" with original "$10" shows only the
                // struck-through "$10".
                if (price.discountLabel.isNotBlank() || price.originalPrice.isNotBlank()) {
                    SavingsRow(discountLabel = price.discountLabel, originalPrice = price.originalPrice)
                }
            }
        }

        // Notes are rendered in list order between the savings row and the sale progress.
        productNotes.forEach { note -> ProductNoteRow(note = note) }

        // Sale progress bar; hidden when inventory is null.
        inventory?.let { item ->
            SaleProgress(
                progress = item.progress,
                text = item.label,
                barColor = item.barColor,
                labelColor = item.labelColor,
                barDarkColor = item.barDarkColor,
                labelDarkColor = item.labelDarkColor,
            )
        }

        // Product status line, shown verbatim in small text only when non-blank.
        productStatus?.takeIf { it.isNotBlank() }?.let { status ->
            Text(
                text = status,
                style = MelvovanTheme.typography.bodyTiny,
                color = MelvovanTheme.colors.textPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("productCardV2_productStatus"),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Shared by the track and the fill, so both have the same height.
 */
private val ProgressBarHeight = 4.dp

/**
 * Single promotion message in bold promo colour, with an optional trailing chevron
 * rendered inline with the text.
 *
 * @param onClick When non-null the whole row is tappable. Purely informational promotions pass null.
 */
@Composable
private fun PromoMessageRow(
    text: String,
    showChevron: Boolean,
    onClick: (() -> Unit)? = null,
) {
    // A blank promotion renders nothing, even when it is interactive, so it has no tap target.
    if (text.isBlank()) return
    Row(
        modifier = Modifier
            .testTag("productCardV2_promotion")
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
            color = MelvovanTheme.colors.textPromo,
            modifier = Modifier.weight(weight = 1f, fill = false),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (showChevron) {
            Icon(
                imageVector = MelvovanIcons.Arrows.ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(MelvovanTheme.measures.dimIconSm),
                tint = MelvovanTheme.colors.textPromo,
            )
        }
    }
}

/** Current price + optional per-unit price, bottom-aligned in one flow row (flag rendered separately above). */
@Composable
private fun CurrentPrice(
    price: String,
    pricePerUnit: String,
    priceColor: androidx.compose.ui.graphics.Color,
) {
    // FlowRow lets the per-unit price wrap below the price on narrow cards. Bottom alignment lines
    // up the small text with the large price's baseline area.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        itemVerticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = price,
            style = MelvovanTheme.typography.titleH4,
            color = priceColor,
            modifier = Modifier.testTag("productCardV2_price"),
            maxLines = 1,
        )
        // The vertical padding nudges the small per-unit text off the bottom edge, so it sits
        // level with the large price text.
        if (pricePerUnit.isNotBlank()) {
            Text(
                text = pricePerUnit,
                style = MelvovanTheme.typography.bodyTiny,
                color = MelvovanTheme.colors.textSecondary,
                modifier = Modifier.padding(vertical = MelvovanTheme.measures.spacing4xs),
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun SavingsRow(discountLabel: String, originalPrice: String) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        itemVerticalAlignment = Alignment.CenterVertically,
    ) {
        if (discountLabel.isNotBlank()) {
            Text(
                text = discountLabel,
                style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
                color = MelvovanTheme.colors.textPrimary,
                modifier = Modifier.testTag("productCardV2_discount"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (originalPrice.isNotBlank()) {
            Text(
                text = originalPrice,
                style = MelvovanTheme.typography.bodyTiny.copy(textDecoration = TextDecoration.LineThrough),
                color = MelvovanTheme.colors.textSecondary,
                modifier = Modifier.testTag("productCardV2_originalPrice"),
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun CarouselCurrentPrice(
    price: String,
    originalPrice: String,
    priceColor: androidx.compose.ui.graphics.Color,
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        itemVerticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = price,
            style = MelvovanTheme.typography.titleH4,
            color = priceColor,
            modifier = Modifier.testTag("productCardV2_price"),
            maxLines = 1,
        )
        // In the carousel the original price sits beside the current price, not in the savings
        // row.
        if (originalPrice.isNotBlank()) {
            Text(
                text = originalPrice,
                style = MelvovanTheme.typography.bodyTiny.copy(textDecoration = TextDecoration.LineThrough),
                color = MelvovanTheme.colors.textSecondary,
                modifier = Modifier
                    .testTag("productCardV2_originalPrice")
                    .padding(vertical = MelvovanTheme.measures.spacing4xs),
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun CarouselSavingsRow(discountLabel: String) {
    // Repeats the caller's blank check, so the composable is also safe to call directly with a
    // blank label.
    if (discountLabel.isBlank()) return
    Text(
        text = discountLabel,
        style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
        color = MelvovanTheme.colors.textPrimary,
        modifier = Modifier.testTag("productCardV2_discount"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun SeePriceInCart(label: String, onTooltipClick: () -> Unit = {}) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            style = MelvovanTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
            color = MelvovanTheme.colors.textPrimary,
            modifier = Modifier
                .weight(weight = 1f, fill = false)
                .testTag("productCardV2_seePriceInCart"),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Only the icon is tappable, not the label. It has no content description, so it is
        // unlabelled for accessibility services.
        Icon(
            imageVector = MelvovanIcons.Sign.Info,
            contentDescription = null,
            modifier = Modifier
                .size(MelvovanTheme.measures.dimIconSm)
                .clickable(onClick = onTooltipClick),
            tint = MelvovanTheme.colors.textPrimary,
        )
    }
}

/**
 * A single product note row.
 *
 * When the note carries a non-blank [ProductNoteUiState.iconUrl] the icon is rendered
 * inline before the text via [androidx.compose.foundation.text.InlineTextContent], so the
 * Text wraps naturally up to 2 lines.
 *
 * Notes without an icon are rendered as plain text.
 */
@Composable
private fun ProductNoteRow(note: ProductNoteUiState) {
    // A blank note renders nothing, so no empty two-line Text takes space in the column.
    if (note.text.isBlank()) return

    val isDark = isSystemInDarkTheme()
    // A null iconUrl and a blank one are both treated as no icon.
    val hasIcon = !note.iconUrl.isNullOrBlank()

    // Build annotated string: for icon notes, prepend an inline [icon] placeholder
    // token so Compose leaves a fixed-size gap we can fill with OnlineImage.
    val annotated = buildAnnotatedString {
        if (hasIcon) {
            // The "noteIcon" id must match the key in inlineContent below, or the placeholder
            // renders as the "[icon]" alternate text.
            appendInlineContent("noteIcon", "[icon]")
            append(" ")
        }
        // The note text goes through toBoldAnnotatedString, so its bold spans are kept after the
        // icon prefix.
        append(note.text.toBoldAnnotatedString())
    }

    // Without an icon the map is empty, matching the annotated string, which then holds no
    // placeholder.
    val inlineContent = if (hasIcon) {
        mapOf(
            "noteIcon" to InlineTextContent(
                placeholder = Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                ),
            ) {
                // In dark theme iconDarkColor is used, falling back to iconColor. With both null
                // no tint is applied and the image keeps its own colours.
                val dark = note.iconDarkColor ?: note.iconColor
                OnlineImage(
                    url = note.iconUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    colorFilter = (if (isDark) dark else note.iconColor)?.let { tint -> ColorFilter.tint(tint) },
                )
            },
        )
    } else {
        emptyMap()
    }

    // With maxLines = 2 a long note, including its inline icon, wraps once and then ends in an
    // ellipsis.
    Text(
        text = annotated,
        inlineContent = inlineContent,
        style = MelvovanTheme.typography.bodyTiny,
        color = MelvovanTheme.colors.textPrimary,
        modifier = Modifier.testTag("productCardV2_productNote"),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Sale progress: full-width rounded bar with a filled portion, plus an optional text label.
 *
 * @param progress Fraction 0f..1f of the bar to fill; clamped to that range.
 * @param text Text label; hidden when blank.
 * @param barColor Fill colour of the bar; falls back to the theme's secondary text colour.
 * @param labelColor Label text colour; falls back to the theme's primary text colour.
 * @param barDarkColor Fill colour of the bar in dark theme; falls back to [barColor] when absent.
 * @param labelDarkColor Label text colour in dark theme; falls back to [labelColor] when absent.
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
    // Out-of-range input is clamped, so -0.2f draws an empty bar and 1.5f a full one; fillMaxWidth
    // would not accept a fraction outside 0..1.
    val clamped = progress.coerceIn(0f, 1f)
    val isDark = isSystemInDarkTheme()

    // Dark theme: prefer the dark variant; fall back to the light variant when absent.
    val resolvedBarColor = (if (isDark) barDarkColor else null) ?: barColor
    val resolvedLabelColor = (if (isDark) labelDarkColor else null) ?: labelColor

    // Colours absent in both variants fall back to theme tokens, so the bar and label always get a
    // non-null colour.
    val barFill = resolvedBarColor ?: MelvovanTheme.colors.textSecondary
    val labelFill = resolvedLabelColor ?: MelvovanTheme.colors.textPrimary

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("productCardV2_inventory"),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rounded track with the filled portion drawn on top of it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ProgressBarHeight)
                .clip(RoundedCornerShape(MelvovanTheme.shapes.radiusFullDp))
                .background(MelvovanTheme.colors.bgNeutralSecondary),
        ) {
            // The fill sits inside the track's Box at fraction `clamped` of its width. Example:
            // 0.25f fills a quarter. It is clipped to the same fully rounded shape, so a partial
            // fill keeps rounded ends.
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = clamped)
                    .height(ProgressBarHeight)
                    .clip(RoundedCornerShape(MelvovanTheme.shapes.radiusFullDp))
                    .background(barFill),
            )
        }
        if (text.isNotBlank()) {
            Text(
                text = text,
                style = MelvovanTheme.typography.bodyTiny,
                color = labelFill,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Resolves the theme-aware price colour.
 *
 * Prefers the dark variant when the system is in dark theme, falls back to the light
 * variant when dark is absent, and finally falls back to [MelvovanTheme.colors.textPrimary]
 * when no colour is available at all.
 */
@Composable
private fun resolvePriceColor(price: PriceState, isDark: Boolean): Color =
    (if (isDark) price.priceDarkColor else price.priceColor)
        ?: price.priceColor
        ?: MelvovanTheme.colors.textPrimary
