/*
 * Chooses what the product list page shows from the view model's general view state. A success
 * whose payload is PlpViewData with showSkeleton set draws the skeleton. Any other success draws
 * the list, first launching a redirect action when a non-blank redirect URL is present. An error
 * draws the region, empty or no-internet view, chosen by payload type. Every branch except the
 * skeleton calls handleTTIL(null) on the optional performance machine, and a state that matches no
 * branch draws nothing.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.datasource.ProductListErrors
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.product.plp.compose.views.EmptyView
import com.melvovan.mobile.product.plp.compose.views.ProductListSkeleton
import com.melvovan.mobile.product.plp.compose.views.UnavailableInRegionView
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import timber.log.Timber

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ProductListPageContent(
    productListViewModel: ProductListViewModel,
    handler: ProductListActionHandler,
    ppsMachine: PPSStateMachine?
) {
    val viewState = productListViewModel.generalViewState.value
    // The safe cast turns a payload that is not PlpViewData into null, and comparing with true
    // treats that null as no skeleton, so such a success falls through to the list branch.
    if (viewState is ViewState.Success && ((viewState as ViewState.Success<Any?>).payload as? PlpViewData)?.showSkeleton == true) {
        Timber.tag("PRODUCT_LIST_TAG").d("draw product list skeleton")
        ProductListSkeleton(
            viewModel = productListViewModel,
            handler = handler
        )
    } else if (viewState is ViewState.Success) {
        val redirectUrl: String? = productListViewModel.redirectUrlState.value
        if (redirectUrl != null) {
            Timber.tag("PRODUCT_LIST_TAG").d("redirect: $redirectUrl")
            // A null URL skips redirect handling entirely and a blank one is only logged.
            // LaunchedEffect is keyed on the URL, so the action fires once per distinct URL rather
            // than on every recomposition.
            if (redirectUrl.isNotNullOrBlank()) {
                LaunchedEffect(redirectUrl) {
                    handler.handle(Action.PlpRedirectUrl(redirectUrl))
                }
            }
        }
        Timber.tag("PRODUCT_LIST_TAG").d("draw product list")
        // This call runs on each composition of this branch, not just the first, and the same
        // holds in the error branches below.
        ppsMachine?.handleTTIL(null)
        ProductList(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            handler = handler,
            viewModel = productListViewModel,
            isGrid = productListViewModel.isGridState.value
        )
    } else if (viewState is ViewState.Error && (viewState as ViewState.Error<Any?>).payload is ProductListErrors.UnavailableInRegionError) {
        Timber.tag("PRODUCT_LIST_TAG").d("draw UnavailableInRegionError view")
        ppsMachine?.handleTTIL(null)
        UnavailableInRegionView(
            modifier = Modifier,
            error = (viewState as ViewState.Error<Any?>).payload as ProductListErrors.UnavailableInRegionError,
            handler = handler
        )
    } else if (viewState is ViewState.Error && (viewState as ViewState.Error<Any?>).payload is ProductListErrors.EmptyError) {
        Timber.tag("PRODUCT_LIST_TAG").d("draw EmptyError view")
        ppsMachine?.handleTTIL(null)
        EmptyView(
            modifier = Modifier,
            error = (viewState as ViewState.Error<Any?>).payload as ProductListErrors.EmptyError,
            handler = handler
        )
    } else if (viewState is ViewState.Error && (viewState as ViewState.Error<Any?>).payload is ProductListErrors.NetworkError) {
        Timber.tag("PRODUCT_LIST_TAG").d("draw NoInternet view")
        ppsMachine?.handleTTIL(null)
        NoInternetView(
            modifier = Modifier,
            retryAction = RetryLoadAction(productListViewModel)
        )
    }
}
