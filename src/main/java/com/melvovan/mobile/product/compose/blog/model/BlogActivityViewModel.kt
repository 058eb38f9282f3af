/*
 * Holds the blog navigation menu state while the view model lives. When cleared, it also resets
 * the shared process-wide store owner to null and reports any failure instead of throwing it.
 */
package com.melvovan.mobile.product.compose.blog.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.product.compose.blog.BlogNaviMenuViewState

class BlogActivityViewModel : LifecycleViewModel() {
    var blogNaviData: BlogNaviMenuViewState? = null

    override fun onCleared() {
        try {
            super.onCleared()
            ShareViewModelStoreOwner.viewModelStoreOwner = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCleared", e, "Product")
        }
    }
}
