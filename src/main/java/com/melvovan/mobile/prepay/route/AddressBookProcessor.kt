/*
 * Deeplink processor that asks the Koin-provided CheckoutService for an address-book activity
 * intent and marks the account destination as its navigation root. It wraps the intent with
 * needFinish set, so the caller finishes the current screen. Any exception is reported under the
 * Checkout tag and yields null.
 */
package com.melvovan.mobile.prepay.route

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AddressBookProcessor : TargetProcessor, KoinComponent {
    override fun handle(
        target: DeeplinkTarget,
        context: Context,
    ): IntentWrapper? {
        try {
            val intent =
                get<CheckoutService>().createAddressBookActivityIntent(
                    context,
                    true,
                    false,
                )

            // The service may return null; the safe call then skips the extra, and the wrapper
            // carries a null intent.
            intent?.putExtra("navigation_task_root_id", R.id.myaccount_dest)

            return IntentWrapper(
                intent = intent,
                needFinish = true,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Checkout")
        }

        return null
    }
}
