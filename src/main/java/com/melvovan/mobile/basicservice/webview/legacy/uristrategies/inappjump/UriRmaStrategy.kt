package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import org.koin.java.KoinJavaComponent

class UriRmaStrategy : IUriStrategy {
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        // With a null activity nothing is launched and the method still returns true. It also
        // returns true when there is no last segment.
        if (activity != null) {
            try {
                val uri = Uri.parse(url!!)
                val rmaId = uri.lastPathSegment
                if (rmaId != null) {
                    // The intent is built with navigation_task_root_id set to false. If
                    // provideRMAIntent gives null, that null is what reaches
                    // launchSecureActivityForBottomNav.
                    val intent = KoinJavaComponent.get<MyAccountService>(MyAccountService::class.java).provideRMAIntent(
                        activity,
                        rmaId,
                        1
                    )?.putExtra("navigation_task_root_id", false)
                    KoinJavaComponent.get<LoginService>(LoginService::class.java)
                        .launchSecureActivityForBottomNav(activity, intent, false)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "intercept",
                    e,
                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
                )
                // A null url (the !! throws) or any failure in the services ends here as false.
                return false
            }
        }
        return true
    }

    override fun isMatched(
            url: String?,
            activity: Activity?,
            uiAction: WebViewInterface?
    ): Boolean {
        try {
            return url != null && Uri.parse(url).pathSegments.any { it.equals("oi", true) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched",
                e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
        }
        return false
    }

}
