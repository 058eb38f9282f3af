/*
 * Routes an order-list deeplink to the order history intent from MyAccountService, tagged with the
 * my-account destination as task root and with needFinish set to true. A null intent passes
 * through untagged, and exceptions are reported, returning null. The companion separately builds
 * an intent for WebView2Activity that opens the vitacost order page under the stored secure web
 * domain. That intent carries a fixed set of web view flags, and building it returns null on
 * failure.
 */
package com.melvovan.mobile.myaccount.route

import android.content.Context
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class OrderListProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context) = try {
        val myAccountService = get<MyAccountService>()
        IntentWrapper(
            myAccountService.provideOrderHistoryIntent(context)?.apply {
                putExtra("navigation_task_root_id", R.id.myaccount_dest)
            }, needFinish = true
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "MyAccount")
        null
    }

    companion object {
        /**
         * Callable without a processor instance. It returns null, rather than throwing, if
         * building the intent fails.
         */
        fun provideVitacostIntent(context: Context) = try {
            val intent = Intent(context, WebView2Activity::class.java)

            // The URL is the secure web domain read from PreferenceManager with a fixed path and
            // query appended; no separator is added, so the domain must not already end in a
            // slash.
            intent.putExtra("url", PreferenceManager.getInstance().secureWebDomain + "/myaccount/orders/vitacost?layout=noheader")
            // The title string comes from this module's resources, while the task root id below
            // comes from the app module's R.
            intent.putExtra("title", context.getString(com.melvovan.mobile.myaccount.R.string.ids_header_title_oh))
            intent.putExtra("enable_retrieve_web_title", false)
            intent.putExtra("enable_in_advance_url_intercept", true)
            intent.putExtra("enable_no_search_bar", true)
            intent.putExtra("isSensitive", true)
            intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
            intent.putExtra("is_only_verify_token_after_login", true)
            intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
            intent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideVitacostIntent", e, "MyAccount")
            null
        }
    }
}
