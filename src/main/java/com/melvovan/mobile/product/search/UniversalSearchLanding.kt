/*
 * Renders the search landing screen as one scrollable column with up to three sections: recent
 * searches, trending tags and a browse menu. Each section is shown only when it has content and is
 * topped by an 8dp divider. On first composition it sends three load intents to the view model,
 * then redraws from the view model's state as results arrive. User actions go either to the
 * caller's callbacks or back to the view model as intents.
 */
package com.melvovan.mobile.product.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.search.utils.filterSearchHistory
import com.melvovan.mobile.product.search.utils.triggerGAEventSearchNavigation
import com.melvovan.mobile.product.search.view.Browse
import com.melvovan.mobile.product.search.view.SearchHistory
import com.melvovan.mobile.product.search.view.TrendingNow

@Composable
fun UniversalSearchLanding(
    viewModel: UniversalSearchLandingViewModel = viewModel<UniversalSearchLandingViewModel>(),
    searchType: UniversalSearchType = UniversalSearchType.Products,
    onTrendingTagClicked: (String) -> Unit = {},
    onSearchItemClick: (suggestion: Suggestion, keyword: String, type: UniversalSearchType, afterSuggestionGAEvent: String?) -> Unit
) {
    // Reading `.value` here makes every state emission recompose the whole column.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value
    // Keyed on Unit, so the loads run once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleIntent(
            UniversalSearchIntent.GetTrendingNow,
            UniversalSearchIntent.GetSearchHistory,
            UniversalSearchIntent.GetSearchMenu
        )
    }
    Column(
        Modifier.verticalScroll(rememberScrollState())
    ) {
        val searchHistories = filterSearchHistory(
            state.searchHistory
        )
        // Hides the history section when the filtered result is null or empty.
        if (!searchHistories.isNullOrEmpty()) {
            Divider(thickness = 8.dp, color = productResources.hpContainerBackground)
            // Clicks without a suggestion are dropped, and a null type falls back to this screen's
            // searchType.
            SearchHistory(
                searchHistories,
                onClearAll = { viewModel.handleIntent(UniversalSearchIntent.ClearSearchHistory) },
                onDeleteItem = { viewModel.handleIntent(UniversalSearchIntent.RemoveSearchHistory(it)) },
                onSearchItemClick = { suggestion: Suggestion?, keyword, type, afterSuggestionGAEvent ->
                    suggestion?.let { onSearchItemClick(it, keyword, type ?: searchType, afterSuggestionGAEvent) }
                })
        }
        // Trending tags appear only for Products searches, and a tag click passes just its text to
        // the caller.
        if (state.treadingNow.isNotEmpty() && searchType == UniversalSearchType.Products) {
            Divider(thickness = 8.dp, color = productResources.hpContainerBackground)
            TrendingNow(state.treadingNow, {
                onTrendingTagClicked(it)
            })
        }
        state.searchMenu?.let {
            // A null menu, another search type, or a menu with no deals and no categories shows no
            // Browse section.
            if (searchType == UniversalSearchType.Products && (it.specialDeals.isNotEmpty() || it.categories.isNotEmpty())) {
                Divider(thickness = 8.dp, color = productResources.hpContainerBackground)
                // Browse clicks only log a navigation event, and only when a section type is
                // present.
                Browse(it) { path, sectionType ->
                    sectionType?.let { triggerGAEventSearchNavigation(it.typeName, path) }
                }
            }
        }
    }
}
