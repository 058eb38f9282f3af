/*
 * Pairs each suggestion source with a numeric code and a readable name.
 */
package com.melvovan.mobile.product.search

public enum class SuggestionsType(public val type: Int, public val typeName: String) {
  Suggestion(0, "suggestion"),
  ManualInput(1, "manual input"),
  SearchHistory(2, "search history"),
  TrendingNow(3, "trending now"),
  Deeplink(4, "deeplink")
}
