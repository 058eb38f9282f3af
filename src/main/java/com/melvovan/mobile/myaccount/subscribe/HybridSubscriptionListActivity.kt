/*
 * Shows HybirdSubscriptionListFragment, built from this activity's own intent, under an empty
 * toolbar title. It splits back presses between the web page and native handling. When that
 * fragment is on top, back goes to its H5 handler. The fragment can call onBackPressedForNative to
 * fall through to the default handling.
 */
package com.melvovan.mobile.myaccount.subscribe

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity

class HybridSubscriptionListActivity : BaseToolBarActivity() {
    /**
     * Assigned in onCreate before openFragment, and read on back presses.
     */
    lateinit var hybirdSubsciptionListFragment: HybirdSubscriptionListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setToolBarTitle("")
            hybirdSubsciptionListFragment = HybirdSubscriptionListFragment.newInstance(intent)!!
            openFragment(hybirdSubsciptionListFragment, "hybirdSubscriptionList")
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
        }
    }

    override fun onBackPressed() {
        try {
            // Flushes pending fragment transactions so the fragments list shows recent changes
            // before the top entry is checked.
            supportFragmentManager.executePendingTransactions()
            // Only the last fragment counts; if another fragment sits above this one, back takes
            // the default path.
            if (supportFragmentManager.fragments.lastOrNull() is HybirdSubscriptionListFragment) {
                hybirdSubsciptionListFragment.onBackPressed()
            } else {
                super.onBackPressed()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
        }
    }

    /**
     * Leaves the page through the default back handling, bypassing the H5 page's own back handling.
     */
    fun onBackPressedForNative() {
        try {
            // Calls the base class handling directly, skipping this class's override, so the press
            // does not loop back into the fragment.
            super.onBackPressed()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", ex, "MyAccount")
        }
    }

    override fun enableToolbarPadding(): Boolean {
        return true
    }

    override fun enableBackArrow(): Boolean {
        return true
    }

    override fun isIntermediaryAddToCart(): Boolean {
        return true
    }
}
