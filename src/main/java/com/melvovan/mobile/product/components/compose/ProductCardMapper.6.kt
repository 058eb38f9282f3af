package com.melvovan.mobile.product.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.content.plp.model.ProductFlags
import com.melvovan.mobile.product.pdp.compose.ICLHerbFlag
import com.melvovan.mobile.product.pdp.compose.ProductFlag
import java.util.Locale

/**
 * The image URL falls back to an empty string when the first variant has no image.
 */
fun Product.toProductCardModel(pharmaCategoryId: String? = null): ProductCardModel =
    ProductCardModel(
        productName = itemName,
        prices = mapToProductPrices(),
        sizeVariants = generateSizeVariants(),
        variantStyles = variantTypeStyles?.toUpperCase(Locale.US),
        productImageURL =
            variants
                ?.firstOrNull()
                ?.images
                ?.firstOrNull()
                ?.getImageWithTransformation(MelvoVanMobileImageTransformations.Small)
                ?: "",
        miniBenefits = miniBenefits,
        productFlags = mapToProductFlags(),
        rating = mapToRating(),
        productType = mapToProductType(pharmaCategoryId),
        isDbp = isDbp(),
        isAnyVariantSubscriptionEnabled = mayHaveSubscription,
    )

/**
 * Returns null when back-in-stock prices cannot be mapped, so a product without usable prices
 * produces no card at all.
 */
fun Product.toProductCardModelFromWrapper(wrapper: ProductWrapper): ProductCardModel? {
    // Only the wrapper's first currency is used; it is null when the wrapper lists none.
    val pMapper = PriceMapper(priceCodes, wrapper.codeToCurrencies?.firstOrNull())
    val prices = mapToBackInStockPrices(pMapper)
    prices?.let {
        return ProductCardModel(
            productName = itemName,
            prices = prices,
            sizeVariants = generateBackInStockSizeVariants(pMapper),
            productImageURL =
                variants
                    ?.firstOrNull()
                    ?.images
                    ?.firstOrNull()
                    ?.getImageWithTransformation(MelvoVanMobileImageTransformations.Small)
                    ?: "",
            miniBenefits = miniBenefits,
            productFlags = variants?.firstOrNull()?.flags,
        )
    } ?: run {
        return null
    }
}

fun Product.generateSizeVariants(): String {
    // Null variants count as one, so they take the single-variant branch, where the size text
    // comes out null.
    val variantSize = variants?.size ?: 1
    val sizeVariantsStr = if (variantSize > 1) {
        // With 3 variants, the localized count format receives 3.
        String.format(MelvoVan.indexOf("SIZE_VARIANTS_COUNT"), variantSize)
    } else {
        val productVariant = variants?.firstOrNull()
        when {
            // Unit-sale-excluded variants show their volume facts instead of the display size.
            productVariant?.isUnitSaleExclude() == true -> productVariant.volumeFacts
            else -> productVariant?.getDisplaySize()
        }
    }
    return sizeVariantsStr ?: ""
}

/**
 * Shows the flag of a product card: the melvoVan-specific flag for "only at melvoVan" and
 * "melvoVan pick" products, a loading placeholder while loading, otherwise a flag with the
 * given text and colors when all of them are present.
 */
@Composable
private fun GenerateProductFlag(
    state: ICLState = ICLState.DEFAULT,
    flagText: String? = null,
    backgroundColor: Color? = null,
    textColor: Color? = null,
    productFlags: ProductFlags?,
) {
    // Flags are matched on their raw value; the two melvoVan flags ignore state and flagText.
    when (productFlags?.flag) {
        ProductFlag.OnlyAtMelvoVan.value ->
            ICLHerbFlag(
                ICLFlagType.OnlyFlagOnPLP,
                backgroundColor = backgroundColor,
                textColor = textColor,
            )

        ProductFlag.MelvoVanPick.value ->
            ICLHerbFlag(
                ICLFlagType.PickFlagOnPLP,
                backgroundColor = backgroundColor,
                textColor = textColor,
            )

        else -> {
            // Loading wins over any supplied text and shows an empty placeholder flag.
            if (state == ICLState.LOADING) {
                ICLFlag(state = ICLState.LOADING, text = "")
            } else if (!flagText.isNullOrBlank() && backgroundColor != null && textColor != null) {
                // Reached only with non-blank text and both colors; otherwise nothing is rendered.
                ICLFlag(
                    state = state,
                    text = flagText,
                    backgroundColor = backgroundColor,
                    textColor = textColor,
                )
            }
        }
    }
}

/**
 * Resolves a [LayeredId] to a [ProductCategory].
 *
 * Resolution order:
 * 1. Exact layer match – iterate all layers and match by layer + ID.
 * 2. Any-layer fallback – [HybridCategoryParser.findCategoryByAnyLayer], which searches
 *    by ID regardless of layer.
 *
 * @param hybridCategoryParser  The shared hybrid category index.
 * @return A [ProductCategory] model, or `null` when no category matches.
 */
private fun LayeredId.toProductCategoryModel(
    hybridCategoryParser: HybridCategoryParser,
    legacyCategoryParser: LegacyCategoryParser
): ProductCategory? {
    // Step 1 – exact layer match
    for (layernm in hybridCategoryParser.layers) {
        // Only the layer equal to this ID's own layer is queried, and the first hit returns.
        if (layer == layernm) {
            hybridCategoryParser.getById(iD, layernm)?.run {
                return ProductCategory(categoryName = categoryName, id = this.id)
            }
        }
    }

    // Step 2 – any-layer fallback
    hybridCategoryParser.findCategoryByAnyLayer(iD)?.run {
        return ProductCategory(categoryName = categoryName, id = this.id)
    }

    return null
}
