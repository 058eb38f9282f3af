/*
 * Supplies a product list from a named product set fetched from the catalog API and adapts it to
 * the aggregate list shape the shared list pipeline expects. The set name, read once from the
 * launch arguments, also serves as the tracking path suffix and the filter name. Only the initial
 * load state starts a request.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import android.net.Uri
import android.os.Bundle
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import io.reactivex.schedulers.Schedulers

class ProductSetDataSource(arguments: Bundle?, deeplink: Uri?, viewModel: ProductListViewModel) :
    ProductListDataSource(viewModel, arguments, deeplink) {

    /**
     * A missing bundle or key gives an empty name, which is still used for the request and
     * tracking path.
     */
    private val productSetName = arguments?.getString("products_set_name").orEmpty()

    /**
     * Other load states do nothing, so the whole set arrives in a single request.
     */
    override fun load(loadState: LoadState) {
        if (loadState == LoadState.Load) {
            getProductSet(loadState)
        }
    }

    override fun getTrackingPath() = "/$productSetName"

    override fun getFilterPath() = "productsets"

    override fun getFilterName(): String = productSetName

    private fun getProductSet(loadState: LoadState) {
        // Null entries are dropped before wrapping, so totalSize counts only real products; for
        // example [a, null, b] gives totalSize 2.
        val observable = getApiService().catalogV3Api.getProductSets(productSetName, true)
            .subscribeOn(Schedulers.io())
            .map { products: List<Product?> ->
                val list = products.filterNotNull()
                PalResponse(
                    0,
                    AggregateProductList(
                        products = list,
                        totalSize = list.size
                    ),
                    ""
                )
            }
        dispose(loadState, observable)
    }

    override fun getShareLink(): String? = null

    override fun isQueryHighlightInfoEnable(): Boolean = false

}
