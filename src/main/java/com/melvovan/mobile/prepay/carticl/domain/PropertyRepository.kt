/*
 * Loads a product's extra options from the catalog API inside the caller's coroutine scope and
 * reports the outcome through callbacks. Both public entry points share one launcher that shows a
 * loading indicator, fetches with a 15-second limit and hides the indicator however the fetch
 * ends. They differ only in how they map the options or the error onto a SelectedProperty.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.ProductOption
import com.melvovan.mobile.prepay.carticl.model.SelectedProperty
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * With no argument, the API comes from CheckoutKoinContext, so that context must be ready before
 * construction.
 */
class PropertyRepository(private val catalogApi: CatalogV3Api = CheckoutKoinContext.get().get<CatalogV3Api>()) {

    private fun launchFetch(
        scope: CoroutineScope,
        pid: String,
        onSuccess: suspend (List<ProductOption>) -> Unit,
        onFailure: suspend (Throwable) -> Unit
    ) = scope.launch {
        CartComponents.effects.showLoading()
        try {
            // A timeout is reported as a failure; any other cancellation propagates.
            val result = try {
                Result.success(withTimeout(15000) { catalogApi.getMoreProperties(pid) })
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            if (result.isSuccess) {
                delay(300)
                onSuccess(result.getOrThrow())
            } else {
                // A failed Result always holds its exception, so the non-null assertion holds
                // here.
                onFailure(result.exceptionOrNull()!!)
            }
        } finally {
            // This runs on success, failure and cancellation, so the indicator does not stay
            // visible.
            CartComponents.effects.hideLoading()
        }
    }

    fun fetchProperty(
        scope: CoroutineScope,
        pid: String,
        updateState: (SelectedProperty?) -> Unit,
        onFailure: (Throwable) -> Unit = {}
    ) = launchFetch(scope, pid,
        onSuccess = { options ->
            if (options.isNotEmpty()) updateState(
                SelectedProperty(
                    DataState.Success(""),
                    pid,
                    pid,
                    options
                )
            ) else {
                // An empty option list counts as a failure: the state is cleared and onFailure
                // receives a bare Throwable.
                updateState(null)
                onFailure(Throwable())
            }
        },
        onFailure = { t -> updateState(null); onFailure(t) }
    )

    /**
     * Updates the existing property instead of replacing it. With no current property the state
     * becomes null, an empty result keeps the previous options, and a failure leaves the state
     * untouched.
     */
    fun refreshProperty(
        scope: CoroutineScope,
        pid: String,
        getCurrentProperty: () -> SelectedProperty?,
        updateState: (SelectedProperty?) -> Unit,
        onError: (Throwable) -> Unit = {},
    ) = launchFetch(
        scope, pid,
        onSuccess = { options ->
            val current = getCurrentProperty()
            updateState(current?.copy(
                loadState = DataState.Success(""),
                pid = pid,
                options = options.ifEmpty { current.options }
            ))
        },
        onFailure = { t -> onError(t) }
    )

}
