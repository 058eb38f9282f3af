/*
 * Hosts the cart screen: on creation it starts two timing marks, sets the navigation root and an
 * empty toolbar title, then shows a cart fragment built from the launching intent. The share menu
 * item is handed to that fragment, found by its class simple name as tag. Each resume ends the
 * display-frame mark, and a new intent with a true legacy flag opens the legacy checkout.
 */
package com.melvovan.mobile.prepay.cart.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.prepay.cart.refactor.CartFragment
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.view.sections.checkout.gotoLegacyCheckout
import org.koin.android.viewmodel.ext.android.viewModel

class CartActivityR : BaseToolBarActivity() {

    private val viewModel by viewModel<CartViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Start times are taken before the fragment is built, so setup time falls inside both
        // marks.
        initOptimizeTrack()

        this.navigationRootId = R.id.cart_dest
        setToolBarTitle("")
        openFragment(intent)

    }

    private fun openFragment(intent: Intent) {
        openFragment(CartFragment.newInstance(intent))
    }

    fun getFragment(): CartFragment? {
        val target =
            supportFragmentManager.findFragmentByTag(CartFragment::class.java.simpleName)

        // Gives null when no fragment has this tag or it is another type, so callers like the
        // share click do nothing.
        return if (target is CartFragment) {
            target
        } else {
            null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        searchBoxEditText?.setText("")
        menu.findItem(R.id.action_share)?.apply {
            setOnMenuItemClickListener {
                getFragment()?.share()
                return@setOnMenuItemClickListener true
            }
            ?.isVisible = true
        }
        return true
    }

    override fun enableBackArrow(): Boolean {
        return false
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the intent so later intent reads see it; a null intent or missing extra skips the
        // checkout jump.
        setIntent(intent)
        if (intent?.getBooleanExtra("LEGACY_FLOW", false) == true) {
            gotoLegacyCheckout(this)
        }
    }

    private fun initOptimizeTrack() {
        OptimizeEventManager.getInstance()
            .trackStart(
                OptimizeEventManager.TrackPage.CartPageDisplayFrame,
                System.currentTimeMillis()
            )
        // The cart track set holds only the get-cart call.
        val set = setOf(OptimizeEventManager.TrackAPI.Cart_Get_Cart)
        OptimizeEventManager.getInstance().setCartTrack(set)
        OptimizeEventManager.getInstance()
            .trackStart(OptimizeEventManager.TrackPage.CartPageLoadData, System.currentTimeMillis())
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, while the start is recorded only in onCreate.
        OptimizeEventManager.getInstance()
            .trackEnd(
                OptimizeEventManager.TrackPage.CartPageDisplayFrame,
                System.currentTimeMillis()
            )
    }

}
