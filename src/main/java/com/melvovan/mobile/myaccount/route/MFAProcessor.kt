/*
 * Wraps the intent from provideMfaActivityIntent, tagged with the my-account destination as task
 * root, with needFinish set to true. Errors are reported and the handler returns null.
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
import org.koin.core.component.get

class MFAProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context) = try {
        val myAccountService = get<MyAccountService>()
        val intent = myAccountService.provideMfaActivityIntent(context)
        // If the service returns null, !! throws, so the catch returns null rather than a wrapper
        // holding a null intent.
        intent!!.putExtra("navigation_task_root_id", R.id.myaccount_dest)
        IntentWrapper(intent, needFinish = true)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "MyAccount")
        null
    }
}
