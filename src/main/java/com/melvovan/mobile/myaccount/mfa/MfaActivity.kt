/*
 * Hosts MfaFragment as the mobile multi-factor authentication screen, opening it through the base
 * activity's openFragment under the tag "MfaFragment". newIntent builds an Intent for
 * WebView2Activity, not this activity, loading the MFA web URL with the authentication flag set.
 */
package com.melvovan.mobile.myaccount.mfa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity

/**
 * モバイル多要素認証画面
 */
class MfaActivity: BaseToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Pan mode keeps the focused input visible by shifting the window rather than resizing
            // it when the keyboard opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            val fragment = MfaFragment()
            openFragment(fragment, "MfaFragment")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent? = try {
            Intent(context, WebView2Activity::class.java).also {
                it.putExtra("url", Paths.getMFAWebviewUrl())
                it.putExtra("WEB_VIEW_NEEDS_AUTH", true)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newIntent", e, "MyAccount")
            null
        }
    }
}
