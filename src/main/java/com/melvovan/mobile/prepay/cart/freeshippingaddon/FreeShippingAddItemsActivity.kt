/*
 * Hosts FreeShippingAddItemsFragment on a toolbar screen titled from a string resource, with the
 * bottom navigation hidden, no search bar header and no options menu. Most methods catch any
 * Exception and pass it to HandleExceptionUtils, tagged with the method name, rather than letting
 * it propagate.
 */
package com.melvovan.mobile.prepay.cart.freeshippingaddon

import android.os.Bundle
import android.view.Menu

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.prepay.R

class FreeShippingAddItemsActivity : BaseToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            initAppBar()
            hideBottomNavBar()
            // Runs only on first creation. After a configuration change or a process restore, the
            // earlier fragment comes back from saved state.
            if (savedInstanceState == null) {
                openFragment(FreeShippingAddItemsFragment.create())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate",e)
        }
    }

    private fun initAppBar() {
        try {
            setTitle(R.string.ids_shop_by_price)
            updateNewTitle()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initAppBar",e)
        }
    }

    override fun enableNoSearchBarHeader(): Boolean = true

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        try {
            // Returning false keeps the options menu from being shown.
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu",e)
        }
        return false
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        try {
            super.onTitleChanged(title, color)
            // A null title is shown as an empty string.
            setToolBarTitle(title?.toString() ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onTitleChanged",e)
        }
    }
}
