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

@Composable
fun AiSearchDisclosure(
    state: PdpQnaViewModel.SmartQaState,
    modifier: Modifier = Modifier,
) {
    // Plain remember, not rememberSaveable, so the detail section collapses again after a
    // configuration change or when this leaves composition.
    var showDetail = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        ICLText(
            text = stringFromCmsKey(key = KEY_ANSWERED_BY_AI),
            modifier = Modifier.padding(bottom = Size.spacingMd),
            color = ThemeColors.primary,
            fontSize = VariablesFontSize.bodySm,
            fontWeight = FontWeight.Bold,
            lineHeight = VariablesFontLineHeight.bodySm
        )
        // The disclosure needs at least one entry here, or indexing throws; the detail text below
        // needs a second one.
        Text(
            modifier = Modifier.padding(bottom = Size.spacingMd),
            text = state.disclosure[0],
            color = ThemeColors.primary,
            fontSize = VariablesFontSize.bodySm,
            fontWeight = FontWeight.Bold,
            lineHeight = VariablesFontLineHeight.bodySm
        )

        if(showDetail.value) {
            // Read only while expanded, so a one-entry disclosure works until the user taps view
            // details, then throws.
            Text(
                text = state.disclosure[1],
                color = ThemeColors.textDisabled,
                fontSize = VariablesFontSize.captionSm,
                fontWeight = FontWeight.Bold,
                lineHeight = VariablesFontLineHeight.captionSm
            )
            PlainButton(
                title = stringResource(com.melvovan.mobile.product.R.string.ids_as_show_less),
                color = ThemeColors.primaryDark,
                scale = ButtonScale.MEDIUM,
                onClick = { showDetail.value = false }
            )
        } else {
            PlainButton(
                title = stringResource(com.melvovan.mobile.product.R.string.ids_as_view_details),
                color = ThemeColors.primaryDark,
                scale = ButtonScale.MEDIUM,
                onClick = { showDetail.value = true }
            )
        }

    }
}

@Composable
fun AiSearchResult(
    state: PdpQnaViewModel.SmartQaState,
    viewModel: PdpQnaViewModel,
    onBind: (FragmentSmartPdpQnaBinding) -> Unit
) {
    // Searching is checked first, so a stale answer in data stays hidden while a new search runs.
    if (state.searching) {
        SearchLoading(modifier = Modifier.padding(horizontal = Size.spacingMd))
    } else if (state.data.isNotNullOrBlank()) {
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
        // Collapsed state is not saved and resets whenever a new answer enters composition.
        var expand = remember { mutableStateOf(false) }

        Column {
            // The typing marker goes after the answer text, so it trails the last streamed
            // character; its id has to match a key in getInlineTypingContent or nothing is drawn
            // for it.
            val resultText = buildAnnotatedString {
                append(state.data)
                if (state.typing) {
                    appendInlineContent(id = "typing")
                }
            }
            // Collapsed, this shows at most 8 lines; for example a 12-line answer shows 8 lines
            // ending in an ellipsis and sets hasOverflow.
            ICLText(
                text = resultText,
                modifier = Modifier
                    .padding(horizontal = Size.spacingMd)
                    .padding(top = Size.spacingXs),
                inlineContent = getInlineTypingContent(),
                maxLines = if (expand.value) {
                    // Int.MAX_VALUE removes the limit, so an expanded answer never overflows and
                    // hasOverflow falls back to false.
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

            // expand.value is checked too, since an expanded answer no longer reports overflow and
            // the show-less button would otherwise vanish.
            if (hasOverflow.value || expand.value) {
                Spacer(modifier = Modifier.padding(top = Size.spacingXxs))
                Box(
                    modifier = Modifier.padding(horizontal = Size.spacingMd)
                ) {
                    // The label and arrow below both follow expand.value, so each tap flips them
                    // together.
                    val buttonText = if (expand.value) {
                        stringResource(com.melvovan.mobile.product.R.string.ids_as_show_less)
                    } else stringResource(com.melvovan.mobile.product.R.string.ids_as_show_more)
                    PlainButton(
                        title = buttonText,
                        scale = ButtonScale.MEDIUM,
                        onClick = { expand.value = !expand.value }
                    ) {
                        Icon(
                            imageVector = if (expand.value) {
                                MigratedIcons.Default.KeyboardArrowUp
                            } else MigratedIcons.Default.KeyboardArrowDown,
                            contentDescription = "arrow",
                            tint = it.color
                        )
                    }
                }
            }
        }
        // The divider, the empty-reference note and NoAnswerLayout wait until typing ends, so they
        // don't jump down while text streams in.
        if (!state.typing) {
            QnaDivider()
            // The no-related-content note and its extra divider appear only when reference is
            // empty.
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

            NoAnswerLayout(modifier = Modifier.padding(horizontal = Size.spacingMd), viewModel)
        }
    } else {
        // Neither searching nor holding an answer, as with null or blank data, falls back to the
        // original Q&A list.
        Spacer(modifier = Modifier.height(Size.spacingMd))
        OriginalQnaList(viewModel, onBind)
    }
}

@Composable
private fun NoAnswerLayout(
    modifier: Modifier = Modifier,
    model: PdpQnaViewModel
) {
    var expand = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        PlainButton(
            title = when(expand.value) {
                true -> stringFromCmsKey(KEY_VIEW_MORE)
                else -> stringFromCmsKey(KEY_VIEW_LESS)
            },
            color = ThemeColors.primaryDark,
            scale = ButtonScale.MEDIUM,
            onClick = { expand.value = !expand.value },
            trailingIcon = {
                Icon(
                    imageVector = MigratedIcons.Default.KeyboardArrowUp,
                    contentDescription = "arrow",
                    tint = it.color
                )
            }
        )
    }
}

@Composable
fun SmartQnaList(
    data: SmartQa,
    modifier: Modifier = Modifier,
    layoutSetting: SmartQaModelSetting,
) {
    val showList = remember { mutableStateOf(true) }
    // Remembered without a key, so the controller and its requestUrl come from the first data
    // seen; a later data with a different viewMore reuses the old controller.
    val controller = remember {
        SmartQnaListPagingController(
            requestUrl = data.viewMore,
            layoutSetting = layoutSetting
        )
    }
    val context = LocalContext.current
    // The application context is passed so the shared connector does not keep a reference to the
    // activity.
    val connector = remember { HttpConnector.getInstance(context.applicationContext) }

    controller.let { contorller ->
        var isFirstTimeLoading by rememberSaveable { mutableStateOf(true) }
        // Keyed on Unit, this runs on each entry into composition; the flag above limits the load
        // to the first one.
        LaunchedEffect(key1 = Unit) {
            if (isFirstTimeLoading) {
                isFirstTimeLoading = false
                Timber.d(":::LoadData ")
                // This load starts before the question check below, so it also runs when the
                // section ends up as an empty spacer.
                contorller.loadData(connector)
            }
        }
        val loadState by contorller.loadState.collectAsState()

        // Remembered so the click lambda keeps the same instance across recompositions.
        val retry = remember {
            {
                contorller.retry(connector)
            }
        }
        // A null or blank question renders only a spacer with the caller's modifier and no header
        // or list.
        if (data.question.isNotNullOrBlank()) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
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

                    // Weight with fill = false lets the arrow take the leftover row width without
                    // being stretched beyond its 20.dp size.
                    Icon(
                        modifier = Modifier
                            .size(20.dp)
                            .padding(end = 5.dp)
                            .wrapContentSize(Alignment.Center)
                            .weight(1f, fill = false),
                        imageVector = MigratedIcons.Default.ArrowForwardIos,
                        contentDescription = "arrow",
                        tint = ThemeColors.textSecondary
                    )
                }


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

                    // Keyed on data, so the first item is rebuilt only when a different SmartQa
                    // arrives.
                    val loadOne = remember(data) { data.toSmartQnaProductQuestionData() }
                    // The item built from data always comes first at index 0, so loaded items are
                    // numbered from 1.
                    QnaItem(0, loadOne, loadOne, loadOne, false) { contorller.check(it) }

                    (loadState as? SmartQnaListPagingController.QnaControllerState.Success<SmartQnaProductQuestion>)?.let {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // Only the last loaded item gets true for the divider flag; an empty
                            // page adds nothing here.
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

                    // Loaded items are drawn above this, so the shimmer or error row shows below
                    // what is already listed; any other state adds an empty spacer.
                    when (loadState) {
                        is SmartQnaListPagingController.QnaControllerState.Loading -> {
                            Row(modifier = Modifier.fillMaxWidth()) {
                                QnaItemOnLoading()
                            }
                        }

                        is SmartQnaListPagingController.QnaControllerState.Failure ->
                            Row(modifier = Modifier.fillMaxWidth()) {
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


                                    // The whole row, text and icon, is the retry target; the 22.dp
                                    // start inset lines it up past the 16.dp error icon and 6.dp
                                    // gap above.
                                    Row(
                                        modifier = Modifier
                                            .padding(start = 22.dp)
                                            .height(IntrinsicSize.Min)
                                            .noRippleClickable {
                                                // Calls the remembered retry, which passes the same
                                                // connector to the controller.
                                                retry()
                                            }) {
                                        ICLText(
                                            text = stringFromCmsKey(KEY_LOAD_FAILURE_DESC),
                                            modifier = Modifier
                                                .padding(end = 8.dp),
                                            color = ThemeColors.info,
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
                            Spacer(modifier = Modifier)
                        }

                    }

                    // The footer stays after the items and the load-state row, whichever state is
                    // current.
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

@Composable
private fun RowScope.QnaItemOnLoading() {
    // Two placeholders with weight 1f each share the row width equally.
    ShimmerRow(modifier = Modifier.weight(1f))
    ShimmerRow(
        modifier = Modifier
            .weight(1f)
            .padding(vertical = 14.dp, horizontal = Size.spacingMd))
}

@Composable
private fun ShimmerRow(modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Padding comes before clip and shimmer, so the shimmer covers only the inset rounded
            // bar and not the padded area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp, start = 48.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .shimmerLoading(true)
            )

            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .padding(start = 16.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .shimmerLoading(true)
            )

            // The larger end padding keeps this last bar shorter than the others.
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
