/*
 * Sends basket-creation deep links to the create-basket screen from CheckoutService, flagged as
 * coming from a deep link, with home as navigation root; unlike the cart handler it copies no
 * query payload, and on any exception returns null.
 */
package com.melvovan.app.deeplinks

import android.content.Intent
import androidx.annotation.IdRes
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.service.CheckoutService

class CreateBasketDeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {

    override fun getDeepLinkDestinationIntent(): Intent? {
        return try {
            val cartActivity: Class<*> =
                getKoin().get<CheckoutService>().getCreateBasketActivityClass()
            val i = Intent(this, cartActivity)
            i.putExtra("is_from_deeplink", true)
            i
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDeepLinkDestinationIntent", e, "com.melvovan.app.deeplinks")
            null
        }
    }

    @IdRes
    override fun getNavigationTaskRootId(): Int {
        return R.id.home_dest
    }
}
