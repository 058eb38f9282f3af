/*
 * Shows the list screen inside a toolbar activity, opening a new MyListFragment on creation and
 * again on each new intent; every override catches exceptions and hands them to
 * HandleExceptionUtils instead of letting them escape.
 */
package com.melvovan.mobile.product.mylist.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.product.R

class MyListActivity : BaseToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Unless the intent's navigation_task_root_id equals the cart destination (a missing
            // extra reads as -1), the navigation root becomes the account destination.
            if (intent.getIntExtra("navigation_task_root_id", -1) != R.id.cart_dest) {
                navigationRootId = R.id.myaccount_dest
            }
            setToolBarTitle("")
            openFragment()
        }catch (e:Exception){
            HandleExceptionUtils.handleException("onCreate", e)
        }
    }

    private fun openFragment(){
        try {
            openFragment(
                MyListFragment.newInstance(),
                "MyListFragment"
            )
        }catch (e:Exception){
            HandleExceptionUtils.handleException("openFragment", e)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        try {
            super.onCreateOptionsMenu(menu)
            if(searchBoxEditText != null){
                // The search box is cleared each time the menu is built.
                searchBoxEditText.setText("")
            }
            hideShareButton()
            // Returning true lets the menu show; false is returned only after a caught exception.
            return true
        }catch (e:Exception){
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e)
        }
        return false
    }

    override fun enableToolbarPadding(): Boolean {
        return true
    }

    override fun onNewIntent(intent: Intent) {
        try {
            super.onNewIntent(intent)
            // Storing the new intent makes later getIntent calls see it before the fragment is
            // reopened.
            setIntent(intent)
            if (intent != null) {
                openFragment()
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("onNewIntent", e)
        }
    }
}
