/*
 * Shows a two-page login pager, with a native landing fragment on page 0 and a login web view on
 * page 1. gotoLoginWeb records the click time and switches to the web page. Once the click time
 * and the web fragment's finish-loading time are both nonzero, the click-to-present interval is
 * logged and both are cleared. Pressing back on the web page logs a cancel with elapsed time,
 * returns to page 0 and reloads the web view instead of leaving.
 */
package com.melvovan.mobile.postpay.auth

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.auth.view.PreloadNativeLoginLandingFragment
import com.melvovan.mobile.postpay.legacy.auth.PreloadLoginWebViewFragment
import kotlinx.android.synthetic.main.activity_preload_native_login.*
import timber.log.Timber

class PreloadNativeLoginLandingActivity : BaseNativeLoginLandingActivity() {

    val preloadLoginLandingFragment: PreloadNativeLoginLandingFragment =
        PreloadNativeLoginLandingFragment.newInstance()
    val preloadLoginWebviewFragment: PreloadLoginWebViewFragment =
        PreloadLoginWebViewFragment.newInstance()

    val fragments: List<Fragment> = listOf(preloadLoginLandingFragment, preloadLoginWebviewFragment)
    var loginAdapter: LoginAdapter? = null

    /**
     * Zero means no click is pending; gotoLoginWeb sets it and timeReset clears it.
     */
    var clickTime : Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_preload_native_login)
        supportFragmentManager?.let {
            loginAdapter = LoginAdapter(it, fragments)
            viewpager.adapter = loginAdapter
            // A limit equal to the page count keeps every page attached, so the web fragment stays
            // loaded while page 0 is shown.
            viewpager.offscreenPageLimit = fragments.size
        }

        val intent = intent
        // Only the landing fragment receives the launching intent's extras as its arguments.
        preloadLoginLandingFragment.arguments = intent.extras
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Re-runs the landing fragment's view setup on a re-delivered intent, unless that fragment
        // is detached.
        if (!preloadLoginLandingFragment.isDetached) {
            preloadLoginLandingFragment.initView()
        }
    }

    override fun onResume() {
        super.onResume()
        if (closeActivity) finishActivity()
    }

    override fun onBackPressed() {
        // On the web page, back goes to page 0 instead of finishing the activity.
        if (loginAdapter?.currentFragment == preloadLoginWebviewFragment) {
            // For example, loading started at 1000 ms and back pressed at 4500 ms gives 3500 ms.
            val loginPageStartLoadingTime =
                System.currentTimeMillis() - preloadLoginWebviewFragment.webStartLoadingTime
            when (preloadLoginWebviewFragment.flowType) {
                "signup" -> Timber.d("register cancel $loginPageStartLoadingTime")
                "signin_with_password" -> Timber.d("login cancel $loginPageStartLoadingTime")
                "signin_with_tempcode" -> Timber.d("temp cancel $loginPageStartLoadingTime")
            }
            // The cancel event is only sent when flowType is non-null, including values the Timber
            // branches above don't match.
            preloadLoginWebviewFragment.flowType?.let {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_CANCEL_AUTH)
                        .withBundle(AnalyticsBundleFactory.getLoginEventParams(it, loginPageStartLoadingTime))
                        .build()
                )
            }

            preloadLoginWebviewFragment.webStartLoadingTime = 0L

            timeReset()

            viewpager.setCurrentItem(0, true)
            preloadLoginWebviewFragment.reload()
            return
        }

        super.onBackPressed()

        // Runs only when back actually leaves, after the superclass handles it.
        requestAuthorizationCallback?.onCancelCallback()
    }

    fun gotoLoginWeb() {
        clickTime  = System.currentTimeMillis()
        preloadLoginWebviewFragment.webStartLoadingTime = System.currentTimeMillis()
        viewpager.setCurrentItem(1, true)
        // If the page hasn't finished loading yet, its finish time is still 0 and this call
        // returns without logging.
        logLoginWebClickToPresentTime()
    }

    override fun logLoginWebClickToPresentTime() {
        if (clickTime == 0L || preloadLoginWebviewFragment.loginPageFinishLoadingTime == 0L) return
        // For example, a click at 5000 and a finish at 5800 gives 800; a page that finished before
        // the click gives 0.
        val clickToPresentTime =
            if (clickTime < preloadLoginWebviewFragment.loginPageFinishLoadingTime) {
                preloadLoginWebviewFragment.loginPageFinishLoadingTime - clickTime
            } else {
                0L
            }


        // Clearing both stamps stops the same click from being logged again.
        timeReset()
        println("PreloadNativeLoginLandingActivity page present time : $clickToPresentTime")

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.AUTH)
                .withBundle(AnalyticsBundleFactory.getLoginWebClickToPresentTimeEventParams(clickToPresentTime))
                .build()
        )

    }

    fun timeReset(){
        clickTime = 0L
        preloadLoginWebviewFragment.loginPageFinishLoadingTime = 0L
    }
}
