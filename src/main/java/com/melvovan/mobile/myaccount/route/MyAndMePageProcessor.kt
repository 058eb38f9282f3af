/*
 * Chooses between the public profile page and the me page by testing the deeplink path with
 * containPath. The publicprofile path is checked first, so it wins when both paths match. The me
 * page receives customerProfileLink and rcode from the target parameters. Any other path wraps a
 * null intent, and exceptions are reported, returning null.
 */
package com.melvovan.mobile.myaccount.route

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.containPath
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class MyAndMePageProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context) = try {
        // The second argument to IntentWrapper repeats the publicprofile check, so it is true only
        // for the public profile branch; a path such as "/me/abc" gives the me page intent and
        // false.
        IntentWrapper(if (target.uri!!.containPath("/myaccount/publicprofile")) {
            val myAccountService = GlobalContext.get().get<MyAccountService>()
            myAccountService.provideMyPageIntent(context)
        } else if (target.uri!!.containPath("/me/")) {
            val myAccountService = GlobalContext.get().get<MyAccountService>()
            myAccountService.provideMePageIntent(
                context,
                customerProfileLink = target.params!!["customerProfileLink"],
                rcode = target.params!!["rcode"]
            )
        } else {
            null
        }, target.uri!!.containPath("/myaccount/publicprofile"))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "MyAccount")
        null
    }
}
