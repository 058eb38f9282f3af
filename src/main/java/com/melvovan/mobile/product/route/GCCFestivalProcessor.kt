/*
 * Routes a festival deep link by its name parameter, either to the hybrid festival activity or to
 * the shop activity from ProductService. Exceptions are reported to HandleExceptionUtils and
 * produce null.
 */
package com.melvovan.mobile.product.route

import android.content.Context
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.product.gccfestival.HybridGCCFestivalActivity
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class GCCFestivalProcessor: TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            val festivalName = target.params["name"].orEmpty()
            var intent: Intent
            // The name is not trimmed, so a blank name such as " " still opens the festival
            // screen. For example, name=spring gives HybridGCCFestivalActivity with festivalName
            // "spring" and no task root id. A missing or empty name gives the shop intent with the
            // home destination as task root.
            if (festivalName.isNotEmpty()) {
                intent = Intent(context, HybridGCCFestivalActivity::class.java).putExtra(
                    "festivalName", festivalName)
            } else {
                intent = get<ProductService>().getShopActivityIntent(context)
                    .putExtra("navigation_task_root_id", R.id.home_dest)
            }
            IntentWrapper(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Product")
            null
        }
    }
}
