/*
 * Turns a product card UI state into Compose content: a skeleton while loading, the shared compact
 * card when available, or a gray notice row when unavailable. For an available product,
 * secondaryAction decides whether a notify-me or view-similar action replaces add to cart, and
 * toCardState converts the product data into the card's own state. Flag colors come from hex
 * strings through toCardFlag and toColor, and a flag is dropped when either of its colors fails to
 * parse. Which callbacks reach the card depends on both the product's action and which handlers
 * the caller passed in.
 */
package com.melvovan.chatbot.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.melvovan.chatbot.product.ProductActionKind
import com.melvovan.chatbot.product.ProductCardData
import com.melvovan.chatbot.product.ProductFlag
import com.melvovan.chatbot.ui.ProductCardUiState
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Error
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.card.ProductCardV2Compact
import com.melvovan.mobile.product.card.ProductCardV2HorizontalSkeleton
import com.melvovan.mobile.product.card.model.ActionUiState
import com.melvovan.mobile.product.card.model.CardFlagUiState
import com.melvovan.mobile.product.card.model.PriceState
import com.melvovan.mobile.product.card.model.ProductActionType
import com.melvovan.mobile.product.card.model.ProductCardV2UiState

private const val HEX_RADIX = 16
private const val SHORT_HEX_DIGITS = 3
private const val LONG_HEX_DIGITS = 6
/**
 * Hex parsing fills only the low 24 bits, so these alpha bits are ORed in to make every parsed
 * color fully opaque.
 */
private const val OPAQUE_ALPHA = 0xFF000000L

/**
 * Renders one product card state with the shared `compact` product card.
 */
@Composable
fun ProductCardBlock(
    state: ProductCardUiState,
    onProductClick: (ProductCardData) -> Unit,
    modifier: Modifier = Modifier,
    summary: String? = null,
    isAddingToCart: Boolean = false,
    onAddToCartClick: ((ProductCardData) -> Unit)? = null,
    onNotifyMeClick: ((ProductCardData) -> Unit)? = null,
    onViewSimilarClick: ((ProductCardData) -> Unit)? = null,
) {
    when (state) {
        is ProductCardUiState.Loading -> {
            // The test tag lets UI tests find the loading placeholder, since it has no text of its
            // own.
            ProductCardV2HorizontalSkeleton(
                modifier = modifier.testTag("product_card_loading"),
            )
        }

        is ProductCardUiState.Available -> {
            val product = state.product
            // A non-null action means the product needs a corrective step instead of a purchase,
            // and it is matched to the caller's handler for that type.
            val correctiveAction = product.secondaryAction()
            // Null here means either there is no action or the caller passed no handler for it; in
            // both cases the action button is hidden below.
            val secondaryCallback = when (correctiveAction?.type) {
                ProductActionType.NotifyMe -> onNotifyMeClick
                ProductActionType.ViewSimilar -> onViewSimilarClick
                else -> null
            }
            // Add to cart is only offered when no corrective action replaces it.
            val addToCartCallback = onAddToCartClick?.takeIf { correctiveAction == null }
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            ) {
                // If a corrective action exists but has no handler, neither it nor add to cart is
                // shown, because add to cart already requires the action to be null.
                // isAddingToCart is copied in because toCardState does not set it.
                ProductCardV2Compact(
                    state = product.toCardState().copy(isAddingToCart = isAddingToCart),
                    onClick = { onProductClick(product) },
                    onAddToCartClick = addToCartCallback?.let { { it(product) } },
                    action = correctiveAction.takeIf { secondaryCallback != null },
                    onActionClick = {
                        secondaryCallback?.invoke(product)
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
                // Null, empty and whitespace-only summaries add no note, so no empty tinted box is
                // drawn.
                if (!summary.isNullOrBlank()) {
                    ProductSummaryNote(summary)
                }
            }
        }

        is ProductCardUiState.Unavailable -> {
            UnavailableProductCard(
                id = state.id,
                modifier = modifier
                    .testTag("product_card_unavailable"),
            )
        }
    }
}

/**
 * Shows the summary text in a rounded box with a secondary border color as its background, filling
 * the card's width.
 */
@Composable
private fun ProductSummaryNote(
    summary: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = summary,
        modifier = modifier
            .fillMaxWidth()
            .clip(MelvovanTheme.shapes.radiusMd)
            .background(MelvovanTheme.colors.borderSecondary)
            .padding(MelvovanTheme.measures.spacingSm)
            .testTag("product_card_summary"),
        color = MelvovanTheme.colors.textPrimary,
        style = MelvovanTheme.typography.bodySmall,
    )
}

/**
 * Uses the raw product id in the message, because no product data is available in this state.
 */
@Composable
private fun UnavailableProductCard(
    id: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MelvovanTheme.shapes.radiusMd)
            .background(MelvovanTheme.colors.bgGray)
            .padding(MelvovanTheme.measures.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = MelvovanIcons.Sign.Error,
            contentDescription = null,
            modifier = Modifier.size(MelvovanTheme.measures.dimIconSm),
            tint = MelvovanTheme.colors.textSecondary,
        )
        Text(
            text = "Product $id is unavailable.",
            color = MelvovanTheme.colors.textSecondary,
            style = MelvovanTheme.typography.bodySmall,
        )
    }
}

/**
 * productId becomes null when the id is not a decimal integer: "123" gives 123, while "sku-1"
 * gives null.
 */
fun ProductCardData.toCardState(): ProductCardV2UiState = ProductCardV2UiState(
    productId = id.toIntOrNull(),
    productUrl = productUrl,
    imageUrl = imageUrl,
    imageFlag = flag?.toCardFlag(),
    brandName = brandName,
    productName = name,
    rating = rating,
    reviewCount = reviewCount,
    socialProofText = socialProofText,
    price = PriceState(
        price = price,
        pricePerUnit = pricePerUnit,
        originalPrice = originalPrice,
        discountLabel = discountLabel,
    ),
)

/**
 * Both colors must parse, so a valid background with a malformed title color still returns no
 * flag.
 */
fun ProductFlag.toCardFlag(): CardFlagUiState? {
    val background = backgroundColor.toColor() ?: return null
    val text = titleColor.toColor() ?: return null
    return CardFlagUiState(
        title = title,
        titleColor = text,
        backgroundColor = background,
    )
}

/** Parses `#RGB` or `#RRGGBB` into an opaque color, or null when malformed. */
private fun String.toColor(): Color? {
    // Surrounding whitespace and a single leading '#' are removed, so " #abc " and "abc" are read
    // the same way.
    val normalized = trim().removePrefix("#")
    val expanded = when (normalized.length) {
        // Each short digit is doubled: "F0A" becomes "FF00AA", parses to 0xFF00AA, and after the
        // alpha OR gives 0xFFFF00AA. Any length other than 3 or 6 returns null.
        SHORT_HEX_DIGITS -> normalized.map { "$it$it" }.joinToString(separator = "")
        LONG_HEX_DIGITS -> normalized
        else -> null
    } ?: return null
    val value = expanded.toLongOrNull(HEX_RADIX) ?: return null
    return Color(OPAQUE_ALPHA or value)
}

/**
 * Only the two known action kinds produce a button, and a blank label falls back to a fixed
 * English default. A missing action or any other kind gives null.
 */
fun ProductCardData.secondaryAction(): ActionUiState? = when (action?.kind) {
    ProductActionKind.NotifyMe -> ActionUiState(
        type = ProductActionType.NotifyMe,
        label = action.label.ifBlank { "Notify me" },
    )

    ProductActionKind.ViewSimilar -> ActionUiState(
        type = ProductActionType.ViewSimilar,
        label = action.label.ifBlank { "View similar" },
    )

    else -> null
}
