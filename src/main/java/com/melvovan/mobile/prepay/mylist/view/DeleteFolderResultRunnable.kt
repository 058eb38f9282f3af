/*
 * Delivers a deletion result to the fragment's deleteFolderObserver unless the result reports an
 * error.
 */
package com.melvovan.mobile.prepay.mylist.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData

class DeleteFolderResultRunnable(
    private val viewData: ViewData<Boolean, Throwable>,
    private val fragment: MyListFragment
) : Runnable {
    override fun run() {
        try {
            if (viewData.status !== ViewData.Status.ERROR) {
                // Null data is passed as false. That observer's onComplete does not read the
                // value, so any status other than ERROR closes the screen.
                fragment.deleteFolderObserver.onComplete(viewData.data ?: false)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("run", e, "Checkout")
        }
    }

}
