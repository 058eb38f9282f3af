/*
 * Routes in-app links for account pages to native screens instead of loading them in the web view.
 * A companion map pairs URL fragments with MyAccountService intent factories. isMatched only
 * checks whether any fragment appears in the URL. intercept finds the first matching entry, then
 * either runs the login service's secure action for phone or email edits, or builds the intent and
 * passes it to the login service's launchSecureActivity.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.WebViewUrlHandleException
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.enableMyInfoWeb
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

class UriMyAccountNavigateStrategy : IUriStrategy {

    companion object {
        // 純映射的定義，沒有任何 if/else 邏輯
        private val navigationMap: Map<String, (MyAccountService, Context) -> Intent?> = mapOf(
            // myaccount/accountsettings => provideMyInfoNavigationIntent
            "/myaccount/accountsettings" to MyAccountService::provideMyInfoNavigationIntent,
            // users/account => provideMyInfoNavigationIntent
            "/users/account" to MyAccountService::provideMyInfoNavigationIntent,
            // users/two-step => provideMfaActivityIntent
            "/users/two-step" to MyAccountService::provideMfaActivityIntent,
            // myaccount/creditcards => providePaymentMethodsActivityIntent
            "myaccount/creditcards" to MyAccountService::providePaymentMethodsActivityIntent
        )
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean = try {
        // A null URL makes every check false, so the result is false.
        navigationMap.keys.any { key -> url?.contains(key, true) == true }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "isMatched", e,
            "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
        )
        // Any failure counts as no match, so this strategy does not claim the URL.
        false
    }

    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        // With no activity there is nothing to launch from, yet true is returned, so the URL is
        // still treated as handled.
        if (activity == null) return true
        try {
            // runCatching is inline, so each bare return true inside it leaves intercept itself.
            // Errors thrown in the block are only logged to analytics, and intercept still returns
            // true.
            runCatching {
                // 遍歷這個出入口 Map 尋找作用鍵
                val matchedRoute = navigationMap.entries.find { url?.contains(it.key, true) == true }
                val executionBlock = matchedRoute?.value ?: return true // 若無匹配則直接結束

                // 特殊判定：帳號資訊的編輯電話/信箱路徑需先經過安全驗證
                if (executionBlock == navigationMap["/users/account"] && 
                    (url?.contains("/users/account-info/edit-phone", true) == true || 
                     url?.contains("/users/account-info/edit-email", true) == true)) {
                    
                    // Example: ".../users/account-info/edit-phone" contains "/users/account", so
                    // that entry is found and this branch runs. The login state is read before the
                    // secure action starts. The callback uses this earlier value to log the
                    // landing-page event only when the user was logged out at that point.
                    val isAlreadyLogged = MelvoVanAccountManager.isLoggedIn()
                    
                    KoinJavaComponent.get(LoginService::class.java).launchSecureAction(
                        activity,
                        object : LoginCallback {
                            // Runs after intercept has already returned true. On an unsuccessful
                            // result nothing is launched.
                            override fun onLoginCallback(isSuccessful: Boolean) {
                                if (isSuccessful) {
                                    try {
                                        // 根據開關判定：真則走 Native 頁面，假則走 WebView 方式
                                        if (!enableMyInfoWeb()) {
                                            // The URL is checked again here. "edit-phone" gives
                                            // the change-phone path, and any other URL reaching
                                            // this branch, which means "edit-email", gives the
                                            // edit-email path.
                                            val editPath = if (url?.contains("/users/account-info/edit-phone", true) == true) {
                                                Paths.getChangePhoneUrl()
                                            } else {
                                                Paths.getEditEmailUrl()
                                            }
                                            
                                            // The extras pass the edit URL, an empty title, the
                                            // sensitive and auth flags, and the my-account
                                            // destination id.
                                            val intent = Intent(activity, WebView2Activity::class.java).apply {
                                                putExtra("url", editPath)
                                                putExtra("title", "") 
                                                putExtra("isSensitive", true)
                                                putExtra("WEB_VIEW_NEEDS_AUTH", true)
                                                putExtra("is_from_review", false)
                                                putExtra("navigation_task_root_id", R.id.myaccount_dest)
                                            }
                                            // Both branches start their screen with request code
                                            // 10000 and the same slide transition.
                                            activity.startActivityForResult(intent, 10000)
                                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                        } else {
                                            // MyInfo Native 跳轉方式
                                            val intent = GlobalContext.get().get<MyAccountService>().provideMyInfoNavigationIntent(activity)
                                            activity.startActivityForResult(intent, 10000)
                                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                            
                                            if (!isAlreadyLogged) {
                                                // Logged only for users who were logged out when
                                                // intercept ran.
                                                GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(intent!!)
                                            }
                                        }
                                        
                                    } catch (e: Exception) {
                                        // Failures here are only reported, because intercept
                                        // returned before the callback ran.
                                        HandleExceptionUtils.handleException(
                                            "onLoginCallback", e,
                                            "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
                                        )
                                    }
                                }
                            }
                        }
                    )
                    return true // 提早結束，不去執行底下的導航
                }
                
                // 正常的通用安全 Activity 載入狀態，將 MyAccountService 通傳入交給該出入口
                val intent = executionBlock.invoke(KoinJavaComponent.get(MyAccountService::class.java), activity)
                
                // 過站檢核
                KoinJavaComponent.get(LoginService::class.java).launchSecureActivity(activity, intent)
            }.onFailure { error ->
                AnalyticsUtil.getInstance().logException(WebViewUrlHandleException(error))
            }
            // Reached when the normal route ran or when its failure was logged.
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "intercept", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
            // Returns false only for exceptions that escape the runCatching block, such as from
            // the analytics logging.
            return false
        }
    }
}
