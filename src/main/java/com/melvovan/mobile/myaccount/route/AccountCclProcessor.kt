/*
 * Builds the deeplink result for this target by resolving MyAccountService through Koin and asking
 * for its regional intent with the arguments 2 and null. The intent is tagged with the my-account
 * destination as its task root and wrapped with needFinish set to true. Any exception is reported
 * and the handler returns null.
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

class AccountCclProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context) = try {
        val myAccountService = get<MyAccountService>()
        IntentWrapper(
            myAccountService.getRegionalIntent(
                context, 2, null
            )?.apply {
                // Skipped when getRegionalIntent returns null, so IntentWrapper then receives a
                // null intent.
                putExtra("navigation_task_root_id", R.id.myaccount_dest)
            },
            needFinish = true
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "MyAccount")
        null
    }
}
