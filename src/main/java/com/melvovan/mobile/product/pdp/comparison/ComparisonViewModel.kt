/*
 * Loads comparison data for one product from the detail service, converts it into table rows and
 * publishes either a show-table or hide-table state through LiveData. The fetch writes the state,
 * and getProduct and onViewAppearance read it back, so both yield nothing until a fetch has
 * succeeded. The root category saved by the fetch is passed to the tracking event for the table
 * view. Subscriptions are collected in one composite and cleared with the view model.
 */
package com.melvovan.mobile.product.pdp.comparison

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.product.pdp.model.CatalogComparisonRawModelAdapter2
import com.melvovan.mobile.product.pdp.model.ComparisonModelAdapter
import com.melvovan.mobile.product.pdp.model.ProductComparisonRawModel
import com.melvovan.mobile.product.pdp.viewmodel.IProductDetailService
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ComparisonViewModel(
    private val application: Application,
    private val productDetailService: IProductDetailService
) : ViewModel() {
    /**
     * The adapter's result may be null, and the success handler treats that the same as an empty
     * table.
     */
    private val comparisonModelAdapter: ComparisonModelAdapter =
        CatalogComparisonRawModelAdapter2()
    private val compositeDisposable = CompositeDisposable()
    private val _state = MutableLiveData<ComparisonViewState>()
    val state: LiveData<ComparisonViewState>
        get() = _state

    /**
     * Empty until fetchProductComparison runs; each fetch overwrites it with that call's category.
     */
    private var rootCategory = ""


    fun fetchProductComparison(pid: String, rootCategory: String) {
        this.rootCategory = rootCategory
        // Each call adds a new subscription and does not dispose earlier ones, so overlapping
        // fetches write the state in the order they complete.
        productDetailService.getProductComparison(pid)
            .compose<ProductComparisonRawModel>(schedulers())
            .subscribe({ productComparisonRawModel: ProductComparisonRawModel ->
                onFetchComparisonSuccess(
                    productComparisonRawModel
                )
            }
            ) { throwable: Throwable ->
                onFetchComparisonError(
                    throwable
                )
            }.apply(compositeDisposable::add)

    }

    private fun onFetchComparisonSuccess(productComparisonRawModel: ProductComparisonRawModel) {
        val productComparisonModel =
            comparisonModelAdapter.convert(application, productComparisonRawModel)
        val comparisonRows = productComparisonModel?.comparisonRows
        // The table is shown only when both the converted rows and the raw products are non-empty,
        // so the non-null assertion below holds.
        if (comparisonRows.isNullOrEmpty().not() && productComparisonRawModel.products.isNullOrEmpty().not()) {
            _state.value =
                ComparisonViewState.ShowTable(comparisonRows!!, productComparisonRawModel)
        } else {
            _state.value = ComparisonViewState.HideTable()
        }
    }

    // Ensures the table view is tracked only once
    private var isViewAppearance: Boolean = false
    /**
     * Example: pid "42" returns the product whose productId prints as "42". Inputs such as "abc",
     * "0" or "-5" parse to zero or less and return null without searching.
     */
    fun getProduct(pid: String): ProductInfoInterface? =
        if ((pid.toIntOrNull() ?: 0) > 0) {
            (_state.value as? ComparisonViewState.ShowTable)?.rowBody?.products?.firstOrNull { it.productId.toString() == pid }
                ?.let { ProductItemWrapperBuilders.asProductInfo(it) }
        } else {
            null
        }

    /**
     * A failure is not shown to the user; it hides the table and is only logged at debug level.
     */
    private fun onFetchComparisonError(t: Throwable) {
        _state.value = ComparisonViewState.HideTable()
        Timber.d(t)
    }

    fun onViewAppearance() {
        if (isViewAppearance.not()) {
            val products =
                (_state.value as? ComparisonViewState.ShowTable)?.rowBody?.products?.map { ProductItemWrapperBuilders.asProductInfo(it) }
                    ?.toTypedArray() ?: arrayOf()
            // The flag is set only when there are products, so a call made before the data arrives
            // does not use up the one-time event.
            if (products.isNotEmpty()) {
                isViewAppearance = true
                MelvovanTrackingManger.viewItemList("pdp comparison table", rootCategory, *products)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending subscriptions keeps a late response from writing the state after the
        // view model is cleared.
        compositeDisposable.clear()
    }
}
