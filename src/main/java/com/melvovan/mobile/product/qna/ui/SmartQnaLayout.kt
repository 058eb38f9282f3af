/*
 * Renders the product Q&A block: a search box, an AI answer area and a short list of popular or
 * matching questions, all driven by the view model's uiState flow. PdpSmartQnaLayout collects that
 * state and sends search, feedback and ask-question intents back through the view model. It also
 * listens to the view model's effect flow to copy an AI search keyword into the local search text.
 * While an answer loads, only a flipping leaf indicator is drawn; once text arrives, the answer
 * shows with a show-more toggle, feedback and a link that opens a bottom drawer of references.
 * clearFocusOnAnyTap is active only while the search field has focus, and navToAllQna hands the
 * current product and search options to the full Q&A screen.
 */
package com.melvovan.mobile.product.qna.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.modal.BottomDrawer
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.chatbot.SageBotEntrance
import com.melvovan.mobile.product.chatbot.rememberSageBotEnabled
import com.melvovan.android.compose.ui.formatArgs
import com.melvovan.mobile.product.pdp.compose.LocalPdpContextStore
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.smartqna.AiFeedbackLayout
import com.melvovan.mobile.product.pdp.smartqna.AiReference
import com.melvovan.mobile.product.pdp.smartqna.AiSearchDisclosure
import com.melvovan.mobile.product.pdp.smartqna.QnaDivider
import com.melvovan.mobile.product.pdp.smartqna.QnaItemLayout
import com.melvovan.mobile.product.pdp.smartqna.ReviewItemLayout
import com.melvovan.mobile.product.pdp.smartqna.SmartQnaIntent
import com.melvovan.mobile.product.pdp.smartqna.SmartQnaTitle
import com.melvovan.mobile.product.pdp.smartqna.TextFiledSearch
import com.melvovan.mobile.product.pdp.smartqna.aiGradient
import com.melvovan.mobile.product.pdp.smartqna.inlineTypingContent
import com.melvovan.mobile.product.qna.AllQnaViewModel
import com.melvovan.mobile.product.qna.QnaEffect
import com.melvovan.mobile.product.qna.QnaIntent
import com.melvovan.mobile.product.qna.QnaLandingActivity
import com.melvovan.mobile.product.qna.QnaState
import com.melvovan.mobile.product.qna.QnaViewState
import com.melvovan.mobile.product.qna.SearchOptions
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.product.qna.formatSeparator
import timber.log.Timber

/**
 * When enabled, any tap inside this modifier clears focus and hides the software keyboard.
 */
@Composable
fun Modifier.clearFocusOnAnyTap(enabled: Boolean): Modifier {
    // When disabled, the receiver is returned unchanged, so no pointer handler is installed and
    // taps reach children exactly as before.
    if (!enabled) {
        return this
    }
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    // Keyed on Unit, so the gesture loop starts once and keeps the focusManager and keyboard read
    // on that composition; toggling enabled adds or removes the whole handler instead of
    // restarting it.
    return pointerInput(Unit) {
        awaitEachGesture {
            // Listening in the Initial pass with requireUnconsumed false sees each press before
            // children handle it, and nothing here consumes it, so buttons and fields inside still
            // receive the same tap.
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            // Returns null when the gesture is cancelled, for example when the pointer moves out
            // of bounds or the change is consumed; in that case focus is kept.
            val up = waitForUpOrCancellation(pass = PointerEventPass.Initial)
            if (up != null) {
                focusManager.clearFocus()
                // The keyboard controller can be null when none is available, hence the safe call;
                // focus has already been cleared at this point.
                keyboard?.hide()
            }
        }
    }
}

/**
 * Reads qnaState from viewModel.uiState on each emission, and every branch below decides from that
 * snapshot what to draw; searchValue, referenceSheetShown and searchFocusState are local UI state
 * owned here, not by the view model.
 */
@Composable
fun PdpSmartQnaLayout(
    modifier: Modifier = Modifier,
    viewModel: AllQnaViewModel,
    showDivider: Boolean = false
) {
    val store = LocalPdpContextStore.current
    val sageBotEnabled by rememberSageBotEnabled()

    val qnaState by viewModel.uiState.collectAsState()
    val questionPagedResponse = qnaState.questions
    val context = LocalContext.current
    // Changes only from typing and from an InitiatedAiSearch effect; it survives recomposition but
    // is reset to empty when the layout leaves composition.
    val searchValue = remember {
        mutableStateOf("")
    }
    val referenceSheetShown = remember {
        mutableStateOf(false)
    }
    // Runs once each time the layout enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.dispatchIntent(QnaIntent.UpdateQnaLocation())
    }
    // Because the effect sits inside the if, the shown event is sent the first time sageBotEnabled
    // is true while composed, and again if it turns false and back to true; with a null store
    // nothing is sent.
    if (sageBotEnabled) {
        LaunchedEffect(Unit) {
            store?.dispatchEvent(PdpInteractionIntent.SageBotEntranceShown(SageBotEntrance.SmartQaSearch))
        }
    }
    // Keyed on the effect flow itself, so collection restarts only if a different flow instance is
    // exposed; only InitiatedAiSearch acts here, copying its keyword into the field, and every
    // other effect is ignored.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is QnaEffect.InitiatedAiSearch -> {
                    searchValue.value = effect.keyword
                }

                is QnaEffect.ScrollToTop,
                QnaEffect.RefetchSearchRecommendQna -> {}

                else -> {}
            }
        }
    }

    // Feeds clearFocusOnAnyTap below, so the tap handler exists only while the search field
    // reports focus.
    val searchFocusState = remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clearFocusOnAnyTap(searchFocusState.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = ICLTokens.colors.colorDividerPrimary
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SmartQnaTitle(
                Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd)
            )

            AiSearchDisclosure()

            Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))

            // The field shows searchValue, so each change must be written back in onValueChange or
            // typed text would be lost.
            TextFiledSearch(
                text = searchValue.value,
                modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd),
                onValueChange = {
                    searchValue.value = it
                    if (searchValue.value.isBlank()) {
                        // Only a blank value reaches the view model while typing: clearing the
                        // field sends an empty keyword with onClickSearch false, while non-blank
                        // edits stay local until onSearch.
                        viewModel.dispatch(
                            SmartQnaIntent.Search(
                                keyword = searchValue.value,
                                onClickSearch = false
                            )
                        )
                    }
                },
                onSearch = {
                    if (sageBotEnabled && searchValue.value.isNotBlank()) {
                        // With the sage bot on and text present, the keyword is first sent
                        // untrimmed with onClickSearch false, then the chat drawer opens with the
                        // trimmed question, so '  does it fit?  ' reaches the drawer as 'does it
                        // fit?'.
                        viewModel.dispatch(
                            SmartQnaIntent.Search(
                                keyword = searchValue.value,
                                onClickSearch = false
                            )
                        )
                        store?.dispatchEvent(
                            PdpInteractionIntent.OpenChatDrawer(
                                entrance = SageBotEntrance.SmartQaSearch,
                                initialQuestion = searchValue.value.trim()
                            )
                        )
                    } else {
                        // Reached when the sage bot is off or the text is blank, so a blank submit
                        // always lands here; onClickSearch keeps its default.
                        viewModel.dispatch(SmartQnaIntent.Search(keyword = searchValue.value))
                    }
                },
                placeholder = {
                    Text(
                        text = stringFromCmsKey(
                            if (sageBotEnabled) {
                                "IDS_APP_SAGE_BOT_SMART_QA_HINT"
                            } else {
                                "IDS_APP_LBL_ASK_AI"
                            }
                        ),
                        color = ICLTokens.colors.colorTextSecondary,
                        fontFamily = Config.customFontFamily().value,
                        maxLines = 1,
                        style = ICLTokens.typography.bodyDefault
                    )
                },
                trailingIcon = {
                },
                onFocusChanged = {
                    if (it.isFocused) {
                        // Logged on every gain of focus; the flag below is updated on both gain
                        // and loss.
                        AnalyticsUtil.getInstance()
                            .logOptimizelyEvent(
                                AnalyticsEvent.Builder().asName("pdp_qna_user_tapped_search_box")
                                    .build()
                            )
                    }
                    searchFocusState.value = it.isFocused
                }
            )
        }

        // While searching, only the loading indicator is drawn; the answer, ask card and question
        // list are all skipped for that frame.
        if (qnaState.smartQaState.searching) {
            Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Box(
                    modifier = Modifier
                        .padding(top = ICLTokens.dimensions.spacingXs)
                        .size(32.dp)
                        .background(
                            brush = aiGradient,
                            shape = CircleShape
                        )
                        .padding(6.dp), contentAlignment = Alignment.TopStart
                ) {
                    val easing = LinearEasing
                    // flipped starts false and is toggled once by the LaunchedEffect below; the
                    // infinite repeatable spec then keeps swinging rotation between 0 and 180
                    // degrees, 600 ms each way, reversing at each end.
                    var flipped by remember { mutableStateOf(false) }
                    val rotation by animateFloatAsState(
                        targetValue = if (flipped) 180f else 0f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(
                                durationMillis = 600,
                                delayMillis = 0,
                                easing = easing
                            ),
                            repeatMode = RepeatMode.Reverse,
                        ),
                        label = "",
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_leaf_solid),
                        contentDescription = null,
                        modifier = Modifier
                            .graphicsLayer {
                                // The angle is read inside the graphicsLayer block, so each
                                // animation frame only updates the layer instead of recomposing
                                // the Icon.
                                rotationY = rotation
                                cameraDistance = 10f
                            }
                            .size(20.dp),
                        tint = ICLTokenColors.Primitives.white,
                    )
                    // The toggle runs after the first composition so the animation starts from 0;
                    // flipped is remembered inside this branch, so it resets when searching ends
                    // and starts over on the next search.
                    LaunchedEffect(Unit) {
                        flipped = !flipped
                    }
                }
            }
            // Leaves only the Column lambda, not PdpSmartQnaLayout, so the reference drawer code
            // after the Column still runs.
            return@Column
        } else if (qnaState.smartQaState.data.isNotNullOrBlank()) {
            // Drawn once the answer text is not null or blank, including while it is still being
            // typed; the border reuses the gradient of the loading indicator.
            Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ICLTokens.dimensions.spacingMd)
                    .border(
                        width = 1.dp,
                        brush = aiGradient,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(top = ICLTokens.dimensions.spacingMd),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ICLText(
                    stringFromCmsKey("IDS_APP_LBL_ANSWERED_BY_IHBER_AI"),
                    modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd),
                    color = ICLTokens.colors.colorTextSecondary,
                    style = ICLTokens.typography.bodySmall
                )
                // Both flags are remembered in this branch, so a new search that passes through
                // the searching state resets the answer to collapsed.
                val expanded = remember { mutableStateOf(false) }
                val displayMore = remember { mutableStateOf(false) }
                Column(
                    modifier = Modifier
                        .padding(horizontal = ICLTokens.dimensions.spacingMd)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The typing marker is appended as inline content after the answer text; the
                    // 'typing' id is looked up in the inlineTypingContent map passed to the text
                    // below.
                    val optimizeContent = buildAnnotatedString {
                        append(qnaState.smartQaState.data)
                        if (qnaState.smartQaState.typing) {
                            appendInlineContent("typing")
                        }
                    }
                    // The text is capped at 8 lines until expanded; the overflow flag from layout
                    // decides whether the toggle is shown, and an expanded answer keeps it.
                    ICLText(
                        optimizeContent,
                        modifier = Modifier.padding(top = ICLTokens.dimensions.spacingXs),
                        color = colorResource(R.color.ColorTextSecondary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (expanded.value) {
                            Int.MAX_VALUE
                        } else {
                            8
                        },
                        inlineContent = inlineTypingContent,
                        onTextLayout = {
                            displayMore.value = expanded.value || it.didOverflowHeight
                            Timber.d("line count:   " + it.lineCount)
                        },
                        style = ICLTokens.typography.bodyDefault
                    )

                    // displayMore is written during text layout, so the toggle appears on the
                    // recomposition that follows. Example: a 12-line answer collapsed to 8 lines
                    // overflows and shows show more; after expanding, nothing overflows, but
                    // expanded keeps the toggle showing as show less.
                    if (displayMore.value) {
                        Spacer(modifier = Modifier.padding(top = ICLTokens.dimensions.spacingXxs))
                        val text = if (expanded.value) {
                            stringResource(R.string.ids_as_show_less)
                        } else {
                            stringResource(R.string.ids_as_show_more)
                        }
                        ICLText(
                            text,
                            modifier = Modifier.clickable {
                                // Flipping expanded changes maxLines, which lays the text out
                                // again and re-evaluates displayMore.
                                expanded.value = !expanded.value
                            },
                            color = ICLTokens.colors.colorTextLink,
                            style = ICLTokens.typography.bodyDefault
                        )
                    }
                }
                // Feedback and the reference link wait until typing has finished, so they never
                // appear beside a partial answer.
                if (!qnaState.smartQaState.typing) {
                    Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingXs))

                    AiFeedbackLayout(qnaState.smartQaState) {
                        // The feedback value chosen in AiFeedbackLayout is forwarded unchanged to
                        // the view model.
                        viewModel.dispatch(SmartQnaIntent.Feedback(it))
                    }
                    Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingXs))

                    // Shown only when the answer has at least one reference; the click just sets
                    // the flag that composes the drawer at the end of this layout.
                    if (qnaState.smartQaState.reference.isNotEmpty()) {
                        RelatedReferenceLink(onClick = {
                            referenceSheetShown.value = true
                        })

                        Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))
                    }
                }
            }

            Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))
            // The ask card belongs to the answer branch, so it appears only once answer text
            // exists.
            AskQuestionCard(
                Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd)
            ) {
                // findActivity resolves the hosting activity from the composition context at tap
                // time.
                viewModel.dispatchIntent(QnaIntent.AskQuestion(context.findActivity()))
            }
            Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingXs))
        }
        // A keyword search that has not fallen back to regular Q&A stops here, so the AI answer
        // stands alone; with fallbackToSearchQna set, the matching questions follow below it.
        if (qnaState.smartQaState.searchKeyWord.isNotBlank() && !qnaState.smartQaState.fallbackToSearchQna) {
            return@Column
        }
        // Nothing is drawn when questions is null; clearSearch also skips the list, and return@run
        // leaves only this run block.
        questionPagedResponse?.run {
            if (qnaState.smartQaState.clearSearch) {
                return@run
            }

            if (items.isNotEmpty()) {
                // A blank keyword gives the popular title; a keyword with fallback gives the
                // matching-count title filled with totalCount after formatSeparator. A title is
                // drawn only when items is not empty.
                val title = if (qnaState.smartQaState.searchKeyWord.isBlank()) {
                    stringFromCmsKey("IDS_APP_LBL_POPULAR_CUSTOMER_QAAS")
                } else if (qnaState.smartQaState.searchKeyWord.isNotBlank() && qnaState
                        .smartQaState.fallbackToSearchQna
                ) {
                    stringFromCmsKey("IDS_MATCHING_QNA_COUNT").formatArgs(totalCount.formatSeparator()
                    )
                } else {
                    null
                }
                Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))
                if (title != null) {
                    ICLText(
                        title,
                        modifier = Modifier
                            .padding(horizontal = ICLTokens.dimensions.spacingMd)
                            .padding(bottom = ICLTokens.dimensions.spacingSm),
                        style = ICLTokens.typography.bodySmallB
                    )
                }
            }

            // A no-result view state replaces the cards and the see-all button, though the title
            // above may still be drawn if items is not empty.
            if (qnaState.viewState == QnaViewState.NO_RESULT) {
                QnaSearchNoResult()
            } else {
                // Card width is the device screen width in dp minus 82. On a 360 dp screen, cards
                // are 278 dp; with 16 dp side padding and 16 dp spacing, the second card starts at
                // 310 dp, leaving 50 dp of it visible.
                val itemWidth = Resources.getSystem().configuration.screenWidthDp - 82
                val items = items
                if (items.isNotEmpty()) {
                    // At most three questions are shown here, however many the page holds; the
                    // rest are reached through the see-all button.
                    val smartQnaItems = items
                        .take(3)
                    // A single question gets a full-width card outside the row and passes true
                    // instead of false as the third argument.
                    if (smartQnaItems.size == 1) {
                        QnaCard(
                            Modifier
                                .padding(horizontal = ICLTokens.dimensions.spacingMd)
                                .fillMaxWidth(),
                            smartQnaItems.first(),
                            true,
                            viewModel
                        )
                    } else {
                        LazyRow(
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            contentPadding = PaddingValues(horizontal = 16.dp)
                        ) {
                            items(smartQnaItems) { item ->
                                QnaCard(
                                    Modifier.width(itemWidth.dp),
                                    item,
                                    false,
                                    viewModel
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The button count uses totalCount rather than the up to three cards shown;
                    // the tap opens the full list built from the current state.
                    ICLTextButton(
                        onClick = {
                            navToAllQna(context, qnaState)
                        },
                        colors = ICLButtonColors.outlinedSecondaryColors,
                        modifier = Modifier
                            .padding(horizontal = ICLTokens.dimensions.spacingMd)
                            .fillMaxWidth(),
                        text = stringFromCmsKey("IDS_LBL_SEE_ALL_QNA_COUNT").formatArgs(totalCount.formatSeparator()
                        )
                    )
                }
            }
        }
    }
    // The drawer sits outside the Column, so it is composed whatever branch ran above; dismissing
    // clears the flag, which removes it.
    if (referenceSheetShown.value) {
        BottomDrawer(
            modifier = Modifier
                .padding(top = 64.dp)
                .fillMaxSize(),
            onDismiss = {
                referenceSheetShown.value = false
            },
            title = {
            }
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = ICLTokens.dimensions.spacingMd)
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // References keep their list order, and Q&A and review entries use separate
                // layouts; a divider goes between entries but not after the last, so three
                // references get two dividers.
                qnaState.smartQaState.reference.forEachIndexed { index, item ->
                    when (item) {
                        is AiReference.Qna -> {
                            QnaItemLayout(item.data, viewModel)
                        }

                        is AiReference.Review -> {
                            ReviewItemLayout(item.data, viewModel)
                        }
                    }
                    if (index != qnaState.smartQaState.reference.lastIndex) {
                        QnaDivider(
                            Modifier.padding(vertical = 2.dp),
                            PaddingValues(0.dp),
                            colorResource(R.color.ColorDividerSecondary)
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun RelatedReferenceLink(onClick: () -> Unit) {
    // The whole row is one clickable target, so the label and the chevron both run onClick.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable {
                onClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringFromCmsKey("IDS_APP_LBL_SHOW_RELATED_QAA_AND_REVIEWS"),
            color = ICLTokens.colors.colorTextLink,
            style = ICLTokens.typography.bodySmall
        )
        Icon(
            MelvoVanIcons.chevronRight,
            null,
            Modifier.size(ICLTokens.dimensions.dimIconMd),
            tint = ICLTokens.colors.colorTextLink
        )
    }
}

@Preview
@Composable
private fun PreviewRelatedLayoutLink() {
    // Preview only; the empty onClick means taps do nothing there.
    ICLTokenTheme {
        RelatedReferenceLink(
            onClick = {

            }
        )
    }
}

/**
 * Starts the full Q&A screen with two extras: the product info under qna_product, and a
 * SearchOptions built from the current keyword, category id and sort id under search_options. The
 * keys are plain strings, so the receiving screen must read the same ones, and putExtra accepts
 * these objects only as Parcelable or Serializable.
 */
private fun navToAllQna(context: Context, it: QnaState) {
    context.startActivity(
        Intent(context, QnaLandingActivity::class.java).apply {
            this.putExtra("qna_product", it.productBriefInfo)
            this.putExtra(
                "search_options",
                SearchOptions(it.searchKeyword, it.selectedCatId, it.selectedSortId)
            )
        }
    )
}
