/*
 * Opens order tracking for the link's order and tracking numbers with the source tag
 * "from_deeplink", rooted at the account tab and marked secure. Failures are reported and yield
 * null.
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

class TrackingProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? = try {
        // A missing order number is sent as an empty string, while a missing trackingNumber on the
        // next line is passed as null.
        val orderNo: String = target.params["orderNumber"] ?: ""

        val trackingNumber = target.params["trackingNumber"]

        // If the service returns no intent, the safe call skips the extra and the wrapper holds a
        // null intent, still flagged secure.
        IntentWrapper(
            get<MyAccountService>().provideOrderTrackingIntent(
                context, orderNo, trackingNumber, "from_deeplink"
            )?.putExtra(
                "navigation_task_root_id", R.id.myaccount_dest
            ),
            isSecure = true
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
        null
    }
}
