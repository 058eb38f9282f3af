/*
 * Turns a deeplink target into the screen that shows exclusive offers. handle first stores a
 * preference override flag and then calls isAndroidAEOInUse to pick the destination. When it
 * returns true, the intent comes from MyAccountService with exclusive_offer_dest as the navigation
 * root. Otherwise the intent comes from ProductService's shop screen with home_dest as the root.
 * Both services are fetched from Koin's global context on each call, not held as fields.
 */
package com.melvovan.mobile.myaccount.route

import android.content.Context
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.optimizely.isAndroidAEOInUse
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class AppExclusiveOffersProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        // The flag is written on every call, before isAndroidAEOInUse is checked, whichever branch
        // is then taken.
        PreferenceManager.getInstance().setBooleanValue(
            "PROPERTY_OVERRIDE_OPTIMIZE_APP_EXCLUSIVE_CONFIG",
            true
        )
        return IntentWrapper(
            if (isAndroidAEOInUse())
                GlobalContext.get().get<MyAccountService>().provideAppExclusiveOfferIntent(context).putExtra(
                    "navigation_task_root_id",
                    R.id.exclusive_offer_dest
                )
            else
                GlobalContext.get().get<ProductService>().getShopActivityIntent(context)
                    .putExtra(
                        "navigation_task_root_id",
                        R.id.home_dest
                    ),
            false
        )
    }
}
