/*
 * Converts product-card DTOs into Compose UI state for the product list, and converts that UI
 * state back into a smaller Product model. The main card mapper calls private toUiState overloads
 * for flags, promotions, notes, inventory and action, and every color string goes through
 * toComposeColorOrNull. Each conversion catches its own exceptions, reports them through
 * HandleExceptionUtils with its name and the "Product" tag, and returns null instead of throwing.
 * Blank strings are mostly treated as absent, either dropped or replaced by defaults.
 */
package com.melvovan.mobile.product.plp.v2.card.model

import androidx.compose.ui.graphics.Color
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.EngagedSignal
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.card.ActionDto
import com.melvovan.mobile.content.plp.model.card.CardFlagDto
import com.melvovan.mobile.content.plp.model.card.InventoryStackDto
import com.melvovan.mobile.content.plp.model.card.PriceFlagDto
import com.melvovan.mobile.content.plp.model.card.PriceStackDto
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.content.plp.model.card.ProductNoteDto
import com.melvovan.mobile.content.plp.model.card.PromotionDto

/**
 * Builds the whole card from the image, title and metadata sections. The product id comes from
 * metadata first and falls back to the wishlist block's id. Sub-mappers handle their own failures,
 * so a bad flag or promotion only loses that piece. A null price result becomes an empty
 * PriceState, and a blank status becomes null.
 */
fun ProductCardDto.toProductCardV2UiState(isGridView: Boolean = false): ProductCardV2UiState? {
    return try {
        val image = imageSection
        val title = titleStack
        val meta = metadata
        ProductCardV2UiState(
            productId = meta?.productId ?: image?.wishlist?.productId,
            partNumber = meta?.partNumber,
            productUrl = meta?.productUrl,
            isSponsored = meta?.isSponsored ?: false,
            bUrl = meta?.bUrl,
            nUrl = meta?.nUrl,
            impressionId = meta?.impressionId,
            analyticsPrice = meta?.price,
            highlightInfoLabel = meta?.highlightInfoLabel,
            isASProduct = meta?.isASProduct ?: false,
            discountType = meta?.discountApplied,
            imageUrl = image?.url,
            imageFlag = image?.flag.toUiState(),
            isInWishlist = image?.wishlist?.isFavorited,
            moreOptionsLabel = image?.moreOptions?.label.orEmpty(),
            brandName = title?.brand.orEmpty(),
            productName = title?.title.orEmpty(),
            displayName = meta?.displayName,
            rating = title?.rating?.score ?: 0.0,
            reviewCount = title?.rating?.count ?: 0,
            socialProofText = title?.recentActivityMessage.orEmpty(),
            promotions = promotionStack.orEmpty().mapNotNull { it.toUiState() },
            price = priceStack.toPriceState() ?: PriceState(),
            productNotes = productNotes.orEmpty().mapNotNull { it.toUiState() },
            productStatus = productStatus?.label?.takeIf { it.isNotBlank() },
            inventory = inventoryStack.toUiState(),
            action = action.toUiState(),
            footerLabel = footerSection?.label.orEmpty(),
            isGridView = isGridView,
        )
    } catch (e: Exception) {
        // Only an exception thrown in this body drops the card, so callers receive null and must
        // skip it.
        HandleExceptionUtils.handleException("toProductCardV2UiState", e, "Product")
        null
    }
}

/**
 * The position argument is zero-based and is stored one-based as a Long, so position 0 becomes 1.
 * A missing highlight label becomes "none", and a null wishlist flag becomes false. The name
 * prefers displayName over productName.
 */
fun ProductCardV2UiState.toLightProduct(position: Int): Product? = try {
    Product(
        productName = productName,
        brandName = brandName,
        productId = productId,
        partNumber = partNumber,
        discountPrice = analyticsPrice,
        discountType = discountType,
        engagedSignal = EngagedSignal(type = imageFlag?.type),
        name = displayName ?: productName,
        url = productUrl,
        imageUrl = imageUrl,
        isSponsored = isSponsored,
        bUrl = bUrl,
        nUrl = nUrl,
        highlightInfoLabel = highlightInfoLabel ?: "none",
        isInWishList = isInWishlist == true,
        isASProduct = isASProduct,
    ).also { it.position = (position + 1).toLong() }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toLightProduct", e, "Product")
    null
}

/**
 * Null or blank input returns null without parsing. The string is trimmed first, so " #FF0000 "
 * still parses.
 */
fun String?.toComposeColorOrNull(): Color? = try {
    this
        ?.takeIf { it.isNotBlank() }
        ?.let {
            try {
                // parseColor throws IllegalArgumentException for formats it does not accept. The
                // inner catch turns that into a silent null. Any other exception reaches the outer
                // catch and is reported.
                Color(android.graphics.Color.parseColor(it.trim()))
            } catch (e: IllegalArgumentException) {
                null
            }
        }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toComposeColorOrNull", e, "Product")
    null
}

/**
 * A flag is produced only when its title is non-blank. Missing or unparseable colors default to
 * white text on DefaultFlagBackground. isRanking matches "ranking" in any letter case and is false
 * when type is null.
 */
private fun CardFlagDto?.toUiState(): CardFlagUiState? = try {
    this
        ?.title
        ?.takeIf { it.isNotBlank() }
        ?.let {
            CardFlagUiState(
                title = it,
                titleColor = titleColor.toComposeColorOrNull() ?: Color.White,
                backgroundColor = backgroundColor.toComposeColorOrNull() ?: DefaultFlagBackground,
                iconUrl = icon?.takeIf { iconValue -> iconValue.isNotBlank() },
                isRanking = type.equals("ranking", ignoreCase = true),
                type = type,
                appEventType = appEventType,
            )
        }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toUiState", e, "Product")
    null
}

/**
 * Uses the same title rule and color defaults as the card flag. It carries the tooltip instead of
 * icon, type and event fields.
 */
private fun PriceFlagDto?.toUiState(): CardFlagUiState? = try {
    this
        ?.title
        ?.takeIf { it.isNotBlank() }
        ?.let {
            CardFlagUiState(
                title = it,
                titleColor = titleColor.toComposeColorOrNull() ?: Color.White,
                backgroundColor = backgroundColor.toComposeColorOrNull() ?: DefaultFlagBackground,
                toolTip = toolTip,
            )
        }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toUiState", e, "Product")
    null
}

/**
 * A null stack yields an empty PriceState rather than null. Null comes back only on an exception,
 * and the card mapper then substitutes PriceState(). Missing price strings become empty strings.
 */
private fun PriceStackDto?.toPriceState(): PriceState? = try {
    if (this == null) {
        PriceState()
    } else {
        PriceState(
            flag = flag.toUiState(),
            price = primary?.price.orEmpty(),
            priceColor = primary?.color.toComposeColorOrNull(),
            priceDarkColor = primary?.darkColor.toComposeColorOrNull(),
            pricePerUnit = unitPrice.orEmpty(),
            originalPrice = original?.price.orEmpty(),
            discountLabel = original?.discountLabel.orEmpty(),
            seePriceInCartLabel = seePriceInCart?.label.orEmpty(),
        )
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toPriceState", e, "Product")
    null
}

/**
 * A promotion without text returns null and is removed by mapNotNull in the card mapper. Blank
 * type and url values are normalized to null.
 */
private fun PromotionDto.toUiState(): PromotionUiState? = try {
    text?.takeIf { it.isNotBlank() }?.let {
        PromotionUiState(
            text = it,
            type = type?.takeIf { value -> value.isNotBlank() },
            url = url?.takeIf { value -> value.isNotBlank() },
        )
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toUiState", e, "Product")
    null
}

/**
 * Notes follow the same rule as promotions: no text means no note. A blank icon becomes null.
 */
private fun ProductNoteDto.toUiState(): ProductNoteUiState? = try {
    text?.takeIf { it.isNotBlank() }?.let {
        ProductNoteUiState(
            text = it,
            iconUrl = icon?.takeIf { iconValue -> iconValue.isNotBlank() },
            iconColor = iconColor.toComposeColorOrNull(),
            iconDarkColor = iconDarkColor.toComposeColorOrNull(),
        )
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toUiState", e, "Product")
    null
}

/**
 * Inventory state exists only when progress is present. Progress is converted to Float and clamped
 * to 0..1, so 1.4 becomes 1f and -0.2 becomes 0f.
 */
fun InventoryStackDto?.toUiState(): InventoryUiState? = try {
    this?.progress?.let {
        InventoryUiState(
            progress = it.toFloat().coerceIn(0f, 1f),
            label = label.orEmpty(),
            barColor = barColor.toComposeColorOrNull(),
            labelColor = labelColor.toComposeColorOrNull(),
            barDarkColor = barDarkColor.toComposeColorOrNull(),
            labelDarkColor = labelDarkColor.toComposeColorOrNull(),
        )
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toUiState", e, "Product")
    null
}

private fun ActionDto?.toUiState(): ActionUiState? = try {
    // An unrecognized or missing type returns null from the whole function, so no action is shown.
    val actionType = this?.type.toProductActionType() ?: return null
    val label = this?.label.orEmpty()
    // When the registered label is null or blank, it reuses the plain label.
    ActionUiState(
        type = actionType,
        label = label,
        labelRegistered = this?.labelRegistered?.takeIf { it.isNotBlank() } ?: label,
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toUiState", e, "Product")
    null
}

/**
 * Matching ignores letter case and surrounding whitespace, so " Notify_Me " maps to NotifyMe. Any
 * unlisted value maps to null.
 */
private fun String?.toProductActionType(): ProductActionType? = try {
    when (this?.lowercase()?.trim()) {
        "add" -> ProductActionType.AddToCart
        "add_disabled" -> ProductActionType.AddToCartDisabled
        "notify_me" -> ProductActionType.NotifyMe
        "notify_me_registered" -> ProductActionType.NotifyMeRegistered
        "view_similar" -> ProductActionType.ViewSimilar
        else -> null
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toProductActionType", e, "Product")
    null
}

/**
 * Fallback background for both flag kinds when the DTO gives no usable background color.
 */
private val DefaultFlagBackground = Color(0xFF181B1F)
