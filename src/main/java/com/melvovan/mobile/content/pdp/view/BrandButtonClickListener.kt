/*
 * Sends a brand-button click to the host activity, which opens the category list for the product's
 * brand URL with the current store id.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3

internal class BrandButtonClickListener(
    private val fragment: ProductDetailFragmentV3RKt,
    private val productDetail: ProductDetailBeanV3
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.baseActivity.goToListCategoryIdWithCurrentStoreId(productDetail.brandUrl)
    }
}
