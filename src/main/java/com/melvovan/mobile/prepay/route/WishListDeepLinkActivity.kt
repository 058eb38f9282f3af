/*
 * Trampoline activity: on creation it asks CheckoutService to start the wishlist screen, then
 * finishes itself so it does not stay in the back stack. If an exception is thrown it is reported,
 * and finish is skipped.
 */
package com.melvovan.mobile.prepay.route

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.service.CheckoutService
import org.koin.android.ext.android.get

class WishListDeepLinkActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            get<CheckoutService>().startWishListActivity(this)
            finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }
}
