package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.modal.Modal
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.databinding.FragmentSmartPdpQnaBinding
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.pdp.viewmodel.PdpQnaViewModel
import com.melvovan.mobile.product.qna.ui.highlightWithMarkTag

@Composable
fun SmartQnaLayout(
    modifier: Modifier = Modifier,
    viewModel: PdpQnaViewModel,
    onBind: (FragmentSmartPdpQnaBinding) -> Unit
) {
    val searchText = remember { mutableStateOf("") }
    val qaState = viewModel.uiState.collectAsStateWithLifecycle()
    // Keep the search box in sync with the keyword held by the view model
    LaunchedEffect(key1 = qaState.value) {
        // A new state object overwrites any text the user has typed but not yet submitted, so the
        // box always shows the view model's keyword after each emission.
        searchText.value = qaState.value.searchKeyWord
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the title receives the caller's modifier. The search box uses its own padding.
        SmartQnaTitle(modifier = modifier.padding(horizontal = Size.spacingMd))
        TextFiledSearch(
            value = searchText.value,
            modifier = Modifier.padding(horizontal = Size.spacingMd),
            onValueChange = {
                searchText.value = it
                if (searchText.value.isBlank()) {
                    // Clearing the box re-runs the search with an empty keyword and a false flag.
                    // Other typing waits for an explicit search action.
                    viewModel.dispatch(SmartQnaIntent.Search(searchText.value, false))
                }
            },
            onSearch = {
                viewModel.dispatch(SmartQnaIntent.Search(searchText.value))
            },
            onFocus = { focusState ->
                if (focusState.isFocused) {
                    // Logged each time the box gains focus, so repeated taps produce repeated
                    // events.
                    AnalyticsUtil.getInstance().logOptimizelyEvent(
                        AnalyticsEvent.Builder()
                            .asName("pdp_qna_user_tapped_search_box").build()
                    )
                }
            }
        )
        AiSearchDisclosure()
        // A fallback flag from the view model swaps the AI result list for the plain search
        // result. The disclosure tip stays visible either way.
        if (qaState.value.fallbackToSearchQna) {
            Spacer(modifier = Modifier.height(16.dp))
            NonAiSearchResult(onBind, viewModel)
        } else {
            AiSearchResult(qaState.value, viewModel, onBind)
        }
    }
}

@Composable
fun AiSearchDisclosure() {
    val content = stringFromCmsKey("IDS_APP_SMART_QNA_DISCLOSURE_TIP")
    // A blank CMS string hides the disclosure tip and its dialog entirely, so no empty clickable
    // row is shown.
    if (content.isNotBlank()) {
        Box(contentAlignment = Alignment.TopStart) {
            // Dialog visibility is local to this composable and resets when the tip leaves
            // composition.
            val showDisclosureDialog = remember { mutableStateOf(false) }

            ICLText(
                text = highlightWithMarkTag(content, "<a>", "</a>", SpanStyle(color = ICLTokens.colors.colorTextLink)),
                style = ICLTokens.typography.bodyDefault,
                color = ICLTokens.colors.colorTextSecondary,
                modifier = Modifier
                    .padding(horizontal = ICLTokens.dimensions.spacingMd)
                    .padding(top = ICLTokens.dimensions.spacingSm)
                    .clickable {
                        // The whole text is clickable, not only the part inside the <a> marks,
                        // which is only styled as a link.
                        showDisclosureDialog.value = true
                    }
            )

            if (showDisclosureDialog.value) {
                Modal(
                    onDismissRequest = {
                        showDisclosureDialog.value = false
                    },
                    title = "Smart Q&A",
                    message = stringFromCmsKey("IDS_APP_SMART_QNA_DISCLOSURE_MESSAGE")
                )
            }
        }
    }
}
