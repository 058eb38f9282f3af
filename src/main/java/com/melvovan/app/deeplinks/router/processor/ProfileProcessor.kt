/*
 * Routes a deeplink to the user's info screen from MyAccountService, rooted at the account tab.
 * The wrapper keeps its default security flag, and errors are reported and become null.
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

class ProfileProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? = try {
        // A null intent from the service passes through the safe call unchanged, so the wrapper
        // may hold no intent.
        val intent = get<MyAccountService>().provideMyInfoNavigationIntent(context)
            ?.putExtra("navigation_task_root_id", R.id.myaccount_dest)

        IntentWrapper(
            intent = intent
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
        null
    }
}
