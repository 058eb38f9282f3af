/*
 * Turns an error state into successive view-state updates as recommendation calls finish, pushing
 * each one through source.viewModel.setViewState wrapped in ViewState.Error. The state is threaded
 * through a local copy so that later steps build on earlier results. Each step's outcome, success
 * or failure, is emitted before the next call starts. The error is fixed at construction, and load
 * picks a branch by its runtime type; any other subtype makes load do nothing.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.product.network.ViewState
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Fetches recommendation content based on the current error state.
 *
 * For [ProductListErrors.EmptyError]: fetches recommendations (products), then recommended
 * categories, and emits the updated error state after each step.
 *
 * For [ProductListErrors.UnavailableInRegionError]: fetches recommendations only.
 *
 * All network/state failures are caught internally — [load] only rethrows cancellation.
 */
internal class RecommendationsLoader(
    private val error: ProductListErrors,
    private val source: ProductListDataSource,
) {

    suspend fun load() {
        if (error is ProductListErrors.EmptyError) {
            // Held in a var so the category step copies the result of the recommendation step, not
            // the original error; both fields end up set in the final emission.
            var mappedError: ProductListErrors.EmptyError = error

            runCatching {
                val recs: RecommendationRelated =
                    source.apiService.catalogV3Api.fetchRecommendations()
                mappedError = mappedError.copy(recommendationState = ViewState.Success(recs))
                source.viewModel.setViewState(
                    viewState = ViewState.Error(mappedError)
                )
                Timber.tag("PRODUCT_LIST_TAG").d("getRecommendations success")
            }.onFailure { e ->
                if (e is CancellationException) throw e
                Timber.tag("PRODUCT_LIST_TAG").d("getRecommendations failed: $e")
                // Built from the original error rather than mappedError, so a success copy made
                // before setViewState threw is discarded and recommendationState becomes Error.
                mappedError = error.copy(recommendationState = ViewState.Error(e))
                source.viewModel.setViewState(
                    viewState = ViewState.Error(mappedError)
                )
            }

            // Runs whether or not the first call succeeded; e.g. recommendations failing and then
            // categories succeeding emits an error state with recommendationState Error and
            // categoryListState Success.
            runCatching {
                val categories =
                    source.apiService.catalogV3Api.fetchRecommendedCategories()
                val result = mappedError.copy(categoryListState = ViewState.Success(categories))
                source.viewModel.setViewState(
                    viewState = ViewState.Error(result)
                )
                Timber.tag("PRODUCT_LIST_TAG").d("$error getRecommendationsCategory success")
            }.onFailure { e ->
                mappedError = mappedError.copy(categoryListState = ViewState.Error(e))
                source.viewModel.setViewState(
                    viewState = ViewState.Error(mappedError)
                )
                Timber.tag("PRODUCT_LIST_TAG").d("$error getRecommendationsCategory failed: $e")
            }
        }

        if (error is ProductListErrors.UnavailableInRegionError) {
            runCatching {
                val recs: RecommendationRelated =
                    source.apiService.catalogV3Api.fetchRecommendations()
                // The explicit cast narrows the stored error so copy can set recommendationState;
                // no category fetch happens in this branch.
                val result: ProductListErrors = (error as ProductListErrors.UnavailableInRegionError).copy(recommendationState = ViewState.Success(recs))
                source.viewModel.setViewState(
                    viewState = ViewState.Error(result)
                )
                Timber.tag("PRODUCT_LIST_TAG").d("$error getRecommendationsCategory success")
            }.onFailure { e ->
                if (e is CancellationException) throw e
                val result: ProductListErrors = (error as ProductListErrors.UnavailableInRegionError).copy(recommendationState = ViewState.Error(e))
                source.viewModel.setViewState(
                    viewState = ViewState.Error(result)
                )
                Timber.tag("PRODUCT_LIST_TAG").d("$error getRecommendationsCategory failed: $e")
            }
        }
    }
}
