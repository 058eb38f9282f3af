/*
 * Builds the level-one category landing intent for the "cat" param. It attaches the full deep-link
 * URI as data and home as the navigation root.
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
internal class CategoryL1Processor : TargetProcessor, KoinComponent {
    @Suppress("UNCHECKED_CAST")
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // A missing "cat" becomes an empty string rather than null.
            val cat = target.params["cat"] ?: ""
            val intent = get<ProductService>().getL1CategoryLandingIntent(context, cat)
                ?.setData(target.uri)
                ?.putExtra("navigation_task_root_id", R.id.home_dest)
            // When the service returns null, the safe calls skip both steps, and the wrapper
            // carries a null intent.
            IntentWrapper(intent = intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
            null
        }
    }
}
