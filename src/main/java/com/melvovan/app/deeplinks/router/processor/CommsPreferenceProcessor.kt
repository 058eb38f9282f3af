/*
 * Picks between the message center and the communication preferences screen based on the deep-link
 * path. Both intents come from MyAccountService, and both are marked secure.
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

internal class CommsPreferenceProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // Any path segment exactly equal to "messagecenter" (case-sensitive) returns from
            // handle itself, since forEach is inline. For example, the path /account/messagecenter
            // opens the message center.
            target.uri.pathSegments.forEach { path ->
                if (path == "messagecenter") {
                    // This branch adds no navigation_task_root_id, unlike the fallback below.
                    return IntentWrapper(
                        intent = get<MyAccountService>().provideMessageCenterIntent(context),
                        isSecure = true,
                    )
                }
            }
            IntentWrapper(
                intent = get<MyAccountService>()
                    .provideCommunicationActivityIntent(context)
                    ?.putExtra("navigation_task_root_id", R.id.home_dest),
                isSecure = true,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
            null
        }
    }
}
