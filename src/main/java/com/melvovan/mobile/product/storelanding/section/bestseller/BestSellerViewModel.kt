/*
 * Loads the best-seller section of a store landing page and exposes it as a StateFlow for the UI.
 * Intents enter through dispatchIntent: LoadData saves the landing params and fetches with the
 * initial query, category fetches reuse those saved params, and reset restores the first loaded
 * state. Successful responses pass through dispatchProducts, which copies the bestSellers block
 * into state, and failures pass through dispatchError, which clears the products. A request
 * counter shared by category fetches and reset drops out-of-order responses. LoadData must come
 * first, or category fetches send empty catPath and urlName values.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.network.launchRequest
import com.melvovan.mobile.product.storelanding.StoreLandingParams
import com.melvovan.mobile.product.storelanding.api.StoreLandingApi
import com.melvovan.mobile.product.storelanding.data.StoreLandingProductsComponents
import com.melvovan.mobile.product.storelanding.data.asProduct
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel
import com.melvovan.mobile.product.storelanding.section.products.ProductsSectionIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class BestSellerViewModel : SectionViewModel() {

    /**
     * Holds the first state built from a bestSellers block and is never overwritten after that, so
     * reset always returns to the initial unfiltered result. If no load has succeeded yet it stays
     * null.
     */
    var defaultBestSellerState: BestSellerState? = null
        private set
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDefaultBestSellerState", e, "Product")
                return null
            }
        }

    private var storeLandingParams: StoreLandingParams? = null
    /**
     * Incremented by every category fetch and every reset, and compared in callbacks so that only
     * the most recent category request may update state.
     */
    private var categoryRequestId = 0
    private val api: Lazy<StoreLandingApi?> =
        ProductJavaComponent.inject(StoreLandingApi::class.java)

    private val _state = MutableStateFlow(BestSellerState())
    val state: StateFlow<BestSellerState> = _state.asStateFlow()

    /**
     * Resolves the lazily injected API and reports any exception to HandleExceptionUtils,
     * returning null instead of throwing.
     */
    private val apiClient: StoreLandingApi?
        get() {
            try {
                return api.value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getApi", e, "Product")
                return null
            }
        }

    override fun dispatchIntent(intent: SectionIntent) {
        when (intent) {
            is BestSellerIntent.LoadData -> fetchData(query = intent.query, params = intent.params)
            is BestSellerIntent.FetchCategoryDataIntent -> fetchCategoryData(intent.query)
            is BestSellerIntent.ResetCategoryFilterIntent -> resetCategoryFilter()
            is ProductsSectionIntent.AddToCart -> {
                // The intent's context is cast to BaseActivity, so any other context type throws
                // ClassCastException inside the launched coroutine.
                viewModelScope.launch {
                    addToCart(
                        intent.context as BaseActivity,
                        intent.product,
                        intent.imageUrl,
                        intent.loadingState,
                        intent.location
                    )
                }
            }

            else -> {}
        }
    }

    private fun fetchData(query: String?, params: StoreLandingParams) {
        storeLandingParams = params
        // The success lambda receives the response as its receiver, so `this` inside it is the
        // loaded products payload.
        launchRequest(
            viewModelScope,
            {
                apiClient!!.loadProducts(
                    catName = params.catPath.orEmpty(),
                    catUrl = params.urlName.orEmpty(),
                    field = listOf(query.orEmpty())
                )
            },
            { dispatchProducts(this) },
            { dispatchError(it) }
        )
    }

    private fun dispatchProducts(response: StoreLandingProductsComponents?) {
        // A null or empty component list clears the products and stops loading, but keeps the
        // previous label, filters and colors.
        if (response?.components == null || response.components!!.isEmpty()) {
            _state.value = _state.value.copy(
                products = emptyList(),
                isLoading = false
            )
            return
        }

        // Every component that has bestSellers overwrites the whole state, so if several
        // components carry one, the last one wins.
        response.components!!.forEach { data ->
            data.bestSellers?.let {
                _state.value = _state.value.copy(
                    label = it.label,
                    subTitle = it.subTitle,
                    eventId = it.eventId,
                    viewAllLabel = it.viewAllLabel,
                    viewAllUrl = it.viewAllUrl,
                    products = it.products?.mapNotNull { product -> product.asProduct() },
                    nextQuery = it.nextQuery,
                    filterList = it.filterList,
                    isLoading = false,
                    backgroundColor = it.backgroundColor?.toColor(),
                    productCellStyle = it.productCellStyle,
                    productsDisplay = it.productsDisplay
                )
                if (defaultBestSellerState == null) {
                    defaultBestSellerState = _state.value
                }
            }
        }
    }

    /**
     * The error is only logged at debug level, and the existing labels and filters stay visible
     * with an empty product list.
     */
    private fun dispatchError(t: Throwable?) {
        Timber.d(t?.message)
        _state.value = _state.value.copy(
            products = emptyList(),
            isLoading = false
        )
    }

    private fun fetchCategoryData(query: String?) {
        // A null or blank query returns before the counter is incremented, so a category request
        // already in flight can still apply its result.
        val cleanedQuery = query?.takeIf { it.isNotNullOrBlank() } ?: return
        // For example, fetch A takes id 1 and fetch B takes id 2. When A's response arrives late,
        // 1 differs from 2, so it is ignored.
        val requestId = ++categoryRequestId
        launchRequest(
            viewModelScope,
            {
                apiClient!!.loadProducts(
                    catName = storeLandingParams?.catPath.orEmpty(),
                    catUrl = storeLandingParams?.urlName.orEmpty(),
                    field = listOf(cleanedQuery)
                )
            },
            {
                if (requestId == categoryRequestId) dispatchProducts(this)
            },
            {
                if (requestId == categoryRequestId) dispatchError(it)
            }
        )
    }

    private fun resetCategoryFilter() {
        // Incrementing the counter invalidates any pending category response, so it cannot
        // overwrite the restored default state.
        categoryRequestId++
        defaultBestSellerState?.let {
            _state.value = it
        }
    }
}
