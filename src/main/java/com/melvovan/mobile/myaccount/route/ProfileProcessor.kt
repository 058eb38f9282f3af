/*
 * Turns a deeplink into the service's "my info" navigation intent, rooted at the account
 * destination and wrapped with its flag set to true. The target's parameters and URI are ignored.
 * A null intent or any other exception is reported under "MyAccount", and handle then returns
 * null.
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

class ProfileProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            val intent = get<MyAccountService>().provideMyInfoNavigationIntent(context)
            // The !! makes a null intent from the service throw, so the catch below returns null.
            intent!!.putExtra("navigation_task_root_id", R.id.myaccount_dest)
            IntentWrapper(intent, true)
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("handle", t, "MyAccount")
            null
        }
    }
}
