package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HomeProcessor: TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // The home destination is set as the navigation root; the shop intent is the home
            // screen, so no second shop screen is pushed under it.
            val intent = get<ProductService>().getShopActivityIntent(context)
                .putExtra("navigation_task_root_id", R.id.home_dest)

            IntentWrapper(intent, isHomeScreen = true)
        } catch (e: Exception) {
            // Failures are reported and return null rather than propagating to the router.
            HandleExceptionUtils.handleException("handle", e, TAG)
            null
        }
    }

    companion object {
        private val TAG = "com.melvovan.app.deeplinks.router.processor"
    }
}
