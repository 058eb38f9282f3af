/*
 * Observer that passes a successfully loaded product detail to the fragment, which renders the
 * product section from it.
 */
package com.melvovan.mobile.content.review.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3

class ProductDetailObserver<T>(private val fragment: ReviewDetailsFragment) : Observer<ViewData<ProductDetailBeanV3, Throwable>> {
    override fun onChanged(t: ViewData<ProductDetailBeanV3, Throwable>) {
        // Loading and error states are ignored, as is a success that carries null data.
        if (t.status == ViewData.Status.SUCCESS) {
            t.data?.let { fragment.renderProductSection(it) }
        }
    }
}
