/*
 * Hosts the product comparison screen: on creation it sets the toolbar title and opens a
 * CompareProductFragment, and once the inherited options menu is built it hides the search and
 * cart buttons.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import android.os.Bundle
import android.view.Menu
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity
import com.melvovan.mobile.product.catalog.legacy.unused.comparison.CompareProductFragment

class CompareProductActivity : BaseBackArrowToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.compare_products))
        openFragment(CompareProductFragment())
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The base menu setup runs before the buttons are hidden, and its return value is passed
        // through unchanged.
        val result = super.onCreateOptionsMenu(menu)
        hideSearchButton()
        hideCartButton()
        return result
    }

    override fun getTrackingEventName(): String {
        return "compare"
    }
}
