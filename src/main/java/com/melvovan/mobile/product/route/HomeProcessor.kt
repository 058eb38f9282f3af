/*
 * Opens the shop activity from ProductService with the home destination as task root, and reports
 * any exception to HandleExceptionUtils before returning null.
 */
package com.melvovan.mobile.product.route

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HomeProcessor: TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            val intent = get<ProductService>()
                .getShopActivityIntent(context = context)
                .putExtra("navigation_task_root_id", R.id.home_dest)
            // This is the only processor here that sets isClearTop, and it attaches no uri or
            // params from the link.
            IntentWrapper(intent, isClearTop = true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Product")
            null
        }
    }
}
