/*
 * Passes a successful response body straight to the data source's onEventSuccess callback.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import okhttp3.ResponseBody

internal class EventSuccessHandler(
    private val receiver: ProductListDataSource
) : (ResponseBody) -> Unit {
    override fun invoke(body: ResponseBody) {
        receiver.onEventSuccess(body)
    }
}
