/*
 * Holds the screen state for a paged, filterable list of add-on products. Load, paging and filter
 * fields are immutable and change through data class copies. The product list is a Compose
 * snapshot list that is changed in place, and its contents are mutated only through the methods
 * below. Each method catches exceptions, reports them with a method name and the "Checkout" tag,
 * and otherwise carries on.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.DataState

/**
 * Because copy() passes the same _productList reference to the new state, every copied state
 * shares one live product list.
 */
data class BogoEligibleAddOnViewState(
    val loadState: DataState<Any> = DataState.Loading,
    val loadMoreState: DataState<Any> = DataState.Loading,
    val loadFilterState: DataState<Any> = DataState.Loading,
    val pageSize: Int = 50,
    val pageNumber: Int = 1,
    val groupItem: GroupItem? = null,
    val categoryFilter: List<BogoRecCategoryFilter>? = null,
    val brandFilter: List<BogoRecBrandFilter>? = null,
    val productTotalCount: Int? = null,
    val selectedFilters: List<Any>? = null,
    private val _productList: SnapshotStateList<PromoAddOnProduct> = mutableStateListOf()
) {

    /**
     * Returns the live snapshot list rather than a copy, so Compose readers see later mutations.
     * Null is returned only on the catch path.
     */
    fun getProductList(): List<PromoAddOnProduct>? {
        try {

            // Get current product list being displayed.
            return _productList
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductList", exception, "Checkout")
            return null
        }
    }

    /**
     * Clearing and then adding keeps the same list instance, so observers stay attached while its
     * contents are replaced.
     */
    fun setProductList(products: List<PromoAddOnProduct>) {
        try {

            // Set the new product list.
            _productList.clear()
            _productList.addAll(products)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("setProductList", exception, "Checkout")
        }
    }

    /**
     * Adds after the existing items without clearing, which suits loading further pages.
     */
    fun appendProductList(products: List<PromoAddOnProduct>) {
        try {

            // Append a new list of products to the current product list.
            _productList.addAll(products)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("appendProductList", exception, "Checkout")
        }
    }

    /**
     * An out-of-range index, such as 3 on a three-item list, throws. The exception is caught and
     * reported, and the list is left unchanged.
     */
    fun setProduct(index: Int, promoAddOnProduct: PromoAddOnProduct) {
        try {

            // Replace the product at the given index.
            _productList[index] = promoAddOnProduct
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("setProduct", exception, "Checkout")
        }
    }
}
