/*
 * Sets up the product comparison screen. onCreate titles the toolbar and opens a
 * CompareProductFragment, and onCreateOptionsMenu keeps the base menu but hides its search and
 * cart buttons. Each override catches exceptions and reports them to HandleExceptionUtils with the
 * "Product" tag.
 */
package com.melvovan.mobile.product.catalog.legacy.unused.comparison

import android.os.Bundle
import android.view.Menu
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity
import com.melvovan.mobile.product.R

class CompareProductActivity : BaseBackArrowToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setTitle(getString(R.string.ids_lbl_compare_products))
            openFragment(CompareProductFragment())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    public override fun getTrackingEventName(): String {
        return "compare"
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        try {
            // The base menu has to be built before the search and cart buttons can be hidden.
            val ret: Boolean = super.onCreateOptionsMenu(menu)
            hideSearchButton()
            hideCartButton()
            return ret
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "Product")
            // If the menu setup throws, false is returned, so no options menu is shown.
            return false
        }
    }
}
