/*
 * Hosts MyListFragment under a toolbar titled from ids_lbl_my_lists. onCreate picks the navigation
 * root, then sets the title and opens the fragment. onNewIntent swaps in the new intent and
 * reopens the fragment with its extras. Subclasses can override updateTitle and openFragment to
 * change the title or the hosted fragment.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.prepay.R

open class MyListActivity : BaseToolBarActivity() {

    companion object {
        const val FOLDER = "folder"
        const val ITEM_COUNT = "item_count"
        const val FOLDER_ID = "folder_id"
        const val IS_FROM_GLOBAL_SEARCH = "is_from_global_search"
    }

    override fun isIntermediaryAddToCart(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Any launch that does not name cart_dest, including a missing extra that reads as -1,
        // makes myaccount_dest the navigation root.
        if (intent.getIntExtra("navigation_task_root_id", -1)
            != R.id.cart_dest
        ) {
            navigationRootId = R.id.myaccount_dest
        }
        updateTitle()
        openFragment()
    }

    open fun updateTitle() {
        setToolBarTitle(getString(R.string.ids_lbl_my_lists))
    }

    protected open fun openFragment() {

        // The tag must match the one onCreateOptionsMenu looks up for sharing.
        openFragment(
            MyListFragment.newInstance(intent.extras) as Fragment,
            "MyListFragment"
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        if (searchBoxEditText != null)
            searchBoxEditText.setText("")
        try {
            // The share item is made visible and forwards to the fragment only if one is found
            // under the same tag.
            menu.findItem(R.id.action_share)?.apply {
                setOnMenuItemClickListener {
                    val fragment =
                        supportFragmentManager.findFragmentByTag("MyListFragment")
                    if (fragment != null) {
                        (fragment as MyListFragment).shareCurrentList()
                    }
                    true
                }?.setVisible(true)
            }
        } catch (e: Throwable) {
        }
        // The menu is shown even when wiring the share item threw.
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent must be set first because openFragment reads intent.extras.
        setIntent(intent)
        openFragment()
    }

    override fun enableBackArrow(): Boolean {
        return true
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }

    override fun enableNoSearchBarHeader(): Boolean {
        return true
    }
}
