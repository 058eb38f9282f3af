package com.melvovan.mobile.product.search.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.search.HISTORY_LIMIT
import com.melvovan.mobile.product.search.UNIVERSAL_SEARCH_HISTORY

/**
 * The recent searches of the universal search box, kept in the preferences as a JSON list, oldest
 * first, at most [HISTORY_LIMIT] entries.
 */
object UniversalSearchHistory {

    private val gson = Gson()
    private val listType = object : TypeToken<List<Suggestion>>() {}.type

    /** The stored history, oldest first. */
    @get:JvmName("searchHistoryValue")
    val searchHistory: List<Suggestion>
        get() = getSearchHistory()

    /** The stored history, oldest first; an unreadable value reads as no history. */
    fun getSearchHistory(): List<Suggestion> {
        return try {
            val json = PreferenceManager.getInstance().getStringValue(UNIVERSAL_SEARCH_HISTORY)
            if (json.isNullOrBlank()) {
                emptyList()
            } else {
                gson.fromJson<List<Suggestion>>(json, listType)?.filterNotNull().orEmpty()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchHistory", e, "Product")
            emptyList()
        }
    }

    /**
     * Adds the suggestion as the newest entry. An entry with the same text and type moves to the
     * end instead of standing twice; the oldest entries beyond the limit are dropped.
     */
    fun saveHistory(suggestion: Suggestion) {
        try {
            if (suggestion.text.isNullOrBlank()) return
            val history = getSearchHistory().filterNot { isSame(it, suggestion) } + suggestion
            store(history.takeLast(HISTORY_LIMIT))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveHistory", e, "Product")
        }
    }

    /** Removes the entries with the suggestion's text and type. */
    fun removeHistory(suggestion: Suggestion) {
        try {
            store(getSearchHistory().filterNot { isSame(it, suggestion) })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeHistory", e, "Product")
        }
    }

    fun clearAllSearchHistory() {
        try {
            PreferenceManager.getInstance().setStringValue(UNIVERSAL_SEARCH_HISTORY, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearAllSearchHistory", e, "Product")
        }
    }

    private fun isSame(a: Suggestion, b: Suggestion): Boolean =
        a.text.equals(b.text, ignoreCase = true) && a.type == b.type

    private fun store(history: List<Suggestion>) {
        // An empty history is stored as null, so the key reads as having no history.
        PreferenceManager.getInstance().setStringValue(
            UNIVERSAL_SEARCH_HISTORY,
            if (history.isEmpty()) null else gson.toJson(history, listType)
        )
    }
}
