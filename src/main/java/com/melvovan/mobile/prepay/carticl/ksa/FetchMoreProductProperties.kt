/*
 * Fetches the extra option list for product pid from CatalogV3Api. The API is resolved from the
 * checkout Koin root scope on each call. Any failure returns null after it is logged, including a
 * failed lookup.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.carticl.model.ProductOption
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.CoroutineScope

internal
class FetchMoreProductProperties(
    val pid: String
) {
    suspend operator fun invoke(scope: CoroutineScope): List<ProductOption>? {
        try {
            val api = CheckoutKoinContext.get().scopeRegistry.rootScope.get<CatalogV3Api>()

            return api.getMoreProperties(pid)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
            return null
        }
    }
}
