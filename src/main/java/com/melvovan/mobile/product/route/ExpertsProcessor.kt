/*
 * Builds a blog activity intent from ProductService for this deep link. The link's full uri
 * becomes the intent data, and the home destination is set as task root. Any exception is passed
 * to HandleExceptionUtils and yields null.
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

class ExpertsProcessor: TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            val intent =  get<ProductService>()
                .newBlogActivityIntent(context)
            intent.data = target.uri
            intent.putExtra("navigation_task_root_id", R.id.home_dest)
            IntentWrapper(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Product")
            null
        }
    }
}
