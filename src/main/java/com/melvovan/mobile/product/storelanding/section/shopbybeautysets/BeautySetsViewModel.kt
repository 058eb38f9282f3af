/*
 * Holds the state of a beauty-sets store-landing section and turns section intents into state
 * changes. A fetch intent records the params and runs a product request through the injected
 * StoreLandingApi with launchRequest, which is given dispatchProducts for the response and
 * dispatchError for failures. Both of those handlers end loading. LoadData puts data into the
 * state directly, AddToCart is passed on to addToCart, and any other intent is ignored. The UI
 * reads only the read-only StateFlow, while every write goes through _state.
 */
package com.melvovan.mobile.product.storelanding.section.shopbybeautysets

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.network.launchRequest
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.storelanding.StoreLandingParams
import com.melvovan.mobile.product.storelanding.api.StoreLandingApi
import com.melvovan.mobile.product.storelanding.data.StoreLandingProductsComponents
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel
import com.melvovan.mobile.product.storelanding.section.products.ProductsSectionIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class BeautySetsViewModel : SectionViewModel() {

    private var storeLandingParams: StoreLandingParams? = null

    private val _state = MutableStateFlow(BeautySetsState())
    val state: StateFlow<BeautySetsState> = _state.asStateFlow()

    private val apiDelegate = ProductJavaComponent.inject(
        StoreLandingApi::class.java
    )

    /**
     * Each read of this property asks the delegate again. If that throws, the exception is
     * reported under the "Product" tag and null is returned, so the request lambda yields null
     * instead of calling loadProducts.
     */
    private val api: StoreLandingApi?
        get() = try {
            apiDelegate.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getApi", e, "Product")
            null
        }

    override fun dispatchIntent(intent: SectionIntent) {
        when (intent) {
            is BeautySetsIntent.FetchIntent -> {
                viewModelScope.launch {
                    fetchProductCardWideData(intent.params, intent.query)
                }
            }

            is BeautySetsIntent.LoadData -> {
                viewModelScope.launch {
                    // Replaces the data without any network call, which lets a caller supply data
                    // it already has.
                    _state.value = _state.value.copy(data = intent.data, isLoading = false)
                }
            }


            is ProductsSectionIntent.AddToCart -> {
                viewModelScope.launch {
                    // The intent's context must be a BaseActivity, otherwise this cast throws
                    // inside the coroutine.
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


    /**
     * The params are kept in storeLandingParams before the request starts. With null params, empty
     * catPath and urlName are sent. A null query becomes a one-element list holding an empty
     * string, for example listOf("").
     */
    private fun fetchProductCardWideData(data: StoreLandingParams?, query: String?) {
        this.storeLandingParams = data
        launchRequest(
            scope = viewModelScope,
            request = {
                api?.loadProducts(
                    data?.catPath ?: "",
                    data?.urlName ?: "",
                    listOf(query ?: "")
                )

            },
            response = ::dispatchProducts,
            error = ::dispatchError
        )
    }

    @VisibleForTesting
    fun dispatchProducts(response: StoreLandingProductsComponents?) {
        // A null response, an empty component list or one without a productCardWide clears the
        // data and ends loading.
        if (response?.components.orEmpty().none { it.productCardWide != null }) {
            _state.value = _state.value.copy(data = null, isLoading = false)
            return
        }
        // Components are scanned in order and each productCardWide overwrites the state, so the
        // last one wins.
        response?.components?.forEach {
            it.productCardWide?.let { data ->
                _state.value = _state.value.copy(data = data, isLoading = false)
            }
        }
    }

    @VisibleForTesting
    fun dispatchError(t: Throwable?) {
        Timber.d(t?.message)
        // This leaves the same state as an empty response: data is null and loading has ended.
        _state.value = _state.value.copy(data = null, isLoading = false)
    }
}
