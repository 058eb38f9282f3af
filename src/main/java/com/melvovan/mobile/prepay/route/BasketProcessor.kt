/*
 * Builds the deeplink intent for the basket screen, whose activity class comes from the
 * Koin-provided CheckoutService. The intent carries the original deeplink URI as its data, a
 * from-deeplink flag and the home destination as navigation root. Any exception is reported under
 * the Checkout tag and null is returned.
 */
package com.melvovan.mobile.prepay.route

import android.content.Context
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BasketProcessor : TargetProcessor, KoinComponent {
    override fun handle(
        target: DeeplinkTarget,
        context: Context,
    ): IntentWrapper? {
        try {
            val basketActivityIntent =
                Intent(
                    context,
                    get<CheckoutService>().getCreateBasketActivityClass(),
                ).apply {
                    putExtra(
                        "is_from_deeplink",
                        true,
                    )
                    putExtra("navigation_task_root_id", R.id.home_dest)
                    // The whole target URI, query included, is forwarded so the basket screen can
                    // read its own parameters; a null uri leaves the intent without data.
                    data = target.uri
                }

            return IntentWrapper(basketActivityIntent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Checkout")
        }
        return null
    }
}
