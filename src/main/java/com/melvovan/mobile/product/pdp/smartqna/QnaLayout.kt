/*
 * Builds the Compose UI for a product Q&A section: a search field, an AI-style answer area,
 * fallbacks to a plain question list, and the reference, review and question cards fed by
 * AllQnaViewModel. QnaScreen draws a divider and then SmartQnaLayout. SmartQnaLayout mirrors
 * PdpQnaViewModel's keyword into TextFiledSearch and dispatches SmartQnaIntent.Search. Its
 * fallbackToSearchQna flag then picks NonAiSearchResult or AiSearchResult, which shows a loading
 * placeholder, a typed answer with follow-ups, or OriginalQnaList. Layouts that offer posting a
 * question dispatch SmartQnaIntent.AskQuestion with the hosting Activity. The second half renders
 * AllQnaViewModel state, and shared helpers such as QnaDivider, aiGradient and
 * replaceIconICLV2ForChevronArrow keep the styling consistent.
 */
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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.PlainButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.migratedicons.Icons as MigratedIcons
import com.melvovan.android.compose.ui.migratedicons.filled.ArrowForwardIos
import com.melvovan.android.compose.ui.migratedicons.filled.ErrorOutline
import com.melvovan.android.compose.ui.migratedicons.filled.KeyboardArrowDown
import com.melvovan.android.compose.ui.migratedicons.filled.KeyboardArrowUp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors as ThemeColors
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.pdp.compose.fontLineHeight as VariablesFontLineHeight
import com.melvovan.mobile.product.pdp.compose.fontSize as VariablesFontSize
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import timber.log.Timber
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.composed
import com.melvovan.mobile.product.storelanding.view.shimmerEffect
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.blog.formatArgs
import com.melvovan.mobile.product.pdp.compose.fontSize
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.modal.Modal
import com.melvovan.mobile.product.qna.ui.highlightWithMarkTag
import androidx.compose.foundation.layout.heightIn
import com.melvovan.android.compose.ui.button.ICLPlainButton
import com.melvovan.mobile.product.qna.AllQnaViewModel
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.product.qna.QnaIntent
import com.melvovan.mobile.product.qna.QnaState
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.melvovan.mobile.product.pdp.compose.fontLineHeight
import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.melvovan.mobile.product.review.compose.ReviewDetailsIclActivity
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.thumbDown
import com.melvovan.design.icons.generated.thumbUp
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import com.melvovan.android.compose.ui.theme.Config
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import com.melvovan.android.compose.ui.theme.blue600
import com.melvovan.android.compose.ui.theme.green400
import com.melvovan.design.icons.generated.AISearch
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.design.icons.generated.ChevronDown
import com.melvovan.design.icons.generated.ChevronUp
import com.melvovan.design.icons.generated.MelvoVanAI


/**
 * CMS keys for stringFromCmsKey. Several composables below pass the same or other keys as inline
 * literals rather than through these constants, so a key change must be made in both places.
 */
private const val KEY_ANSWERED_BY_AI = "IDS_APP_LBL_ANSWERED_BY_IHBER_AI"
private const val KEY_VIEW_MORE = "IDS_TOGGLE_VIEW_MORE"
private const val KEY_VIEW_LESS = "IDS_TOGGLE_VIEW_LESS"
private const val KEY_QA_TITLE = "IDS_APP_LBL_HAVE_A_QUESTION_Q_N_A"
private const val KEY_QNA_LIST_DESC = "IDS_APP_LBL_QNA_LIST_DESC"
private const val KEY_LOAD_FAILURE = "IDS_APP_LBL_LOAD_FAILURE"
private const val KEY_LOAD_FAILURE_DESC = "IDS_APP_LBL_LOAD_FAILURE_DESC"
private const val KEY_QNA_LIST_FOOTER = "IDS_APP_LBL_QNA_LIST_FOOTER"

/**
 * Emits a divider and the smart layout straight into the caller's layout, with no wrapping
 * container. The caller's modifier reaches only SmartQnaLayout. The default model comes from
 * viewModel(), so it is scoped to the nearest ViewModelStoreOwner.
 */
@Composable
fun QnaScreen(
    modifier: Modifier = Modifier,
    model: PdpQnaViewModel = viewModel(),
    onBind: (FragmentSmartPdpQnaBinding) -> Unit
) {
    // Uses a fresh Modifier, so caller padding or sizing never applies to the divider.
    QnaDivider(modifier = Modifier.padding(bottom = Size.spacingXs))
    // From here on, SmartQnaLayout owns the search flow and decides between the AI and non-AI
    // result paths.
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
    // collectAsState() without an initial value exists only for StateFlow, so uiState is a
    // StateFlow and each new value recomposes this layout.
    val state by model.uiState.collectAsState()
    // Column arguments are positional: modifier, vertical arrangement, horizontal alignment.
    Column(modifier, Arrangement.Top, Alignment.Start) {
        QnaTitle(Modifier.padding(horizontal = Size.spacingMd))
        // With no Q&A at all, only the title and the empty-state prompt are drawn. The search
        // field and results are skipped.
        if (state.isQnaEmpty) {
            EmptyQnaLayout(pdpQnaViewModel = model)
            // Returns from the Column content lambda only, not from NonAiQnaLayout.
            return@Column
        }
        // Re-runs the search once the field has been cleared
        val onSearchBlank = remember(model) { { query: String -> if (query.isBlank()) model.searchQuestions(query) } }
        // Keyed on the model so TextFiledSearch gets the same lambda instance across
        // recompositions. Any query, blank or not, goes to searchQuestions on the IME search
        // action.
        val onSearch = remember(model) { { query: String -> model.searchQuestions(query) } }
        // Has no key, so it is built once. It logs the analytics event only on gaining focus and
        // ignores focus loss.
        val onFocus = remember {
            { focusState: FocusState ->
                if (focusState.isFocused) {
                    // Uses the same event name that SmartQnaLayout logs, so both search layouts
                    // report taps the same way.
                    AnalyticsUtil.getInstance().logOptimizelyEvent(
                        AnalyticsEvent.Builder()
                            .asName("pdp_qna_user_tapped_search_box")
                            .build()
                    )
                }
            }
        }
        // Arguments are positional: text, modifier, onValueChange, onSearch, leadingIcon,
        // trailingIcon, onFocusChanged. TextFiledSearch draws the trailing slot before the leading
        // one, so the clear icon sits to the left of the search icon at the right edge.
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
        // Results go below the search field in this same Column.
        NonAiSearchResult(onBind, model)
    }
}

/**
 * Draws the question list for the current keyword. Only when a keyword is set does it add a
 * divider and the post-your-question prompt. NonAiQnaLayout and the fallback branch of
 * SmartQnaLayout both call it.
 */
@Composable
private fun NonAiSearchResult(onBind: (FragmentSmartPdpQnaBinding) -> Unit, model: PdpQnaViewModel) {
    // The list always comes first. Its header text and no-results layout already depend on the
    // keyword and item count.
    OriginalQnaList(model, onBind)
    // Collects uiState on its own instead of taking it from the caller, so it stays correct
    // wherever it is placed.
    val uiState by model.uiState.collectAsState()
    // A blank keyword means the popular-questions view, where the post prompt is left out.
    if (uiState.searchKeyWord.isNotBlank()) {
        QnaDivider()
        NoAnswerLayout(Modifier.padding(horizontal = Size.spacingMd), model)
    }
}

/**
 * State-driven disclosure block. disclosure[0] is read on every composition and disclosure[1] only
 * when expanded, so the list needs one entry to draw and two to expand.
 */
@Composable
fun AiSearchDisclosure(
    state: PdpQnaViewModel.SmartQaState,
    modifier: Modifier = Modifier,
) {
    // Held in remember, not rememberSaveable, so the detail collapses again after a configuration
    // change or after this leaves composition.
    var showDetail = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        // Label uses the same key as KEY_ANSWERED_BY_AI.
        ICLText(
            text = stringFromCmsKey(key = KEY_ANSWERED_BY_AI),
            modifier = Modifier.padding(bottom = Size.spacingMd),
            color = ThemeColors.primary,
            fontSize = VariablesFontSize.bodySm,
            fontWeight = FontWeight.Bold,
            lineHeight = VariablesFontLineHeight.bodySm
        )
        // The first entry is always shown, in bold primary colour, under the label.
        Text(
            modifier = Modifier.padding(bottom = Size.spacingMd),
            text = state.disclosure[0],
            color = ThemeColors.primary,
            fontSize = VariablesFontSize.bodySm,
            fontWeight = FontWeight.Bold,
            lineHeight = VariablesFontLineHeight.bodySm
        )

        // The second entry shows only with the show-less button under it. Collapsed, only the
        // view-details button is drawn, and each button flips the flag.
        if(showDetail.value) {
            Text(
                text = state.disclosure[1],
                color = ThemeColors.disabledText,
                fontSize = VariablesFontSize.captionSm,
                fontWeight = FontWeight.Bold,
                lineHeight = VariablesFontLineHeight.captionSm
            )
            PlainButton(
                text = stringResource(com.melvovan.mobile.product.R.string.ids_as_show_less),
                scale = ButtonScale.MEDIUM,
                onClick = { showDetail.value = false }
            )
        } else {
            PlainButton(
                text = stringResource(com.melvovan.mobile.product.R.string.ids_as_view_details),
                scale = ButtonScale.MEDIUM,
                onClick = { showDetail.value = true }
            )
        }

    }
}

/**
 * Chooses one of three branches: a loading placeholder while searching, the answer text with its
 * expand control and follow-ups when state.data passes isNotNullOrBlank, or a gap plus the plain
 * question list otherwise.
 */
@Composable
fun AiSearchResult(
    state: PdpQnaViewModel.SmartQaState,
    viewModel: PdpQnaViewModel,
    onBind: (FragmentSmartPdpQnaBinding) -> Unit
) {
    // searching is checked before data, so an earlier answer is hidden while a new search runs.
    if (state.searching) {
        SearchLoading(modifier = Modifier.padding(horizontal = Size.spacingMd))
    } else if (state.data.isNotNullOrBlank()) {
        // Same CMS key as KEY_ANSWERED_BY_AI, written inline here.
        ICLText(
            text = stringFromCmsKey(key = "IDS_APP_LBL_ANSWERED_BY_IHBER_AI"),
            modifier = Modifier
                .padding(horizontal = Size.spacingMd)
                .padding(top = Size.spacingMd),
            color = ThemeColors.primary,
            fontSize = VariablesFontSize.bodySm,
            fontWeight = FontWeight.Bold,
            lineHeight = VariablesFontLineHeight.bodySm
        )
        // Set when the collapsed answer is cut off, so the expand button is shown
        var hasOverflow = remember { mutableStateOf(false) }
        // Both flags are remembered inside the data branch. Switching to the searching placeholder
        // removes them from composition, so the next answer starts collapsed with no overflow.
        var expand = remember { mutableStateOf(false) }

        // Groups the answer text and its expand button so they lay out one under the other.
        Column {
            // While typing is true, an inline placeholder with id "typing" is appended after the
            // answer. inlineTypingContent supplies what is drawn for that id.
            val resultText = buildAnnotatedString {
                append(state.data)
                if (state.typing) {
                    appendInlineContent(id = "typing")
                }
            }
            // Collapsed answers are limited to 8 lines with an ellipsis. onTextLayout stores
            // didOverflowHeight, which is true only when that limit cut text off. For example, a
            // 12-line answer collapsed at 8 lines yields true, while the same answer expanded
            // yields false.
            ICLText(
                text = resultText,
                modifier = Modifier
                    .padding(horizontal = Size.spacingMd)
                    .padding(top = Size.spacingXs),
                inlineContent = inlineTypingContent,
                maxLines = if (expand.value) {
                    Int.MAX_VALUE
                } else 8,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = VariablesFontSize.bodyMd,
                    lineHeight = VariablesFontLineHeight.titleXs
                ),
                onTextLayout = { textLayoutResult ->
                    hasOverflow.value = textLayoutResult.didOverflowHeight
                    Timber.d("line count:   " + textLayoutResult.lineCount)
                }
            )

            // Shown when the collapsed text is cut or while expanded. Without the expand test the
            // button would vanish once expansion removed the overflow, leaving no way to collapse.
            if (hasOverflow.value || expand.value) {
                Spacer(modifier = Modifier.padding(top = Size.spacingXxs))
                Box(
                    modifier = Modifier.padding(horizontal = Size.spacingMd)
                ) {
                    // Label and arrow both follow expand: show less with an up arrow when open,
                    // show more with a down arrow when closed.
                    val buttonText = if (expand.value) {
                        stringResource(com.melvovan.mobile.product.R.string.ids_as_show_less)
                    } else stringResource(com.melvovan.mobile.product.R.string.ids_as_show_more)
                    PlainButton(
                        text = buttonText,
                        scale = ButtonScale.MEDIUM,
                        onClick = { expand.value = !expand.value }
                    ) {
                        // The arrow's direction is the only visual cue besides the label. Tapping
                        // the button toggles expand, which also changes maxLines above.
                        Icon(
                            imageVector = if (expand.value) {
                                MigratedIcons.Default.KeyboardArrowUp
                            } else MigratedIcons.Default.KeyboardArrowDown,
                            contentDescription = "arrow",
                            tint = color
                        )
                    }
                }
            }
        }
        // Follow-ups wait until typing is false, so the divider, empty-reference note and post
        // prompt appear only once the answer is complete.
        if (!state.typing) {
            QnaDivider()
            // Only the emptiness of reference is used here. When it is empty, a no-related note
            // and a second divider are added.
            if (state.reference.isEmpty()) {
                ICLText(
                    text = stringFromCmsKey(key = "IDS_APP_LBL_NO_RELATED_QA_AND_REVIEWS"),
                    color = ICLTokens.colors.colorTextSecondary,
                    fontSize = VariablesFontSize.bodySm,
                    modifier = Modifier
                        .padding(vertical = 14.dp, horizontal = 16.dp)
                )
                QnaDivider()
            }

            // The prompt is drawn whether or not references exist.
            NoAnswerLayout(modifier = Modifier.padding(horizontal = Size.spacingMd), viewModel)
        }
    } else {
        // Neither searching nor holding an answer: a gap, then the same list the non-AI path
        // shows.
        Spacer(modifier = Modifier.height(Size.spacingMd))
        OriginalQnaList(viewModel, onBind)
    }
}

/**
 * Prompt asking whether the answer was found, with a full-width button that dispatches AskQuestion
 * through the view model.
 */
@Composable
private fun NoAnswerLayout(modifier: Modifier = Modifier, model: PdpQnaViewModel) {
    // as? yields null when the composition's context is not itself an Activity. The intent then
    // carries null.
    val activity = LocalContext.current as? Activity
    // The vertical padding comes before the caller's modifier, so any padding the caller adds sits
    // inside it.
    Column(
        modifier = Modifier.padding(vertical = Size.spacingLg).then(modifier),
        verticalArrangement = Arrangement.spacedBy(Size.spacingXs),
        horizontalAlignment = Alignment.Start
    ) {
        ICLText(
            text = stringFromCmsKey("IDS_APP_LBL_DO_NOT_SEE_THE_ANSWER"),
            style = TextStyle(
                color = ICLTokens.colors.colorTextPrimary,
                fontSize = fontSize.bodyMd,
                lineHeight = fontLineHeight.titleXs
            )
        )
        val postYourQuestion = stringFromCmsKey("IDS_APP_LBL_POST_YOUR_QUESTION")
        // Keyed on model and activity, so the click lambda is rebuilt only when either changes.
        val askQuestion = remember(model, activity) {
            { model.dispatch(SmartQnaIntent.AskQuestion(activity)) }
        }
        // The label is read from CMS on each composition and passed as plain text.
        ICLTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = postYourQuestion,
            onClick = askQuestion
        )
    }
}

/**
 * The view-more/view-less toggle that first stood under the NoAnswerLayout name; QnaLayout.8's
 * NoAnswerLayout (the "post your question" prompt) is the one its callers want.
 */
@Composable
private fun NoAnswerToggleLayout(
    modifier: Modifier = Modifier,
    model: PdpQnaViewModel
) {
    // Local expand flag. It lives only as long as this composable stays in composition.
    var expand = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        // Label flips between the two CMS toggle keys as expand changes, while the icon stays the
        // up arrow in both states.
        PlainButton(
            text = when(expand.value) {
                true -> stringFromCmsKey(KEY_VIEW_MORE)
                else -> stringFromCmsKey(KEY_VIEW_LESS)
            },
            scale = ButtonScale.MEDIUM,
            onClick = { expand.value = !expand.value },
            content = {
                Icon(
                    imageVector = MigratedIcons.Default.KeyboardArrowUp,
                    contentDescription = "arrow",
                    tint = color
                )
            }
        )
    }
}

/**
 * Collapsible list: a header row toggles a block with the question from data as item 0, paged
 * items loaded from data.viewMore by SmartQnaListPagingController, a load-state row and a footer.
 * A blank question draws only an empty Spacer, which is the only place the modifier parameter is
 * used.
 */
@Composable
fun SmartQnaList(
    data: SmartQa,
    modifier: Modifier = Modifier,
    layoutSetting: SmartQaModelSetting,
) {
    // Starts open. Tapping the header flips it, and the state is not kept across configuration
    // changes.
    val showList = remember { mutableStateOf(true) }
    // remember has no key, so the controller is built once per entry into composition. A later
    // data with another viewMore or layoutSetting keeps using the first controller.
    val controller = remember {
        SmartQnaListPagingController(
            requestUrl = data.viewMore,
            layoutSetting = layoutSetting
        )
    }
    val context = LocalContext.current
    // Built from the application context, so the connector does not hold on to the Activity.
    val connector = remember { HttpConnector.getInstance(context.applicationContext) }

    // let only gives the controller a local name and adds no null handling.
    controller.let { contorller ->
        var isFirstTimeLoading by rememberSaveable { mutableStateOf(true) }
        // isFirstTimeLoading is saved with rememberSaveable, so the Unit-keyed effect calls
        // loadData once and not again after recreation.
        LaunchedEffect(key1 = Unit) {
            if (isFirstTimeLoading) {
                isFirstTimeLoading = false
                Timber.d(":::LoadData ")
                contorller.loadData(connector)
            }
        }
        // loadState is a StateFlow, and each new state recomposes the list and the status row.
        val loadState by contorller.loadState.collectAsState()

        // Remembered once, so the failure row's click handler stays stable across recompositions.
        val retry = remember {
            {
                contorller.retry(connector)
            }
        }
        // The whole block depends on the question text. Without it the header, list and loading
        // are not drawn, although loadData may already have run.
        if (data.question.isNotNullOrBlank()) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // IntrinsicSize.Min makes the row as tall as its tallest child. The whole row
                // toggles showList without a ripple.
                Row(
                    modifier = Modifier
                        .padding(vertical = Size.spacingMd)
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .noRippleClickable { showList.value = !showList.value },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringFromCmsKey(KEY_QA_TITLE),
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                        ),
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = VariablesFontSize.bodyLg,
                        fontWeight = FontWeight.Bold,
                        lineHeight = VariablesFontLineHeight.bodyLg
                    )

                    // weight(1f, fill = false) lets the arrow take at most the remaining width
                    // without stretching it.
                    Icon(
                        modifier = Modifier
                            .size(20.dp)
                            .padding(end = 5.dp)
                            .wrapContentSize(Alignment.Center)
                            .weight(1f, fill = false),
                        imageVector = MigratedIcons.Default.ArrowForwardIos,
                        contentDescription = "arrow",
                        tint = ThemeColors.secondaryText
                    )
                }


                // Everything below, including loaded items and the failure row, is hidden while
                // the header is collapsed, but the paging state keeps loading.
                if (showList.value) {

                    ICLText(
                        text = stringFromCmsKey(KEY_QNA_LIST_DESC),
                        modifier = Modifier
                            .padding(vertical = 14.dp, horizontal = 16.dp),
                        color = ICLTokens.colors.colorTextSecondary,
                        fontSize = VariablesFontSize.bodyMd,
                        fontWeight = FontWeight.Bold,
                        lineHeight = VariablesFontLineHeight.bodyMd,
                    )

                    QnaDivider()

                    // Converts the question carried in data once per data. It is drawn as item 0
                    // and also passed as the third argument to every loaded item.
                    val loadOne = remember(data) { data.toSmartQnaProductQuestionData() }
                    // The item callback is forwarded to the controller's check.
                    QnaItem(0, loadOne, loadOne, loadOne, false) { contorller.check(it) }

                    (loadState as? SmartQnaListPagingController.QnaControllerState.Success<SmartQnaProductQuestion>)?.let {
                        // Loaded items are drawn only in the Success state. Other states fall
                        // through to the when below.
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // Indices start at 1 after the leading item, and only the last loaded
                            // item gets true. For example, three loaded items get indexes 1, 2 and
                            // 3, with true only on the third.
                            it.data.data.forEachIndexed { index, q ->
                                QnaItem(
                                    index + 1,
                                    q,
                                    q,
                                    loadOne,
                                    index == it.data.data.count() - 1) { contorller.check(it) }
                            }
                        }
                    }

                    // Status row under the items: a shimmer placeholder while Loading, an error
                    // with a tap-to-retry line on Failure, and an empty Spacer for any other
                    // state, including Success.
                    when (loadState) {
                        is SmartQnaListPagingController.QnaControllerState.Loading -> {
                            // QnaItemOnLoading is a RowScope extension, so it needs this Row for
                            // its weights.
                            Row(modifier = Modifier.fillMaxWidth()) {
                                QnaItemOnLoading()
                            }
                        }

                        is SmartQnaListPagingController.QnaControllerState.Failure ->
                            Row(modifier = Modifier.fillMaxWidth()) {
                                // Error label on the first line, retry action on the second.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 14.dp, horizontal = 16.dp),
                                ) {
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Icon(
                                            imageVector = MigratedIcons.Default.ErrorOutline,
                                            contentDescription = "error",
                                            modifier = Modifier.size(16.dp),
                                            tint = ICLTokens.colors.colorSurfaceRed
                                        )

                                        ICLText(
                                            text = stringFromCmsKey(KEY_LOAD_FAILURE),
                                            color = ICLTokens.colors.colorSurfaceRed,
                                            fontSize = VariablesFontSize.captionSm,
                                            lineHeight = VariablesFontLineHeight.captionSm
                                        )
                                    }


                                    // The 22dp start padding equals the 16dp error icon plus the
                                    // 6dp gap, which aligns the retry text under the label.
                                    Row(
                                        modifier = Modifier
                                            .padding(start = 22.dp)
                                            .height(IntrinsicSize.Min)
                                            .noRippleClickable {
                                                // Calls controller.retry with the same connector
                                                // used for the first load.
                                                retry()
                                            }) {
                                        ICLText(
                                            text = stringFromCmsKey(KEY_LOAD_FAILURE_DESC),
                                            modifier = Modifier
                                                .padding(end = 8.dp),
                                            color = ThemeColors.linkText,
                                            fontSize = VariablesFontSize.captionSm,
                                            lineHeight = VariablesFontLineHeight.captionSm
                                        )

                                        Icon(
                                            modifier = Modifier
                                                .padding(end = 8.dp),
                                            imageVector = MigratedIcons.Default.ErrorOutline,
                                            contentDescription = "error",
                                            tint = ICLTokens.colors.colorSurfaceBlue
                                        )
                                    }
                                }
                            }

                        else -> {
                            // Keeps the when exhaustive as an expression branch without drawing
                            // anything visible.
                            Spacer(modifier = Modifier)
                        }

                    }

                    // The footer is drawn whenever the list is open, whatever the load state.
                    ICLText(
                        text = stringFromCmsKey(KEY_QNA_LIST_FOOTER),
                        modifier = Modifier
                            .padding(vertical = 14.dp, horizontal = 16.dp),
                        color = ICLTokens.colors.colorTextSecondary,
                        fontSize = VariablesFontSize.captionSm,
                        fontWeight = FontWeight.Bold,
                        lineHeight = VariablesFontLineHeight.captionSm
                    )
                }

            }
        } else Spacer(modifier = modifier)
    }
}

/**
 * Applies the shimmer only when loading is true; otherwise the modifier is returned unchanged.
 */
private fun Modifier.shimmerLoading(loading: Boolean): Modifier =
    if (loading) this.shimmerEffect() else this

/**
 * composed lets remember run per element, so each use gets its own interaction source.
 */
private fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // indication = null removes the ripple while keeping the click handling.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

/**
 * Two equal-weight skeleton columns side by side. The second also has vertical padding, so the two
 * are offset from each other.
 */
@Composable
private fun RowScope.QnaItemOnLoading() {
    ShimmerRow(modifier = Modifier.weight(1f))
    ShimmerRow(
        modifier = Modifier
            .weight(1f)
            .padding(vertical = 14.dp, horizontal = Size.spacingMd))
}

/**
 * Three rounded skeleton bars stacked in a column that fills the row's width.
 */
@Composable
private fun ShimmerRow(modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Padding before height and clip insets the bar. Clipping before shimmerLoading keeps
            // the shimmer inside the rounded shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp, start = 48.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .shimmerLoading(true)
            )

            // The 20dp top padding separates the second bar from the first.
            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .padding(start = 16.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .shimmerLoading(true)
            )

            // The shortest bar: 80dp end inset and 10dp tall.
            Box(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
                    .padding(end = 80.dp, start = 16.dp)
                    .height(10.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .shimmerLoading(true)
            )
        }
    }
}


/**
 * Draws a divider, a header text chosen from the keyword and results, and then either the
 * no-results layout or the inflated question view binding showing the total count.
 */
@Composable
private fun OriginalQnaList(
    pdpQnaViewModel: PdpQnaViewModel,
    onBindingUpdate: (FragmentSmartPdpQnaBinding) -> Unit
) {
    // A null LiveData leaves questionsPageLiveData null. The header then falls back to the
    // no-related text and the count is treated as 0.
    val questionsPageLiveData = pdpQnaViewModel.getDisplayQuestionsLiveData()?.observeAsState()
    val smartQaState by pdpQnaViewModel.uiState.collectAsState()
    // PaddingValues(0.dp) replaces the divider's default horizontal inset, so only the modifier's
    // padding applies.
    QnaDivider(
        Modifier
            .padding(vertical = Size.spacingXs)
            .padding(horizontal = Size.spacingMd),
        PaddingValues(0.dp)
    )
    // Header text: no items gives the no-related key; a blank keyword gives popular Q&A;
    // fallbackToSearchQna gives the count key formatted with totalCount; anything else gives
    // related Q&A. For example, keyword "size" with fallback on and totalCount 7 formats the count
    // string with 7.
    val text = questionsPageLiveData?.value?.items?.takeIf { it.isNotEmpty() }?.let {
        when {
            smartQaState.searchKeyWord.isBlank() -> {
                stringFromCmsKey("IDS_APP_LBL_POPULAR_CUSTOMER_QAAS")
            }

            smartQaState.fallbackToSearchQna -> {
                stringFromCmsKey("IDS_UGC_QNA_SEARCH_RESULT_COUNT").formatArgs(questionsPageLiveData?.value?.totalCount)
            }

            else -> {
                stringFromCmsKey("IDS_APP_PDP_UGC_RELATED_QNA")
            }
        }
    } ?: stringFromCmsKey("IDS_APP_LBL_NO_RELATED_QA")
    ICLText(
        text = text,
        modifier = Modifier
            .padding(bottom = Size.spacingSm, top = Size.spacingXs)
            .padding(horizontal = Size.spacingMd),
        color = ICLTokens.colors.colorTextSecondary,
        fontSize = fontSize.bodySm
    )
    // This check reads totalCount while the header reads items, so the two decide from different
    // fields. A null count counts as 0.
    if ((questionsPageLiveData?.value?.totalCount ?: 0) == 0) {
        NoSearchResultLayout(modifier = Modifier.padding(horizontal = Size.spacingMd))
    } else {
        val context = LocalContext.current
        // AndroidViewBinding inflates once, and its update block runs on every recomposition.
        // onBindingUpdate is therefore called again each time, before the label is set.
        AndroidViewBinding(FragmentSmartPdpQnaBinding::inflate) {
            onBindingUpdate(this)
            // The label is formatted with the total count, or 0 when it is absent.
            tvSeeAllQuestionsLabel.text = context.getString(R.string.ids_ugc_qna_see_all_customer_qna).formatArgs(questionsPageLiveData?.value?.totalCount ?: 0)
        }
    }
}

/**
 * Empty state with an illustration, a notice and a post-your-question button. The model is
 * optional.
 */
@Composable
private fun EmptyQnaLayout(modifier: Modifier = Modifier, pdpQnaViewModel: PdpQnaViewModel? = null) {
    val context = LocalContext.current
    // Null when the context is not an Activity, and it is passed as is to AskQuestion.
    val activity = context as? Activity
    // Full width is applied before the caller's modifier, so the caller cannot narrow it below
    // full width from outside.
    Column(Modifier.fillMaxWidth().then(modifier), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(id = R.drawable.qna_large),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 16.dp)
        )
        ICLText(
            text = stringResource(R.string.ids_ugc_qna_list_empty_notice),
            color = ICLTokens.colors.colorTextSecondary
        )
        Spacer(modifier = Modifier.height(height = Size.spacingXs))
        // The safe call makes the click do nothing when no model was passed.
        ICLTextButton(
            onClick = {
                pdpQnaViewModel?.dispatch(SmartQnaIntent.AskQuestion(activity))
            },
            modifier = Modifier.fillMaxWidth(),
            text = stringFromCmsKey("IDS_APP_LBL_POST_YOUR_QUESTION")
        )
    }
}


/**
 * Illustration plus two centred lines telling the user nothing was found and suggesting
 * rephrasing.
 */
@Composable
private fun NoSearchResultLayout(modifier: Modifier = Modifier) {
    // The bottom padding comes after the caller's modifier, so it sits inside any padding the
    // caller adds.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .padding(0.dp, 0.dp, 0.dp, Size.spacingLg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val illustrationResId = R.drawable.qna_large
        Image(
            modifier = Modifier.padding(0.dp, 16.dp),
            painter = painterResource(id = illustrationResId),
            contentDescription = null
        )
        val noResultsText = stringFromCmsKey("IDS_ERR_NO_RESULTS_FOUND_WITHOUT_PERIOD")
        ICLText(
            text = noResultsText,
            color = ICLTokens.colors.colorTextPrimary,
            fontSize = fontSize.bodyMd,
            fontWeight = FontWeight.Bold
        )
        val rephraseText = stringFromCmsKey("IDS_APP_MSG_TRY_REPHRASING_QUESTION")
        ICLText(
            text = rephraseText,
            color = ICLTokens.colors.colorTextPrimary,
            fontSize = fontSize.bodyMd
        )
        Spacer(modifier = Modifier.height(Size.spacingXs))
    }
}

/**
 * Plain text title used by NonAiQnaLayout, unlike SmartQnaTitle, which adds the gradient AI badge.
 */
@Composable
fun QnaTitle(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Size.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(Size.spaceXxs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Same key as KEY_QA_TITLE, written inline.
        val title = stringFromCmsKey("IDS_APP_LBL_HAVE_A_QUESTION_Q_N_A")
        ICLText(text = title, color = ICLTokens.colors.colorTextPrimary, fontSize = fontSize.titleMd, fontWeight = FontWeight.Bold)
    }
}


/**
 * Smart search entry: title, search field, disclosure tip, then the AI result or the fallback
 * list. The view model's state drives both the field text and the choice of branch.
 */
@Composable
fun SmartQnaLayout(
    modifier: Modifier = Modifier,
    viewModel: PdpQnaViewModel,
    onBind: (FragmentSmartPdpQnaBinding) -> Unit
) {
    // Local copy of the field text, so typing updates the field at once without waiting for the
    // view model.
    val searchText = remember { mutableStateOf("") }
    // With the default lifecycle setting, collection pauses when the lifecycle drops below
    // STARTED.
    val qaState = viewModel.uiState.collectAsStateWithLifecycle()
    // Keep the search box in sync with the keyword held by the view model
    LaunchedEffect(key1 = qaState.value) {
        searchText.value = qaState.value.searchKeyWord
    }
    // The caller's modifier is not put on this Column; it goes to the title only.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The modifier here is the caller's, with horizontal padding added on top.
        SmartQnaTitle(modifier = modifier.padding(horizontal = Size.spacingMd))
        // onValueChange dispatches only when the text becomes blank. Non-blank typing stays local
        // until the IME search action dispatches Search with the current text.
        TextFiledSearch(
            text = searchText.value,
            modifier = Modifier.padding(horizontal = Size.spacingMd),
            onValueChange = {
                searchText.value = it
                if (searchText.value.isBlank()) {
                    // Clearing the field dispatches a search for the blank text with false as the
                    // second argument, while the IME search path uses the intent's default.
                    viewModel.dispatch(SmartQnaIntent.Search(searchText.value, false))
                }
            },
            onSearch = {
                viewModel.dispatch(SmartQnaIntent.Search(searchText.value))
            },
            onFocusChanged = { focusState ->
                if (focusState.isFocused) {
                    // Same analytics event as NonAiQnaLayout's focus handler, logged only on
                    // gaining focus.
                    AnalyticsUtil.getInstance().logOptimizelyEvent(
                        AnalyticsEvent.Builder()
                            .asName("pdp_qna_user_tapped_search_box").build()
                    )
                }
            }
        )
        // Calls the no-argument overload, which shows the CMS disclosure tip, not the state-driven
        // disclosure.
        AiSearchDisclosure()
        // fallbackToSearchQna switches to the non-AI list, with a 16dp gap before it. Otherwise
        // AiSearchResult handles loading, the answer and its follow-ups.
        if (qaState.value.fallbackToSearchQna) {
            Spacer(modifier = Modifier.height(16.dp))
            NonAiSearchResult(onBind, viewModel)
        } else {
            AiSearchResult(qaState.value, viewModel, onBind)
        }
    }
}

/**
 * Disclosure tip read from CMS. A blank value draws nothing.
 */
@Composable
fun AiSearchDisclosure() {
    val content = stringFromCmsKey("IDS_APP_SMART_QNA_DISCLOSURE_TIP")
    // isNotBlank also hides the tip when the CMS value is only whitespace.
    if (content.isNotBlank()) {
        Box(contentAlignment = Alignment.TopStart) {
            val showDisclosureDialog = remember { mutableStateOf(false) }

            // Text between the given a-tags is styled as a link. When highlightWithMarkTag returns
            // null, the raw content is shown unstyled. The whole text, not just the link part,
            // opens the dialog.
            ICLText(
                text = highlightWithMarkTag(content, "<a>", "</a>", SpanStyle(color = ICLTokens.colors.colorTextLink)) ?: AnnotatedString(content),
                style = ICLTokens.typography.bodyDefault,
                color = ICLTokens.colors.colorTextSecondary,
                modifier = Modifier
                    .padding(horizontal = ICLTokens.dimensions.spacingMd)
                    .padding(top = ICLTokens.dimensions.spacingSm)
                    .clickable {
                        showDisclosureDialog.value = true
                    }
            )

            // The dialog stays open until its dismiss request resets the flag. Its title is a
            // fixed string and its message comes from CMS.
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


/**
 * A toggle button that shows or hides the AllQnaViewModel references, rendering each as a Q&A or
 * review item with dividers between them, followed by a closing divider that is always drawn.
 */
@Composable
fun ReferencesLayout(state: AllQnaViewModel.SmartQaState, viewModel: AllQnaViewModel) {
    var expanded by remember { mutableStateOf(false) }

    // Uses drawable chevrons here, while the item layouts use replaceIconICLV2ForChevronArrow
    // vectors.
    val iconId =
        if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
    val text = stringFromCmsKey(
        if (expanded) "IDS_APP_LBL_HIDE_RELATED_QAA_AND_REVIEWS" else "IDS_APP_LBL_SHOW_RELATED_QAA_AND_REVIEWS"
    )
    // Toggles the list of related Q&A and review references
    ICLPlainButton(
        modifier = Modifier
            .padding(horizontal = Size.spacingMd, vertical = 0.dp)
            .heightIn(min = 48.dp),
        text = text,
        scale = ButtonScale.MEDIUM,
        content = {
            Icon(
                painter = painterResource(iconId),
                contentDescription = "icon",
                modifier = Modifier.size(16.dp),
                tint = color
            )
        },
        onClick = { expanded = !expanded }
    )

    // Collapsed, only the toggle button and the closing divider remain.
    if (expanded) {
        Column(
            modifier = Modifier.padding(horizontal = Size.spacingMd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each reference is either a Q&A or a review, and the matching layout receives the
            // same view model.
            state.reference.forEachIndexed { index, data ->
                when (data) {
                    is AiReference.Qna -> {
                        QnaItemLayout(
                            answer = data.data,
                            viewModel = viewModel
                        )
                    }

                    is AiReference.Review -> {
                        ReviewItemLayout(
                            review = data.data,
                            viewModel = viewModel
                        )
                    }
                }
                // Dividers go only between items. For example, three references get two inner
                // dividers, and the last item is followed only by the closing divider.
                if (index != state.reference.size - 1) {
                    QnaDivider(
                        Modifier.padding(vertical = 2.dp),
                        PaddingValues(0.dp)
                    )
                }
            }
        }
    }

    // Drawn whether or not the list is expanded.
    QnaDivider()
}


/**
 * One referenced answer. Collapsed, it shows the answer label and content in up to 3 lines with
 * author info. Expanded, the header shows the full question, then the answer, author info, and a
 * see-more link unless the question has exactly one answer.
 */
@Composable
fun QnaItemLayout(
    answer: QuestionAnswer,
    viewModel: AllQnaViewModel,
) {
    val state by viewModel.uiState.collectAsState()
    // Plain remember, so scrolling the item out of a lazy parent or leaving composition collapses
    // it.
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping anywhere on the header row toggles the item.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Captures the state before toggling, so the event is logged only on a
                    // collapsed-to-expanded tap.
                    val isExpanded = expanded
                    if (!isExpanded) {
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder()
                                .asName("pdp_qna_ref_click_expand")
                                .build()
                        )
                    }
                    expanded = !expanded
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Expanded header: a bold Q label, then the trimmed question text. A null question or
            // content gives an empty string.
            if (expanded) {
                // 允许 Q 文本折行展示，避免被截断导致 Q 无法完整显示
                Row(
                    modifier = Modifier
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ICLText(
                        text = stringResource(id = R.string.ids_lbl_q) + " ",
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = fontSize.bodySm,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis
                    )
                    // Trimming removes leading and trailing whitespace before display.
                    val questionText = answer.question?.content?.trim() ?: ""
                    ICLText(
                        text = questionText, // 完整展示 Q 内容
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = fontSize.bodySm,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            } else {
                ICLText(
                    text = buildAnnotatedString {
                        pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                        // Removes the {0} placeholder from the CMS label, so only the label text
                        // is shown bold ahead of the answer content.
                        val answerLabel = stringFromCmsKey("IDS_APP_PDP_UGC_ANSWER_COLON").replace("{0}", "")
                        append(answerLabel)
                        pop()
                        append(answer.content)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = fontSize.bodySm,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }

            // Chevron points up when expanded and down when collapsed.
            Icon(
                imageVector = replaceIconICLV2ForChevronArrow(expanded),
                contentDescription = null,
                modifier = Modifier
                    .id("show_less")
                    .padding(2.dp)
                    .size(16.dp),
                tint = ICLTokens.colors.colorTextPrimary
            )
        }
        // Collapsed, only the author row follows the header. Expanded, the full answer, author row
        // and see-more link follow.
        if (!expanded) {
            CustomerInfoRow(answer = answer)
        } else {
            ICLText(
                text = buildAnnotatedString {
                    pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    val answerLabel = stringFromCmsKey("IDS_APP_PDP_UGC_ANSWER_COLON").replace("{0}", "")
                    append(answerLabel)
                    pop()
                    append(answer.content)
                },
                modifier = Modifier
                    .padding(
                        end = 28.dp,
                    )
                ,
                color = ICLTokens.colors.colorTextPrimary,
                fontSize = fontSize.bodySm,
            )

            if (expanded) {
                CustomerInfoRow(answer = answer)
            }
            val context = LocalContext.current
            // See more answers link (只在展开时显示)
            val answerCount = answer.question?.answerCount ?: 0
            // A missing question or count is treated as 0 and shows the generic see-more label. A
            // count above 1 shows the counted label, so 4 formats the string with 4, and exactly 1
            // shows no link.
            if (answerCount != 1) {
                ICLText(
                    text = if (answerCount == 0)
                        stringFromCmsKey("IDS_SEE_MORE_ANSWERS")
                    else
                        stringFromCmsKey("IDS_SEE_MORE_ANSWERS_COUNT").formatArgs(answerCount),
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .clickable {
                            // Without a question id the click does nothing. Otherwise it
                            // dispatches OpenQuestion with that id.
                            answer.question?.id?.let { qid ->
                                viewModel.dispatchIntent(
                                    QnaIntent.OpenQuestion(qid)
                                )
                            }
                        },
                    style = LocalTextStyle.current.copy(
                        color = colorResource(id = R.color.Blue700),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp,
                    )
                )
            }
        }
    }
}


/**
 * Author line for an answer: avatar, the answer-by label, user name with a trailing comma, and the
 * date.
 */
@Composable
private fun CustomerInfoRow(answer: QuestionAnswer) {
    // FlowRow wraps items onto new lines when the name or date does not fit the width.
    FlowRow(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        itemVerticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = answer.profileImageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .clip(RoundedCornerShape(50)),
            placeholder = painterResource(R.drawable.ic_compose_review_avatar_default),
            error = painterResource(R.drawable.ic_compose_review_avatar_default),
            contentScale = ContentScale.FillBounds
        )
        // Prefers the localized date, then the raw one, then an empty string.
        val lastUpdatedDate = answer.lastModifiedDateLocalized
            ?: answer.lastModifiedDate ?: ""
        ICLText(
            text = stringResource(R.string.ids_app_lbl_answer_by),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs,
            fontWeight = FontWeight.Normal
        )
        ICLText(
            text = answer.userName + ", ",
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs,
            fontWeight = FontWeight.Normal

        )
        ICLText(
            text = lastUpdatedDate,
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs
        )
    }
}


/**
 * One referenced review. Collapsed, it shows a 1-line title with a 3-line content preview.
 * Expanded, it shows the full title, up to 6 lines of content, images, author info, and a
 * see-full-review link when the content was cut.
 */
@Composable
fun ReviewItemLayout(
    review: SmartQnaReview,
    viewModel: AllQnaViewModel,
    initiallyExpanded: Boolean = false
) {
    val qnaState = viewModel.uiState.collectAsState()

    // initiallyExpanded is read only when the state is first created. Later changes to the
    // argument do not change it.
    var isExpanded by remember { mutableStateOf(initiallyExpanded) }
    val reviewModifier = Modifier.padding(vertical = 8.dp)
    Column(reviewModifier) {
        // The toggle lives on the title row. A review with a blank title has no way to toggle and
        // stays in its initial state.
        if (review.title.isNotNullOrBlank()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Logs the same expand event as QnaItemLayout, and only when opening.
                        if (!isExpanded) {
                            AnalyticsUtil
                                .getInstance()
                                .logOptimizelyEvent(
                                    AnalyticsEvent.Builder()
                                        .asName("pdp_qna_ref_click_expand")
                                        .build()
                                )
                        }
                        isExpanded = !isExpanded
                    },
                verticalAlignment = Alignment.Top
            ) {

                Column(
                    Modifier.weight(1f)
                ) {
                    ICLText(
                        review.title.orEmpty(),
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = fontSize.bodySm,
                        fontWeight = FontWeight.Bold,
                        maxLines = if (isExpanded) Int.MAX_VALUE else 1,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // The content preview sits under the title only while collapsed. Expanded, the
                    // content moves below the title row.
                    if (!isExpanded) {
                        ICLText(
                            review.content.orEmpty(),
                            color = ICLTokens.colors.colorTextPrimary,
                            fontSize = fontSize.bodySm,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                        )
                    }
                }
                Icon(
                    replaceIconICLV2ForChevronArrow(isExpanded),
                    contentDescription = null,
                    modifier = Modifier
                        .id("show_less")
                        .padding(2.dp)
                        .size(16.dp),
                    tint = ICLTokens.colors.colorTextPrimary
                )
            }
        }
        // Both branches end with the author row, so the author info shows in either state.
        if (!isExpanded) {
            CustomerInfoRowForReview(review)
        } else {
            // Remembered inside the expanded branch, so collapsing discards it. It is set again
            // from the next layout of the content.
            var isSeeMoreVisible by remember { mutableStateOf(false) }
            // Up to 6 lines. didOverflowHeight turns the see-full link on when the limit cuts
            // text, for example a 9-line review.
            if (review.content.isNotNullOrBlank()) {
                ICLText(
                    review.content.orEmpty(),
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = fontSize.bodySm,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 6,
                    onTextLayout = { it -> isSeeMoreVisible = it.didOverflowHeight },
                )
            }
            // No image list means no image row.
            review.images?.let { images ->
                val context = LocalContext.current
                LazyRow(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    val thumbnailPaths = images.mapNotNull { it.paths?.l }

                    itemsIndexed(images) { index, image ->

                    }
                }
            }
            CustomerInfoRowForReview(review)
            // The link appears only after layout reports the content was cut, so it shows from the
            // next composition on.
            if (isSeeMoreVisible) {
                val context = LocalContext.current
                ICLText(
                    stringFromCmsKey("IDS_APP_SEE_FULL_REVIEW"),
                    Modifier
                        .padding(vertical = 12.dp)
                        .clickable {
                            // Logs the event first, then opens the details screen.
                            AnalyticsEvent.Builder()
                                .asName("pdp_qna_ref_click_see_full_review")
                                .build()
                                .let(AnalyticsUtil.getInstance()::logOptimizelyEvent)
                            // Passes the State itself, so the product info is read at click time,
                            // not at composition.
                            openReviewDetails(context, review, qnaState)
                        },
                    style = LocalTextStyle.current.copy(
                        color = colorResource(id = R.color.Blue700),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    ),
                )
            }

        }
    }
}


/**
 * Chevron icon sized and tinted like the ones in the item layouts, without their test id.
 */
@Composable
fun ExpandCollapseIcon(isExpanded: Boolean) {
    Icon(
        replaceIconICLV2ForChevronArrow(isExpanded),
        contentDescription = null,
        modifier = Modifier
            .padding(2.dp)
            .size(16.dp),
        tint = ICLTokens.colors.colorTextPrimary
    )
}

/**
 * Review list on a grey background. An empty list shows only the empty-reviews image. Otherwise
 * each review sits in a white card, with a load-more box at the end.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun ReviewTab(reviews: SnapshotStateList<SmartQnaReview>, model: AllQnaViewModel) {
    val state by model.uiState.collectAsState()
    // The early return skips the LazyColumn entirely for an empty list.
    if (reviews.isEmpty() == true) {
        EmptyReviewsImage()
        return
    }

    // The 4dp spacing and padding let the grey background show as gaps between the cards.
    LazyColumn(
        Modifier.background(colorResource(id = R.color.grey200)),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        contentPadding = PaddingValues(vertical = 4.dp)
    ) {
        // Items have no key, so they are tracked by position. Inserting or removing reviews shifts
        // the remembered expand state of later cards.
        itemsIndexed(reviews) { index, review ->
            Card(
                Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp)
            ) {
                // animateContentSize animates the card's height as a review expands or collapses.
                // Only the first card gets the test id.
                Column(
                    Modifier
                        .background(Color.White)
                        .padding(CARD_PADDING)
                        .animateContentSize()
                        .then(if (index == 0) Modifier.id("reviews_tab_layout") else Modifier),
                ) {
                    var isSeeMoreVisible by remember { mutableStateOf(false) }
                    // review.isExpanded is read once when this item's state is created and then
                    // passed as ReviewItemLayout's initial value.
                    var isExpanded by remember { mutableStateOf(review.isExpanded) }
                    ReviewItemLayout(review, model, isExpanded)
                }
            }
        }
        item {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp), contentAlignment = Alignment.Center
            ) {
                LoadMoreButton({})
            }
        }
    }
}

/**
 * Question list with 64dp of bottom content padding and a load-more box after the items.
 */
@Composable
fun QnaTab(
    qnaData: SnapshotStateList<SmartQnaQuestion>, model: AllQnaViewModel
) {
    val qnaItems = qnaData
    val state by model.uiState.collectAsState()


    Column {
        // QnA List
        LazyColumn(
            contentPadding = PaddingValues(bottom = 64.dp),
            modifier = Modifier
                .background(colorResource(id = R.color.grey200))
                .fillMaxSize()
        ) {
            // Keys use questionId, or the index when it is null. Lazy list keys must be unique, so
            // a repeated questionId makes the list throw.
            itemsIndexed(qnaItems, key = { index, item -> item.questionId ?: index }) { index, item ->
                QnaItem(item, model)
            }
            // Trailing item, not keyed, holding the load-more box.
            item {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp), contentAlignment = Alignment.Center
                ) {
                    LoadMoreButton({})
                }
            }

        }

    }

}

/**
 * Question card. Collapsed, it shows the question in up to 2 lines with its asked-on date.
 * Expanded, the date moves below the header row, followed by each answer with a bullet icon.
 */
@Composable
fun QnaItem(item: SmartQnaQuestion, model: AllQnaViewModel) {
    Card(
        modifier = Modifier
            .padding(CARD_PADDING)
            .fillMaxWidth(),
        shape = RoundedCornerShape(4.dp)
    ) {
        Column(
            Modifier
                .background(colorResource(id = R.color.white))
                .padding(CARD_PADDING)
        ) {
            // Plain remember inside a keyed lazy item. The state follows the item's key but is
            // lost when the item leaves the list's retained range.
            var isExpanded by remember {
                mutableStateOf(false)
            }
            Row(
                Modifier
                    .fillMaxWidth(1f)
                    .clickable {
                        isExpanded = !isExpanded
                    }
                    .id("container_host#1"), verticalAlignment = Alignment.Top
            ) {
                Column(
                    Modifier
                        .fillMaxWidth(1f)
                        .weight(1F, true)
                ) {
                    ICLText(
                        item.questionTranslation.orEmpty(),
                        Modifier,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // The date under the title needs a non-null question text and animates out on
                    // expand, while the copy below animates in.
                    item.questionTranslation?.let { question ->
                        AnimatedVisibility(
                            visible = if (isExpanded) false else true,
                        ) {
                            QuestionTimeText(item)
                        }
                    }
                }

                ExpandCollapseIcon(isExpanded)
            }

            // AnimatedVisibility animates the answers block in on expand and out on collapse.
            AnimatedVisibility(
                visible = if (isExpanded) true else false,
            ) {
                Column {
                    QuestionTimeText(item)
                    Spacer(Modifier.height(16.dp))
                    // A null answer list draws nothing, and entries with a null answer text are
                    // skipped.
                    item.answers?.mapNotNull { it.answer }?.forEach { answer ->
                        Row {
                            AppIcon(
                                R.drawable.bulletpoint_icon,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                            Spacer(Modifier.width(4.dp))
                            // Every answer of one question gets the same id suffix from
                            // questionId.
                            ICLText(
                                answer,
                                Modifier.id("question_answer_text_item#${
                                item.questionId}"),
                                textAlign = TextAlign.Start,
                                maxLines = 2,
                                fontWeight = FontSemiBold,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }

                    }
                }
            }
        }
    }
}

/**
 * ColumnScope receiver, so it can only be called from inside a Column.
 */
@Composable
private fun ColumnScope.QuestionTimeText(item: SmartQnaQuestion) {
    // The date is formatted with the pattern below and put into the fixed template. With no
    // createdOn, the argument passed is null.
    ICLText(
        text = ResourceUtil.formatString(
            "Asked on %s",
            item.createdOn?.formatTo("MMM dd, yyyy")
        ),
        fontSize = fontSize.bodySm,

        color = colorResource(id = R.color.grey500)
    )

}


/**
 * Thin getter and setter over MutableState values. They add nothing beyond reading or writing
 * value.
 */
private fun isReviewItemToggled(state: MutableState<Boolean>) = state.value

private fun setReviewItemToggled(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun isReviewItemInnerToggled(state: MutableState<Boolean>) = state.value

private fun setReviewItemInnerToggled(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Reads the current value from the collected State.
 */
private fun currentQnaState(state: State<QnaState>) = state.value

/**
 * Starts ReviewDetailsIclActivity with the product info and review id as extras.
 */
private fun openReviewDetails(
    context: Context,
    review: SmartQnaReview,
    qnaState: State<QnaState>
) {
    // The extra keys here must match what ReviewDetailsIclActivity reads.
    val intent = Intent(context, ReviewDetailsIclActivity::class.java).apply {
        putExtra("review_product", currentQnaState(qnaState).productBriefInfo)
        putExtra("reviewId", review.id)
    }
    // No intent flags are added, so the context passed in has to be one that can start an activity
    // directly.
    context.startActivity(intent)
}

/**
 * Renders the reviewer's avatar, name, country and date in a flow row.
 */
@Composable
private fun CustomerInfoRowForReview(
    review: SmartQnaReview
) {
    // Same layout as CustomerInfoRow, with a country item added and a CMS label in place of the
    // string resource.
    FlowRow(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        itemVerticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = review.profileImageUrl,
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            placeholder = painterResource(R.drawable.ic_compose_review_avatar_default),
            error = painterResource(R.drawable.ic_compose_review_avatar_default),
            modifier = Modifier
                .size(16.dp)
                .clip(RoundedCornerShape(50))
        )

        com.melvovan.android.compose.ui.common.ICLText(
            text = stringFromCmsKey("IDS_APP_LBL_REVIEW_BY"),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs,
            fontWeight = FontWeight.Normal
        )
        com.melvovan.android.compose.ui.common.ICLText(
            text = review.userName.orEmpty(),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs,
            fontWeight = FontWeight.Normal
        )
        com.melvovan.android.compose.ui.common.ICLText(
            text = review.country.orEmpty(),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs
        )
        // Prefers the localized date, then the raw one. Two nulls give an empty string.
        com.melvovan.android.compose.ui.common.ICLText(
            text = (review.lastModifiedDateLocalized ?: review.lastModifiedDate).orEmpty(),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs
        )
    }
}

/**
 * Thumbs-up and thumbs-down buttons with a caption. Each click reports its key through onClick and
 * highlights its own button. Both are disabled once state.feedbackSent is true.
 */
@Composable
fun AiFeedbackLayout(
    state: AllQnaViewModel.SmartQaState,
    onClick: (String) -> Unit
) {
    // Local highlight flags that are not saved. They are independent, so both can end up
    // highlighted.
    var isLikeSelected by remember { mutableStateOf(false) }
    var isDislikeSelected by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .padding(
                start = ICLTokens.dimensions.spacingXs,
                end = ICLTokens.dimensions.spacingMd
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click is possible only while feedbackSent was false in this composition, so
        // !state.feedbackSent sets the highlight to true. For example, a positive tap reports
        // "positive" and tints this thumb with the primary colour.
        ThumbIconButton(
            key = "positive",
            enabled = !state.feedbackSent,
            onClick = {
                onClick(it)
                isLikeSelected = !state.feedbackSent
            },
            tint = if (isLikeSelected) ICLTokens.colors.colorPrimary else ICLTokens.colors.colorTextPrimary
        )

        // Same as above with the "negative" key and the error selection colour.
        ThumbIconButton(
            key = "negative",
            enabled = !state.feedbackSent,
            onClick = {
                onClick(it)
                isDislikeSelected = !state.feedbackSent
            },
            tint = if (isDislikeSelected) ICLTokens.colors.selectionColorError else ICLTokens.colors.colorTextPrimary
        )

        Spacer(modifier = Modifier.width(ICLTokens.dimensions.spacingXs))
        ICLText(
            text = stringFromCmsKey("IDS_APP_LBL_HOW_AI_ASSISTANT_DO"),
            color = ICLTokens.colors.colorTextSecondary,
            style = ICLTokens.typography.bodySmall
        )
    }
}


/**
 * Round bordered icon button. The click passes its key back, so one handler can serve both thumbs.
 */
@Composable
fun ThumbIconButton(
    modifier: Modifier = Modifier,
    key: String,
    enabled: Boolean = true,
    onClick: (String) -> Unit = {},
    tint: Color = ICLTokens.colors.colorTextPrimary
) {
    // Sizes nest: 8dp outer padding around a 32dp circle, then a 1dp border and 6dp inner padding,
    // leaving 20dp for the icon. The outer box is 48dp.
    IconButton(
        onClick = { onClick(key) },
        modifier = modifier
            .padding(8.dp)
            .size(32.dp)
            .border(
                width = 1.dp,
                color = ICLTokens.colors.buttonColorBorderWhite,
                shape = CircleShape
            )
            .padding(6.dp),
        enabled = enabled
    ) {
        // "positive" shows thumb up; any other key shows thumb down
        Icon(
            imageVector = when (key) {
                "positive" -> MelvovanIcons.Social.thumbUp
                else -> MelvovanIcons.Social.thumbDown
            },
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = tint
        )
    }
}

/**
 * Thin horizontal divider. Padding from values is added after the caller's modifier, and by
 * default it insets both sides by spacingMd.
 */
@Composable
fun QnaDivider(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = Size.spacingMd),
    color: Color = iclColors.secondaryGray
) {
    // Passing PaddingValues(0.dp) removes the default inset, which the list header and references
    // use for full-width lines.
    HorizontalDivider(
        modifier = modifier.padding(values),
        thickness = Size.boarderXs,
        color = color
    )
}


// Loading placeholder: three skeleton lines and a leaf icon that keeps flipping around its Y axis.
@Composable
fun SearchLoading(
    modifier: Modifier = Modifier,
) {
    // Skeleton lines with a flipping leaf icon centred over them in a Box.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // A fixed 100dp height with spacingMd vertical padding leaves the rest of the height for
        // the bars and the weighted spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(vertical = Size.spacingMd),
            verticalArrangement = Arrangement.spacedBy(Size.spacingXs),
            horizontalAlignment = Alignment.Start
        ) {
            // Shared bar style: rounded fill, 277dp width and spacingSm height. Each bar below
            // puts its own width first.
            val placeholderModifier = Modifier
                .background(iclColors.disablement, RoundedCornerShape(50))
                .width(277.dp)
                .height(Size.spacingSm)

            // The outer size modifier fixes the constraints, so the inner 277dp is coerced to the
            // earlier width. The bars come out at 277, 245 and 259dp.
            Box(modifier = Modifier.width(277.dp).then(placeholderModifier))
            Box(modifier = Modifier.width(245.dp).then(placeholderModifier))
            Box(modifier = Modifier.width(259.dp).then(placeholderModifier))
            // Takes up the column's leftover height below the bars.
            Box(modifier = Modifier.weight(1f))
        }
        // Starts false, so the first target is 0 degrees. The effect below flips it after the
        // first composition.
        val isFlipped = remember { mutableStateOf(false) }
        // Once the target becomes 180, the infinite, reversing spec keeps the rotation swinging
        // between 0 and 180 degrees, 600ms each way with linear easing.
        val rotationAngle by animateFloatAsState(
            targetValue = if (isFlipped.value) 180f else 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(600, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = ""
        )
        Icon(
            painter = painterResource(R.drawable.ic_leaf_solid),
            contentDescription = null,
            modifier = Modifier.graphicsLayer {
                rotationY = rotationAngle
                cameraDistance = 10f
            }.size(80.dp),
            tint = iclColors.primary
        )
        // Runs once after the first composition. This change of target is what starts the endless
        // flip.
        LaunchedEffect(Unit) {
            isFlipped.value = !isFlipped.value
        }
    }
}



/**
 * Single-line search field with a gradient border. It keeps its own copy of the text, reports each
 * edit through onValueChange, and on the IME search action clears focus and reports the current
 * text through onSearch.
 */
@Composable
fun TextFiledSearch(
    text: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
    onSearch: (String) -> Unit = {},
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onFocusChanged: ((FocusState) -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
) {
    val focusManager = LocalFocusManager.current
    // Keyed on text: a new value from the caller resets the local copy, while an unchanged value
    // keeps user edits. For example, the caller keeps passing "" while the user types "abc", so
    // the field keeps "abc".
    var textFiledSearch by remember(text) { mutableStateOf(text) }
    var isFocus by remember { mutableStateOf(false) }

    val shape = RoundedCornerShape(8.dp)
    // Modifier order: 48dp height, rounded clip, a 0.5dp inset, then a 1dp aiGradient border
    // inside that inset. Focus changes update the local flag and are forwarded.
    BasicTextField(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(shape)
            .padding(0.5.dp)
            .border(1.dp, aiGradient, shape)
            .onFocusChanged {
                // Records focus and passes the same FocusState to the caller's callback, if any.
                isFocus = it.isFocused
                onFocusChanged?.invoke(it)
            },
        value = textFiledSearch,
        onValueChange = { newText ->
            textFiledSearch = newText.toString()
            onValueChange.invoke(textFiledSearch)
        },
        keyboardActions = KeyboardActions(onSearch = {
            focusManager.clearFocus(true)
            onSearch.invoke(textFiledSearch)
        }),
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
        textStyle = TextStyle(
            color = ICLTokens.colors.colorTextPrimary,
            fontSize = fontSize.bodyMd,
            fontFamily = Config.customFontFamily().value,
            lineHeight = fontLineHeight.titleXs
        ),
        singleLine = true,
        maxLines = 1,
        cursorBrush = SolidColor(iclColors.primaryText),
        decorationBox = { innerTextField ->
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                Box(modifier = Modifier.weight(1f)) {
                    // An empty field shows the caller's placeholder, or a built-in hint styled
                    // like the field text when there is none.
                    if (textFiledSearch.isEmpty() && placeholder != null) {
                        placeholder()
                    } else if (textFiledSearch.isEmpty()) {
                        Text(
                            text = "Search for...",
                            style = TextStyle.Default.copy(
                                color = ICLTokens.colors.colorTextSecondary,
                                fontSize = fontSize.bodyMd,
                                fontFamily = Config.customFontFamily().value,
                                lineHeight = fontLineHeight.titleXs
                            )
                        )
                    }
                    // Drawn after the hint in the same Box, so typed text and cursor sit over it.
                    innerTextField()
                }

                Spacer(modifier = Modifier.width(4.dp))
                // The trailing slot comes before the leading slot, so both icons end up at the
                // right edge in that order.
                trailingIcon?.invoke()

                Spacer(modifier = Modifier.width(4.dp))
                leadingIcon?.invoke()
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    )
}


/**
 * Getter and setter over the search text state, used by SearchFieldRow.
 */
private fun searchText(state: MutableState<String>) = state.value

private fun setSearchText(state: MutableState<String>, value: String) {
    state.value = value
}

private fun isFocused(state: MutableState<Boolean>) = state.value

/**
 * Decoration row for a search field. While empty, it shows the placeholder, plus the unfocused
 * content when the field is not focused. With text, it shows a clear icon instead.
 */
@Composable
private fun SearchFieldRow(
    state: MutableState<String>,
    focused: MutableState<Boolean>,
    placeholder: @Composable (() -> Unit)?,
    innerTextField: @Composable (() -> Unit),
    unfocusedContent: @Composable (() -> Unit)?,
    onSearch: (String) -> Unit,
) {
    Row(
        modifier = Modifier.padding(start = Size.spacingSm),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.weight(1f),
        ) {
            // The placeholder sits under innerTextField in the same Box, so typed text replaces it
            // visually.
            if (searchText(state).isEmpty()) {
                placeholder?.invoke()
            }
            innerTextField()
        }

        // With empty text the right side shows the unfocused content only when not focused. A
        // focused empty field shows nothing there.
        if (searchText(state).isEmpty()) {
            if (isFocused(focused).not()) {
                unfocusedContent?.invoke()
            }
        } else {
            // clickable comes before size and padding, so the touch area is the full 48dp while
            // the 12dp padding leaves a 24dp icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_icon_clear_solid),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        // Clears the text first, so onSearch receives the empty string.
                        setSearchText(state, "")
                        onSearch(searchText(state))
                    }
                    .size(48.dp)
                    .padding(12.dp),
                tint = ICLTokens.colors.colorTextPrimary,
            )
        }
    }
}

/**
 * AI search icon filled with a blue-to-green vertical gradient inside a 48dp box with 12dp
 * padding.
 */
@Composable
fun AiSearchIcon() {
    Box(
        modifier = Modifier
            .size(48.dp)
            .padding(12.dp),
    ) {
        Icon(
            imageVector = MelvovanIcons.Shopping.AISearch,
            contentDescription = null,
            modifier = Modifier
                .padding(1.dp)
                .size(24.dp)
                // alpha below 1 draws the icon in its own layer, so SrcAtop tints only the icon
                .graphicsLayer(alpha = 0.99f)
                .drawWithCache {
                    // Built inside drawWithCache, so the brush is created once per size change,
                    // not on every draw.
                    val brush = Brush.verticalGradient(
                        colors = listOf(
                            blue600,
                            green400,
                        ),
                    )
                    // The icon is drawn tinted white first. The rectangle drawn over it with
                    // SrcAtop keeps only the pixels where the icon is opaque, so the icon shows
                    // the gradient.
                    onDrawWithContent {
                        drawContent()
                        drawRect(
                            brush = brush,
                            blendMode = BlendMode.SrcAtop,
                        )
                    }
                },
            tint = Color.White,
        )
    }
}


/**
 * Top-level colours, built once and shared by the gradient below.
 */
val aiGradientColors: List<Color> = listOf(
    ICLTokenColors.Primitives.Blue.blue600,
    ICLTokenColors.Primitives.Green.green400,
)

/**
 * linearGradient with default offsets runs from the top-left to the bottom-right of the drawn
 * area. The search field border and the title badge both use it.
 */
val aiGradient: Brush = Brush.linearGradient(aiGradientColors)

/**
 * Title row with a round gradient AI badge beside the have-a-question text.
 */
@Composable
fun SmartQnaTitle(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = ICLTokens.dimensions.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The white tint comes from lightColors, so it stays white in dark theme. The icon sits
        // inside a gradient circle sized dimFormSm, with 6dp padding.
        Icon(
            imageVector = MelvovanIcons.Shopping.MelvoVanAI,
            contentDescription = null,
            tint = ICLTokens.lightColors.colorTextWhite,
            modifier = Modifier
                .size(ICLTokens.dimensions.dimFormSm)
                .background(
                    brush = aiGradient,
                    shape = CircleShape,
                )
                .padding(6.dp),
        )

        ICLText(
            text = stringFromCmsKey("IDS_APP_LBL_HAVE_A_QUESTION"),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.titleH4,
        )
    }
}

/**
 * Preview that follows the system dark-theme setting.
 */
@Composable
@Preview
private fun PreviewSmartQnaTitle() {
    ICLTokenTheme(isSystemInDarkTheme()) {
        SmartQnaTitle()
    }
}

/**
 * Returns the chevron pointing up when [isUp] is true, otherwise the one pointing down.
 */
fun replaceIconICLV2ForChevronArrow(isUp: Boolean): ImageVector {
    return if (isUp) MelvovanIcons.Arrows.ChevronUp else MelvovanIcons.Arrows.ChevronDown
}
