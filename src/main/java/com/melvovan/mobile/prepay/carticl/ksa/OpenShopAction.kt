/*
 * Opens the shop screen when invoked. The ProductService is fetched from the global Koin
 * container, and its shop intent is built for the stored context. The intent is tagged with the
 * home destination id as navigation_task_root_id, then started. Failures, including a service that
 * Koin cannot resolve, are reported under "Checkout" and not rethrown.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

class OpenShopAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        try {
            openShop()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Checkout")
        }
    }

    private fun openShop() {
        try {
            val shopActivityIntent = GlobalContext.get().get<ProductService>().getShopActivityIntent(context)
                .putExtra(
                    "navigation_task_root_id",
                    com.melvovan.mobile.prepay.R.id.home_dest
                )
            context.startActivity(shopActivityIntent)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Checkout")
        }
    }
}
