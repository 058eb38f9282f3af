/*
 * Keeps a fixed list of gift-card suggestions, each tied to a link and a flag for opening it in
 * the app or externally. A lowercased keyword map matches a typed query exactly, ignoring case and
 * outer spaces. prependSuggestion uses that match to put the gift-card entry ahead of the server's
 * suggestions in a new SuggestionResp.
 */
package com.melvovan.mobile.product.search.data

import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import java.util.Collections

object GiftCardSuggestions {

    private const val DEEPLINK_IN_APP = "https://www.melvovan.com/lp/gift-cards"
    private const val DEEPLINK_EXTERNAL = "https://melvovan.wgiftcard.com/rbc/melvovan"

    @JvmStatic
    val giftCardSuggestions: List<GiftCardSuggestion> = Collections.unmodifiableList(listOf(
        GiftCardSuggestion("Gift card", DEEPLINK_IN_APP, OpenWith.IN_APP),
        GiftCardSuggestion("egift card", DEEPLINK_IN_APP, OpenWith.IN_APP),
        GiftCardSuggestion("digital gift card", DEEPLINK_IN_APP, OpenWith.IN_APP),
        GiftCardSuggestion("Gift Card Balance", DEEPLINK_EXTERNAL, OpenWith.EXTERNAL),
        GiftCardSuggestion("Check Card Balance", DEEPLINK_EXTERNAL, OpenWith.EXTERNAL),
        GiftCardSuggestion("EGift Card Balance", DEEPLINK_EXTERNAL, OpenWith.EXTERNAL),
        GiftCardSuggestion("Gift Card FAQ", "https://www.melvovan.com/lp/gift-cards#faq", OpenWith.IN_APP)
    ))

    /**
     * associateBy keeps the last entry for a duplicate key, so keywords must stay unique after
     * lowercasing.
     */
    private val giftCardSuggestionsMap = Collections.unmodifiableMap(giftCardSuggestions.associateBy {
        it.getKeyword().lowercase() // keys lowercased for case-insensitive lookup
    })

    @JvmStatic
    fun findMatchingSuggestion(keyword: String): GiftCardSuggestion? {
        // Example: "  EGIFT Card " trims and lowercases to "egift card", matching the second
        // entry; partial text like "gift" gives null.
        return giftCardSuggestionsMap[keyword.trim().lowercase()]
    }

    @JvmStatic
    fun prependSuggestion(suggestionResponse: SuggestionResp, keyword: String): SuggestionResp {
        // With no match, the original response object is returned unchanged.
        val demoSuggestion = findMatchingSuggestion(keyword) ?: return suggestionResponse
        val listSuggestion: MutableList<Suggestion> = ArrayList()
        listSuggestion.add(demoSuggestion)
        // Null suggestions count as empty, so a match then yields a one-item list; products and
        // srid pass through as they are.
        listSuggestion.addAll(suggestionResponse.suggestions ?: ArrayList())
        return SuggestionResp(listSuggestion, suggestionResponse.products, suggestionResponse.srid)
    }

    enum class OpenWith { EXTERNAL, IN_APP }

    class GiftCardSuggestion(keyword: String, deeplinkUrl: String, val openWith: OpenWith) : Suggestion() {
        init {
            super.setText(keyword)
            this.url = deeplinkUrl
            // type mirrors openWith as a string on the base Suggestion, one value per enum case.
            this.type = when(openWith) {
                OpenWith.EXTERNAL -> "__GiftCard_external"
                OpenWith.IN_APP -> "__GiftCard_in_app"
            }
        }

        fun getKeyword(): String = text

        fun getDeeplinkUrl(): String = url
    }
}
