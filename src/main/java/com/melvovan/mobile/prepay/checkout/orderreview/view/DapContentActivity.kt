/*
 * Shows the DAP terms text. onCreate sets the toolbar title from the optional "title" extra, then
 * opens a DapContentFragment tagged "dapContent".
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity

class DapContentActivity : BaseCenterTitleWithoutBottomNavActivity() {
    private val dapFragment: DapContentFragment? = DapContentFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Without a title extra the toolbar keeps its default title.
            val title = intent.extras?.getString("title", null)
            if (title != null) {
                setToolBarTitle(title)
            }
            openFragment(dapFragment, "dapContent")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }
}
