/*
 * Declares what the product list screen needs from a source: titles, filter paths, share and
 * tracking links, paging, arguments and loading. A default method encodes the filter name with
 * NonBusinessUtils.encodeString.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.plp.compose.model.Pagination

interface DataSource {
    fun getTitle(): String?
    fun getFilterPath(): String?
    fun getFilterName(): String?
    fun getShareLink(): String?
    fun getTrackingPath(): String?
    fun getProductListType(): String?
    fun load(loadState: LoadState)
    fun onCleared()
    fun getPagination(): Pagination
    fun getArguments(): Bundle?
    fun getDeeplink(): Uri?
    fun getPageSize(): Int?
    fun setSearchWithinKeyword(searchWithinKeyword: String?)
    fun sendAWSEvent(url: String?)
    fun getFiltersNameEncoded(): String? {
        try {
            val filterName = getFilterName()
            // A null filter name stays null instead of being encoded. Any exception is reported
            // and also gives null.
            return if (filterName != null) NonBusinessUtils.encodeString(filterName)
            else null

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFiltersNameEncoded", e, "Product")
            return null
        }
    }
}
