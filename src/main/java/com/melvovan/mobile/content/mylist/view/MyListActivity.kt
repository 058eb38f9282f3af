/*
 * Shows a MyListFragment inside a toolbar activity, opening it on creation and again on each new
 * intent, always under the fragment class's simple name as tag so getFragment can find it by that
 * same tag.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity

class MyListActivity : BaseToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationRootId = R.id.myaccount_dest

        setToolBarTitle("")
        openFragment()
    }

    private fun openFragment() {
        openFragment(
                MyListFragment.newInstance(),
                MyListFragment::class.java.simpleName)
    }

    private fun getFragment(): MyListFragment? {
        return supportFragmentManager.findFragmentByTag(
                MyListFragment::class.java.simpleName)
                // The safe cast gives null, not an exception, when no fragment has the tag or it
                // has another type.
                as? MyListFragment
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The safe call skips clearing when there is no search box.
        searchBoxEditText?.setText("")
        hideShareButton()
        // Returning true lets Android show the menu.
        return true
    }

    override fun enableToolbarPadding(): Boolean {
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls then return this intent instead of the one that started the
        // activity.
        setIntent(intent)
        if (intent != null) {
            openFragment()
        }
    }
}
