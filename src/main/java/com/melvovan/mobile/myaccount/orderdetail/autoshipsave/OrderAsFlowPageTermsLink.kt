/*
 * Link-click handler that opens the terms-of-use web view URL through LinkRouter. It does this
 * only when the clicked value is not "-1"; otherwise the value is not read.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.Paths

internal class OrderAsFlowPageTermsLink(private val fragment: OrderASFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        try {
            if (it != "-1") {
                fragment.activity?.let {
                    // runCatching swallows routing errors, so they never reach handleException. If
                    // the activity is null, routing is skipped.
                    runCatching {
                        LinkRouter().route(Uri.parse(Paths.getTermsOfUseWebviewUrl()), it)
                    }
                }
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
