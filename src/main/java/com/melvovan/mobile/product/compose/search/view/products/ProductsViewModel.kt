package com.melvovan.mobile.product.compose.search.view.products

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.SuggestionResponse
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.compose.search.model.Product
import com.melvovan.mobile.product.compose.search.viewmodel.BaseMviViewModel
import com.melvovan.mobile.product.compose.search.viewmodel.ISingleEvent
import com.melvovan.mobile.product.compose.search.viewmodel.MviIntent
import com.melvovan.mobile.product.compose.search.viewmodel.MviViewState
import com.melvovan.mobile.service.ProductService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext

/**
 * The products page of the search screen: its search history, trending keywords, and the
 * suggestions and products that match what the user types.
 */
class ProductsViewModel : BaseMviViewModel<ProductsViewModel.ProductsViewState, ProductsViewModel.ProductsIntent, ProductsViewModel.SingleEvent>() {

    val application: Application = GlobalContext.get().get()
    val productService: ProductService = GlobalContext.get().get()

    /**
     * Disk key separating products search history from the other search histories.
     */
    private val productsDiskKey: String = "PROPERTY_PRODUCTS_SEARCH_LIST"

    override val viewState: MutableStateFlow<ProductsViewState> = MutableStateFlow(ProductsViewState())

    /** The suggestion request in flight; a newer keyword cancels it. */
    private var suggestionRequest: Disposable? = null

    override fun onGetTrendingNowSuccessfully(data: List<String>) {
        viewState.tryEmit(viewState.value.copy(treadingNow = data))
    }

    /**
     * A failed trending fetch shows an empty list instead of keeping stale results.
     */
    override fun onGetTrendingNowFailed(e: Throwable) {
        viewState.tryEmit(viewState.value.copy(treadingNow = emptyList()))
    }

    /**
     * Asks for the suggestions and products matching keyWord; a blank keyword clears them.
     */
    override fun getSuggestions(keyWord: String) {
        try {
            suggestionRequest?.dispose()
            if (keyWord.isBlank()) {
                viewState.tryEmit(viewState.value.copy(suggestions = emptyList(), products = emptyList()))
                return
            }
            val languageCode = PreferenceManager.getInstance().getStringValue("languageCode", "en-US")
            suggestionRequest = getApiManager()?.getSecureSuggestionApiInterface()
                ?.getSuggestionRx(keyWord, languageCode)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { response: SuggestionResponse? -> onSuggestions(response) },
                    { e: Throwable ->
                        HandleExceptionUtils.handleException("getSuggestions", e, "Product")
                        viewState.tryEmit(viewState.value.copy(suggestions = emptyList(), products = emptyList()))
                    }
                )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getSuggestions", ex, "Product")
        }
    }

    private fun onSuggestions(response: SuggestionResponse?) {
        val suggestions = response?.suggestions.orEmpty().filterNotNull().mapNotNull { suggestion ->
            val text = suggestion.text ?: return@mapNotNull null
            ProductSuggestion(
                name = text,
                // An in-category suggestion names its category under the keyword; a brand
                // suggestion names the brand.
                brand = suggestion.category?.name ?: suggestion.brand?.name.orEmpty(),
                type = suggestion.type,
                url = suggestion.url,
                category = suggestion.category
            )
        }
        val products = response?.products.orEmpty().filterNotNull().map { Product(it) }
        viewState.tryEmit(viewState.value.copy(suggestions = suggestions, products = products))
    }

    /**
     * Saves the keyword to the products search history and asks the page to open the results.
     */
    override fun executeSearch(keyWord: String, userInput: String) {
        try {
            super.executeSearch(keyWord, userInput)
            saveToHistory(keyWord)
            sendEvent(SingleEvent.NavigateToPdp(keyWord, userInput))
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("executeSearch", ex, "Product")
        }
    }

    /**
     * Adds a search term to the front of the history; a term already there is not added again,
     * and at most 10 terms are kept.
     */
    override fun saveToHistory(name: String) {
        val recentSearch = ArrayList(viewState.value.searchHistory)
        if (!recentSearch.contains(name)) {
            recentSearch.add(0, name)
            saveKeyWordToDisk(productsDiskKey, name)
            if (recentSearch.size > 10) {
                removeKeyWordFromDisk(productsDiskKey, recentSearch.last())
                recentSearch.removeAt(recentSearch.size - 1)
            }
        }
        viewState.tryEmit(viewState.value.copy(searchHistory = recentSearch))
    }

    override fun clearSearchHistory(name: String) {
        val allSearch = ArrayList(viewState.value.searchHistory)
        allSearch.remove(name)
        viewState.tryEmit(viewState.value.copy(searchHistory = allSearch))
        removeKeyWordFromDisk(productsDiskKey, name)
    }

    override fun clearAllHistories() {
        viewState.tryEmit(viewState.value.copy(searchHistory = ArrayList()))
        clearAllSearchHistory(productsDiskKey)
    }

    fun processIntent(intent: ProductsIntent) {
        when (intent) {
            ProductsIntent.FetchProductsSearchHistory -> {
                viewState.tryEmit(
                    viewState.value.copy(searchHistory = getHistoryFromDisk(productsDiskKey) ?: ArrayList())
                )
            }
        }
    }

    override fun onCleared() {
        suggestionRequest?.dispose()
        super.onCleared()
    }

    /**
     * One suggestion row: the keyword, the line under it (category or brand), and where it leads.
     */
    data class ProductSuggestion(
        val name: Any,
        val brand: String,
        val type: String?,
        val url: String?,
        val category: Category?
    )

    sealed class ProductsIntent : MviIntent {
        object FetchProductsSearchHistory : ProductsIntent()
    }

    data class ProductsViewState(
        val searchHistory: ArrayList<String> = ArrayList(),
        val treadingNow: List<String> = emptyList(),
        val suggestions: List<ProductSuggestion> = emptyList(),
        val products: List<Product> = emptyList()
    ) : MviViewState

    sealed class SingleEvent : ISingleEvent {
        data class NavigateToPdp(val keyWord: String, val userInput: String) : SingleEvent()
    }
}
