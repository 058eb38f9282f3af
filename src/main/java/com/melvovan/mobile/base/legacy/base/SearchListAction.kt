/*
 * Contract for a search list host: store or run a search key, handle a product view click, and
 * search within a Category.
 */
package com.melvovan.mobile.base.legacy.base

import android.view.View

import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category

interface SearchListAction {
    fun setSearchKey(searchKey: String)

    fun executeSearch(searchKey: String)

    fun productClick(view: View)

    fun executeSearchWithinCategory(searchKey: String, searchCategory: Category)
}
