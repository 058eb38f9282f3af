/*
 * Runs cart requests one at a time through a queue and takes each through its handler, a store
 * commit, callbacks, side effects and follow-up data fetches. dispatch launches proceed, which
 * appends a record and executes it only when it sits at the head of activeRequestsList.
 * executeRequestRecord finds the handler by request class, passing the dispatcher itself as
 * context, and afterwards onProcessComplete removes the record and launches the new head. A
 * successful commit first re-applies cached fetcher data, then fetchAdditionalInfo runs the
 * fetchers concurrently, caches their results in CartComponents.store and commits the folded
 * state. The loading indicator stays up while any record with showLoadingEffect is still in the
 * list.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.getCartErrorToastEvent
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartRequestRecord
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.usecase.CartRequestHandler
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Also read by CartLoggerProcessor; this class's own log calls repeat the literal string.
 */
const val CART_ARCHITECTURE_TAG = "MELVOVAN_CartArchitecture"

/**
 * handlers is keyed by exact request class. The default scope uses a SupervisorJob, so one failed
 * child does not cancel the others, and Main.immediate, so launches made from Main start without a
 * redispatch.
 */
class CartMainDispatcher(
    private val additionalDataFetchers: List<CartAdditionalDataFetcher>,
    private val sideEffectProcessors: List<CartSideEffectProcessor>,
    private val handlers: Map<Class<out CartRequest>, CartRequestHandler>,
    override val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) : CartOperationContext {

    /**
     * Created here rather than injected. Its cached data is re-applied in
     * restoreAdditionalDataCache, but it is not among the fetchers that fetchAdditionalInfo runs
     * or that checkCacheExpired checks, so that cache is never evicted by this class.
     */
    private val subscriptionDiscountFetcher: CartAdditionalDataFetcher = SubscriptionDiscountFetcher()

    // --- Internal Buffer & Queue Abstractions ---
    private val activeRequestsList = CopyOnWriteArrayList<CartRequestRecord>()

    /**
     * Reads the store on every access, so two reads can differ if a commit happens between them.
     */
    override val viewState: CartViewState
        get() = CartComponents.store.uiState

    override val regionalShippingInfo: ShippingRegionalInfo
        get() = SharedShippingRegionalInfo.shippingRegionalInfo!!

    override val isAnyRequestInFlight: Boolean
        get() = try {
            // Counts queued records as well as the one executing, since every record stays in the
            // list until onProcessComplete removes it.
            activeRequestsList.isNotEmpty()
        } catch (e: Exception) {
            handleException("isAnyRequestInFlight", e, "Checkout")
            false
        }

    override val currentInFlightRequests: List<CartRequestRecord>
        get() = try {
            // Returns the live CopyOnWriteArrayList itself; iterating it sees the contents as of
            // when the iterator was created.
            activeRequestsList
        } catch (e: Exception) {
            handleException("getCurrentInFlightRequests", e, "Checkout")
            emptyList()
        }

    override fun dispatch(request: CartRequest, vararg cartEvents: CartEvents): CartStreamHandler {
        // Fire-and-forget: the stream handle is returned before the request runs, and the outcome
        // reaches callers only through that handle.
        scope.launch {
            this@CartMainDispatcher.proceed(request, *cartEvents)
        }
        return request.streamHandle
    }

    override suspend fun proceed(request: CartRequest, vararg cartEvents: CartEvents) {
        val record = CartRequestRecord(request, cartEvents.toList())

        // Enqueue request
        activeRequestsList.add(record)

        // Queue physical loading showing
        showLoadingIfNeeded(request)

        // Serial Sequential Execution Lock:
        // Only execute if it is the first request in list (i.e. queue had no active requests)
        if (activeRequestsList.firstOrNull() === record) {
            // Example: with A executing, B is appended at index 1 and logged as queued at position
            // 1. When A finishes, onProcessComplete removes A, B becomes the head and
            // resumeNextRecord launches it.
            executeRequestRecord(record)
        } else {
            Timber.tag("MELVOVAN_CartArchitecture").d("Request ${request.javaClass.simpleName} queued at position${activeRequestsList.size - 1}")
        }
    }

    /**
     * Commits a successful state with the cached additional data restored, or an error state
     * while no successful state is held yet.
     */
    override suspend fun updateStore(request: CartRequest, newViewState: CartViewState): Boolean {
        // A success is always committed, with cached data re-applied. An error is committed only
        // while the store holds no successful state, so a cart already shown is not replaced by an
        // error screen. Any other state returns false without a commit.
        return when {
            newViewState.loadState is DataState.Success -> {
                commitAndBroadcastState(request, restoreAdditionalDataCache(request, newViewState))
            }
            newViewState.loadState is DataState.Error && CartComponents.store.uiState.loadState !is DataState.Success -> {
                commitAndBroadcastState(request, newViewState)
            }
            else -> false
        }
    }

    /**
     * Synchronously broadcasts cart events back to the message center.
     */
    override suspend fun sendEvent(event: CartEvents) {
        CartComponents.messageCenter.sendMessage(CartMessage.SendCartEvent(event))
    }

    /**
     * Runs every side effect processor in turn.
     */
    override fun processSideEffects(
        request: CartRequest,
        viewState: CartViewState,
        rawResponse: Any?,
        vararg cartEvents: CartEvents
    ) {
        try {
            Timber.tag("MELVOVAN_CartArchitecture").i("processSideEffects: ${sideEffectProcessors.map { it::class.java.simpleName }}")
            sideEffectProcessors.forEach { processor ->
                // A failing processor must not stop the remaining ones.
                runCatching {
                    // The sendEvent lambda wraps each event in SendCartEvent; the named cartEvents
                    // argument passes the array on as varargs.
                    processor.processSideEffects(
                        request,
                        viewState,
                        rawResponse,
                        sendEvent = { event: CartEvents ->
                            CartComponents.messageCenter.sendMessage(CartMessage.SendCartEvent(event))
                        },
                        cartEvents = cartEvents
                    )
                }.onFailure { e ->
                    Timber.tag("MELVOVAN_CartArchitecture")
                        .e(e, "${processor.javaClass.simpleName} failed; continuing with the remaining processors")
                }
            }
        } catch (e: Exception) {
            // Processor failures are absorbed by runCatching above, so this catch sees only
            // failures outside them, such as in the logging.
            handleException("processSideEffects", e, "Checkout")
        }
    }

    override suspend fun processResponsePipeline(
        request: CartRequest,
        newViewState: CartViewState,
        rawPayload: Any?,
        vararg cartEvents: CartEvents
    ) {
        // coroutineScope waits for the Main child launched here but not for the fetch below, which
        // is launched in the dispatcher's scope.
        coroutineScope {
            val startTs = System.currentTimeMillis()
            // The commit runs first, so preState is the state just committed; if the commit was
            // rejected, it is whatever the store already held.
            val isSuccess = updateStore(request, newViewState)
            val preState = CartComponents.store.uiState
            // Dispatch Main immediate for side effects before any other dispatcher jump
            launch(Dispatchers.Main.immediate) {
                // The success callback runs before the loading indicator is hidden and before side
                // effects, all on Main.
                request.invokeSuccess(preState, rawPayload)
                hideLoadingIfNeeded(request)
                processSideEffects(request, preState, rawPayload, *cartEvents)
            }

            // Fetch the additional data in the dispatcher's own scope once the state was committed
            if (isSuccess) {
                // Additional data is fetched only after a successful commit, and that fetch makes
                // a second commit of its own.
                scope.launch {
                    fetchAdditionalInfo(request)
                }
            }
            Timber.tag("MELVOVAN_CartArchitecture").d("${request::class.java.simpleName} processResponsePipeline, pipeline cost: ${System.currentTimeMillis() - startTs}")
        }
    }

    override suspend fun processErrorPipeline(request: CartRequest, error: Throwable) {
        coroutineScope {
            // The error callback and hiding the loading indicator run on Main, while the toast
            // event is sent from the caller's context.
            launch(Dispatchers.Main.immediate) {
                request.invokeError(error)
                hideLoadingIfNeeded(request)
            }
            if (request.showErrorToast) {
                // Convert the error to a toast event
                sendEvent(error.getCartErrorToastEvent())
            }
        }
    }

    /**
     * Executes data fetchers concurrently.
     */
    override suspend fun fetchAdditionalInfo(request: CartRequest) {
        val startTs = System.currentTimeMillis()
        // A single snapshot is taken so that shouldFetch, fetch and the first reduce all see the
        // same base state, even if the store changes meanwhile.
        val locked = viewState

        // 1. Build deferred tasks and store the pairing with their owners using safe shouldFetch guard
        val validFetchers = additionalDataFetchers.filter { fetcher ->
            try {
                fetcher.shouldFetch(request, locked)
            } catch (e: Throwable) {
                // Real cancellation is rethrown so the coroutine stops; a
                // TimeoutCancellationException is treated like any other failure and only skips
                // this fetcher.
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                Timber.tag("MELVOVAN_CartArchitecture").e(e, "${fetcher.javaClass.simpleName}.shouldFetch failed; skipping it")
                false
            }
        }

        // Every task is started before any is awaited, so fetches run concurrently. Under the
        // default SupervisorJob scope one failing async does not cancel its siblings, and its
        // exception appears at await.
        val deferredTasks = validFetchers.map { fetcher ->
            fetcher to scope.async {
                fetcher.fetch(scope, request, regionalShippingInfo, locked)
            }
        }

        // 2. Wait and reduce sequentially
        var currentState = locked
        // Results are folded in list order, not completion order. For example, with fetchers A
        // then B where B fails, the committed state is A's reduce applied to the snapshot.
        deferredTasks.forEach { (fetcher, deferred) ->
            val tag = fetcher.javaClass.simpleName
            try {
                val data = deferred.await()
                // Cached under the fetcher's simple class name before reducing, so data whose
                // reduce throws stays cached and is tried again by restoreAdditionalDataCache.
                CartComponents.store.updateAdditionalCache(tag, data)
                currentState = fetcher.reduce(request, currentState, data) ?: currentState
            } catch (e: Throwable) {
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                Timber.tag("MELVOVAN_CartArchitecture").e(e, "$tag failed; keeping the state folded so far and continuing")
            }
        }
        Timber.tag("MELVOVAN_CartArchitecture").i("fetchAdditionalInfo pipeline cost: ${System.currentTimeMillis() - startTs}")
        // Commits even when no fetcher ran or all failed; setState can still reject the commit.
        commitAndBroadcastState(request, currentState)
    }

    /**
     * Re-applies the cached additional data onto the given state after evicting expired caches.
     */
    private fun restoreAdditionalDataCache(
        request: CartRequest,
        baseState: CartViewState
    ): CartViewState? {
        return try {
            var reducedState = baseState

            // 1 & 2. Check and expunge outdated keys using isAdditionalCacheExpired
            checkCacheExpired(reducedState)

            // 3. Sequentially reduce data from active cache based on fetchers
            val restorableFetchers = additionalDataFetchers + subscriptionDiscountFetcher
            restorableFetchers.forEach { fetcher ->
                val fetcherTag = fetcher.javaClass.simpleName
                val cachedData = CartComponents.store.additionalDataCache[fetcherTag]
                if (cachedData != null) {
                    // A cached payload that fails to reduce must not break the commit; skip just that section.
                    try {
                        // A reduce that returns null leaves the state as it was.
                        reducedState = fetcher.reduce(request, reducedState, cachedData) ?: reducedState
                    } catch (e: Throwable) {
                        Timber.tag("MELVOVAN_CartArchitecture").e(e, "$fetcherTag cache restore failed; leaving that section untouched")
                    }
                }
            }
            reducedState
        } catch (e: Exception) {
            handleException("restoreAdditionalDataCache", e, "Checkout")
            // A null result makes commitAndBroadcastState's `!!` throw, which is caught there, so
            // updateStore returns false and nothing is committed.
            null
        }
    }

    /**
     * Evicts the caches in CartStore whose fetcher reports them as expired.
     */
    private fun checkCacheExpired(uiState: CartViewState) {
        try {
            additionalDataFetchers.forEach { fetcher ->
                val fetcherTag = fetcher.javaClass.simpleName

                // A failing expiry check counts as not expired, so the remaining caches are still evaluated.
                val isExpired = try {
                    fetcher.isAdditionalCacheExpired(uiState)
                } catch (e: Throwable) {
                    Timber.tag("MELVOVAN_CartArchitecture").e(e, "$fetcherTag.isAdditionalCacheExpired evaluation failed")
                    // Counting a failed check as not expired keeps the cache entry, and it is
                    // re-applied on restore.
                    false
                }
                if (isExpired) {
                    CartComponents.store.updateAdditionalCache(fetcherTag, null)
                    Timber.tag("MELVOVAN_CartArchitecture").d("Cache for $fetcherTag has expired and was evicted from CartStore.")
                }
            }
        } catch (e: Exception) {
            handleException("checkCacheExpired", e, "Checkout")
        }
    }

    /**
     * Removes the finished request from the queue, hides the loading when no other loading request
     * is left, and resumes the next pending request.
     */
    private suspend fun onProcessComplete(request: CartRequest) {
        // The removal, the loading decision, the completion callback and the next-record peek run
        // together on Main and cannot be cancelled.
        withContext(Dispatchers.Main + NonCancellable) {
            // Removes by identity, so a different request object with equal fields stays in the
            // queue.
            activeRequestsList.removeIf { it.cartRequest === request }
            if (request.showLoadingEffect) {
                // Example: A and B both show loading and A finishes first. B is still listed, so
                // the indicator stays up until B completes.
                val others = activeRequestsList.any { it.cartRequest.showLoadingEffect }
                if (!others) {
                    CartComponents.effects.hideLoading()
                } else {
                    request.invokeCompletion()
                    // The early return stops invokeCompletion and resumeNextRecord from running a
                    // second time below.
                    return@withContext resumeNextRecord()
                }
            }
            request.invokeCompletion()
            resumeNextRecord()
        }
    }

    private fun resumeNextRecord() {
        // After the removal, the head is the oldest record still pending; an empty list ends the
        // chain.
        val nextRecord = activeRequestsList.firstOrNull() ?: return
        Timber.tag("MELVOVAN_CartArchitecture").d("Resuming next pending request: ${nextRecord.cartRequest.javaClass.simpleName}")
        // Launched in the dispatcher's own scope so the queue advances even when the finishing caller was cancelled.
        scope.launch { executeRequestRecord(nextRecord) }
    }

    private fun syncRegionalShippingMetadata(newViewState: CartViewState) {
        try {
            val updatedInfo = newViewState.shippingRegionalInfo
            SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalInfo {
                try { updatedInfo } catch (e: Exception) { handleException("syncRegionalShippingMetadata\$lambda\$0", e, "Checkout"); null }
            })
            // The postal code is pushed in a second intent after the full info has been set.
            SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.UpdateCclZipCode(updatedInfo.postalCode))
            // City preferences are written when the region needs a city and cleared to empty
            // strings when it does not, so a stale city is not kept after switching region.
            if (updatedInfo.isCityNeeded) {
                Timber.tag("MELVOVAN_CartArchitecture").d("Syncing persistent city metadata: Code=${updatedInfo.cityValue}, Name=${updatedInfo.cityDisplayName}")
                PreferenceManager.setCclCityCode(updatedInfo.cityValue)
                PreferenceManager.getInstance().setStringValue("cityName", updatedInfo.cityDisplayName)
            } else {
                Timber.tag("MELVOVAN_CartArchitecture").d("City context not required for region ${updatedInfo.countryCode}. Purging persistent city preferences.")
                PreferenceManager.setCclCityCode("")
                PreferenceManager.getInstance().setStringValue("cityName", "")
            }
        } catch (e: Exception) {
            handleException("syncRegionalShippingMetadata", e, "Checkout")
        }
    }

    private fun commitAndBroadcastState(request: CartRequest, updatedViewState: CartViewState?): Boolean {
        try {
            Timber.tag("MELVOVAN_CartArchitecture").d("Attempting to commit state for: ${request::class.java.simpleName}")
            // setState can reject the commit. A null state makes `!!` throw, which the catch turns
            // into false.
            val isCommitted = CartComponents.store.setState(request, updatedViewState!!)
            if (isCommitted) {
                // Syncs from the store's uiState rather than from the argument, so the shared
                // shipping info matches what was actually stored.
                syncRegionalShippingMetadata(CartComponents.store.uiState)
            } else {
                Timber.tag("MELVOVAN_CartArchitecture").w("Commit rejected by outer concurrency fence for request: ${request::class.java.simpleName}")
            }
            return isCommitted
        } catch (e: Exception) {
            handleException("commitAndBroadcastState", e, "Checkout")
            return false
        }
    }

    /**
     * Consumes a pending CartRequestRecord from the queue/buffer and executes it.
     */
    private suspend fun executeRequestRecord(record: CartRequestRecord) {
        val request = record.cartRequest

        val cartEvents = record.cartEvents
        // Lookup uses the exact runtime class, so a subclass of a registered request type finds no
        // handler.
        val handler = handlers[request::class.java]
        if (handler == null) {
            Timber.tag("MELVOVAN_CartArchitecture").e("No registered CartRequestHandler found for ${request::class.java.simpleName}")
            // A missing handler still reaches onProcessComplete, so the record leaves the queue
            // and later requests are not blocked behind it.
            sendEvent(
                CartEvents.CartToastEffect(
                    message = "Unsupported request type",
                    toastVariation = ToastError
                )
            )
            onProcessComplete(request) // Completion closure tail
        } else {
            Timber.tag("MELVOVAN_CartArchitecture").d("Dispatching ${request::class.java.simpleName} to${handler::class.java.simpleName}")
            // try/finally: if handler.handle() throws, onProcessComplete() still runs so this record
            // is removed from activeRequestsList and the next queued request is resumed.
            try {
                // The handler receives this dispatcher as its context and is expected to call the
                // response or error pipeline itself.
                handler.handle(request, this, cartEvents.toTypedArray())
            } finally {
                onProcessComplete(request) // Completion closure tail
            }
        }
    }

    // --- Effect Showing Helpers ---

    private fun showLoadingIfNeeded(request: CartRequest) {
        try {
            // Shown once per loading request as it is enqueued, even if the indicator is already
            // visible.
            if (request.showLoadingEffect) {
                CartComponents.effects.showLoading()
            }
        } catch (e: Exception) {
            handleException("showLoadingIfNeeded", e, "Checkout")
        }
    }

    internal fun hideLoadingIfNeeded(request: CartRequest) {
        try {
            // The indicator is hidden only if every listed record is this request or does not show
            // loading. For example, with A and B both loading, A's response leaves the indicator
            // up and B's response hides it.
            if (request.showLoadingEffect && activeRequestsList.all { it.cartRequest === request || !it.cartRequest.showLoadingEffect }) {
                CartComponents.effects.hideLoading()
            }
        } catch (e: Exception) {
            handleException("hideLoadingIfNeeded", e, "Checkout")
        }
    }
}
