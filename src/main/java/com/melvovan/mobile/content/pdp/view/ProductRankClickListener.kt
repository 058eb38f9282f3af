/*
 * Opens the category list for the clicked product rank by passing its category URL to the
 * fragment's base activity.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import com.melvovan.mobile.content.pdp.model.data.ProductRank

internal class ProductRankClickListener(private val fragment: ProductDetailFragmentV3RKt, private val model: ProductRank) :
    View.OnClickListener {

    public override fun onClick(view: View?) {
        fragment.baseActivity.goToListCategoryIdWithCurrentStoreId(model.categoryUrl)
    }
}
