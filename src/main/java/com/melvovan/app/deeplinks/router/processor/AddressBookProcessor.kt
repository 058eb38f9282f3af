/*
 * Builds the deep-link result for the address book screen. The intent comes from the
 * CheckoutService resolved through Koin, is marked secure, and is rooted at the my-account
 * destination.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class AddressBookProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // If the service returns null, the safe call skips the extra, and the wrapper is still
            // returned with a null intent.
            IntentWrapper(
                intent = get<CheckoutService>().createAddressBookActivityIntent(context, true, false)
                    ?.putExtra("navigation_task_root_id", R.id.myaccount_dest),
                isSecure = true,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
            null
        }
    }
}
