/*
 * Resolves the basket activity class from CheckoutService and builds an explicit intent. The
 * intent carries the whole deep-link URI as data, is flagged as coming from a deep link, and roots
 * navigation at home.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class BasketProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            val activityClass = get<CheckoutService>().getCreateBasketActivityClass()
            val intent = Intent(context, activityClass)
                .putExtra("is_from_deeplink", true)
                .putExtra("navigation_task_root_id", R.id.home_dest)
                .setData(target.uri)

            // No isSecure argument is passed here, so the wrapper's default applies, unlike in the
            // address book processor.
            IntentWrapper(intent = intent)
        } catch (e: Exception) {
            // Any Exception from resolving the class or building the intent goes to
            // handleException, and the caller gets null instead of a wrapper.
            HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
            null
        }
    }
}
