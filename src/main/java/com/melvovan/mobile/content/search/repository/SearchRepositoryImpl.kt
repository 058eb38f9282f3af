/*
 * Keeps product search history in a text file in app storage, with one keyword per line and the
 * oldest first, and keeps order search history in a preference string split on ';;'. Reads of the
 * product file reverse it so callers get the newest first. Saves reread, reorder and rewrite the
 * whole file. Suggestions come from the suggestion API in the stored language.
 */
package com.melvovan.mobile.content.search.repository

import android.content.Context

import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureSuggestionApiInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.SuggestionResponse
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

import io.reactivex.Single

import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(val prefManager: PreferenceManager,
                                               val context: Context,
                                               val suggestionAPI: SecureSuggestionApiInterface ): SearchRepository {

    /**
     * Skips empty lines and trims each entry; a missing file yields an empty list.
     */
    override fun getSearchHistoryForProduct(): List<String> {
        val fileStreamPath = context.getFileStreamPath(Constants.getSearchHistoryFilename())

        if (fileStreamPath.exists()) {
            val list = ArrayList<String>()
            fileStreamPath.inputStream().bufferedReader().useLines { lines -> lines.forEach { if(it.isNotEmpty())list.add(it.trim()) } }
            return list.reversed()
        }
        return kotlin.collections.emptyList()
    }

    override fun getSearchHistoryForOrder(): List<String> {
        val storedSearchesForOrder = prefManager.getStringValue("orderHisotorySearchList")
        val searchListForOrders = ArrayList<String>()
        storedSearchesForOrder?.split(Regex(";;"))?.forEach {
            searchListForOrders.add(it)
        }

        // Keeps only the 10 entries at the end of the stored string.
        return if (searchListForOrders.isNotEmpty()) {
            searchListForOrders.takeLast(10)
        }
        else
            searchListForOrders
    }

    /**
     * Example: file lines a, b, c read as [c, b, a]; saving b removes its first match and gives
     * [b, c, a], which is stored as lines a, c, b.
     */
    override fun saveSearchHistoryForProduct(data: String) {
        val fileStreamPath = context.getFileStreamPath(Constants.getSearchHistoryFilename())
        val historyList: MutableList<String> = getSearchHistoryForProduct().toMutableList()

        if (historyList.isNotEmpty()) {
            val index = historyList.indexOf(data)
            if (index != -1) {
                historyList.removeAt(index)
            }
        }
        historyList.add(0,data)

        if(!fileStreamPath.exists()) {
            fileStreamPath.createNewFile()
        }
        // Keeps the 10 newest, then reverses back to oldest-first so that the next read's reversal
        // restores newest-first order.
        val searchListToStore : String= historyList.take(10).reversed().joinToString(separator = "\n" )
        fileStreamPath.writeText(searchListToStore)
    }

    override fun saveSearchHistoryForOrder(data: String) {
        // Blank input is ignored; anything else is trimmed before storing.
        if (data.isNotEmpty())
            PreferenceManager.setSearchKeyword("orderHisotorySearchList", data.trim())
    }

    override fun clearSearchHistoryForProduct(): Boolean {
        val fileStreamPath = context.getFileStreamPath(Constants.getSearchHistoryFilename())

        if (fileStreamPath.exists()) {
            fileStreamPath.delete()
        }
        // Returns true whether or not a file existed.
        return true
    }

    override fun clearSearchHistoryForOrder(): Boolean {
        prefManager.setStringValue("orderHisotorySearchList", null)
        return true
    }

    override fun getSearchSuggestionsForString(s: String): Single<SuggestionResponse> {
        val languageCode = prefManager.getStringValue("languageCode", "en-US")
        return suggestionAPI.getSuggestionRx(s, languageCode)
    }
}
