/*
 * Loads the extra options for product pid through CatalogV3Api, taken from the checkout Koin root
 * scope each time. Any exception, including a failed lookup, is logged and then gives null.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.carticl.model.ProductOption
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.CoroutineScope

internal
class RefreshMoreProductProperties(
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
