package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Fallback processor that always opens the shop screen.
 */
class DefaultProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // isHomeScreen is set here, unlike most processors: the shop screen is the home, so no
            // second shop screen is pushed under it.
            IntentWrapper(
                get<ProductService>().getShopActivityIntent(context),
                isHomeScreen = true
            )
        } catch (e: Exception) {
            // Failures are reported and yield null, leaving the caller to decide what to do.
            HandleExceptionUtils.handleException("handle", e, TAG)
            null
        }
    }

    companion object {
        private val TAG = "com.melvovan.app.deeplinks.router.processor"
    }
}
