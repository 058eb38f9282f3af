/*
 * Forwards a failure to the data source's onEventError; any Exception that callback throws goes to
 * HandleExceptionUtils instead of escaping.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class EventErrorHandler(
    private val receiver: ProductListDataSource
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        try {
            receiver.onEventError(throwable)
        } catch (error: Exception) {
            HandleExceptionUtils.handleException("invoke", error, "Product")
        }
    }
}
