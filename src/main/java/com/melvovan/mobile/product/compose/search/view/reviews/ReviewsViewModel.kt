package com.melvovan.mobile.product.compose.search.view.reviews

import android.app.Application
import android.os.Parcelable
import com.melvovan.mobile.product.compose.search.viewmodel.BaseMviViewModel
import com.melvovan.mobile.product.compose.search.viewmodel.ISingleEvent
import com.melvovan.mobile.product.compose.search.viewmodel.MviIntent
import com.melvovan.mobile.product.compose.search.viewmodel.MviViewState
import com.melvovan.mobile.product.filter.refactor.getLastElement
import com.melvovan.mobile.service.ProductService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.Parcelize
import org.koin.core.context.GlobalContext

class ReviewsViewModel : BaseMviViewModel<ReviewsViewModel.ReviewsViewState, ReviewsViewModel.ReviewsIntent, ReviewsViewModel.SingleEvent>() {

    val application: Application = GlobalContext.get().get()
    val productService: ProductService = GlobalContext.get().get()

    /**
     * Disk key separating reviews search history from other search histories sharing the base
     * storage.
     */
    private val reviewsDiskKey: String = "PROPERTY_REVIEWS_SEARCH_LIST"
    
    override val viewState: MutableStateFlow<ReviewsViewState> = MutableStateFlow(ReviewsViewState())

    override fun onGetTrendingNowSuccessfully(t: List<String>) {
        viewState.tryEmit(
            viewState.value.copy(
                treadingNow = t
            )
        )
    }

    /**
     * A failed trending fetch shows an empty list instead of keeping stale results.
     */
    override fun onGetTrendingNowFailed(e: Throwable) {
        viewState.tryEmit(
            viewState.value.copy(
                treadingNow = emptyList()
            )
        )
    }

    /**
     * Executes the search action.
     *
     * In addition to the base class behaviour, the keyword is saved to the reviews search
     * history and a navigation event to the reviews results is sent.
     * @param keyWord The search query string.
     * @param userInput The text the user typed.
     */
    override fun executeSearch(keyWord: String, userInput: String) {
        // Base search runs first, then history is saved, then navigation fires, so the keyword is
        // recorded before the reviews screen opens.
        super.executeSearch(keyWord, userInput)
        saveToHistory(keyWord)
        sendEvent(SingleEvent.NavigateToReviews(keyWord))
    }

    /**
     * Adds a search term to the history list.
     *
     * This method prevents duplicate entries and maintains a maximum of 10 recent searches.
     * The added search term is treated as the most recent by placing it at the beginning of the list.
     */
    override fun saveToHistory(name: String) {
        // Works on a copy so the state's current list is never mutated in place; only the new list
        // is emitted.
        val recentSearch = ArrayList(viewState.value.searchHistory)
        // A name already in history is neither moved to the front nor written to disk again, but
        // the state is still re-emitted unchanged.
        if (!recentSearch.contains(name)) {
            recentSearch.add(0, name)
            saveKeyWordToDisk(reviewsDiskKey, name)
            // The cap is 10: after inserting the 11th entry at index 0, the oldest (last) entry is
            // dropped from both disk and the list.
            if (recentSearch.size > 10) {
                val lastElement = recentSearch.getLastElement()
                lastElement?.let {
                    removeKeyWordFromDisk(reviewsDiskKey, it)
                }
                // Removes the same element whose disk copy was deleted above, keeping disk and
                // state in step.
                recentSearch.removeLast()
            }
        }
        viewState.tryEmit(
            viewState.value.copy(
                searchHistory = recentSearch
            )
        )
    }

    /**
     * Removes a single term from the search history.
     */
    override fun clearSearchHistory(name: String) {
        val allSearch = ArrayList(viewState.value.searchHistory)
        allSearch.remove(name)
        viewState.tryEmit(
            viewState.value.copy(
                searchHistory = allSearch
            )
        )
        // State is updated before disk, so the UI reflects the removal even if the disk call is
        // slow.
        removeKeyWordFromDisk(reviewsDiskKey, name)
    }

    /**
     * Clears the entire search history.
     */
    override fun clearAllHistories() {
        viewState.tryEmit(
            viewState.value.copy(
                searchHistory = ArrayList()
            )
        )
        clearAllSearchHistory(reviewsDiskKey)
    }

    /**
     * Processes user intents to manage the state of reviews search history.
     *
     * This method serves as the central point for handling actions related to the reviews search UI,
     * such as fetching the recent search history.
     *
     * @param intent The user intent to be processed.
     */
    fun processIntent(intent: ReviewsIntent) {
        when (intent) {
            // Replaces the in-memory history wholesale with the disk copy; unsaved in-memory
            // entries are lost.
            ReviewsIntent.FetchReviewsSearchHistory -> {
                viewState.tryEmit(
                    viewState.value.copy(
                        searchHistory = getHistoryFromDisk(reviewsDiskKey) ?: ArrayList()
                    )
                )
            }
        }
    }

    sealed class ReviewsIntent : MviIntent {
        object FetchReviewsSearchHistory : ReviewsIntent()
    }

    @Parcelize
    data class ReviewsViewState(
        val searchHistory: ArrayList<String> = ArrayList(),
        val treadingNow: List<String> = emptyList()
    ) : MviViewState, Parcelable

    sealed class SingleEvent : ISingleEvent {
        data class NavigateToReviews(val keyWord: String) : SingleEvent()
    }
}
