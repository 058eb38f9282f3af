/*
 * Hosts the checkout web view. onCreate turns an incoming deeplink into a url extra, sets soft
 * input, toolbar, action bar and bottom navigation from the intent extras, then builds the
 * fragment from that same intent and opens it. Each step reports its exceptions to
 * HandleExceptionUtils with its method name and a Checkout tag instead of crashing. An exception
 * caught in onCreate skips every step that follows it.
 */
package com.melvovan.mobile.prepay.checkout.ci.activity

import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.commons.utils.DeviceInfoUtils
import com.melvovan.mobile.prepay.checkout.ci.fragment.CiWebViewFragment

class CIWebviewActivity : BaseToolBarActivity() {
    private var mWebViewFragment: WebViewFragment? = null
    /**
     * Read from EXTRA_ONLY_SHOW_BACK_BUTTON, so it must be set before updateBottomNavBar runs.
     */
    var mOnlyShowBackButton = false

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            val extras = intent.extras
            // Runs first, so the rewritten data and the url extra are already on the intent the
            // fragment is created from.
            handleDeeplink(intent.data)
            extras?.apply {
                mOnlyShowBackButton = getBoolean("EXTRA_ONLY_SHOW_BACK_BUTTON", false)
                if (getBoolean("EXTRA_ADJUST_FOR_INPUT_METHOD", false)) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }

                if (getBoolean("EXTRA_HIDE_TOOL_BAR", false)) {
                    hideToolBar()
                } else {
                    // Despite the local name, a true value for noActionBar hides the action bar.
                    val hasActionBar = getBoolean("noActionBar", false)
                    updateActionBar(hasActionBar)
                    val title = getString("title", null)
                    title?.let { setToolBarTitle(it) }
                }

                updateBottomNavBar()
            }

            // The fragment is opened under the webview tag, and a reference to it is kept in
            // mWebViewFragment.
            val fragment = CiWebViewFragment.newInstance(intent) as WebViewFragment
            mWebViewFragment = fragment
            openFragment(fragment, "webview")
            DeviceInfoUtils.logNewRelicDeviceInfo()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    private fun updateBottomNavBar() {
        try {
            if (mOnlyShowBackButton) {
                hideBottomNavBar()
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateBottomNavBar", e, "Checkout")
        }
    }

    private fun updateActionBar(hasActionBar: Boolean) {
        if (hasActionBar) {
            try {
                supportActionBar?.hide()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("updateActionBar", e, "Checkout")
            }
        }
    }

    private fun handleDeeplink(deepLinkUri: Uri?) {
        deepLinkUri?.let { uri ->
            try {
                if (intent.data != null && intent.data?.scheme != null && intent.data?.scheme == "melvovan") {
                    val builder = uri.buildUpon()
                    builder.scheme("https")
                    intent.data = builder.build()
                }
                // Set for every non-null deeplink, whether or not it was rewritten.
                val url = intent.data.toString()
                intent.putExtra("url", url)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleDeeplink", e, "Checkout")
            }
        }
    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
        }
    }

    override fun enableNoSearchBarHeader() = true
}
