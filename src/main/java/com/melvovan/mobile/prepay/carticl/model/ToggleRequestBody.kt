/*
 * Request body pairing product ids with selected flags, plus nullable country and source.
 */
package com.melvovan.mobile.prepay.carticl.model

data class ToggleRequestBody(val lineItems: List<LineItem>, val countryCode: String?, val sourceModule: String?) {
    data class LineItem(val productId: String, val selected: Boolean)
}
