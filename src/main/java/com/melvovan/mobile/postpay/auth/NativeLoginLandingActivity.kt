/*
 * Hosts the native login landing screen in one fragment and passes activity results to that
 * fragment's view model. onCreate sets the layout, makes the close button log an analytics event
 * and finish, gives the fragment the launching intent's extras, and attaches it. A new intent
 * refreshes the same fragment's view. A result shows a full-screen mask before the view model
 * handles the login response.
 */
package com.melvovan.mobile.postpay.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.auth.view.NativeLoginLandingFragment

import timber.log.Timber

class NativeLoginLandingActivity : BaseNativeLoginLandingActivity() {

    /**
     * This is created once with the activity. onNewIntent and onActivityResult both use the same
     * instance that onCreate attached.
     */
    val loginLandingFragment = NativeLoginLandingFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_native_login)

        findViewById<AppCompatImageView>(R.id.login_page_close)
                .setOnClickListener {
                    AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_CLOSE).build())
                    finishActivity()
                }
        loginLandingFragment.arguments = intent.extras
        openFragment(loginLandingFragment, "loginLandingFragment")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loginLandingFragment.initView()
    }

    fun openFragment(fragment: Fragment, tag: String?) {
        try {
            // The transaction is skipped while the activity is finishing. Any exception from the
            // commit is logged and swallowed.
            if (isFinishing) {
                return
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_viewpager, fragment, tag).commit()
        } catch (e: Exception) {
            Timber.e("openFragment exception")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult:requestCode: $requestCode; resultCode: $resultCode; data: ${data.toString()}")
        // The mask is shown before the hand-off, so it covers the screen while the response is
        // processed.
        showOrHideMask(true)
        loginLandingFragment.viewModel.handleLoginResponse(requestCode, resultCode, data)
    }

    fun showOrHideMask(isShown: Boolean) {
        // If the layout has no view with this id, nothing happens.
        findViewById<FrameLayout>(R.id.login_page_full_screen)?.apply {
            visibility = if (isShown) View.VISIBLE else View.GONE
        }
    }


    override fun onResume() {
        super.onResume()
        // closeActivity is inherited. When it is set, the screen finishes as soon as it returns to
        // the foreground.
        if (closeActivity) {
            finishActivity()
        }
    }

    override fun logLoginWebClickToPresentTime() {
        // NOOP
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after the default back handling and tells any registered callback that
        // authorization was cancelled.
        requestAuthorizationCallback?.onCancelCallback()
    }
}
