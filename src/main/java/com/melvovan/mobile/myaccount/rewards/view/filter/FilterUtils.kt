/*
 * Holds the filter key names and the default sort, and turns a map of selected filter values into
 * the first-page request for recent transactions.
 */
package com.melvovan.mobile.myaccount.rewards.view.filter

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.rewards.model.RewardsRecentTransactionsRequestModel

object FilterUtils {
    const val FILTER_BY = "FilterBy"
    const val SORT_BY = "SortBy"
    const val STATUS = "Status"
    const val TRANSACTION_TYPE = "TransactionType"
    const val EXTRAS_SUBTITLE = "EXTRAS_SUBTITLE"

    /**
     * Sort values use the field:order form that buildFilterRequestModel splits on the colon.
     */
    val defaultFilterParams: Map<String, List<String>>? = mapOf(
        SORT_BY to listOf("EffectiveDate:desc")
    )
    get(){
        try {
            return field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDefaultFilterParams", e)
        }
        return null
    }

    fun buildFilterRequestModel(
        selectedData: Map<String, List<String>> = emptyMap()
    ): RewardsRecentTransactionsRequestModel? {
        try {
            // Only the first sort value counts: "EffectiveDate:desc" splits into field
            // EffectiveDate and order desc, while "Amount" has no colon and gives field Amount
            // with the default order desc.
            val sortString = selectedData[SORT_BY]?.firstOrNull()
            val sort = sortString?.split(":") ?: null

            // Non-numeric entries are dropped, so ["3", "x"] becomes [3]; a missing key leaves the
            // list null.
            val transactionTypes = selectedData[TRANSACTION_TYPE]
                ?.mapNotNull { it.toIntOrNull() }

            val status = selectedData[STATUS]
                ?.mapNotNull { it.toIntOrNull() }

            // Page and page size are fixed at 1 and 6 whatever the selection holds.
            return RewardsRecentTransactionsRequestModel(
                page = 1,
                pageSize = 6,
                sortOrder = sort?.getOrNull(1) ?: "desc",
                sortField = sort?.getOrNull(0) ?: "EffectiveDate",
                status =  status,
                transactionTypes = transactionTypes
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("buildFilterRequestModel", e)
        }
        return null
    }

}
