/*
 * Maps an L1 category deep link to the category landing intent from ProductService, keyed by the
 * cat route param. A missing cat is passed on as an empty string rather than rejected. The intent
 * gets the home destination id and the link URI. If the service returns no intent, the wrapper
 * holds null, and any exception yields null after it is reported.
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
 * Deep link target processor that opens the L1 category landing page.
 */

class CategoryL1Processor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        runCatching {
            val cat = target.params["cat"] ?: ""
            val intent = get<ProductService>().getL1CategoryLandingIntent(context, cat)
                ?.apply {
                    putExtra("navigation_task_root_id", R.id.home_dest)
                    data = target.uri
                }
            return IntentWrapper(intent)
        }.onFailure {
            HandleExceptionUtils.handleException("handle", it, "Product")
        }
        return null
    }
}
