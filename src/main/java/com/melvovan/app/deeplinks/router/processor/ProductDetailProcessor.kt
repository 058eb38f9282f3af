/*
 * Opens the product detail screen for the deeplink's "productId" parameter, rooted at the home
 * tab. Unlike the account routes, it leaves isSecure at its default, and any exception is reported
 * and turned into null.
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

class ProductDetailProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? = try {
        // A missing key comes through as null; a value that is not a String makes the cast throw,
        // and the catch then returns null.
        val productId = target.params["productId"] as String?

        IntentWrapper(
            get<ProductService>().getProductDetailIntent(context, productId)
                .putExtra("navigation_task_root_id", R.id.home_dest)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
        null
    }
}
