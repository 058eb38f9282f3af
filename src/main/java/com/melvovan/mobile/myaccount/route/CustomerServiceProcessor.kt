/*
 * Resolves MyAccountService from the global Koin context and wraps its customer service intent.
 * The intent is tagged with the my-account destination as task root, needFinish is false, and a
 * null intent passes through untagged. Exceptions are reported and the handler returns null.
 */
package com.melvovan.mobile.myaccount.route

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class CustomerServiceProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context) = try {
        IntentWrapper(GlobalContext.get().get<MyAccountService>().provideCustomerServiceIntent(context)?.apply {
            putExtra("navigation_task_root_id", R.id.myaccount_dest)
        }, needFinish = false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "MyAccount")
        null
    }
}
