/*
 * Routes a communications-preference deeplink to one of two screens. If any path segment of the
 * URI equals "messagecenter", it opens the message center intent. Otherwise it opens the
 * communication settings intent, tagged with the home destination as task root. needFinish is true
 * either way, and failures are reported with null returned.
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

class CommsPreferenceProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context) = try {
        var isFromNotification = false
        // A null uri throws here and ends in the catch. return@forEach ends only the current
        // lambda call, so every segment is still visited, but the flag stays true once set; for
        // example, segments [x, messagecenter, y] give true.
        target.uri!!.pathSegments.forEach {
            if (it == "messagecenter") {
                isFromNotification = true
                return@forEach
            }
        }

        if (isFromNotification) {
            val myAccountService = get<MyAccountService>()
            // This branch adds no navigation_task_root_id extra.
            IntentWrapper(myAccountService.provideMessageCenterIntent(context), needFinish = true)
        } else {
            val myAccountService = get<MyAccountService>()
            IntentWrapper(
                myAccountService.provideCommunicationActivityIntent(context)?.apply {
                    putExtra("navigation_task_root_id", R.id.home_dest)
                },
                needFinish = true
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "MyAccount")
        null
    }
}
