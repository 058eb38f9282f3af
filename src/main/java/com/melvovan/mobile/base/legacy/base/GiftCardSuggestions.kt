/*
 * Matches a typed search keyword against a fixed set of gift card keywords. findMatchingSuggestion
 * trims and lowercases the keyword and looks it up in a map built once from the static list.
 * prependSuggestion uses that lookup and, on a hit, returns a new SuggestionResponse with the
 * matching entry placed first. Each entry records whether its link opens in the app or externally,
 * and stores that choice as its suggestion type string.
 */
package com.melvovan.mobile.base.legacy.base

import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.SuggestionResponse

import java.util.Collections

object GiftCardSuggestions {

    /**
     * Static list of gift card suggestions
     */
    @JvmStatic
    val giftCardSuggestions: List<GiftCardSuggestion> = Collections.unmodifiableList(listOf(
        GiftCardSuggestion(
            keyword = "Gift card",
            deeplinkUrl = DEEPLINK_IN_APP,
            openWith = OpenWith.IN_APP
        ),
        GiftCardSuggestion(
            keyword = "egift card",
            deeplinkUrl = DEEPLINK_IN_APP,
            openWith = OpenWith.IN_APP
        ),
        GiftCardSuggestion(
            keyword = "digital gift card",
            deeplinkUrl = DEEPLINK_IN_APP,
            openWith = OpenWith.IN_APP
        ),
        GiftCardSuggestion(
            keyword = "Gift Card Balance",
            deeplinkUrl = DEEPLINK_EXTERNAL,
            openWith = OpenWith.EXTERNAL
        ),
        GiftCardSuggestion(
            keyword = "Check Card Balance",
            deeplinkUrl = DEEPLINK_EXTERNAL,
            openWith = OpenWith.EXTERNAL
        ),
        GiftCardSuggestion(
            keyword = "EGift Card Balance",
            deeplinkUrl = DEEPLINK_EXTERNAL,
            openWith = OpenWith.EXTERNAL
        ),
        GiftCardSuggestion(
            keyword = "Gift Card FAQ",
            deeplinkUrl = "$DEEPLINK_IN_APP#faq",
            openWith = OpenWith.IN_APP
        )
    ))
    /**
     * Keys are the lowercased keywords; associateBy would keep the last entry for duplicate keys,
     * but all seven keywords differ once lowercased.
     */
    private val giftCardSuggestionsMap: Map<String, GiftCardSuggestion> =
        Collections.unmodifiableMap(giftCardSuggestions.associateBy { it.getKeyword().lowercase() })

    /**
     * These are const vals, so their values are inlined at compile time; that lets the list above
     * use them even though they are declared after it.
     */
    private const val DEEPLINK_IN_APP = "https://www.shop.example/lp/gift-cards"
    private const val DEEPLINK_EXTERNAL = "https://giftcards.example/rbc/shop"


    enum class OpenWith {
        EXTERNAL,
        IN_APP
    }

    /**
     * Extended Suggestion class with openWith attribute
     */
    class GiftCardSuggestion(
        keyword: String,
        deeplinkUrl: String,
        private val openWith: OpenWith
    ) : Suggestion() {
        init {
            setText(keyword)
            setUrl(deeplinkUrl)
            // For example, IN_APP becomes the type "__GiftCard_in_app", which is set on the base
            // Suggestion alongside its text and url.
            val suggestionType = when (openWith) {
                OpenWith.IN_APP -> "__GiftCard_in_app"
                OpenWith.EXTERNAL -> "__GiftCard_external"
            }
            setType(suggestionType)
        }

        fun getOpenWith(): OpenWith = openWith
        fun getKeyword(): String = text
        fun getDeeplinkUrl(): String = url
    }

    /**
     * Find matching gift card suggestion for a keyword (case-insensitive)
     */
    @JvmStatic
    fun findMatchingSuggestion(keyword: String): GiftCardSuggestion? {
        // For example, "  Gift Card Balance " becomes "gift card balance", which matches the
        // external balance entry; any text with no exact match returns null.
        val lowercaseKeyword = keyword.trim().lowercase()
        return giftCardSuggestionsMap[lowercaseKeyword]
    }

    /**
     * Prepend matching gift card suggestion to the suggestions list if applicable
     */
    @JvmStatic
    fun prependSuggestion(
        suggestionResponse: SuggestionResponse,
        keyword: String
    ): SuggestionResponse {
        val matchingSuggestion = findMatchingSuggestion(keyword)

        if (matchingSuggestion != null) {
            // A new response is built, so the caller's response is left unmodified; only srid,
            // products and the suggestion list are carried over.
            val response = SuggestionResponse()
            response.srid = suggestionResponse.srid
            response.products = suggestionResponse.products

            // Prepend gift card suggestion to the list
            val updatedSuggestions =
                listOf(matchingSuggestion) + suggestionResponse.suggestions
            response.suggestions = updatedSuggestions

            return response
        }

        // With no match, the same instance is returned unchanged.
        return suggestionResponse
    }
}
