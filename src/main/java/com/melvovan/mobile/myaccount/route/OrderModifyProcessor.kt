/*
 * Builds the intent for a deeplink that opens an order's detail screen in modify mode. The order
 * number comes from the link's "on" parameter, and the intent is marked as coming from a deeplink.
 * The result is wrapped with its flag set to true. Any exception is reported to
 * HandleExceptionUtils under "MyAccount", and handle then returns null.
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

class OrderModifyProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // A null params map throws here and falls into the catch, so handle returns null. A
            // missing "on" key only leaves orderNumber null.
            val orderNumber : String? = target.params!!["on"]
            val intent = get<MyAccountService>().provideOrderDetailIntent(context, "FROM_DEEPLINK")
            // If the service returns no intent, this !! throws and handle returns null instead of
            // a wrapper.
            intent!!.putExtra("deeplinkToModify", true)
            intent!!.putExtra("orderNumber", orderNumber)
            // Unlike the other account processors, this one roots navigation at the home
            // destination rather than the account one.
            intent!!.putExtra("navigation_task_root_id", R.id.home_dest)
            IntentWrapper(intent, true)
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("handle", t, "MyAccount")
            null
        }
    }
}
