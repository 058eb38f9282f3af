/*
 * Shows a rewards verification screen by hosting a HybridMFAFragment under a toolbar with a back
 * arrow. Callers build the launch Intent with getIntent, which stores the challenge, client key,
 * cash-out amount and auto-cash-out flag under the companion's keys. onCreate passes those extras
 * to the fragment, and back presses are routed to that fragment. Each entry point catches
 * exceptions and reports them through HandleExceptionUtils under "MyAccount".
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.myaccount.R

class HybridMFAActivity : BaseToolBarActivity() {

    /**
     * Assigned only in onCreate and read by onBackPressed, so back handling relies on onCreate
     * having reached that assignment.
     */
    lateinit var fragment: HybridMFAFragment

    override fun enableBackArrow(): Boolean = true

    override fun enableNoSearchBarHeader(): Boolean = true

    override fun enableToolbarPadding(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setToolBarTitle(getString(R.string.ids_rewards_verification_title))
            // With no extras the fragment gets an empty Bundle, so the keys written by getIntent
            // are its only input.
            fragment = HybridMFAFragment.newInstance(intent.extras ?: Bundle())!!
            openFragment(fragment, "HybridMFAFragment")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    override fun onBackPressed() {
        try {
            fragment.onBackPressed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "MyAccount")
        }
    }

    // Performs the activity's default back handling, bypassing the fragment.
    fun onBackPressedForNative() {
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressedForNative", e, "MyAccount")
        }
    }

    companion object {

        /**
         * Returns null only when building the Intent throws, so callers must check the result
         * before starting it.
         */
        fun getIntent(context: Context, mfaChallenge: String, clientKey: String, amount: Double, autoCashOut: Boolean): Intent? {
            try {
                val intent = Intent(context, HybridMFAActivity::class.java)
                intent.putExtra(MFA_CHALLENGE, mfaChallenge)
                intent.putExtra(CLIENT_KEY, clientKey)
                // Stored as a Double extra, so the reader must use the Double getter with
                // CASHOUT_AMOUT.
                intent.putExtra(CASHOUT_AMOUT, amount)
                intent.putExtra(AUTO_CASHOUT, autoCashOut)
                return intent
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getIntent", e, "MyAccount")
            }
        return null
        }

        const val MFA_CHALLENGE = "mfaChallenge"

        const val CLIENT_KEY = "clientKey"

        const val CASHOUT_AMOUT = "cashoutAmount"

        const val AUTO_CASHOUT = "autoCashOut"
    }
}
