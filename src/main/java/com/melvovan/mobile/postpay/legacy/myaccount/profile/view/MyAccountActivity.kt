/*
 * Base activity for account screens that asks its subclass for a content fragment on creation,
 * sets the toolbar title and shows that fragment. While the activity is resumed, a local broadcast
 * of the suspended-account action replaces the shown content with the suspended-account fragment.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.profile.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity

abstract class MyAccountActivity : BaseToolBarActivity() {
    companion object {
        const val ACTION_ACCOUNT_SUSPENDED = "com.melvovan.broadcast.ACCOUNT_SUSPENDED"
    }

    /**
     * Called on every onCreate, even when savedInstanceState is non-null, so each recreation
     * builds a new content fragment.
     */
    abstract fun instantiateContentFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentFragment = instantiateContentFragment()
        setToolBarTitle(getString(R.string.ids_lbl_expand))
        openFragment(contentFragment)
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter(ACTION_ACCOUNT_SUSPENDED)
        // Registered here and unregistered in onPause, so suspension broadcasts are only acted on
        // while the screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(accountSuspendedReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(accountSuspendedReceiver)
    }

    /**
     * Property initializers run at construction, so this receiver already exists by the time
     * onResume registers it.
     */
    private val accountSuspendedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            runOnUiThread { openFragment(MyAccountSuspendedFragment.newInstance()) }
        }
    }
}
