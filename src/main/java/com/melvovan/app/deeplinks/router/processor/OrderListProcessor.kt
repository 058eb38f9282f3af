/*
 * Builds the deeplink destination for the order history screen. It takes the intent from
 * MyAccountService via Koin, roots it at the account tab and marks the wrapper secure; any
 * exception is reported and becomes null.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class OrderListProcessor : TargetProcessor, KoinComponent {

    override fun handle(
        target: DeeplinkTarget,
        context: Context
    ): IntentWrapper? = try {
        // If the service returns no intent, the safe call skips the extra and the wrapper is built
        // around a null intent.
        IntentWrapper(
            get<MyAccountService>().provideOrderHistoryIntent(context)
                ?.putExtra("navigation_task_root_id", R.id.myaccount_dest),
            isSecure = true
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
        null
    }
}
