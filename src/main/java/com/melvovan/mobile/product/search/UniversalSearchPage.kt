/*
 * Shows the search screen for one search type and switches between a landing view and a suggestion
 * view according to the stage in the view model's state. On first composition it sends the search
 * type to the view model as an intent, and from then on the collected state decides which branch
 * renders. Each branch builds click callbacks that run a search or open an item through the search
 * utilities. They also write the same interaction label to the shared interactionType on both
 * SearchBlogViewModel and SearchProductDataSource. In the suggestion stage, enablePALApi chooses
 * between SearchSuggestionScreen, which is driven by the full state and intents, and
 * SearchSuggestion, which reads the view model's separate suggestion holders.
 */
package com.melvovan.mobile.product.search

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.product.plp.compose.SearchBlogViewModel
import com.melvovan.mobile.product.plp.compose.datasource.SearchProductDataSource
import com.melvovan.mobile.product.search.utils.UniversalSearchHistory
import com.melvovan.mobile.product.search.utils.executeSearch
import com.melvovan.mobile.product.search.utils.onSearchItemClick
import com.melvovan.mobile.product.search.utils.triggerGAEventSearchNavigation
import com.melvovan.mobile.product.search.view.SearchSuggestion
import com.melvovan.mobile.product.util.sizeWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * A null searchType falls back to Products for the intent, the landing view and
 * SearchSuggestionScreen, but SearchSuggestion receives it unchanged, null included.
 */
@Composable
fun UniversalSearchPage(
    modifier : Modifier,
    searchType : UniversalSearchType? = UniversalSearchType.Products,
    viewModel: UniversalSearchViewModel = viewModel(),
) {
    TagScope(name = "universalSearch") {
        // Reading the collected value makes this composable recompose on every state emission, and
        // collection pauses while the lifecycle is below STARTED.
        val state = viewModel.state.collectAsStateWithLifecycle().value
        // Keyed on Unit, so the search type is sent once per entry into composition, and a later
        // change to the searchType parameter is not sent again.
        LaunchedEffect(Unit) {
            viewModel.processIntent(UniversalSearchIntent.SetSearchType(searchType ?: UniversalSearchType.Products))
        }
        SearchUriHandler {
            Column(
                modifier = modifier.sizeWrapper(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The callbacks below capture this context to start searches and activities from
                // outside composition.
                val context = LocalContext.current

                when(state.stage) {
                    is SearchStage.Landing -> {
                        // A trending tag is first saved to history as a Keyword suggestion
                        // carrying the tapped query, so it can show up as history later. The
                        // search then runs and both data sources are labelled TrendingNow before
                        // the navigation event fires.
                        val onLandingSearch = {query : String ->
                            UniversalSearchHistory.saveHistory(suggestion = Suggestion().apply {
                                text = query
                                type = "Keyword"
                            })
                            executeSearch(context, query)
                            SearchBlogViewModel.interactionType = SuggestionsType.TrendingNow.typeName
                            SearchProductDataSource.interactionType = SuggestionsType.TrendingNow.typeName
                            triggerGAEventSearchNavigation(LandingPageSectionType.TRENDINGNOW.typeName)
                        }
                        // Taps on landing items are labelled SearchHistory and fire the
                        // search-history navigation event.
                        val onLandingItemClick = {
                                suggestion: Suggestion,
                                item: String,
                                type: UniversalSearchType,
                                searchType: String? ->
                            onSearchItemClick(
                                context = context,
                                suggestion = suggestion,
                                keyword = item,
                                searchType = type,
                                pillData = searchType
                            )
                            SearchBlogViewModel.interactionType = SuggestionsType.SearchHistory.typeName
                            SearchProductDataSource.interactionType = SuggestionsType.SearchHistory.typeName
                            triggerGAEventSearchNavigation(LandingPageSectionType.SEARCHHISTORY.typeName)
                        }
                        UniversalSearchLanding(
                            searchType = searchType ?: UniversalSearchType.Products,
                            onTrendingTagClicked = onLandingSearch,
                            onSearchItemClick = onLandingItemClick
                        )
                    }
                    is SearchStage.Suggestion -> {
                        // Unlike the landing callbacks, this one sends no navigation event. It
                        // only labels both data sources Suggestion, and a null type opens as
                        // Products.
                        val onItemClick = {
                                suggestion: Suggestion,
                                item: String,
                                type: UniversalSearchType?,
                                searchType: String? ->
                            onSearchItemClick(
                                context = context,
                                suggestion = suggestion,
                                keyword = item,
                                searchType = type ?: UniversalSearchType.Products,
                                pillData = searchType
                            )
                            SearchBlogViewModel.interactionType = SuggestionsType.Suggestion.typeName
                            SearchProductDataSource.interactionType = SuggestionsType.Suggestion.typeName
                        }
                        // ProductService is looked up from the Koin root scope each time a product
                        // is tapped. brSuggest may be null. After the detail screen starts, the
                        // host is finished only when the context is an Activity. The closing Unit
                        // makes the lambda return Unit instead of the Unit? from the safe call.
                        val navigateToProduct = { accountId: Int,
                                                  pid: String,
                                                  suggest: String?,
                                                  trackingPosition: Boolean ->
                            val productService: ProductService = GlobalContext.get().scopeRegistry.rootScope.get()
                            val bundle = Bundle()
                            bundle.putString("brSuggest", suggest)
                            productService.startProductDetailActivity(context, pid, bundle, accountId.toLong(), trackingPosition, "search suggestion")
                            (context as? Activity)?.finish()
                            Unit
                        }
                        // This flag, not the state, picks which suggestion UI renders.
                        if(viewModel.enablePALApi){
                            val pillData = state.pillData

                            // A flash-deal info tap passes its message and image to the view
                            // model, which shows the tooltip.
                            val onClickFlash = {message:String,image:String ->
                                viewModel.processIntent(UniversalSearchIntent.DisplayFlashDealTooltip(message,image))
                            }

                            val onTooltipRender = { ->
                                viewModel.processIntent(UniversalSearchIntent.DisplayTooltip)
                            }

                            val onTooltipUnrender = { ->
                                viewModel.processIntent(UniversalSearchIntent.DismissFlashDealTooltip)
                            }

                            // An out-of-range index or a null text is ignored. For example, index
                            // 5 with three suggestions sends nothing. Otherwise the tapped text
                            // becomes the search keyword.
                            val onClickSuggestion = {index:Int ->
                                state.suggestions.getOrNull(index)?.text?.let {
                                    viewModel.processIntent(UniversalSearchIntent.SetSearchKeyWord(it))
                                }
                                Unit
                            }

                            // The keyword shown here is the pill data, not the typed query.
                            SearchSuggestionScreen(
                                state = state,
                                keyword = pillData,
                                type = searchType ?: UniversalSearchType.Products,
                                onSearchItemClick = onItemClick,
                                onFlagInfoClick =  onClickFlash ,
                                onProductTooltipClick =  onTooltipRender,
                                onDismissToolTip =  onTooltipUnrender,
                                onAutoFillClick =  onClickSuggestion,
                                onSearchProductClick =  navigateToProduct,
                            )
                        } else {
                            // This branch reads state.value straight from the view model, so the
                            // rendered values are whatever is current at this recomposition.
                            SearchSuggestion(
                                keyword = viewModel.state.value.query,
                                suggestions = viewModel.suggestionsState,
                                suggestionProducts = viewModel.suggestionProductListState,
                                pillData = viewModel.state.value.pillData,
                                type = searchType,
                                onSearchItemClick = onItemClick,
                                onSearchProductClick = navigateToProduct
                            )
                        }
                    }
                }
            }

        }
    }
}
