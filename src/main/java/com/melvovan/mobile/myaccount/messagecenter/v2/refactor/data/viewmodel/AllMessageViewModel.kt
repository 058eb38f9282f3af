package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.PaginationInfo

/**
 * Merges the current [PaginationInfo] with another [PaginationInfo] into a new [PaginationInfo] instance.
 *
 * If [other] is non-null, its `totalCount`, `currentPageNumber`, and `totalNumberOfPages`
 * will override the current values. Messages from both instances are combined into a single list.
 *
 * If an exception occurs while merging the messages or constructing the new instance,
 * the exception will be handled and the function will return `null`.
 *
 * @param other The [PaginationInfo] to merge with the current instance.
 * @return A new [PaginationInfo] instance containing merged pagination details and messages,
 * or `null` if an error occurs.
 */
fun PaginationInfo.mergeWith(other: PaginationInfo?): PaginationInfo? {
    return try {
        // Messages from this page come first, then those from other; a null list on either side
        // adds nothing.
        val mergedMessages = buildList {
            addAll(this@mergeWith.message.orEmpty())
            addAll(other?.message.orEmpty())
        }.toMutableList()
        // The page fields are taken from other even when it is null, so merging with null clears
        // totalCount, currentPageNumber and totalNumberOfPages.
        copy(
            totalCount = other?.totalCount,
            currentPageNumber = other?.currentPageNumber,
            totalNumberOfPages = other?.totalNumberOfPages,
            message = mergedMessages
        )
    } catch (error: Exception) {
        // Failures are reported under the "MyAccount" tag and turned into null instead of being
        // thrown.
        HandleExceptionUtils.handleException("mergeWith", error, "MyAccount")
        null
    }
}
