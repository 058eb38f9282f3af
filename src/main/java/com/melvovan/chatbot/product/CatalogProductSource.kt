package com.melvovan.chatbot.product

import co.touchlab.kermit.Logger
import com.melvovan.chatbot.network.CatalogApi
import com.melvovan.chatbot.network.ChatEndpoints
import com.melvovan.chatbot.network.ChatNetwork
import com.melvovan.network.NetworkResult
import io.ktor.client.HttpClient
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.serialization.json.Json

private val logger = Logger.withTag("CatalogProductSource")

private val catalogJson = Json { ignoreUnknownKeys = true }

/**
 * [ProductCardSource] backed by the catalog API. Fetches each product via
 * `com.melvovan.chatbot.network.CatalogApi` and maps the catalog payload onto the card model.
 *
 * Failures are non-fatal: any network/HTTP/parse error is logged and `product(id)` returns `null`, so
 * a card the user can't load simply isn't shown for that id.
 *
 * @param baseUrl    catalog service root (default [DEFAULT_BASE_URL]).
 * @param iTestedFlag passed through to the catalog API.
 *
 * App consumers build one [ChatNetwork] and inject it, sharing that auth/config across every
 * service — use the [ChatNetwork] constructor. The string-based constructor below builds its own
 * network and owns the [HttpClient] for simple/demo use.
 */
internal class CatalogProductSource private constructor(
    /** The catalog client, resolved lazily from a [ChatNetwork]. */
    private val api: Lazy<CatalogApi>,
    private val iTestedFlag: Boolean,
) : ProductCardSource {

    /** Simple/demo constructor: builds and owns a [ChatNetwork] (and its [HttpClient]) from
     *  [baseUrl] / [headers]. Prefer the [ChatNetwork] overload in production shells to share auth. */
    constructor(
        baseUrl: String = DEFAULT_BASE_URL,
        iTestedFlag: Boolean = DEFAULT_I_TESTED_FLAG,
        headers: Map<String, String> = DEFAULT_HEADERS,
        httpClient: HttpClient? = null,
    ) : this(
        api = lazy {
            // Built on first use of the api, so constructing the source does no network setup; the
            // network is created once per instance.
            ChatNetwork(
                endpoints = ChatEndpoints(catalogBaseUrl = baseUrl, headers = headers),
                httpClient = httpClient,
            ).catalogApi
        },
        iTestedFlag = iTestedFlag,
    )

    /** App consumers build one [ChatNetwork] (one auth/config) and inject its catalog API. */
    constructor(network: ChatNetwork, iTestedFlag: Boolean = DEFAULT_I_TESTED_FLAG) : this(
        api = lazy { network.catalogApi },
        iTestedFlag = iTestedFlag,
    )

    /**
     * Blank or whitespace-only ids return null without a request; the trimmed id is what's
     * requested and stored on the card.
     */
    override suspend fun product(id: String): ProductCardData? {
        val trimmed = id.trim()
        if (trimmed.isEmpty()) return null
        return try {
            logger.i { "-> GET product/$trimmed" }
            when (val result = api.value.product(trimmed, iTestedFlag)) {
                is NetworkResult.Success -> {
                    // Unknown keys are ignored, so added catalog fields don't break decoding; a
                    // malformed body throws and lands in the generic catch.
                    val product = catalogJson.decodeFromString<CatalogProduct>(result.data)
                    product.toCardData(trimmed)
                }
                else -> {
                    // Any non-success result (HTTP or transport failure) yields null rather than
                    // throwing, matching the parse-failure path.
                    logger.w { "Product '$trimmed': the catalogue answered $result" }
                    null
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Graceful: this card just isn't shown; logging keeps product failures observable.
            logger.w(e) { "Could not load product '$trimmed'" }
            null
        }
    }

    companion object {
        const val DEFAULT_BASE_URL = "https://catalog.example/"
        const val DEFAULT_I_TESTED_FLAG = true
        val DEFAULT_HEADERS: Map<String, String> = ChatEndpoints.DEFAULT_HEADERS
    }
}

// --- JSON → card model mapping ------------------------------------------------------------------

// Product image URLs are built from the brand code, part number and primary image index:
// `<base>/<brand_code>/<part_number>/v/<primary_image_index>.jpg`
private const val IMAGE_BASE_URL = "https://cdn.example/image/upload/f_auto,q_auto:eco/images"

private const val PERCENT = 100.0

/**
 * Missing fields fall back to empty strings, zero or null so a partial payload still produces a
 * card; a blank name becomes "Product <id>".
 */
private fun CatalogProduct.toCardData(id: String): ProductCardData {
    return ProductCardData(
        id = id,
        name = displayName?.takeIf { it.isNotBlank() } ?: "Product $id",
        brandName = brandName.orEmpty(),
        imageUrl = imageUrl(),
        price = currentPrice().orEmpty(),
        originalPrice = originalPrice(),
        pricePerUnit = pricePerUnitLabel(),
        discountLabel = discountLabel(),
        rating = averageRating ?: 0.0,
        reviewCount = totalRatingCount ?: 0,
        socialProofText = recentActivityMessage.orEmpty(),
        flag = firstFlag(),
        productUrl = url?.takeIf { it.isNotBlank() },
    )
}

/**
 * All three parts are required; e.g. brand "ABC", part "XYZ-123", index 2 gives
 * ".../abc/xyz123/v/2.jpg".
 */
private fun CatalogProduct.imageUrl(): String? {
    val brandSlug = brandCode?.takeIf { it.isNotBlank() }?.lowercase()
    val skuSlug = partNumber?.takeIf { it.isNotBlank() }?.lowercase()?.replace("-", "")
    val index = primaryImageIndex
    if (brandSlug != null && skuSlug != null && index != null) {
        return "$IMAGE_BASE_URL/$brandSlug/$skuSlug/v/$index.jpg"
    }
    return null
}

/**
 * Whether the product is on sale: compares the monetary amounts when both are present, otherwise
 * treats a non-blank discount price that differs from the list price as a discount.
 */
private fun CatalogProduct.isDiscounted(): Boolean {
    val listAmount = listPriceAmount
    val discountAmount = discountPriceAmount
    // Numeric amounts win over string comparison when both exist, so "$10.00" vs "10.00"
    // formatting differences can't fake a discount.
    if (listAmount != null && discountAmount != null) return discountAmount < listAmount
    val msrp = listPrice?.takeIf { it.isNotBlank() }
    val sale = discountPrice?.takeIf { it.isNotBlank() }
    return sale != null && sale != msrp
}

/**
 * The price actually charged now. For a discounted product this is the sale price (`discountPrice`);
 * otherwise it's the regular/MSRP price.
 */
private fun CatalogProduct.currentPrice(): String? {
    val msrp = listPrice?.takeIf { it.isNotBlank() }
    val sale = discountPrice?.takeIf { it.isNotBlank() }
    // When discounted, the sale price is preferred; otherwise the list price, falling back to the
    // sale string if no list price exists.
    return if (isDiscounted()) sale ?: msrp else msrp ?: sale
}

/** The first non-empty of the discount, list and general per-unit labels, in parentheses;
 *  empty when none is present. */
private fun CatalogProduct.pricePerUnitLabel(): String =
    listOf(discountPricePerUnit, listPricePerUnit, pricePerUnit)
        .firstNotNullOfOrNull { it?.trim()?.takeIf(String::isNotEmpty) }
        ?.let { "($it)" }
        .orEmpty()

/** The struck-through original price — present only when the product is discounted. */
private fun CatalogProduct.originalPrice(): String {
    val msrp = listPrice?.takeIf { it.isNotBlank() } ?: return ""
    // Empty when the list price equals what's charged, so the same price is never shown struck
    // through.
    return if (isDiscounted() && msrp != currentPrice()) msrp else ""
}

/**
 * The human savings label. Prefers the catalog's `salesDiscountPercentage` — only a positive value
 * renders — else computes a percentage from prices, else a "Save {amount}" label. Empty for a
 * full-price product, so the green badge hides.
 */
private fun CatalogProduct.discountLabel(): String {
    // No struck-through price means no savings label, keeping the badge and the original price
    // consistent.
    if (originalPrice().isEmpty()) return ""
    (salesDiscountPercentage?.takeIf { it > 0.0 } ?: computedPercentage())?.let { return "${it.roundToInt()}% off" }
    discountAmt?.takeIf { it.isNotBlank() }?.let { return "Save $it" }
    return ""
}

/** `(list - discount) / list × 100` when the list amount is positive and the discount amount is present, else null. */
private fun CatalogProduct.computedPercentage(): Double? {
    // A zero or negative list amount would divide by zero or invert the sign, so it yields null.
    val list = listPriceAmount?.takeIf { it > 0.0 } ?: return null
    val discount = discountPriceAmount ?: return null
    // E.g. list 20.0, discount 15.0 gives (5 / 20) × 100 = 25, rendered as "25% off".
    val percent = (list - discount) / list * PERCENT
    // A sub-1% rounding artifact (e.g. a 1-cent difference) is not a meaningful discount — don't show "0%".
    return percent.takeIf { it >= 1.0 }
}

/** The colored badge: the first flag with a non-blank name and both colors. */
private fun CatalogProduct.firstFlag(): ProductFlag? {
    fun CatalogFlag.toBadge(): ProductFlag? {
        val text = displayName?.takeIf { it.isNotBlank() } ?: return null
        val background = flagColor ?: return null
        val textColor = fontColor ?: return null
        return ProductFlag(text, background, textColor)
    }

    // Flags missing a name or either color are skipped; the first complete one wins, and an empty
    // list gives null.
    for (flag in flags) flag.toBadge()?.let { return it }
    return null
}
