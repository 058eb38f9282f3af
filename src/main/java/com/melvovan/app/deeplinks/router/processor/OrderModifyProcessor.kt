/*
 * Opens the order detail screen in modify mode for the order named by the deeplink's "on"
 * parameter, rooted at the home tab and marked secure. A failure while looking up the service or
 * building the intent is reported and yields null.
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

class OrderModifyProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? = try {
        // When the link has no "on" parameter this is null, and it is still put as the orderNumber
        // extra.
        val orderNumber = target.params["on"]

        // The !! throws when the service gives no intent, so the catch below reports it and
        // returns null rather than an empty wrapper.
        val intent = get<MyAccountService>().provideOrderDetailIntent(context, "FROM_DEEPLINK")!!
        intent.putExtra("deeplinkToModify", true)
        intent.putExtra("orderNumber", orderNumber)
        intent.putExtra("navigation_task_root_id", R.id.home_dest)

        IntentWrapper(intent, isSecure = true)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
        null
    }
}
