/*
 * Renders the product question-and-answer screen. AllQnaLayout collects the view model's state and
 * its one-shot effects, and the effects open bottom sheets by setting boolean flags. Toasts go to
 * an in-composition dialog while any sheet is open, and otherwise to a view shown on the activity.
 * In PDP mode the screen delegates to a smart or PAP layout chosen by config. Otherwise it shows a
 * paged list with a scroll-to-top button. In both modes the same effect handling and sheets are
 * composed, and each sheet's submit callback becomes an intent dispatched to the model.
 */
package com.melvovan.mobile.product.qna.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.blog.LoadMoreList
import com.melvovan.mobile.product.compose.blog.formatArgs
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.pdp.smartqna.QnaType
import com.melvovan.mobile.product.qna.AllQnaViewModel
import com.melvovan.mobile.product.qna.PreviewTools
import com.melvovan.mobile.product.qna.QnaEffect
import com.melvovan.mobile.product.qna.QnaIntent
import com.melvovan.mobile.product.qna.QnaState
import com.melvovan.mobile.product.qna.QnaViewState
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.product.qna.formatSeparator
import com.melvovan.mobile.product.questionanswer.models.Submission
import com.melvovan.mobile.product.review.compose.ui.SearchAndFilterItem
import com.melvovan.mobile.product.review.model.ReportReason
import kotlinx.coroutines.launch

@Composable
internal fun AllQnaLayout(
    modifier: Modifier = Modifier,
    isPdp: Boolean = false,
    isSmartQnaEnabled: Boolean = false,
    model: AllQnaViewModel = viewModel(),
) {
    // Each new value of the view model's state flow recomposes this function and every sheet below
    // that takes uiState.
    val uiState by model.uiState.collectAsState()
    // Each flag is handed as a MutableState to its matching sheet composable, and the effect
    // collector below sets it to true.
    val answersListVisible = remember { mutableStateOf(false) }
    val questionEditorVisible = remember { mutableStateOf(false) }
    val answerEditorVisible = remember { mutableStateOf(false) }
    val abuseVisible = remember { mutableStateOf(false) }
    val toastState = remember { mutableStateOf(ToastState()) }
    val questionToAnswer = remember { mutableStateOf<QuestionsPagedResponse.Question?>(null) }
    // True while any of the four sheets is open; derivedStateOf notifies readers only when the
    // combined result flips.
    val sheetsVisibleState = remember { derivedStateOf {
        answersListVisible.value ||
        questionEditorVisible.value ||
        answerEditorVisible.value ||
        abuseVisible.value
    } }
    // A delegated local property, so every read inside the long-running collector below calls
    // getValue and sees the current sheet state, not the value from when collection started.
    val sheetsVisible by sheetsVisibleState
    // Only the list content depends on isPdp; effect collection and all sheets below are composed
    // in both modes.
    if (isPdp) {
        when (Configs.getQnaMode()) {
            // Any mode value other than the Smart type falls back to PapQnaLayout.
            QnaType.Smart.type -> PdpSmartQnaLayout(Modifier, model, isSmartQnaEnabled)
            else -> PapQnaLayout(Modifier,model)
        }
    } else {
        val scope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        // Wrapped in derivedStateOf so scrolling recomposes only when the boolean changes, not on
        // every layout pass.
        val showScrollToTop by remember {
            // Shows the button from visible index 3 onward: first visible index 3 gives true,
            // index 2 gives false, and an empty list counts as 0.
            derivedStateOf { (listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0) > 2 }
        }
        // BottomEnd places the optional button over the list's bottom-right corner.
        Box(
            contentAlignment = Alignment.BottomEnd,
        ) {
            AllQnaListPage(modifier = modifier, state = listState, uiState = uiState, model = model)
            if (showScrollToTop) {
                // The scroll runs in the composition's coroutine scope, so it is cancelled if this
                // layout leaves the composition.
                ICLTextButton(
                    onClick = { scope.launch { listState.animateScrollToItem(0) } },
                    modifier = Modifier
                        .padding(16.dp)
                        .shadow(
                            elevation = 2.dp,
                            shape = CircleShape,
                        ),
                    text = stringResource(id = R.string.ids_lbl_top),
                    shape = CircleShape,
                    colors = OutlinedButtonColors.general.copy(
                        Color.Transparent,
                        iclColors.primaryContainer,
                        iclColors.primaryText,
                    ),
                ) {
                    // Decorative only, with a null content description; the button text carries
                    // the label.
                    Icon(
                        painter = painterResource(R.drawable.icl_arrow_up),
                        contentDescription = null,
                    )
                }
            }
        }
    }
    val context = LocalContext.current
    // the effects not handled below (results of posting, voting and reporting; server errors; sharing)
    val otherEffects = AllQnaEffectCollector(toastState, context, questionEditorVisible, answerEditorVisible,
        questionToAnswer, abuseVisible, answersListVisible, sheetsVisibleState)
    // Keyed on the effect flow, so collection starts once per flow instance and survives
    // recompositions; the other effects go to otherEffects.
    LaunchedEffect(model.effect) {
        model.effect.collect { effect ->
            when (effect) {
                is QnaEffect.ShowToast -> {
                    // With a sheet open, the message goes through toastState to ToastDialog in
                    // this composition, not as a view on the activity.
                    if (sheetsVisible) {
                        toastState.value = ToastState(effect.type, effect.error, true)
                    } else {
                        showToast(context, effect.error, effect.type)
                    }
                }
                is QnaEffect.ShowPostQuestionPage -> questionEditorVisible.value = true
                is QnaEffect.ShowPostAnswerPage -> {
                    // The question is stored before the flag is raised, so the answer sheet
                    // already has its question argument when it turns visible.
                    questionToAnswer.value = effect.question
                    answerEditorVisible.value = true
                }
                is QnaEffect.ShowAbuseReportPage -> abuseVisible.value = true
                is QnaEffect.ShowAnswerList -> answersListVisible.value = true
                else -> otherEffects.emit(effect)
            }
        }
    }
    // The submit callback reads model.uiState.value at submit time instead of the captured
    // uiState, so it uses the latest product id.
    QuestionModalBottomSheet(
        questionEditorVisible,
        filterCategories = uiState.filterCategories,
        onClose = { },
    ) { categoryId, question ->
        model.dispatchIntent(
            QnaIntent.PostQuestion(
                model.uiState.value.productBriefInfo?.pid.toString(),
                Submission(
                    languageCode = PreferenceManager.getInstance().languageCode,
                    content = question,
                    categoryId = categoryId,
                ),
            ),
        )
        // Hides the editor right after dispatching; the outcome of the post arrives later as an
        // effect handled by otherEffects.
        questionEditorVisible.value = false
    }
    AnswerModalBottomSheet(
        answerEditorVisible,
        question = questionToAnswer.value,
        onClose = { },
    ) { questionId, text ->
        model.dispatchIntent(
            QnaIntent.PostAnswer(
                model.uiState.value.productBriefInfo?.pid.toString(), questionId,
                Submission(
                    languageCode = PreferenceManager.getInstance().languageCode,
                    content = text
                ),
            ),
        )
        // Same pattern as the question editor: dispatch, then close, with the result reported
        // through an effect.
        answerEditorVisible.value = false
    }
    AnswersListBottomSheet(answersListVisible, model, uiState, onClose = { })
    // Validation messages from the sheet are written straight into toastState, because the sheet
    // is open at that point. Unlike the editors, the submit callback does not reset abuseVisible
    // here.
    AbuseBottomSheet(
        abuseVisible,
        abuseReasons = uiState.abuseReasons,
        showMessage = { message: String ->
            toastState.value = ToastState(ToastError, message, true)
        },
        onClose = { },
    ) { type, description ->
        model.dispatchIntent(
            QnaIntent.ReportAbuse(
                abuseId = uiState.abuseId,
                abuseType = uiState.abuseType,
                reportReason = ReportReason(description, type),
            ),
        )
    }
    // Shows whatever ToastState was last written by the collector or the abuse sheet.
    ToastDialog(toastState, onClose = { })

}


/**
 * Builds a toast view with the message and variation, defaulting to ToastGeneral, and shows it on
 * the context's activity. The safe cast yields null when the context is not itself an Activity.
 */
fun showToast(
    context: Context,
    message: String,
    type: ToastVariation = ToastGeneral,
) {
    val toastView = ToastMessageView(context).apply {
        setMessage(message)
        toastVariation = type
    }
    toastView.show(context as? Activity)
}

/**
 * Builds the lazy list in this order: product brief, then a skeleton or the search header, then
 * one card per question, then a no-result footer.
 */
@Composable
private fun AllQnaListPage(
    modifier: Modifier,
    state: LazyListState,
    uiState: QnaState,
    model: AllQnaViewModel,
) {
    // Remembered without a key, so it keeps the first productBriefInfo it sees. Later changes
    // reach it only through onProductInfoUpdated, not through new uiState values.
    val productBriefState = remember { mutableStateOf(uiState.productBriefInfo) }
    LoadMoreList(
        modifier = modifier,
        state = state,
        onLoadMore = { model.dispatchIntent(QnaIntent.LoadMore(nextPage = uiState.currentPage + 1)) },
        onLoadMoreEnable = { (uiState.questions?.items?.size ?: 0) < (uiState.questions?.totalCount ?: 0) },
    ) {
        item {
            productBriefState.value?.let {
                ProductBriefBox(
                    productBriefInfo = it,
                    locationDetail4Track = "qna",
                    onAddedToCart = {
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder().asName("all_qna_add_to_cart").build(),
                        )
                    },
                    onProductInfoUpdated = { productBriefState.value = it },
                )
            }
        }
        val questions = uiState.questions
        // Until the first page arrives, the builder returns early, so the list holds only the
        // brief item and a skeleton.
        if (questions == null) {
            item { QnaListSkeleton() }
            return@LoadMoreList
        }
        item {
            // In NO_DATA state the empty-state layout replaces the search header, and the
            // questions items below are still emitted.
            if (uiState.viewState == QnaViewState.NO_DATA) {
                NoQnaLayout(viewModel = model)
            } else {
                SearchHeader(questions, model)
            }
        }
        items(questions.items) { question ->
            QnaCard(question = question, model = model)
        }
        // This footer item is always added but draws nothing unless the view state is NO_RESULT.
        item { if (uiState.viewState == QnaViewState.NO_RESULT) QnaSearchNoResult() }
    }
}

/**
 * Collects uiState from the view model itself, separately from the questions argument, which
 * supplies only the counts shown here.
 */
@Composable
fun SearchHeader(
    questions: QuestionsPagedResponse,
    viewModel: AllQnaViewModel,
    modifier: Modifier = Modifier,
    onNavigateToQnaPage: () -> Unit = { },
) {
    val uiState by viewModel.uiState.collectAsState()
    val filterVisible = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The activity found here is passed in the AskQuestion intent when the ask button is tapped.
    val activity = context.findActivity()
    Column(
        modifier = modifier.padding(
            horizontal = Size.spacingMd,
        ),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ICLText(
                text = stringFromCmsKey("IDS_APP_LBL_QNA_COUNT")
                    .formatArgs(questions.totalCount.formatSeparator()),
                modifier = Modifier
                    .padding(vertical = Size.spacingMd)
                    .weight(1f)
                    .id("title"),
                color = iclColors.primaryText,
                fontSize = fontSize.titleMd,
                fontWeight = FontWeight.Bold,
            )
            // The arrow appears only when uiState.pdpQna is set; tapping it calls
            // onNavigateToQnaPage, which does nothing by default.
            if (uiState.pdpQna) {
                Icon(
                    painter = painterResource(R.drawable.icl_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .id("arrow_right")
                        .clickable { onNavigateToQnaPage() },
                    tint = colorResource(R.color.ColorTextPrimary),
                )
            }
        }
        val headerTag = "header"
        // The expanded flag is kept in the view model's map under "header" and defaults to false,
        // so it persists when this list item leaves the composition and comes back.
        val isExpanded = uiState.expandableTextStatus.getOrDefault(headerTag, false)
        ExpandableText(
            text = stringResource(R.string.ids_ugc_answers_disclaimer),
            minLines = 1,
            style = TextStyle(
                color = iclColors.secondaryText,
                fontSize = fontSize.bodyMd,
            ),
            initialExpanded = isExpanded,
            onExpandChange = {
                viewModel.dispatchIntent(
                    QnaIntent.UpdateExpandableStatus(headerTag, it),
                )
            },
        )
        Spacer(
            modifier = Modifier.padding(
                top = Size.spacingMd + Size.spacingXs,
            ),
        )
        ICLTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringFromCmsKey("IDS_UGC_BTN_ASK_QUESTION"),
            onClick = {
                viewModel.dispatchIntent(QnaIntent.AskQuestion(activity))
            },
        )
        // Every keystroke dispatches UpdateSearchKeyWord, and the field shows the keyword held in
        // uiState.
        SearchAndFilterItem(
            modifier = Modifier.padding(top = Size.spacingMd),
            text = uiState.searchKeyword,
            onTextChange = {
                viewModel.dispatchIntent(QnaIntent.UpdateSearchKeyWord(it))
            },
            onFilterClick = { filterVisible.value = true },
        )
        SearchResultMatchingLabel(uiState, questions)
        Spacer(modifier = Modifier.height(Size.spacingMd))
    }
    // The filter sheet is composed only while the flag is set. The callback receives (categoryId,
    // sortId) and dispatches them in the order (sortId, categoryId).
    if (filterVisible.value) {
        FilterModalBottomSheet(
            filterVisible = filterVisible,
            filterSorts = uiState.filterSorts,
            selectedSortId = uiState.selectedSortId,
            filterCategories = uiState.filterCategories,
            selectedCatId = uiState.selectedCatId,
            onClose = { },
        ) { categoryId, sortId ->
            viewModel.dispatchIntent(QnaIntent.UpdateFilter(sortId, categoryId))
        }
    }
}

@Composable
private fun SearchResultMatchingLabel(state: QnaState, response: QuestionsPagedResponse) {
    // Shown only for a non-null, non-blank keyword, and it reuses response.totalCount, the same
    // number as the title.
    if (state.searchKeyword.isNotNullOrBlank()) {
        ICLText(
            text = stringFromCmsKey("IDS_MATCHING_QNA_COUNT")
                .formatArgs(response.totalCount.formatSeparator()),
            modifier = Modifier
                .padding(top = Size.spacingMd)
                .id("result_matching_label"),
            color = iclColors.primaryText,
            fontSize = fontSize.bodySm,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
@Preview
private fun PreviewAllQna() {
    // Builds the view model directly from preview fixtures, because viewModel() is not used in
    // this preview.
    SearchHeader(
        PreviewTools.questions,
        AllQnaViewModel(PreviewTools.ugcApi, PreviewTools.myAccountService),
    )
}
