/*
 * Drives the universal search screen. processIntent writes each user intent into one StateFlow of
 * screen state and, for product searches, pushes a SearchQuery into a private flow. At
 * construction, a config flag picks one of two query pipelines. The catalog pipeline fills two
 * Compose snapshot lists, and the PAL pipeline writes suggestions and product cards into the state
 * flow. Both pipelines debounce input, drop repeated queries and use transformLatest, so a newer
 * query cancels the request still in flight.
 */
package com.melvovan.mobile.product.search

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.home.CustomerState
import com.melvovan.mobile.product.home.models.CustomerProfile
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.pdp.compose.model.TooltipState
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.model.toProductCardV2UiState
import com.melvovan.mobile.product.search.data.PALSuggestionResp
import com.melvovan.mobile.product.search.data.SuggestionProduct
import com.melvovan.mobile.product.search.data.SuggestionRequest
import com.melvovan.mobile.product.search.data.SuggestionResp
import com.melvovan.mobile.product.search.data.GiftCardSuggestions
import com.melvovan.mobile.product.search.utils.UniversalSearchHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * transformLatest is marked experimental in kotlinx.coroutines, so the class opts in.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class UniversalSearchViewModel : ViewModel(), ProductComponent {

    /**
     * Starts with an empty query. Every write goes through update, so processIntent, the
     * collectors and the product-lookup child can each change their own fields without overwriting
     * the others.
     */
    private val _state = MutableStateFlow(SearchSuggestionScreenUiState(query = ""))
    val state: StateFlow<SearchSuggestionScreenUiState> =
        _state.asStateFlow()

    /**
     * Only the catalog pipeline writes this list. It is cleared and refilled on every result.
     */
    val suggestionsState: SnapshotStateList<Suggestion> = mutableStateListOf()

    /**
     * Catalog-pipeline product rows. They are cleared and refilled together with suggestionsState.
     */
    val suggestionProductListState: SnapshotStateList<SuggestionProduct> = mutableStateListOf()

    /** Set once the activity's intent (pill and keyword) has been sent to this view model. */
    var intentApplied = false

    /**
     * First read happens in init, so the pipeline choice is fixed for the life of this view model.
     */
    val enablePALApi: Boolean by lazy {
        Configs.getPersonalizedAutosuggest()
    }


    /**
     * Stays null until a keyword arrives while the type is Products. distinctUntilChanged compares
     * successive values with equals.
     */
    private val searchQuery = MutableStateFlow<SearchQuery?>(null)

    /**
     * Holds the product lookup for the latest PAL result, so the next result can cancel it before
     * starting its own.
     */
    private var suggestedProductsJob: Job? = null


    /**
     * The pipeline starts before any intent arrives. If nothing replaces the initial null within
     * the debounce window, that null is treated as a blank query and clears the results.
     */
    init {

        if (enablePALApi) {
            observeSearchQueryPAL()
        } else {
            observeSearchQueryCatalog()
        }
    }
    /**
     * Fetches product cards for the given IDs, drops null entries, maps each one to a card state
     * and stores the list. runCatching swallows any exception, so a failure leaves the previous
     * suggestedProducts in place.
     */
    internal suspend fun getSuggestedProducts(productIds: List<String>) {
        runCatching {
            val palApi = get<PALApi>()
            // When no promo code is stored, an empty string is sent instead.
            val promoCode = GlobalContext.get().get<PromoCodeManager>().loadPromoCode() ?: ""
            // True for every profile other than returning, including an unset profile.
            val shouldUseDummyStorePromoCodes =
                CustomerProfile.returning != CustomerState.customerProfile

            val products =
                palApi.getSuggestedProducts(productIds, promoCode, shouldUseDummyStorePromoCodes)
                    .data
                    ?.productsV2

            // A missing products list becomes an empty list, so the old cards are cleared rather
            // than kept.
            val dtoList: List<ProductCardV2UiState> = products?.mapNotNull { p ->
                p?.toProductCardV2UiState()
            } ?: emptyList()

            _state.update { it.copy(suggestedProducts = dtoList)
            }
        }
    }

    /**
     * Emits at most one response per settled query. Typing "sh" then "sho" within 300 ms sends
     * only "sho".
     */
    private fun observeSearchQueryCatalog() {
        viewModelScope.launch {
            searchQuery
                .debounce(300)
                .distinctUntilChanged()
                .transformLatest { searchQuery ->
                    emitAll(flow<SuggestionResp?> {
                        // A blank query skips the network call and emits null, so the collector
                        // clears both lists.
                        if (searchQuery == null || searchQuery.text.isBlank()) {
                            emit(null)
                            return@flow
                        }

                        Timber.tag("UNIVERSAL_SEARCH_TAG")
                            .d("fetch search suggestion: ${searchQuery.text}")

                        // A thrown error also becomes null, so on screen a failed request looks
                        // the same as a blank query.
                        val response = runCatching {
                            // Gift card suggestions are prepended only to a non-null response. A
                            // null response stays null.
                            ProductKoinContext.get().get<ApiService>().catalogApiServiceV3.getSuggestion(
                                keyword = searchQuery.text,
                                catId = searchQuery.catId
                            )?.let { GiftCardSuggestions.prependSuggestion(it, searchQuery.text) }
                        }.getOrNull()

                        emit(response)
                    }.flowOn(Dispatchers.IO))
                }
                .collect { r ->
                    clearSuggestions()
                    // Both lists were cleared just above, so each result replaces the previous one
                    // instead of adding to it.
                    if (r != null) {
                        Timber.tag("UNIVERSAL_SEARCH_TAG")
                            .d("fetch search suggestion success")
                        // A null sublist adds nothing, so that section stays empty.
                        suggestionsState.addAll(r.suggestions ?: listOf())
                        suggestionProductListState.addAll(r.products ?: listOf())
                    }
                }
        }
    }

    /**
     * Empties both snapshot lists, which the collector does before adding each new result.
     */
    private fun clearSuggestions() {
        suggestionsState.clear()
        suggestionProductListState.clear()
    }

    /**
     * Same debounce and cancel behaviour as the catalog pipeline. Results go to _state, and the
     * product cards come from a second call.
     */
    private fun observeSearchQueryPAL() {
        viewModelScope.launch {
            searchQuery
                .debounce(300)
                .distinctUntilChanged()
                .transformLatest { searchQuery ->
                    emitAll(flow<PalResponse<PALSuggestionResp>?> {
                        // A blank query skips the request. The null it emits clears both
                        // suggestions and product cards below.
                        if (searchQuery == null || searchQuery.text.isBlank()) {
                            emit(null)
                            return@flow
                        }

                        Timber.tag("UNIVERSAL_SEARCH_TAG").d("fetch search suggestion: ${searchQuery.text}")
                        val response = runCatching {
                            // For example, account number "123" sends cid "123" and a null tcid. A
                            // null or blank account number sends the search customer id as tcid.
                            val palApi = get<PALApi>()
                            // Signed-in users are identified by account number, guests by the search customer id
                            val request = SuggestionRequest(
                                kw = searchQuery.text,
                                cid = MelvoVanAccountManager.getAccountNumber(),
                                tcid = if (MelvoVanAccountManager.getAccountNumber()
                                        .isNotNullOrBlank()
                                ) null else MelvoVanAccountManager.getSearchCustomerId(),
                                ssid = MelvoVanAccountManager.getSearchSessionId(),
                                catId = searchQuery.catId?.toString(),
                                sh = UniversalSearchHistory.searchHistory
                                    .mapNotNull { it.text }
                            )
                            val promoCode = GlobalContext.get().get<PromoCodeManager>().loadPromoCode() ?: ""
                            val shouldUseDummyStorePromoCodes =
                                CustomerProfile.returning != CustomerState.customerProfile
                            // The request includes history texts from UniversalSearchHistory,
                            // skipping null ones. Any exception here turns the whole response into
                            // null.
                            palApi.getSuggestion(request, promoCode, shouldUseDummyStorePromoCodes)
                        }.getOrNull()
                        emit(response)
                    }.flowOn(Dispatchers.IO))
                }
                .collect { r ->
                    suggestedProductsJob?.cancel()
                    if (r != null) {
                        Timber.tag("UNIVERSAL_SEARCH_TAG").d("fetch search suggestion success")
                        // Product lookup runs in its own child coroutine so palSuggestions below
                        // are published without waiting on the second network call; a newer query
                        // cancels it, so an older product result cannot land after a newer one.
                        suggestedProductsJob = launch {
                            // Null IDs are dropped. An absent or empty ID list goes to the else
                            // branch, which clears the cards.
                            val palProductIds = r.data?.productIds?.filterNotNull()
                            if (!palProductIds.isNullOrEmpty()) {
                                getSuggestedProducts(palProductIds)
                            } else {
                                // This write is wrapped in runCatching like the fetch path, so a
                                // failure here cannot stop the collector.
                                runCatching {
                                    _state.update {
                                        it.copy(suggestedProducts = emptyList())
                                    }
                                }
                            }
                        }
                        // Null suggestions are dropped. An absent list shows no suggestions.
                        val palSuggestions = r.data?.suggestions?.filterNotNull() ?: emptyList()
                        // This runs right after the child is launched, so suggestions normally
                        // appear before the product cards.
                        _state.update {
                            it.copy(suggestions = palSuggestions)
                        }

                    } else {
                        // A blank or null query, or a failed request, clears suggestions and
                        // product cards so the previous ones do not stay on screen.
                        _state.update {
                            it.copy(suggestions = emptyList(), suggestedProducts = emptyList())
                        }
                    }
                }
        }
    }

    /**
     * Routes one UI intent to a state change. Intents not matched here change nothing except the
     * stage recomputed at the end.
     */
    fun processIntent(intent: UniversalSearchIntent): Unit = when (intent) {
        is UniversalSearchIntent.SetSearchKeyWord -> {
            // For example, "  tv " becomes "tv". Whitespace alone becomes "", which both pipelines
            // treat as blank.
            val text = intent.text.trim()
            _state.update { it.copy(query = text) }
            // The type is read after the query write. Under any other type, the text is stored in
            // state but no suggestions are requested, and a later SetSearchType does not resend
            // it.
            if (state.value.type == UniversalSearchType.Products) {
                searchQuery.value = SearchQuery(text = text, catId = intent.catId)
            }
            Unit
        }

        is UniversalSearchIntent.SetSearchType ->
            _state.update { it.copy(type = intent.type) }

        is UniversalSearchIntent.SetPillData ->
            _state.update { it.copy(pillData = intent.pillData) }

        is UniversalSearchIntent.DisplayFlashDealTooltip ->
            _state.update {
                // Shows the flash deal tooltip using the title and content carried by the intent.
                it.copy(
                    tooltipState = TooltipState(
                        isVisible = true,
                        title = intent.title,
                        content = intent.content
                    )
                )
            }

        is UniversalSearchIntent.DismissFlashDealTooltip ->
            _state.update { it.copy(tooltipState = TooltipState()) }

        is UniversalSearchIntent.DisplayTooltip -> {
            // The strings are resolved through the Application from Koin each time this intent
            // arrives.
            val app = get<Application>()
            _state.update {
                it.copy(
                    tooltipState = TooltipState(
                        isVisible = true,
                        title = app.getString(R.string.ids_see_price_in_cart_tooltip_title_app),
                        content = app.getString(R.string.ids_see_price_in_cart_tt_content_app)
                    )
                )
            }
        }

        else -> Unit
    }.also {
        // Runs after every intent. For example, query "tv" with type Products gives Suggestion,
        // while an empty query or any other type gives Landing.
        _state.update {
            it.copy(
                stage = if (it.query.isNotNullOrBlank() && it.type == UniversalSearchType.Products) SearchStage.Suggestion
                else SearchStage.Landing
            )
        }
    }
}
