/*
 * Shared constants for universal search: a parameter key, a storage key, a keyword type name, an
 * extra key, a log tag and a history limit of five.
 */
package com.melvovan.mobile.product.search

const val PARAM_SEARCH_TYPE: String = "universal_search_type"

const val TYPE_KEYWORD: String = "Keyword"

const val HISTORY_LIMIT: Int = 5

const val UNIVERSAL_SEARCH_HISTORY: String = "universal_search_history"

const val EXTRA_BR_SUGGEST: String = "brSuggest"

const val UNIVERSAL_SEARCH_TAG: String = "UNIVERSAL_SEARCH_TAG"
