/*
 * Holds state for a paged, filterable promo add-on list: separate load states for the first page,
 * later pages and filters, paging values, filters and products. Scalar fields change through
 * copy(), while products sit in a Compose snapshot list that is edited in place so readers
 * recompose.
 */
package com.melvovan.mobile.prepay.carticl.bogo.model

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.ksa.model.GroupItem
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import com.melvovan.mobile.prepay.carticl.model.BogoRecCategoryFilter

data class BogoEligibleAddOnViewState(
    val loadState: DataState<Any> = DataState.Loading,
    val loadMoreState: DataState<Any> = DataState.Loading,
    val loadFilterState: DataState<Any> = DataState.Loading,
    val pageSize: Int = 50,
    val pageNumber: Int = 1,
    val groupItem:GroupItem? = null,
    val categoryFilter: List<BogoRecCategoryFilter>? = null,
    val brandFilter: List<BogoRecBrandFilter>? = null,
    val productTotalCount: Int? = null,
    val currentFilterType: Int = 0,
    val selectedFilters:List<Any>? = null,
    private val _productList: SnapshotStateList<PromoAddOnProduct> = mutableStateListOf()
) {


    /**
     * Read-only view of the list; copy() passes the same list reference, so copies share products.
     */
    val productList: List<PromoAddOnProduct>
        get() = _productList

    fun setProductList(products: List<PromoAddOnProduct>) {
        // Clearing first stops old items staying ahead of the new ones.
        _productList.clear()
        _productList.addAll(products)
    }

    fun appendProductList(products: List<PromoAddOnProduct>) {
        _productList.addAll(products)
    }

    /**
     * Replaces one item in place; an out-of-range index throws.
     */
    fun setProduct(index: Int, promoAddOnProduct: PromoAddOnProduct) {
        _productList[index] = promoAddOnProduct
    }
}
