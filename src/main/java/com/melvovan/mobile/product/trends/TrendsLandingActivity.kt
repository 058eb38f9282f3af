/*
 * Hosts the trends landing fragment with the toolbar hidden and passes along an optional category
 * taken from the launching intent.
 */
package com.melvovan.mobile.product.trends

import android.os.Bundle

import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity

class TrendsLandingActivity : BaseToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolBar()
        // Null when there is no intent or it has no such extra.
        val category = intent?.getStringExtra("category")
        openFragment(TrendsLandingFragment.getInstance(category))
    }

    override fun isIntermediaryAddToCart(): Boolean {
        return true
    }
}
