/*
 * Request data: a list of DeleteItemV3 entries plus a sourceModule string.
 */
package com.melvovan.mobile.prepay.api

data class DeleteItemsRequestV3(
    val lineItems: List<DeleteItemV3>,
    val sourceModule: String
)
