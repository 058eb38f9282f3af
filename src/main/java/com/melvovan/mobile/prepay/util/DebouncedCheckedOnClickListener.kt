/*
 * Subclasses get onDebouncedClick only when ClickEventCheckUtils.isDoubleClick returns false;
 * exceptions from either call are reported under Checkout and not rethrown.
 */
package com.melvovan.mobile.prepay.util

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils

abstract class DebouncedCheckedOnClickListener : View.OnClickListener {

    override fun onClick(clickedView: View) {
        try {
            if (ClickEventCheckUtils.isDoubleClick().not()) {
                onDebouncedClick(clickedView)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onClick", ex, "Checkout")
        }

    }
    abstract fun onDebouncedClick(v: View)
}
