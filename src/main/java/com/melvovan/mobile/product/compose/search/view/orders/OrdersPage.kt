/*
 * Shows an orders search screen: it collects OrdersViewModel view state into a LazyColumn of
 * search history and trending items, and handles one-shot NavigateToOrders events by logging an
 * analytics event and opening order history. On ON_CREATE it asks the view model to fetch order
 * search history. Navigation goes through goToOrdersSearchPage, which first runs a secure login
 * action for logged-out users and continues only if login succeeds. gotoOrderHistoryPage then
 * starts the order history intent with the trimmed keyword and calls triggerEvent. Exceptions at
 * each step go to HandleExceptionUtils under "Product" instead of propagating.
 */
package com.melvovan.mobile.product.compose.search.view.orders

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.product.compose.search.helper.collectInLaunchedEffectWithLifecycle
import com.melvovan.mobile.product.compose.search.helper.getActivity
import com.melvovan.mobile.product.compose.search.helper.OnLifecycleEvent
import com.melvovan.mobile.product.compose.search.view.SearchHistory
import com.melvovan.mobile.product.compose.search.view.TrendingNow
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel
import com.melvovan.mobile.product.util.sizeWrapper
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber

@Composable
fun OrdersPage(
    ordersViewModel: OrdersViewModel,
    searchViewModel: SearchViewModel
) {
    // Recomposes whenever viewState emits, and collection pauses with the lifecycle.
    val state by ordersViewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Events are collected in a lifecycle-bound effect, so each emission triggers navigation once
    // rather than on every recomposition.
    collectInLaunchedEffectWithLifecycle(ordersViewModel.singleEvent) { uiEvent ->
        when (uiEvent) {
            is OrdersViewModel.SingleEvent.NavigateToOrders -> {
                // The analytics call is wrapped so a logging failure cannot stop the navigation
                // that follows.
                runCatching {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("navigation to orders page").build()
                    )
                }
                goToOrdersSearchPage(uiEvent.keyWord, context)
            }
        }
    }

    OnLifecycleEvent { _, event ->
        when (event) {
            // Only ON_CREATE fetches history, so returning to the screen (for example ON_RESUME)
            // does not refetch it.
            Lifecycle.Event.ON_CREATE -> {
                ordersViewModel.processIntent(OrdersViewModel.OrdersIntent.FetchOrdersSearchHistory)
            }
            else -> {}
        }
    }
    val lazyListState = rememberLazyListState()
    val treadingNow = state.treadingNow
    val searchHistory = state.searchHistory
    // Both sections are added inside the LazyColumn content block, so history appears above
    // trending.
    LazyColumn(modifier = Modifier.sizeWrapper(), state = lazyListState, horizontalAlignment = Alignment.CenterHorizontally) {
        SearchHistory(searchHistory, searchViewModel)
        TrendingNow(treadingNow, searchViewModel)
    }
}

private fun goToOrdersSearchPage(keyword: String, contextWrapper: Context) {
    try {
        val activity = contextWrapper.getActivity()
        // Logged-out users navigate from inside the login callback. Logged-in users navigate at
        // once on the else branch.
        if (!MelvoVanAccountManager.isLoggedIn()) {
            val loginService = KoinJavaComponent.get<LoginService>(LoginService::class.java)
            loginService.launchSecureAction(
                activity,
                object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        // A failed or cancelled login does nothing, so the user stays on this
                        // screen.
                        if (isSuccessful) {
                            try {
                                // Navigation runs before the landing-page event is logged. An
                                // exception raised while logging is still reported, but the screen
                                // has already been started.
                                gotoOrderHistoryPage(keyword, contextWrapper)
                                val loginService =
                                    GlobalContext.get().get<LoginService>()
                                val accountService =
                                    GlobalContext.get().get<MyAccountService>()
                                loginService.logAuthLandingPageDistributionEvent(
                                    accountService.provideOrderHistoryIntent(
                                        contextWrapper
                                    )!!
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                            }
                        }
                    }
                }
            )
        } else {
            gotoOrderHistoryPage(keyword, contextWrapper)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("goToOrdersSearchPage", e, "Product")
    }
}

private fun gotoOrderHistoryPage(keyword: String?, context: Context) {
    // A null keyword does nothing and raises no error.
    if (keyword != null) {
        try {
            // Characters at or below ' ' (spaces, tabs, newlines) count as blank. For example, "
            // \n" returns early, while "  shoes\n" continues as "shoes".
            if (keyword.trim { it <= ' ' }.isEmpty()) {
                return
            }
            val intent: Intent
            val kw = keyword.trim { it <= ' ' }
            val orderAccountService = KoinJavaComponent.get<MyAccountService>(
                MyAccountService::class.java
            )
            intent = orderAccountService.provideOrderHistoryIntent(context)!!
            // The same trimmed keyword is stored under two extra keys, "kw" and "keyword".
            intent.putExtra("kw", kw)
            intent.putExtra("keyword", kw)
            // The analytics event is sent only after startActivity returns. If the intent cannot
            // be built or started, the catch block runs and no event is logged.
            context.startActivity(intent)

            // call product compose specific event
            triggerEvent(kw, 2
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoOrderHistoryPage", e, "Product")
        }
    }
}

/**
 * Logs a view-search-result event built from the tab index and keyword, with null as the third
 * parameter. Any exception is passed to handleException instead of reaching the caller.
 */
fun triggerEvent(keyword: String?, focusedTabIndex: Int) {
    try {
        Timber.d("triggerEvent: %d", focusedTabIndex);

        logSimpleEvent(
            AnalyticsEvent.EventType.VIEW_SEARCH_RESULTVIEW_SEARCH_RESULT,
            AnalyticsBundleFactory.getViewSearchResultsEventParams(
                focusedTabIndex,
                keyword, null
            )
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("triggerEvent", e, "Product")
    }
}
