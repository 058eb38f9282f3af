package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Brush
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.databinding.FragmentSmartPdpQnaBinding
import com.melvovan.mobile.product.pdp.viewmodel.PdpQnaViewModel

/**
 * A divider with extra bottom padding always precedes the QnA content.
 */
@Composable
fun QnaScreen(
    modifier: Modifier = Modifier,
    model: PdpQnaViewModel = viewModel(),
    onBind: (FragmentSmartPdpQnaBinding) -> Unit
) {
    QnaDivider(modifier = Modifier.padding(bottom = Size.spacingXs))
    SmartQnaLayout(modifier, model, onBind)
}

/**
 * Shows the QnA title, then either the empty state or the search field
 * followed by the search result.
 */
@Composable
fun NonAiQnaLayout(
    modifier: Modifier = Modifier,
    model: PdpQnaViewModel = viewModel(),
    onBind: (FragmentSmartPdpQnaBinding) -> Unit
) {
    val state by model.uiState.collectAsState()
    Column(modifier, Arrangement.Top, Alignment.Start) {
        QnaTitle(Modifier.padding(horizontal = Size.spacingMd))
        if (state.isQnaEmpty()) {
            EmptyQnaLayout(model = model)
            // Returning from the Column lambda skips the search field and results, so an empty QnA
            // shows only the title and the empty state.
            return@Column
        }
        // Re-runs the search once the field has been cleared
        val onSearchBlank = remember(model) { { query: String -> if (query.isBlank()) model.searchQuestions(query) } }
        // Keyed on the model, so a new view model yields a new callback instead of one that still
        // searches the old model.
        val onSearch = remember(model) { { query: String -> model.searchQuestions(query) } }
        // Not keyed on the model, since it only logs an analytics event and captures no state.
        val onFocus = remember {
            { focusState: FocusState ->
                if (focusState.isFocused) {
                    // Logs only when the field gains focus, not when it loses it.
                    AnalyticsUtil.getInstance().logOptimizelyEvent(
                        AnalyticsEvent.Builder()
                            .asName("pdp_qna_user_tapped_search_box")
                            .build()
                    )
                }
            }
        }
        TextFiledSearch(
            state.searchKeyWord,
            Modifier
                .padding(horizontal = Size.spacingMd)
                .padding(bottom = Size.spacingMd),
            onSearchBlank,
            onSearch,
            { Icon(Icons.Filled.Search, contentDescription = null) },
            { Icon(Icons.Filled.Clear, contentDescription = null) },
            onFocus,
        )
        // The no-answer prompt appears below the list only while the search keyword is non-blank,
        // so an empty query shows the plain list.
        NonAiSearchResult(onBind, model)
    }
}

@Composable
private fun NonAiSearchResult(onBind: (FragmentSmartPdpQnaBinding) -> Unit, model: PdpQnaViewModel) {
    OriginalQnaList(model, onBind)
    // Collected again here, so changes to the keyword recompose this section without depending on
    // the caller's state.
    val uiState by model.uiState.collectAsState()
    if (uiState.searchKeyWord.isNotBlank()) {
        QnaDivider()
        NoAnswerLayout(Modifier.padding(horizontal = Size.spacingMd), model)
    }
}

/**
 * Gradient stops run in list order, from the blue at the start to the green at the end.
 */
private val aiGradientColors = listOf(
    ICLTokenColors.Primitives.Blue.blue600,
    ICLTokenColors.Primitives.Green.green400,
)

private val aiGradient = Brush.linearGradient(aiGradientColors)
