/*
 * Sets out how the recently viewed product screen is split up: the presenter's init asks the
 * interactor for product info through a callback, then pushes the count and the list to the view.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.recentlyviewed

import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface

interface RecentlyViewedContract {
    interface View {
        fun setProductCount(productCount: String?)
        fun updateProductAdapter(productList: List<ProductModelInterface?>?)

    }

    interface Presenter {
        fun init()
    }

    interface Interactor {
        fun getProductList(callback: (ProductInfoJsonModel?) -> Unit)
    }
}
