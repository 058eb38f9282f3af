/*
 * Pairs a list of integer line items with a source module string.
 */
package com.melvovan.mobile.prepay.api

data class DeleteItemsRequest(
    val lineItems: List<Int>,
    val sourceModule: String
)
