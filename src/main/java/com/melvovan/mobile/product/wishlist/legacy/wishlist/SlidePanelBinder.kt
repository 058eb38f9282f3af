package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.IncludeSlidePanelBinding

// Binds the slide panel view; a failure is reported and yields null instead of crashing.
internal object SlidePanelBinder : (View) -> IncludeSlidePanelBinding? {
    /**
     * The caller must handle a null result when binding fails.
     */
    override fun invoke(view: View) = try {
        IncludeSlidePanelBinding.bind(view)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e)
        null
    }
}
