/*
 * Opens order detail from a deeplink. It asks MyAccountService for the order detail intent marked
 * as coming from a deeplink, copies the "on" parameter into the orderNumber extra and sets the
 * home destination as task root. needFinish is true, and errors are reported with null returned.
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

class OrderDetailProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context) = try {
        val myAccountService = get<MyAccountService>()
        // A null params map throws into the catch; a missing "on" key leaves orderNumber null in
        // the extra.
        val orderNumber = target.params!!["on"]

        val intent = myAccountService.provideOrderDetailIntent(context = context, from = "FROM_DEEPLINK")
        // A null intent from the service throws here, so the handler returns null.
        intent!!.putExtra("orderNumber", orderNumber)
        intent!!.putExtra("navigation_task_root_id", R.id.home_dest)

        IntentWrapper(intent = intent, needFinish = true)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "MyAccount")
        null
    }
}
