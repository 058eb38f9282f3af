/*
 * Returns the brand listing intent from ProductService with home as the navigation root. The
 * target is never read, so every brands deep link opens the same screen whatever its URI or
 * params.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Suppress("CyclomaticComplexMethod")
internal class BrandsProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // The service result is chained without a safe call. Any Exception thrown on the way
            // is reported through handleException, and null is returned.
            IntentWrapper(
                intent = get<ProductService>().getBrandActivityIntent(context).putExtra(
                    "navigation_task_root_id",
                    R.id.home_dest,
                ),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
            null
        }
    }
}
