/*
 * Answers a brands deep link with the brand activity intent from ProductService and ignores the
 * target's params and URI. The home destination id goes in under navigation_task_root_id. A
 * failure in resolving the service or building the intent is reported and yields null.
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

/**
 * Deep link target processor that opens the brands page.
 */

class BrandsProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        runCatching {
            return IntentWrapper(
                get<ProductService>().getBrandActivityIntent(context)
                    .putExtra("navigation_task_root_id", R.id.home_dest)
            )
        }.onFailure {
            HandleExceptionUtils.handleException("handle", it, "Product")
        }
        return null
    }
}
