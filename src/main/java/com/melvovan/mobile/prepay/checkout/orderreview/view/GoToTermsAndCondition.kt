/*
 * Opens a terms-and-conditions URL in the app's web view, titled with the "information" string and
 * showing only a back button.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.app.Activity
import android.content.Intent
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.prepay.R

fun goToTermsAndCondition(activity: Activity, url: String?) {
    val intent = Intent(activity, WebView2Activity::class.java)
    intent.putExtra("url", url)
    intent.putExtra("title", activity.getString(R.string.information))
    intent.putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
    activity.startActivity(intent)
}
