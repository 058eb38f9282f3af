/*
 * Launched from an orders shortcut, it starts the order history Intent built by the Koin-provided
 * MyAccountService, swaps the default transition for a fade, and then closes itself.
 */
package com.melvovan.app.shortcuts

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class OrdersShortCutHelperActivity : BaseActivity(), KoinComponent {

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val myAccountService = get<MyAccountService>()
            startActivity(myAccountService.provideOrderHistoryIntent(this))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            // Finishing right after the start keeps this helper out of the back stack.
            finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "com.melvovan.app.shortcuts")
        }
    }
}
