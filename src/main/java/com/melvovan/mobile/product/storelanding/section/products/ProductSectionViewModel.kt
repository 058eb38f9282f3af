/*
 * Loads the product sections of a store landing page and exposes each section's loading, success
 * or error state to Compose through a snapshot map. A fetch intent resets the tracked component
 * list, publishes any carousel that came preset with a component, sets the remaining queries to
 * loading and sends one batched request. The success and error callbacks then read the same
 * component list to fill the map by query. An add-to-cart intent is handed to addToCart inside the
 * view model's coroutine scope.
 */
package com.melvovan.mobile.product.storelanding.section.products

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.commons.network.launchRequest
import com.melvovan.mobile.product.storelanding.SectionType
import com.melvovan.mobile.product.storelanding.StoreLandingParams
import com.melvovan.mobile.product.storelanding.api.StoreLandingApi
import com.melvovan.mobile.product.storelanding.data.StoreLandingData
import com.melvovan.mobile.product.storelanding.data.StoreLandingProducts
import com.melvovan.mobile.product.storelanding.data.StoreLandingProductsComponents
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel
import kotlinx.coroutines.launch

class ProductSectionViewModel : SectionViewModel(), ProductComponent {

    /**
     * Declared nullable, yet fetchProducts dereferences it with !! inside the request lambda.
     */
    private val api: StoreLandingApi? by ProductJavaComponent.inject(StoreLandingApi::class.java)

    /**
     * Holds the components of the latest fetch intent; the callbacks read it whenever they run, so
     * a newer intent that clears it changes which queries they mark.
     */
    private val productComponents: MutableList<StoreLandingData.Component> = mutableListOf()

    /**
     * Fetched results are keyed by query, but preset carousels by their index as a string, so one
     * section can appear under two keys.
     */
    private val _storeLandingProductsState = mutableStateMapOf<String?, DataState<StoreLandingProducts>>()
    val storeLandingProductsState = _storeLandingProductsState

    override fun dispatchIntent(intent: SectionIntent) {
        // Intents of any other type fall through both branches and are ignored.
        if (intent is ProductsSectionIntent.FetchIntent) {
            processIntent(intent.data, intent.components)
        } else if (intent is ProductsSectionIntent.AddToCart) {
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
    }

    /**
     * Example: a component with a carousel and index 3 stores Success under "3"; with a carousel
     * but a null index it stores Error under its query instead.
     */
    private fun processDefaultProducts(storeLandingData: StoreLandingData.Component?) {
        if (storeLandingData?.productCarousel != null && storeLandingData.index != null) {
            val index = storeLandingData.index
            _storeLandingProductsState[index?.toString()] =
                DataState.Success(storeLandingData.productCarousel)
        } else {
            _storeLandingProductsState[storeLandingData?.query] =
                DataState.Error(
                    -1,
                    Throwable("empty")
                )
        }
    }

    private fun fetchProducts(params: StoreLandingParams) {
        // Example: components with query "a" (RecommendedForYou), query "b" and a null query give
        // ["b"].
        val queries =
            productComponents
                .filter { it.type != SectionType.RecommendedForYou.typeName }
                .mapNotNull { it.query }

        // dispatch loading state
        queries.forEach {
            _storeLandingProductsState[it] = DataState.Loading
        }

        // With no queries nothing is requested, and no entry is set to Loading.
        if (queries.isNotEmpty()) {
            launchRequest(viewModelScope, 
                {
                    api!!.loadProducts(
                        params.catPath ?: "",
                        params.urlName ?: "",
                        queries
                    )
                },
                ::dispatchProducts,
                ::dispatchError
            )
        }
    }

    private fun processIntent(
        data: StoreLandingParams,
        components: List<StoreLandingData.Component>?
    ) {
        // Drops the previous intent's components so later callbacks only touch current queries.
        productComponents.clear()
        // set the product carousel to state if available
        components?.forEach { component ->
            if (component.productCarousel != null) {
                component.productCarousel?.products?.let { products ->
                    if (products.isNotEmpty()) {
                        processDefaultProducts(component)
                    }
                }
            }
            // Every component is added, including those with a preset carousel; the list is
            // cleared on each fetch intent, so only the current components are requested.
            productComponents.add(component)
        }

        fetchProducts(data)
    }

    private fun dispatchProducts(response: StoreLandingProductsComponents?) {
        // A null or empty response marks every tracked component with a non-blank query as Error,
        // including RecommendedForYou components that were never requested.
        if (response?.components.isNullOrEmpty()) {
            productComponents.forEach {
                if (it.query != null && it.query.isNotNullOrBlank()) {
                    _storeLandingProductsState[it.query] =
                        DataState.Error(
                            -1,
                            Throwable("empty")
                        )
                }
            }
        } else {
            // Each returned component is stored under its own query.
            response?.components?.forEach { component ->
                ifAllNotNull(component.query, component.productCarousel) { key, value ->
                    _storeLandingProductsState[key] = DataState.Success(value)
                }
                // When a component has both a carousel and best sellers, this later write replaces
                // the carousel under the same query.
                ifAllNotNull(component.query, component.bestSellers) { key, value ->
                    _storeLandingProductsState[key] = DataState.Success(value)
                }
            }
        }
    }

    private fun dispatchError(t: Throwable) {
        // A failed request marks every tracked non-blank query with the thrown error and code -1.
        productComponents.forEach {
            if (it.query != null && it.query.isNotNullOrBlank()) {
                _storeLandingProductsState[it.query] =
                    DataState.Error(-1, t)
            }
        }
    }
}
