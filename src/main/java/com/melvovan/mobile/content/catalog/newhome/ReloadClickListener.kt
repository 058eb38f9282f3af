/*
 * Reloads home content on click, but only when the fragment's network check passes.
 */
package com.melvovan.mobile.content.catalog.newhome

import android.view.View

internal class ReloadClickListener(
    private val fragment: NewHomeFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (fragment.checkNetwork()) {
            fragment.homeViewModel.loadContent()
        }
    }
}
