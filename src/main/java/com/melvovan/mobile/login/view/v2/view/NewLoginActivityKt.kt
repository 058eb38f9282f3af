/*
 * Opens the support page in an in-app web view, first notifying the login view model when the
 * caller is the login activity.
 */
@file:JvmName("NewLoginActivityKt")

package com.melvovan.mobile.login.view.v2.view

import android.app.Activity
import android.content.Intent
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity

/**
 * The string argument is ignored, and the lambda returns the activity it was given, null included,
 * even if that activity is finishing.
 */
val launchChatBot: (Activity?, String) -> Activity? = { activity, _ ->
    activity?.also { fromActivity ->
        if (!fromActivity.isFinishing) {
            val loginActivity = fromActivity as? NewLoginActivity
            loginActivity?.viewModel?.executeNeedHelpLogin()
            val chatBotIntent = Intent(fromActivity, WebView2Activity::class.java).apply {
                // The address is the checkout web domain from preferences followed by
                // /auth/ui/support.
                putExtra("url", "${PreferenceManager.getInstance().getCheckoutWebDomain()}/auth/ui/support")
            }
            fromActivity.startActivity(chatBotIntent)

        }
    }
}
