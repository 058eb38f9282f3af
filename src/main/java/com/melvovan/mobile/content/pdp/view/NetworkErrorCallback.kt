/*
 * Shows a network error on the hosting ProductDetailActivity through showErrorFragment.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity

internal class NetworkErrorCallback(private val fragment: ProductDetailFragmentV3RKt) : BaseCallback.ErrorCallback {
    override fun onError(type: BaseCallback.NetworkErrorType?) {
        fragment.activity?.let {
            // A null error type, a detached fragment or a different host activity leaves the error
            // unshown.
            if (fragment.isAdded && it is ProductDetailActivity
                && type != null
            ) {
                it.showErrorFragment(type)
            }
        }
    }
}
