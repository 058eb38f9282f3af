/*
 * Shows an onboarding web page full-screen and lets the user skip ahead to region selection.
 * newIntent builds the launch intent with a "url" extra, and onCreate hands the intent's extras to
 * OnBoardingWebViewFragment, placed through openFragment. Back presses are swallowed, while the
 * skip button opens RegionalActivity and finishes this activity.
 */
package com.melvovan.mobile.content.onboarding

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.myaccount.regional.RegionalActivity
import timber.log.Timber

class OnBoardingWebViewActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, OnBoardingWebViewActivity::class.java)
            val lang = PreferenceManager.getInstance().getStringValue("languageCode", "en-US")
            // The URL is built from the stored language code, falling back to "en-US" when none is
            // set, e.g. base + "/mobile/en-US/content/benefit-of-melvovan".
            val url = Paths.getMobileWebUrl() + "/mobile/" + lang + "/content/benefit-of-melvovan"
            intent.putExtra("url", url)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the layout run under the status bar and asks for dark status-bar icons, so they
        // stay readable on the white bar set next.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE

        setContentView(R.layout.content_main_noappbars_on_boarding)
        findViewById<TextView>(R.id.tv_skip).setOnClickListener { startRegionActivity() }

        val intent: Intent = intent
        val bundle: Bundle? = intent.extras
        // Passes the whole extras bundle, which holds "url" when launched via newIntent.
        val fragment = OnBoardingWebViewFragment.newInstance(bundle)
        openFragment(fragment, "webview")
    }

    fun openFragment(fragment: Fragment, tag: String?) {
        try {
            // Skips the commit while the activity is finishing; any other exception from the
            // transaction is only logged at debug level.
            if (isFinishing) {
                return
            }

            val fm: FragmentManager = supportFragmentManager
            val fmTransaction: FragmentTransaction = fm.beginTransaction()
            // replace removes whatever fragment is already in fl_container, so repeated calls
            // leave a single fragment there.
            fmTransaction.replace(R.id.fl_container, fragment, tag).commit()
        } catch (e: Exception) {
            Timber.d("openFragment exception")
        }
    }

    override fun showLoadingBar() {

    }

    override fun onBackPressed() {
        // Do nothing
    }

    private fun startRegionActivity() {
        startActivity(RegionalActivity.newIntent(this, 0, null, true))
        // The animation is set right after startActivity so it applies to this transition, and
        // finish drops onboarding from the back stack.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }
}
