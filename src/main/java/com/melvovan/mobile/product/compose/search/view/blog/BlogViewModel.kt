/*
 * Holds the blog tab's saved search keywords and trending keywords in one MutableStateFlow that
 * BlogPage collects. processIntent loads history from disk under a single key, and the save,
 * remove and clear overrides keep memory and disk in step. A search runs the base search, records
 * the keyword, then emits NavigateToBlog for the page to act on.
 */
package com.melvovan.mobile.product.compose.search.view.blog

import android.app.Application
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.compose.search.model.SearchViewState
import com.melvovan.mobile.product.compose.search.viewmodel.BaseMviViewModel
import com.melvovan.mobile.product.compose.search.viewmodel.ISingleEvent
import com.melvovan.mobile.product.compose.search.viewmodel.MviIntent
import com.melvovan.mobile.product.compose.search.viewmodel.MviViewState
import com.melvovan.mobile.product.filter.refactor.getLastElement
import com.melvovan.mobile.service.ProductService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.Parcelize
import org.koin.core.context.GlobalContext

class BlogViewModel : BaseMviViewModel<SearchViewState, BlogViewModel.BlogIntent, BlogViewModel.SingleEvent>() {
    /**
     * Both services are resolved from the Koin root scope when the view model is built;
     * productService is public so BlogPage can build the navigation intent.
     */
    val application: Application = GlobalContext.get().scopeRegistry.rootScope.get()
    val productService: ProductService = GlobalContext.get().scopeRegistry.rootScope.get()
    /**
     * Every disk read and write of blog history uses this key.
     */
    private val blogDiskKey = "PROPERTY_BLOG_SEARCH_LIST"
    override val viewState: MutableStateFlow<BlogViewState> = MutableStateFlow(BlogViewState())

    override fun onGetTrendingNowSuccessfully(t: List<String>) {
        viewState.tryEmit(viewState.value.copy(treadingNow = t))
    }

    override fun onGetTrendingNowFailed(e: Throwable) {
        // On failure the trending list is emptied rather than keeping an earlier list.
        viewState.tryEmit(viewState.value.copy(treadingNow = emptyList()))
    }

    override fun executeSearch(keyWord: String, userInput: String) =
        try {
            super.executeSearch(keyWord, userInput)
            saveToHistory(keyWord)
            sendEvent(SingleEvent.NavigateToBlog(keyWord))
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("executeSearch", ex, "Product")
        }

    override fun saveToHistory(name: String) {
        // Works on a copy so the list inside the current state is not changed before the new state
        // is emitted.
        val history: ArrayList<String> = ArrayList<String>(viewState.value.searchHistory)
        // A keyword already present keeps its position and the state is re-emitted unchanged.
        // Example: with 10 entries, a new keyword goes to index 0, making 11; whatever
        // getLastElement returns is removed from disk, and the final entry is dropped, leaving 10.
        if (history.contains(name).not()) {
            history.add(0, name)
            saveKeyWordToDisk(blogDiskKey, name)
            if (history.size > 10) {
                history.getLastElement()?.let { removeKeyWordFromDisk(blogDiskKey, it) }
                history.removeLast()
            }
        }
        viewState.tryEmit(viewState.value.copy(searchHistory = history))
    }

    override fun clearSearchHistory(name: String) {
        val history: ArrayList<String> = ArrayList<String>(viewState.value.searchHistory)
        // Only the first match is removed, and the disk removal runs even when the name was not in
        // memory.
        history.remove(name)
        viewState.tryEmit(viewState.value.copy(searchHistory = history))
        removeKeyWordFromDisk(blogDiskKey, name)
    }

    override fun clearAllHistories() {
        // Memory is cleared before disk.
        viewState.tryEmit(viewState.value.copy(searchHistory = ArrayList()))
        clearAllSearchHistory(blogDiskKey)
    }

    sealed class SingleEvent : ISingleEvent {
        data class NavigateToBlog(val keyWord: String) : SingleEvent()
    }

    @Parcelize
    data class BlogViewState(
        val searchHistory: ArrayList<String> = ArrayList(),
        val treadingNow: List<String> = listOf(),
    ) : MviViewState, Parcelable

    fun processIntent(intent: BlogIntent) {
        // A null result from disk yields an empty history.
        when (intent) {
            is BlogIntent.FetchBlogSearchHistory -> viewState.tryEmit(viewState.value.copy(searchHistory = getHistoryFromDisk(blogDiskKey) ?: ArrayList()))
        }
    }

    sealed class BlogIntent : MviIntent {
        object FetchBlogSearchHistory : BlogIntent()
    }
}
