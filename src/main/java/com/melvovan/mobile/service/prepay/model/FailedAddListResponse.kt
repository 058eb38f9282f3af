/*
 * Nullable result fields: anonymous token, error code and message, failed products, quantity and
 * toast type.
 */
package com.melvovan.mobile.service.prepay.model

data class FailedAddListResponse(
    val anonymousToken: String? = null, val errCode: String? = null, val errMsg: String? = null,
    val failedProdList: List<FailedProd>? = null, val prodQty: String? = null,
    val toastType: Int? = null
)
