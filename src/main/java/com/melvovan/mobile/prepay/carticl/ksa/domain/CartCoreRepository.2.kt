/*
 * Routes each cart request to the handler registered for its exact class, runs it on a coroutine
 * scope and merges the results into the shared CartStore. proceed finds the handler, shows
 * loading, awaits the handler, then fires the completion callback on Main. The handler gets this
 * repository as its context and can call processResponsePipeline, which commits state, runs
 * success callbacks and side effects on Main, then runs additional-data fetchers. Success states
 * are rebuilt from the fetcher cache so extra data survives a refresh. Each accepted commit copies
 * the regional shipping info into shared state and preferences.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.getCartErrorToastEvent
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.handler.CartRequestHandler
import com.melvovan.mobile.prepay.carticl.ksa.domain.sideeffects.CartSideEffectProcessor
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CartCoreRepository(
    private val additionalDataFetchers: List<CartAdditionalDataFetcher>,
    private val sideEffectProcessors: List<CartSideEffectProcessor>,
    private val handlers: Map<Class<out CartRequest>, CartRequestHandler>
) : CartOperationContext {

    private val prettyGson: Gson by lazy {
        GsonBuilder().setPrettyPrinting().create()
    }

    override fun getScope(): CoroutineScope {
        // Falls back to the shared cart scope when no view model is set, so requests still run
        // without an attached screen.
        return CartManager.viewModel?.viewModelScope ?: CartUtils.cartCoroutineScope
    }

    override fun getViewState(): CartViewState {
        return CartStore.uiState
    }

    override fun getRegionalShippingInfo(): ShippingRegionalInfo {
        return SharedShippingRegionalInfo.shippingRegionalInfo
    }

    private fun getViewModel(): CartSplitShipmentViewModel? {
        return CartManager.viewModel
    }

    /**
     * Returns at once; callers that need to wait for the handler and completion callback should
     * call proceed instead.
     */
    override fun dispatch(request: CartRequest, vararg cartEvents: CartEvents) {
        getScope().launch {
            proceed(request, *cartEvents)
        }
    }

    override suspend fun proceed(
        request: CartRequest,
        vararg cartEvents: CartEvents
    ) {
        // The lookup uses the exact runtime class, so a subclass of a registered request type
        // finds no handler.
        val handler = handlers[request::class.java]
        if (handler == null) {
            Timber.tag("MELVOVAN_CartArchitecture").e("No registered CartRequestHandler found for ${request::class.java.simpleName}")
            // An unknown request gets a toast only, with no loading indicator and no completion
            // callback.
            sendEvent(CartEvents.CartToastEffect("Unsupported request type", ToastError))
            return
        }

        request.showLoadingIfNeeded()
        Timber.tag("MELVOVAN_CartArchitecture").d("Dispatching ${request::class.java.simpleName} to ${handler::class.java.simpleName}")
        handler.handle(request, this, *cartEvents)

        // Runs only if handle returns normally; an exception from the handler propagates and skips
        // completion.
        withContext(Dispatchers.Main) {
            onProcessComplete(request)
        }
    }

    override suspend fun updateStore(request: CartRequest, newViewState: CartViewState) {
        // Loading and any other non-terminal state fall into the empty branch and never reach the
        // store.
        when (newViewState.loadState) {
            is DataState.Success -> {
                // A cached fetcher result is reduced back into the fresh state, so data from the
                // last fetch stays visible until the next fetch replaces it.
                commitAndBroadcastState(request, restoreAdditionalDataCache(newViewState))
            }

            is DataState.Error -> {
                // An error state never replaces an already successful state
                if (CartStore.uiState.loadState !is DataState.Success) {
                    commitAndBroadcastState(request, newViewState)
                }
            }

            else -> {
            }
        }
    }

    override suspend fun sendEvent(event: CartEvents) {
        withContext(Dispatchers.Main) {
            // With no view model attached, the event is dropped.
            getViewModel()?.setEvent(event)
        }
    }

    override fun processSideEffects(
        request: CartRequest,
        viewState: CartViewState,
        rawResponse: Any?,
        cartEvents: Array<CartEvents>
    ) {
        Timber.tag("MELVOVAN_CartArchitecture").i("processSideEffects: ${sideEffectProcessors.map { it::class.java.simpleName }}")
        // Processors run in list order, and each emits events straight to the view model.
        sideEffectProcessors.forEach { processor ->
            processor.processSideEffects(request, viewState, rawResponse, { event ->
                getViewModel()?.setEvent(event)
            }, *cartEvents)
        }
    }

    override suspend fun processResponsePipeline(
        request: CartRequest,
        newViewState: CartViewState,
        rawPayload: Any?,
        cartEvents: Array<CartEvents>
    ) {
        // coroutineScope returns only once both Main launches and the fetchers have finished; the
        // logged cost, however, stops after the fetchers and may not include the launched
        // callbacks.
        coroutineScope {
            val start = System.currentTimeMillis()
            updateStore(request, newViewState)
            // Reads back the stored state rather than newViewState, because an error may not
            // replace a success and a commit may be rejected, so callbacks see what was actually
            // stored.
            val finalizedState = CartStore.uiState

            launch(Dispatchers.Main) {
                request.invokeSuccess(finalizedState, rawPayload)
            }

            launch(Dispatchers.Main) {
                processSideEffects(request, finalizedState, rawPayload, cartEvents)
            }

            fetchAdditionalInfo(request)
            Timber.tag("MELVOVAN_CartArchitecture").d("${request::class.java.simpleName} processResponsePipeline, pipeline cost: ${System.currentTimeMillis() - start}")
        }
    }

    /**
     * Errors never touch the store; only callbacks and an optional toast run.
     */
    override suspend fun processErrorPipeline(request: CartRequest, error: Throwable) {
        withContext(Dispatchers.Main) {
            request.invokeError(error)
            if (request.showErrorToast) {
                sendEvent(getCartErrorToastEvent(error))
            }
        }
    }

    override suspend fun fetchAdditionalInfo(request: CartRequest) {
        val start = System.currentTimeMillis()
        // The fetchers decide whether to run, and fetch, against this one snapshot.
        val initialState = getViewState()

        val activeFetchers = additionalDataFetchers.filter {
            it.shouldFetch(request, initialState)
        }

        // Fetches run concurrently; results are reduced in fetcher order
        val activeTasks = activeFetchers.map { fetcher ->
            fetcher to getScope().async {
                fetcher.fetch(getScope(), request, getRegionalShippingInfo(), initialState)
            }
        }

        var currentState = initialState
        for ((fetcher, deferred) in activeTasks) {
            // await rethrows a failed fetch, which ends the loop before any commit.
            val result = deferred.await()
            CartStore.updateAdditionalCache(fetcher::class.java.simpleName, result)
            // Example: if fetchers A and B both run, the state becomes B.reduce(A.reduce(initial,
            // a), b), whichever one finishes first.
            currentState = fetcher.reduce(currentState, result)
        }

        Timber.tag("MELVOVAN_CartArchitecture").i("fetchAdditionalInfo pipeline cost: ${System.currentTimeMillis() - start}")
        // The state committed here is built from the snapshot taken at the start of this method.
        commitAndBroadcastState(request, currentState)
    }

    fun getTestHandlersMap(): Map<Class<out CartRequest>, CartRequestHandler> {
        // Hands out a copy, so changing it does not change the repository's routing.
        return handlers.toMutableMap()
    }

    // Re-applies previously fetched additional data on top of a fresh state
    private fun restoreAdditionalDataCache(baseState: CartViewState): CartViewState {
        var currentState = baseState
        // Uses the same list order as fetchAdditionalInfo, so cached results are reduced in the
        // same sequence.
        for (fetcher in additionalDataFetchers) {
            val cachedData = CartStore.additionalDataCache[fetcher::class.java.simpleName]
            if (cachedData != null) {
                currentState = fetcher.reduce(currentState, cachedData)
            }
        }
        return currentState
    }

    private fun onProcessComplete(request: CartRequest) {
        request.invokeCompletion()
    }

    private fun syncRegionalShippingMetadata(newViewState: CartViewState) {
        val info = newViewState.shippingRegionalInfo
        // getRegionalShippingInfo reads this value back for later fetches.
        SharedShippingRegionalInfo.setShippingRegionalInfo { info }
        // The city is stored only when the region needs it; otherwise both preferences are cleared
        // so an old city does not remain.
        if (info.isCityNeeded) {
            Timber.tag("MELVOVAN_CartArchitecture").d("Syncing persistent city metadata: Code=${info.cityValue}, Name=${info.cityDisplayName}")
            PreferenceManager.setCclCityCode(info.cityValue)
            PreferenceManager.getInstance().setStringValue("cityName", info.cityDisplayName)
        } else {
            Timber.tag("MELVOVAN_CartArchitecture").d("City context not required for region ${info.countryCode}. Purging persistent city preferences.")
            PreferenceManager.setCclCityCode("")
            PreferenceManager.getInstance().setStringValue("cityName", "")
        }
    }

    private fun commitAndBroadcastState(request: CartRequest, updatedViewState: CartViewState) {
        Timber.tag("MELVOVAN_CartArchitecture").d("Attempting to commit state for: ${request::class.java.simpleName}")
        // setState reports whether the store accepted the state; on rejection the regional
        // shipping data is not synced either.
        if (CartStore.setState(request, updatedViewState)) {
            syncRegionalShippingMetadata(CartStore.uiState)
        } else {
            Timber.tag("MELVOVAN_CartArchitecture").w("Commit rejected by outer concurrency fence for request: ${request::class.java.simpleName}")
        }
    }
}
