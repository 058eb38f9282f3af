package com.melvovan.mobile.product.pdp.compose

import com.melvovan.mobile.product.ProductServiceImpl
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

internal class SelectItemJobAwaiter {
    /**
     * Waits for the pending select item job, unless it has been cancelled.
     */
    suspend fun awaitSelectItemJob() {
        // Resolves the service from the Koin root scope on each call.
        val service = GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
        // Returns immediately if the service is not ProductServiceImpl or no job is pending.
        val selectItemJob =
            (service as? ProductServiceImpl)?.selectItemJob ?: return
        // A cancelled job is not joined, so no wait happens for it.
        if (!selectItemJob.isCancelled) {
            selectItemJob.join()
        }
    }
}
