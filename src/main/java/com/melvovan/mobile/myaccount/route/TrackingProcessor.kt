/*
 * Opens the service's order tracking intent for a deeplink, using its "orderNumber" and
 * "trackingNumber" parameters. The source is given as "from_deeplink", and navigation is rooted at
 * the account destination. The wrapper's flag is set to true. A null params map, a null intent or
 * any other exception is reported under "MyAccount" and yields null.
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

class TrackingProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // A missing order number becomes the empty string, while a missing tracking number
            // stays null.
            val orderNumber : String = target.params!!["orderNumber"] ?: ""
            val trackingNumber : String? = target.params!!["trackingNumber"]
            // The !! on the service result turns a null intent into an exception, which the catch
            // below converts to null.
            IntentWrapper(
            get<MyAccountService>()
                .provideOrderTrackingIntent(context, orderNumber, trackingNumber, "from_deeplink")!!
                .putExtra("navigation_task_root_id", R.id.myaccount_dest), true)
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("handle", t, "MyAccount")
            null
        }
    }
}
