/*
 * Shows a brand picker in a modal bottom sheet. It has a search field, a letter-grouped list with
 * sticky headers, a draggable alphabet index bar, and a bottom panel with selected-brand chips
 * plus clear-all and apply buttons. BrandSelectorScreen collects the view model's state and passes
 * it down to BrandSelectorContent, whose children report user actions back as BrandSelectorEvent
 * values through onEvent. The list, the index bar and the screen share one LazyListState: the
 * screen resets it to the top, the list scrolls with it, and the index bar both reads it to
 * highlight a letter and scrolls it on drag. The bottom panel reports its measured height as an
 * event, and that height comes back in state as extra bottom padding for the list.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.text.BidiFormatter
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.product.pdp.compose.fontLineHeight
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.plp.compose.actions.BrandSelectorEvent
import com.melvovan.mobile.product.plp.compose.datasource.BrandSelectorViewModel
import com.melvovan.mobile.product.plp.compose.model.BrandItem
import com.melvovan.mobile.product.plp.compose.model.BrandSelectorUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshotFlow
import com.melvovan.mobile.product.R

/**
 * Entry point that wires the view model to the stateless content. It owns the list, sheet and
 * coroutine state, so these survive recomposition while the state flow changes.
 */
@Composable
fun BrandSelectorScreen(
    vm: BrandSelectorViewModel,
    modifier: Modifier = Modifier,
    onApply: (List<BrandItem>) -> Unit
) {
    TagScope("brandSelector") {
        // collectAsState makes this block recompose on every new state emission. Each use of state
        // below reads the latest value.
        val state by vm.state.collectAsState()
        val listState = rememberLazyListState()
        val sheetState =
            rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
            )
        val scope = rememberCoroutineScope()

        // The effect restarts whenever the query changes, so each new set of filtered results
        // starts at the first item instead of at the old scroll offset. It also runs once on first
        // composition.
        LaunchedEffect(state.query) {
            listState.scrollToItem(0)
        }
        // Keyed on sheet visibility, so the list returns to the top both when the sheet opens and
        // when it closes. Reopening never shows a stale scroll position.
        LaunchedEffect(state.showSheet) { listState.scrollToItem(0) }
        // The apply lambda reads state when it is clicked, not when it is built, so onApply
        // receives the selection current at that moment. Every other action goes to vm::onEvent.
        BrandSelectorContent(
            ui = state,
            modifier = modifier,
            listState = listState,
            sheetState = sheetState,
            coroutineScope = scope,
            onEvent = vm::onEvent,
            onApply = {
                onApply(state.selectedBrands)
            }
        )
    }
}

/**
 * Stateless renderer: all data comes from ui and all changes leave as events. When showSheet is
 * false it composes only an empty Spacer, so nothing is shown.
 */
@Composable
fun BrandSelectorContent(
    ui: BrandSelectorUiState,
    modifier: Modifier = Modifier,
    listState: LazyListState,
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    onEvent: (BrandSelectorEvent) -> Unit,
    onApply: () -> Unit
) {
    val density = LocalDensity.current
    // Converts the bottom panel height reported in pixels into dp. For example, 300 px at density
    // 2.0 gives 150.dp.
    val bottomPadding = with(density) { ui.bottomHeightPx.toDp() }

    // The sheet exists only while showSheet is true. A swipe-down, a scrim tap and the close
    // button all send SetShowSheet(false) and rely on the view model to flip the flag.
    if (ui.showSheet) {
        // fillMaxHeight with a 64.dp top padding keeps a gap above the sheet. The sheet state was
        // created with skipPartiallyExpanded, so it opens fully expanded.
        ModalBottomSheet(
            onDismissRequest = { onEvent(BrandSelectorEvent.SetShowSheet(false)) },
            modifier = modifier
                .fillMaxHeight()
                .padding(top = 64.dp),
            sheetState = sheetState,
            shape = topRoundedCorners16
        ) {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(color = ICLTokens.colors.colorBgWhite)
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    BrandSelectorHeader(
                        onClose = { onEvent(BrandSelectorEvent.SetShowSheet(false)) }
                    )

                    BrandSelectorSearchBar(
                        query = ui.query,
                        onQueryChanged = { onEvent(BrandSelectorEvent.SetQuery(it)) },
                        onClear = { onEvent(BrandSelectorEvent.SetQuery("")) }
                    )

                    // Renders nothing unless a non-blank search matched no brands.
                    NoSearchResultTip(ui)
                    Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingXs))
                    // weight(1f) gives this Box all height left below the header and search bar.
                    // List, index bar and bottom panel are stacked inside it, so the panel is
                    // drawn over the bottom of the list.
                    Box(modifier = Modifier.weight(1f)) {
                        // The extra bottom content padding equals 16.dp plus the measured panel
                        // height. This lets the last rows scroll fully above the overlapping
                        // panel.
                        BrandSelectorList(
                            listState = listState,
                            filteredGroupedBrands = ui.filteredGroupedBrands,
                            bottomPadding = 16.dp + bottomPadding
                        ) { brand ->
                            onEvent(BrandSelectorEvent.ToggleBrand(brand))
                        }
                        // Letters come from the unfiltered groupedBrands, so the bar keeps all
                        // letters while a search narrows the list. A letter scrolls the list only
                        // if indexMap has an entry for it.
                        BrandSelectorIndexBar(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 6.dp),
                            letters = ui.groupedBrands.keys,
                            indexMap = ui.indexMap,
                            listState = listState,
                            coroutineScope = coroutineScope
                        )

                        // onGloballyPositioned fires after each layout pass. The panel's height
                        // changes when the chip row appears or disappears, so the list padding
                        // follows it through state.
                        BrandSelectorBottomPanel(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .onGloballyPositioned {
                                    // The height is sent in pixels. BrandSelectorContent converts
                                    // it back to dp when state returns as bottomHeightPx.
                                    onEvent(BrandSelectorEvent.SetBottomHeight(it.size.height))
                                },
                            selectedBrands = ui.selectedBrands,
                            onClear = {
                                onEvent(BrandSelectorEvent.ToggleBrand(it))
                            },
                            onClearAll = { onEvent(BrandSelectorEvent.ClearAll) },
                            onApply = onApply
                        )
                    }
                }
            }
        }
    } else {
        // Placeholder so this composable still emits a node when the sheet is hidden.
        Spacer(modifier = Modifier)
    }
}

/**
 * Title row with a close button. The title takes all width left of the button and ellipsizes
 * instead of pushing the button off screen.
 */
@Composable
fun BrandSelectorHeader(
    onClose: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .padding(start = 20.dp, end = 8.dp)
            .sizeIn(minHeight = 48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ICLText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.ids_lbl_brands),
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp,
                        color = ICLTokens.colors.colorTextPrimary,
                    ),
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // The close button carries an id so tests can find it by the same key across screens.
        IconButton(
            onClick = onClose, modifier = Modifier.id("iCLModalClose")
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_modal_close),
                contentDescription = "close",
                modifier = Modifier.size(24.dp),
                tint = ICLTokens.colors.colorTextPrimary
            )
        }
    }
}

/**
 * Adapter that fixes SearchBar to full width. onSearchClicked keeps its default no-op here, so
 * Enter and the IME search action only hide nothing and change nothing; filtering happens through
 * onQueryChanged on every keystroke.
 */
@Composable
fun BrandSelectorSearchBar(
    query: String,
    onQueryChanged: (String) -> Unit,
    onClear: () -> Unit
) {
    SearchBar(
        modifier = Modifier.fillMaxWidth(),
        query = query,
        onQueryChanged = onQueryChanged,
        onClear = onClear
    )
}

@Composable
fun NoSearchResultTip(state: BrandSelectorUiState) {
    // Both conditions are needed: an empty result with a blank query means there are simply no
    // brands, and no tip is shown.
    if (state.filteredGroupedBrands.isEmpty() && state.query.isNotNullOrBlank()) {
        // The "{0}" placeholder in the string resource is replaced with the raw query text.
        Text(
            modifier = Modifier
                .padding(horizontal = ICLTokens.dimensions.spacingLg)
                .padding(top = ICLTokens.dimensions.spacingXl),
            text = stringResource(R.string.ids_no_filters_search_results).replace(
                "{0}",
                state.query
            ),
            style = ICLTokens.typography.bodyDefault,
            color = ICLTokens.colors.colorTextSecondary
        )
    }
}

/**
 * Self-contained search field that keeps its own TextFieldValue. The query parameter only seeds
 * the first value, because the remember has no key. Later changes to query from the caller do not
 * reach the field, so text and caller state stay in sync only through onQueryChanged and onClear.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    query: String = "",
    onQueryChanged: (String) -> Unit = {},
    onSearchClicked: (query: String) -> Unit = {},
    onClear: () -> Unit = {}
) {
    val queryFieldFocusRequester = remember {
        FocusRequester()
    }
    // TextRange(0) puts the initial cursor at the start of any seeded text.
    var textState by remember { mutableStateOf(TextFieldValue(query, TextRange(0))) }
    var isFocused by remember { mutableStateOf(false) }

    // Focus drives both border colour and width, switching from 1.dp to 2.dp. isFocused is updated
    // by onFocusChanged below.
    val borderColor =
        if (isFocused) ICLTokens.colors.colorFocusOutter else ICLTokens.colors.colorBorder

    val borderWidth =
        if (isFocused) 2.dp else 1.dp

    // The local value is updated first so cursor and selection stay intact, and then only the
    // plain text is reported up. In the modifier chain, the horizontal padding sits outside the
    // border, insetting it from the background, while the vertical padding sits inside the border.
    BasicTextField(
        value = textState,
        onValueChange = {
            textState = it
            onQueryChanged(it.text)
        },
        singleLine = true,
        maxLines = 1,
        cursorBrush = SolidColor(ICLTokens.colors.colorTextSecondary),
        modifier = modifier
            .background(color = ICLTokens.colors.colorBgWhite, shape = roundedCorners8)
            .padding(horizontal = ICLTokens.dimensions.spacingLg)
            .border(width = borderWidth, color = borderColor, shape = roundedCorners8)
            .padding(vertical = ICLTokens.dimensions.spacingSm)
            .focusRequester(queryFieldFocusRequester)
            .onFocusChanged { isFocused = it.isFocused }
            .onKeyEvent {
                // A hardware Enter key triggers the search callback with the current text and
                // returns true to consume the event. All other keys return false and pass through
                // to the field.
                when (it.nativeKeyEvent.keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        onSearchClicked.invoke(textState.text)
                        true
                    }
                    else -> false
                }
            }
            .tag("searchQuery"),
        textStyle = TextStyle(
            color = ICLTokens.colors.colorTextPrimary,
            fontSize = fontSize.bodyMd,
            lineHeight = fontLineHeight.titleXs
        ),
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearchClicked.invoke(textState.text) },
            onSend = { onSearchClicked.invoke(textState.text) }),
        decorationBox = { innerTextField ->

            val query = textState.text
            val kbController = LocalSoftwareKeyboardController.current

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_search_query),
                    contentDescription = "search_query",
                    modifier = Modifier
                        .padding(start = ICLTokens.dimensions.spacingMd)
                        .size(24.dp),
                    tint = ICLTokens.colors.colorTextSecondary
                )
                Row(
                    modifier = Modifier
                        .padding(start = ICLTokens.dimensions.spacingXs)
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The hint is drawn under the inner field only while the text is empty.
                        // innerTextField is still composed after it, so the field stays focusable
                        // and takes input.
                        if (query.isEmpty()) {
                            ICLText(
                                modifier = Modifier
                                    .padding(end = ICLTokens.dimensions.spacingXs)
                                    .fillMaxWidth(),
                                text = stringResource(R.string.ids_txt_find_in_brand),
                                color = ICLTokens.colors.colorTextSecondary,
                                fontSize = fontSize.bodyMd,
                                lineHeight = fontLineHeight.titleXs,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        innerTextField()
                    }
                }

                // The clear icon appears only while there is text, and it is clipped to a circle
                // so its click ripple is round.
                if (query.isNotEmpty()) {
                    Icon(
                        painter = painterResource(R.drawable.ic_top_bar_input_clear),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = ICLTokens.dimensions.spacingMd)
                            .clip(RoundedCornerShape(50))
                            .clickable {
                                // A programmatic reset does not pass through onValueChange, so
                                // onQueryChanged never fires for it. onClear after it is what
                                // tells the caller the query is empty. The keyboard is hidden
                                // first.
                                textState = TextFieldValue("", TextRange.Zero)
                                kbController?.hide()
                                onClear()
                            }
                            .id("clearInput"),
                        tint = ICLTokens.colors.colorTextPrimary
                    )
                }
            }
        }
    )
}

/**
 * Map iteration order decides section order, and each entry emits one sticky header followed by
 * one item per brand. Headers count as list items: with A holding 3 brands and B holding 2, A's
 * header is item 0, its rows are 1 to 3, and B's header is item 4. Any index used to scroll to a
 * group must count headers the same way.
 */
@Composable
fun BrandSelectorList(
    listState: LazyListState,
    filteredGroupedBrands: Map<String, List<BrandItem>>,
    bottomPadding: Dp,
    onToggle: (BrandItem) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ICLTokens.dimensions.spacingLg)
            .tag("brandList"),
        state = listState,
        contentPadding = PaddingValues(bottom = bottomPadding)
    ) {
        filteredGroupedBrands.forEach { (letter, brands) ->
            stickyHeader {
                // The opaque background and zIndex(1f) keep rows that scroll under the pinned
                // header hidden behind it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = ICLTokens.colors.colorBgWhite)
                        .zIndex(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    ICLText(
                        modifier = Modifier.padding(vertical = ICLTokens.dimensions.spacingXs),
                        text = letter,
                        color = ICLTokens.colors.colorTextPrimary,
                        fontWeight = FontWeight.Bold,
                        fontSize = fontSize.bodySm,
                        lineHeight = fontLineHeight.bodySm
                    )
                }
                // The divider belongs to the header item, so it stays pinned together with the
                // letter.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = ICLTokens.colors.colorDividerSecondary,
                    thickness = 1.dp
                )
            }
            // Rows are addressed by position within the group. brand is looked up fresh from the
            // current list on each composition.
            items(brands.size) { index ->
                val brand = brands[index]
                // Selection comes from the BrandItem itself, not from selectedBrands. The view
                // model has to keep both in agreement.
                val isSelected = brand.isSelected
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Tapping anywhere on the row toggles the brand. The view model
                            // decides whether that selects or deselects it.
                            onToggle(brand)
                        }
                        .padding(vertical = ICLTokens.dimensions.spacingSm),
                    verticalAlignment = Alignment.Top
                ) {
                    // The 24.dp checkbox draws a border only when unselected. When selected, the
                    // border is transparent and the check drawable is drawn alone.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .border(
                                width = 1.dp,
                                color = if (brand.isSelected) Color.Transparent
                                else ICLTokens.colors.selectionColorBorder,
                                shape = roundedCorners4
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        if (isSelected) {
                            Icon(
                                painter = painterResource(R.drawable.ic_compose_pdp_checked),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }
                    }
                    // Rows with a null or blank name show only the checkbox, with no text and no
                    // count.
                    if (brand.displayName.isNotNullOrBlank()) {
                        // The Compose layout direction picks which BidiFormatter is used. The
                        // BidiFormatter is remembered per direction.
                        val isRTL = LocalLayoutDirection.current === LayoutDirection.Rtl
                        val formatter =
                            remember(isRTL) { BidiFormatter.getInstance(isRTL) }

                        val name = brand.displayName.orEmpty().trim()
                        // The count is wrapped in parentheses as plain text, so a count of 7
                        // becomes "(7)".
                        val count = "(${brand.count})"

                        // unicodeWrap isolates the name and the count as separate directional
                        // runs. A Latin name inside an RTL layout then cannot reorder the count
                        // around it. Each result is remembered per text and direction.
                        val protectedName = remember(name, isRTL) { formatter.unicodeWrap(name) }
                        val protectedCount = remember(count, isRTL) { formatter.unicodeWrap(count) }

                        // The name uses the base style, and the space plus the count use a
                        // smaller, normal-weight secondary style, all in one Text.
                        val annotated = buildAnnotatedString {
                            append(protectedName)
                            withStyle(
                                SpanStyle(
                                    color = ICLTokens.colors.colorTextSecondary,
                                    fontSize = fontSize.bodyXs,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(" ")
                                append(protectedCount)
                            }
                        }
                        // Selected rows are bold. ContentOrRtl and ContentOrLtr take the direction
                        // from the first strong character and fall back to the app language
                        // direction that LangUtils reports.
                        val textStyle = ICLTokens.typography.bodyDefault.copy(
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                            textDirection = if (LangUtils.isRTL()) {
                                TextDirection.ContentOrRtl
                            } else {
                                TextDirection.ContentOrLtr
                            }
                        )
                        Text(
                            modifier = Modifier
                                .padding(start = ICLTokens.dimensions.spacingXs)
                                .weight(1f),
                            text = annotated,
                            color = colorResource(if (isSelected) R.color.ColorTextEmphasisTrial else R.color.ColorTextPrimary),
                            style = textStyle
                        )
                    }
                }
            }
        }
    }
}


/**
 * Vertical A–Z style bar over the list's right edge. It highlights the group at the top of the
 * list while the list scrolls, and scrolls to a group while the finger presses or drags over it.
 */
@Composable
fun BrandSelectorIndexBar(
    modifier: Modifier = Modifier,
    letters: Set<String>,
    indexMap: Map<String, Int>,
    listState: LazyListState,
    coroutineScope: CoroutineScope
) {
    // The current letter is written by both the scroll observer and the drag handler. Whichever
    // runs last wins until the next change.
    var currentLetter by remember { mutableStateOf<String?>(null) }
    // Letters are sorted so that top-to-bottom order on screen matches the index used in the drag
    // mapping.
    val sortedLetters = remember(letters) { letters.sorted() }
    // The effect restarts when listState or indexMap changes. It picks the last group whose start
    // index is at or before the first visible item. With A=0, B=4 and C=9, a first visible item of
    // 6 gives B and 0 gives A. If the index is before every group, the result is null and nothing
    // is highlighted. distinctUntilChanged skips writes for scrolls within one group.
    LaunchedEffect(listState, indexMap) {
        val orderByIndex = indexMap.entries.sortedBy { it.value }
        snapshotFlow { listState.firstVisibleItemIndex }
            .map { firstIndex -> orderByIndex.lastOrNull { it.value <= firstIndex }?.key }
            .distinctUntilChanged()
            .collect { currentLetter = it }
    }

    Column(
        modifier = modifier.pointerInput(sortedLetters, indexMap, coroutineScope, listState) {
            // With no letters there is nothing to map a touch to. Without this return, coerceIn(0,
            // -1) below would throw because its bounds would be reversed.
            if (sortedLetters.isEmpty()) return@pointerInput
            forEachGesture {
                awaitPointerEventScope {
                    // Each gesture starts at a first down event. The loop then follows that
                    // pointer until it lifts.
                    var change = awaitFirstDown()
                    // Maps the touch position on the bar to a letter and scrolls the list to its group
                    while (change.pressed) {
                        // The touch y is scaled by the bar height to a letter index. With a 300 px
                        // bar, 6 letters and y = 130, the index is 130 / 300 × 6 = 2.6, giving 2,
                        // the third letter. Positions dragged above or below the bar clamp to the
                        // first or last letter.
                        val letterIndex =
                            ((change.position.y / size.height.toFloat()) * sortedLetters.size).toInt()
                                .coerceIn(0, sortedLetters.lastIndex)
                        val letter = sortedLetters[letterIndex]
                        // A scroll is launched only when the letter changes, not on every move
                        // event. The letter is set immediately so the highlight does not wait for
                        // the scroll observer.
                        if (letter != currentLetter) {
                            currentLetter = letter
                            // A letter with no indexMap entry is highlighted but does not scroll
                            // the list.
                            indexMap[letter]?.let { index ->
                                coroutineScope.launch { listState.scrollToItem(index) }
                            }
                        }
                        // The next pointer event may be a move or the release. The loop ends when
                        // the pointer is no longer pressed or the event carries no changes.
                        change = awaitPointerEvent().changes.firstOrNull() ?: break
                    }
                }
            }
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each letter has the same font size and line height, so rows are equal in height. The
        // proportional touch mapping above depends on that.
        for (letter in sortedLetters) {
            val isCurrent = letter == currentLetter
            ICLText(
                text = letter,
                modifier = Modifier,
                color = if (isCurrent) ICLTokens.colors.colorTextEmphasisTrial else ICLTokens.colors.colorTextPrimary,
                fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal,
                fontSize = fontSize.bodyXs,
                lineHeight = 16.sp
            )
        }
    }
}


/**
 * Overlay panel with selected-brand chips and the Clear all and Apply buttons. Its opaque
 * background hides list rows behind it.
 */
@Composable
fun BrandSelectorBottomPanel(
    modifier: Modifier = Modifier,
    selectedBrands: List<BrandItem>,
    onClear: (BrandItem) -> Unit,
    onClearAll: () -> Unit,
    onApply: () -> Unit
) {
    Column(
        modifier = modifier
            .background(color = ICLTokens.colors.colorBgWhite)
            .padding(bottom = 13.dp),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
        horizontalAlignment = Alignment.Start
    ) {
        // This zero-height spacer makes the spacedBy arrangement add a spacingMd gap above the
        // first visible child.
        Spacer(modifier = Modifier.fillMaxWidth())
        // The chip row exists only with a selection, so the panel's height changes and is reported
        // again through onGloballyPositioned.
        if (selectedBrands.isNotEmpty()) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .tag("selectedBrands"),
                contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacingLg),
                horizontalArrangement = Arrangement.spacedBy(
                    space = ICLTokens.dimensions.spacingXs
                )
            ) {
                // Tapping a chip passes that brand to onClear. The caller turns it into a
                // ToggleBrand event, which deselects the brand.
                items(selectedBrands) { item ->
                    Row(
                        modifier = Modifier
                            .border(width = 1.dp, color = ICLTokens.colors.colorBorder, shape = roundedCorners8)
                            .clickable { onClear(item) }
                            .padding(
                                horizontal = ICLTokens.dimensions.spacingSm,
                                vertical = ICLTokens.dimensions.spacingXs
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null displayName shows an empty chip label instead of failing.
                        Text(
                            text = item.displayName.orEmpty(),
                            style = ICLTokens.typography.bodyDefault,
                            color = ICLTokens.colors.colorTextPrimary
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_top_bar_input_clear),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = ICLTokens.dimensions.spacingXs)
                                .size(16.dp),
                            tint = ICLTokens.colors.colorTextPrimary
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier
                .padding(horizontal = ICLTokens.dimensions.spacingLg)
                .padding(bottom = ICLTokens.dimensions.spacingXs),
            horizontalArrangement = Arrangement.spacedBy(space = ICLTokens.dimensions.spacingXs),
            verticalAlignment = Alignment.Top
        ) {

            ICLTextButton(
                onClick = onClearAll,
                modifier = Modifier.weight(1f),
                colors = ICLButtonColors.outlinedSecondaryColors,
                text = stringResource(R.string.ids_btn_clear_a)
            )
            // The Apply label adds the sum of the selected brands' counts, treating a null count
            // as 0. Counts of 186 and 4 give "(190)". With no selection there is no suffix.
            ICLTextButton(
                onClick = onApply,
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.ids_btn_apply) + if (selectedBrands.isNotEmpty()) {
                    " (${
                        selectedBrands.sumOf { it.count ?: 0 }
                    })"
                } else {
                    ""
                }
            )
        }
    }
}

/**
 * Builds a view model from three sample brands grouped by groupKey. toSortedMap orders keys by
 * code point, so "#" comes before "A".
 */
@Preview(showBackground = true)
@Composable
fun PreviewBrandSelector() {
    val brands = listOf(
        BrandItem("21st Century", "CEN", 186, "#", 0),
        BrandItem("A.C. Grace Company", "ACG", 4, "A", 0),
        BrandItem("ABE", "ANH", 7, "A", 0)
    )
    // orEmpty puts brands with a null groupKey under an empty-string group, which sorts first.
    val groupedBrands = brands.groupBy { it.groupKey.orEmpty() }.toSortedMap()
    BrandSelectorScreen(vm = BrandSelectorViewModel(groupedBrands), onApply = {})
}
