/*
 * Routes profile deep links by path. Public-profile paths get the MyPage intent and are marked
 * secure; "/me/" paths get the Me page intent, built from the "customerProfileLink" and "rcode"
 * parameters, either of which is null when absent. Any other path yields a wrapper holding a null
 * intent, and exceptions are reported and become a null result.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.containPath
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class MyAndMePageProcessor: TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            IntentWrapper(
                when {
                    // A URI that matches both checks takes this public-profile branch, because the
                    // first matching condition wins.
                    target.uri.containPath("/myaccount/publicprofile") ->
                        GlobalContext.get().get<MyAccountService>().provideMyPageIntent(context)
                    target.uri.containPath("/me/") ->
                        GlobalContext.get().get<MyAccountService>().provideMePageIntent(
                            context,
                            target.params["customerProfileLink"],
                            target.params["rcode"]
                        )
                    else -> null
                },
                isSecure = target.uri.containPath("/myaccount/publicprofile"),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, TAG)
            null
        }
    }

    companion object {
        private val TAG = "com.melvovan.app.deeplinks.router.processor"
    }
}
