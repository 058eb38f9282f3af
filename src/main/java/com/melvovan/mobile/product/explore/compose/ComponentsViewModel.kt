/*
 * Drives an explore screen's Compose state: it loads explore components through the PAL API on the
 * IO dispatcher, publishes the result as a DataState, and adds products from a loaded posts drawer
 * to the cart. Both fetch methods follow one pattern: a blank query short-circuits to an error,
 * otherwise visibility is raised and an earlier Error is reset to Loading before the request. When
 * a caller passes onSuccess or onError, that callback takes the outcome and the DataState is not
 * written for it. addToCart reads the current Success data, so it finds products only after a
 * fetch has published them.
 */
package com.melvovan.mobile.product.explore.compose

import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.network.getErrorMessage
import com.melvovan.mobile.product.network.request.AddToCartLightRequest
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.trends.TrendsLandingFragment
import com.melvovan.mobile.service.prepay.model.Module
import com.melvovan.mobile.service.product.AddToCartLightResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import org.koin.core.component.get

import retrofit2.HttpException

class ComponentsViewModel : ViewModel(), ProductComponent {

    /**
     * Starts as Loading; it becomes Success only from a fetch without onSuccess, and Error only
     * through setError.
     */
    private val _state = mutableStateOf<DataState<ExploreComponent?>>(DataState.Loading)
    /**
     * These getters are nullable, so every write through them below uses ?. and is skipped when a
     * getter yields null.
     */
    val state get() = mutCatching("getState", "Product") { _state }
    private val _visibilityState = mutableStateOf(true)
    val visibilityState get() = mutCatching("getVisibilityState", "Product") { _visibilityState }
    private val _filteringState = mutableStateOf(false)
    val filteringState get() = mutCatching("getFilteringState", "Product") { _filteringState }

    fun setError(throwable: Throwable) {
        tryCatching("setError", "Product") {
            // A Success is never replaced by an error, so loaded content survives a later failed
            // fetch or blank query; errors set here always carry code -1.
            if (_state.value !is DataState.Success) {
                _state.value = DataState.Error(-1, throwable)
            }
        }
    }

    fun fetchComponents(
        query: String?,
        onSuccess: ((ExploreComponent?) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // A null or blank query sets an error and returns before visibility, filtering or any
        // request is touched.
        if (query.isNullOrBlank()) {
            setError(Throwable("empty"))
            return
        }
        _visibilityState.value = true
        _filteringState.value = true
        // Only an Error is reset to Loading; an existing Success stays shown while the new request
        // runs.
        if (_state.value is DataState.Error) {
            _state.value = DataState.Loading
        }
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // Resolving the API from Koin inside runCatching sends a resolution failure to
                // onFailure, the same as a network failure.
                val palApi: PALApi = get()
                palApi.getExploreComponents(listOf(query))
            }.onSuccess { response ->
                if (response?.code == 1){
                    // let is called without ?., so an empty or missing item list still reaches
                    // onSuccess with null, or publishes Success(null).
                    response.data?.items?.firstOrNull().let { data ->
                        if (onSuccess!=null){
                            onSuccess.invoke(data)
                        } else  state?.value = DataState.Success(data)
                    }
                } else {
                    // invoke returns Unit, which is non-null, so setError runs only when no
                    // onError was given.
                    onError?.invoke(Throwable(response?.message)) ?: setError(Throwable(response?.message))
                }
                // Filtering is cleared on both the success and failure paths, ending the flag
                // raised at the start.
                filteringState?.value = false
            }.onFailure {
                // The screen is hidden only when the failure is not handed to onError.
                onError?.invoke(it) ?: run {
                    setError(it)
                    visibilityState?.value = false
                }
                filteringState?.value = false
            }
        }
    }

    fun fetchPostDrawer(query: String?,
                        onSuccess: ((ExploreComponent?) -> Unit)? = null,
                        onError: ((Throwable) -> Unit)? = null
    ) {
        if (query.isNullOrBlank()) {
            setError(Throwable("empty"))
            return
        }
        _visibilityState.value = true
        if (_state.value is DataState.Error) {
            _state.value = DataState.Loading
        }
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val palApi: PALApi = get()
                palApi.getExploreComponents(listOf(query))
            }.onSuccess { response ->
                if (response?.code == 1){
                    // Unlike fetchComponents, this picks the first item typed socialPostsDrawer,
                    // so a response without one yields null.
                    response.data?.items?.find {
                         it.type == "socialPostsDrawer"
                    }.let { data ->
                        if (onSuccess!=null){
                            onSuccess.invoke(data)
                        } else  state?.value = DataState.Success(data)
                    }
                } else {
                    onError?.invoke(Throwable(response?.message)) ?: setError(Throwable(response?.message))
                }
            }.onFailure {
                onError?.invoke(it) ?: run { setError(it); visibilityState?.value = false }
                // Visibility is cleared on every failure here, even when onError handles it; this
                // method never sets the filtering flag.
                visibilityState?.value = false
            }
        }
    }

    fun addToCart(baseActivity: FragmentActivity, pid: Int, location: String, onSuccess: (()->Unit)?, onWarning: ((String?)->Unit)?) {
        tryCatching("addToCart", "Product"){
            var products: List<AddToCartSingleItem>? = null
            val value = _state.value
            // Without a loaded Success the product list stays null and is passed to the helper as
            // null.
            if (value is DataState.Success){
                // Items are matched by productId but sent with pid, each as one unit named from
                // the fixProduct result; two carousel entries with productId 5 give two lines of
                // quantity 1.
                products = value.data?.socialPostsDrawer?.productCarousel?.items?.filter { it.productId == pid }?.map {product ->
                    val item = TrendsLandingFragment.fixProduct(product)
                    AddToCartSingleItem(
                        pid = product.pid?.toString(),
                        quantity = 1,
                        displayName = item.displayName,
                        brandName = item.brandName)
                }
            }
            AddToCartHelper.addToCartLight(
                object:AddToCartListener.CommonAddToCartListener(baseActivity){
                    override fun onAddToCartFinish(
                        products: AddToCartItemsModel,
                        request: AddToCartLightRequest,
                        response: AddToCartLightResponse
                    ) {
                        tryCatching("onAddToCartFinish", "Product"){
                            // The base listener runs first, then pid is appended on a copy so the
                            // Compose state receives a new value.
                            super.onAddToCartFinish(products, request, response)
                            val currentState = state?.value
                            if (currentState is DataState.Success) {
                                val currentData = currentState.data
                                state?.value = DataState.Success(currentData
                                    ?.copy(productsInCart = currentData.productsInCart + pid))
                            }
                            onSuccess?.invoke()
                        }
                    }

                    override fun onAddToCartError(e: Throwable) {
                        if (e is HttpException) {
                            val code = e.response()?.code() ?: -1
                            // HTTP errors with no error body are dropped without any callback or
                            // toast.
                            e.response()?.errorBody()?.string()?.let { json ->
                                val message = runCatching { JSONObject(json).optString("message") }.getOrNull()
                                // A 400 passes the body's message field to onWarning; a body that
                                // is not JSON gives null, and a JSON body without message gives an
                                // empty string from optString.
                                if (code == 400) {
                                    onWarning?.invoke(message)
                                } else {
                                    showErrorToast(baseActivity, baseActivity.getErrorMessage(), "SocialPostsDrawerFragment")
                                }
                            }
                        } else {
                            // Any error that is not an HttpException shows the generic error
                            // toast.
                            showErrorToast(baseActivity, baseActivity.getErrorMessage(), "SocialPostsDrawerFragment")
                        }
                    }
                },
                AddToCartItemsModel(products),
                Module.ListPage,
                null,
                false,
                location
            )
        }
    }
}
