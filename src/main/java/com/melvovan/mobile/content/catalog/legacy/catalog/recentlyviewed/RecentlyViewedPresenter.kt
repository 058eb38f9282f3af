/*
 * Links the recently viewed view to its interactor. init sends handleProductInfo as the callback;
 * when a product list arrives, the view first gets the item count as a string. Each product is
 * then wrapped as a NativeProductJsonModel and the wrapped list goes to the adapter.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.recentlyviewed

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.core.models.legacy.NativeProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface

class RecentlyViewedPresenter(val recentlyViewedView: RecentlyViewedContract.View, val recentlyViewedInteractor: RecentlyViewedContract.Interactor) : RecentlyViewedContract.Presenter {
    /**
     * Declared as a function-valued property so it can be passed directly as the interactor's
     * callback.
     */
    val handleProductInfo = fun(productInfoJsonModel: ProductInfoJsonModel?) {
        try {
            val prodList : List<ProductJsonModel>? = productInfoJsonModel?.prodList
            // A null model or null list leaves the view untouched; an empty list still sets the
            // count to "0" and sends an empty list.
            if(prodList != null) {
                val prodListInt : MutableList<ProductModelInterface> = mutableListOf()
                // The count comes from the raw list size and is set before the adapter list is
                // updated.
                recentlyViewedView.setProductCount( prodList.size.toString())
                prodList.forEach{ p ->
                    prodListInt.add(NativeProductJsonModel(p))
                }
                recentlyViewedView.updateProductAdapter(prodListInt)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleProductInfo\$lambda\$1", e, "Product")
        }
    }

    override fun init() {
        try {
            recentlyViewedInteractor.getProductList(handleProductInfo)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Product")
        }
    }
}
