package com.melvovan.chatbot.product

import co.touchlab.kermit.Logger
import com.melvovan.chatbot.network.ChatEndpoints
import com.melvovan.chatbot.network.ChatNetwork
import com.melvovan.chatbot.network.PalApi
import com.melvovan.network.NetworkResult
import io.ktor.client.HttpClient
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Renders product cards straight from pal's `GET products` catalogue.
 */
internal class PalProductSource private constructor(
    private val api: Lazy<PalApi>,
) : ProductCardSource {

    /**
     * @param baseUrl    pal's root.
     * @param headers    Headers for the HTTP client.
     * @param httpClient An optional prebuilt client handed to [ChatNetwork].
     */
    constructor(
        baseUrl: String = DEFAULT_BASE_URL,
        headers: Map<String, String> = DEFAULT_HEADERS,
        httpClient: HttpClient? = null,
    ) : this(
        lazy {
            // Built lazily, so no client or network object exists until the first product lookup.
            ChatNetwork(ChatEndpoints(headers = headers, palBaseUrl = baseUrl), httpClient).palApi
        },
    )

    /**
     * Reuse an existing [ChatNetwork].
     */
    constructor(network: ChatNetwork) : this(lazy { network.palApi })

    override suspend fun product(id: String): ProductCardData? {
        val productId = id.trim()
        // A blank or whitespace-only id never reaches the network.
        if (productId.isEmpty()) return null
        return try {
            logger.i { "-> GET products?productIds=$productId" }
            val result = api.value.products(listOf(productId))
            if (result !is NetworkResult.Success) {
                logger.w { "Product '$productId': the catalogue answered $result" }
                return null
            }
            val answer = palJson.decodeFromString(PalProductsAnswer.serializer(), result.data)
            // Prefers the entry whose id matches the trimmed request; if none matches, a lone
            // entry is used, but two or more non-matching entries yield no card.
            val product = answer.data.firstOrNull { it.productId == productId }
                ?: answer.data.singleOrNull()
            // The card always carries the requested id, not whatever id the catalogue entry
            // reports.
            product?.toCardData(productId)
        } catch (cancelled: CancellationException) {
            // Rethrown so coroutine cancellation propagates; the generic Exception handler below
            // would otherwise swallow it and return null.
            throw cancelled
        } catch (failure: Exception) {
            // Failures are logged and yield no card.
            logger.w(failure) { "Could not load product '$productId'" }
            null
        }
    }

    companion object {
        const val DEFAULT_BASE_URL: String = "https://catalog.example/"
        val DEFAULT_HEADERS: Map<String, String> = ChatEndpoints.DEFAULT_HEADERS
    }
}

private val logger = Logger.withTag("PalProductSource")

/** Pal's envelope: `{ code, data: [...] }`. */
@Serializable
private data class PalProductsAnswer(
    val code: Int? = null,
    val data: List<PalProduct> = emptyList(),
)

/**
 * Unknown fields in pal's answer are ignored so extra keys don't fail decoding.
 */
private val palJson = Json { ignoreUnknownKeys = true }

private fun PalProduct.toCardData(id: String): ProductCardData = ProductCardData(
    id = id,
    name = productDisplayName?.ifBlank { null } ?: "Product $id",
    brandName = brandName.orEmpty(),
    imageUrl = productImageUrl?.ifBlank { null },
    price = primaryPrice.orEmpty(),
    originalPrice = secondaryPrice.orEmpty(),
    pricePerUnit = pricePerServingLabel(),
    rating = ratingScore?.trim()?.toDoubleOrNull() ?: 0.0,
    reviewCount = numberOfTotalReviews?.trim()?.replace(",", "")?.toIntOrNull() ?: 0,
    socialProofText = recentActivityMessage.orEmpty(),
    flag = badge(),
    productUrl = productPageDeeplink?.ifBlank { null },
    action = action(),
)

/**
 * The price per serving, in parentheses. A value that already starts with one is kept
 * verbatim. No per-serving part → empty string.
 */
private fun PalProduct.pricePerServingLabel(): String {
    val value = pricePerServing?.trim()?.ifEmpty { null } ?: return ""
    // For example "$0.25" becomes "($0.25)", while "($0.25)" is left as is.
    return if (value.startsWith("(")) value else "($value)"
}

/**
 * The product's tag strip; absent unless the text and both colours are present.
 */
private fun PalProduct.badge(): ProductFlag? {
    // A blank tag drops the badge, but colours are only checked for presence, so empty colour
    // strings still pass.
    val text = productTag?.takeIf { it.isNotBlank() } ?: return null
    val background = productTagBackgroundColor ?: return null
    val foreground = productTagColor ?: return null
    return ProductFlag(text, background, foreground)
}

/**
 * Maps pal's `actionType` (case-insensitive) to the card's action; any other value yields none.
 */
private fun PalProduct.action(): ProductAction? {
    // Locale.ROOT keeps lowercasing stable under locales such as Turkish, where "I" would not map
    // to "i".
    val kind = when (actionType?.trim()?.lowercase(Locale.ROOT)) {
        "view_similar" -> ProductActionKind.ViewSimilar
        "add" -> ProductActionKind.AddToCart
        "notify_me" -> ProductActionKind.NotifyMe
        else -> return null
    }
    return ProductAction(kind, actionButton?.trim().orEmpty())
}
