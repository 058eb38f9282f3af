package com.melvovan.mobile.product.compose.search.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.compose.search.model.SearchViewState
import com.melvovan.mobile.product.compose.search.view.PageType
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.qualifier.named

/**
 * The search screen: the typed keyword, the dialogs it shows, and the page view models (products,
 * reviews, orders, blog) that the keyword, the search and the history actions go to.
 */
class SearchViewModel : BaseMviViewModel<SearchViewState, SearchScreenIntent, ISingleEvent>() {

    /**
     * The page view models by page, from the "SearchVmMap" single, so each page keeps one instance.
     */
    val viewModelMap: Map<PageType, BaseMviViewModel<*, *, *>> =
        getKoin().get(named("SearchVmMap"))

    /** The page shown last; a recreated screen reopens on it. */
    var currentPage: Int = PageType.ProductsPage.type

    override val viewState: MutableStateFlow<SearchViewState> = MutableStateFlow(SearchViewState())

    /** The view model of the page shown, or null for an index outside the pages. */
    private fun currentPageViewModel(): BaseMviViewModel<*, *, *>? =
        PageType.entries.firstOrNull { it.type == currentPage }?.let { viewModelMap[it] }

    fun processIntent(intent: SearchScreenIntent) {
        try {
            when (intent) {
                is SearchScreenIntent.SetSearchKeyWord -> {
                    viewState.tryEmit(viewState.value.copy(userInput = intent.keyWord))
                    getSuggestions(intent.keyWord)
                }
                is SearchScreenIntent.ExecuteSearch ->
                    executeSearch(intent.searchKeyword, viewState.value.userInput)
                is SearchScreenIntent.SaveToHistory -> saveToHistory(intent.name)
                is SearchScreenIntent.ClearSingleHistory -> clearSearchHistory(intent.name)
                SearchScreenIntent.ClearAllHistories -> clearAllHistories()
                SearchScreenIntent.GetTrendingNow -> getTreadingNow()
                SearchScreenIntent.ClearUserInput -> {
                    viewState.tryEmit(viewState.value.copy(userInput = ""))
                    getSuggestions("")
                }
                is SearchScreenIntent.ShowAudioPermissionDialog ->
                    viewState.tryEmit(viewState.value.copy(showAudioPermissionDialog = intent.show))
                is SearchScreenIntent.ShowScanCode ->
                    viewState.tryEmit(viewState.value.copy(showScanCode = intent.show))
                is SearchScreenIntent.ShowHidePermissionRationaleDialog ->
                    viewState.tryEmit(viewState.value.copy(showPermissionRationaleDialog = intent.show))
                is SearchScreenIntent.ShowHidePermissionSettingDialog ->
                    viewState.tryEmit(viewState.value.copy(showPermissionSettingDialog = intent.show))
                is SearchScreenIntent.ShowAppNotInstalledDialog ->
                    viewState.tryEmit(viewState.value.copy(showAppNotInstalledDialog = intent.show))
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("processIntent", ex, "Product")
        }
    }

    /** The keyword's suggestions are asked of the page shown. */
    override fun getSuggestions(keyWord: String) {
        currentPageViewModel()?.getSuggestions(keyWord)
    }

    /** The search runs on the page shown. */
    override fun executeSearch(keyWord: String, userInput: String) {
        currentPageViewModel()?.executeSearch(keyWord, userInput)
    }

    /** Trending keywords are fetched once here and handed to every page. */
    override fun onGetTrendingNowSuccessfully(data: List<String>) {
        viewModelMap.values.forEach { it.onGetTrendingNowSuccessfully(data) }
    }

    override fun onGetTrendingNowFailed(e: Throwable) {
        viewModelMap.values.forEach { it.onGetTrendingNowFailed(e) }
    }

    override fun saveToHistory(name: String) {
        currentPageViewModel()?.saveToHistory(name)
    }

    override fun clearAllHistories() {
        currentPageViewModel()?.clearAllHistories()
    }

    override fun clearSearchHistory(name: String) {
        currentPageViewModel()?.clearSearchHistory(name)
    }
}
