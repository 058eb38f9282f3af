/*
 * Launched from a cart shortcut, it opens the cart screen, whose activity class comes from the
 * Koin-provided CheckoutService, passing the cart destination id, and then closes itself.
 */
package com.melvovan.app.shortcuts

import android.content.Intent
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CartShortCutHelperActivity : BaseActivity(), KoinComponent {

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val checkoutService = get<CheckoutService>()
            val intent = Intent(this, checkoutService.getCartActivityClass())
            intent.putExtra("navigation_task_root_id", R.id.cart_dest)
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            // If any step throws, the remaining steps are skipped, finish() included, and the
            // exception is handed to HandleExceptionUtils with the method name and package.
            HandleExceptionUtils.handleException("onCreate", e, "com.melvovan.app.shortcuts")
        }
    }
}
