/*
 * Builds the order detail intent from MyAccountService with the source tag "FROM_DEEPLINK", then
 * attaches the order number from the "on" parameter and the home destination as navigation root.
 * Any exception is reported through HandleExceptionUtils and becomes a null result.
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

class OrderDetailProcessor: TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // A missing "on" parameter gives null, and the "orderNumber" extra is then put with a
            // null value.
            val orderNumber = target.params["on"]
            // If the service returns null, both safe calls skip their extras and the wrapper
            // receives a null intent.
            val intent = get<MyAccountService>().provideOrderDetailIntent(context, "FROM_DEEPLINK")?.apply {
                putExtra("orderNumber", orderNumber)
            }?.putExtra(
                "navigation_task_root_id", R.id.home_dest
            )
            IntentWrapper(intent, true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, TAG)
            null
        }
    }

    companion object {
        private val TAG = "com.melvovan.app.deeplinks.router.processor"
    }
}
