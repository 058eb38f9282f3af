/*
 * Shows a draggable bottom sheet where the user picks a subscription delivery frequency for the
 * cart item described by params. The view model is initialised from params, and its UI state
 * drives both the sheet's title and its body. The body switches between two views: an education
 * view (messages, a frequency field and Subscribe / No thanks buttons) and a frequency list that
 * shows a spinner while loading. A chosen frequency goes to the caller's onFrequencySelected,
 * which closes the sheet, or is handed to the view model while the sheet stays open. The file ends
 * with two internal composable lambdas: a shimmering skeleton and a dropdown icon.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.android.compose.ui.toDp
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.rememberExecuteHide
import com.melvovan.android.compose.ui.button.ICLButtonRowGroup
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.domain.CartSubscribeDrawerParams
import com.melvovan.mobile.prepay.carticl.domain.CartSubscribeUiState
import com.melvovan.mobile.prepay.carticl.domain.CartSubscribeViewModel
import com.melvovan.mobile.prepay.carticl.model.Frequency
import com.melvovan.mobile.prepay.carticl.model.NewCustomerEducationMessage
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.CheckoutFormTextField
import com.melvovan.mobile.prepay.compose.common.AnimatedTargetContainer
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.AddressSkeleton
import com.valentinilk.shimmer.shimmer

/**
 * CartSubscribeDrawer Composable
 *
 * Handles subscription frequency selection for cart items
 *
 * @param params Parameters used to initialize the drawer
 * @param viewModel ViewModel for this drawer
 * @param onFrequencySelected Callback when frequency is selected
 * @param onDismiss Callback when drawer is dismissed
 */
@Composable
fun CartSubscribeDrawer(
    params: CartSubscribeDrawerParams,
    viewModel: CartSubscribeViewModel = viewModel(),
    onFrequencySelected: (CartSubscribeDrawerParams, Frequency) -> Unit,
    onDismiss: () -> Unit
) {
    // Keyed on params, so initWithData runs again only when a params value that is not equal to
    // the last one arrives, and not on every recomposition.
    LaunchedEffect(params) {
        viewModel.initWithData(params)
    }
    // Collection pauses while the lifecycle is below STARTED. The lambdas below read state.value
    // when they are invoked, so a click acts on the latest state, not on the state at composition
    // time.
    val state: State<CartSubscribeUiState> = viewModel.uiState.collectAsStateWithLifecycle()
    val sheetState: BottomSheetDraggableState = rememberBottomSheetDraggableState()
    // The close button, the Error branch, Subscribe, No thanks and direct frequency picks all
    // close through executeHide, which is built from the sheet state with onDismiss as its
    // callback. The sheet's own onDismiss below calls onDismiss directly.
    val executeHide = sheetState.rememberExecuteHide {
        onDismiss()
    }
    DraggableBottomSheet(
        dragState = sheetState,
        onDismiss = { onDismiss() },
        titleContent = {
            when (state.value.titleType) {
                // A titleType of 2 gives the back/close title row and 1 gives the centred header.
                // The when has no else branch, so any other value leaves the title slot empty.
                2 -> {
                    val showBack = state.value.showBack
                    FrequencyTitleLayout(
                        isShowBack = showBack,
                        onBack = viewModel::onBack,
                        onClose = { executeHide() }
                    )
                }
                1 -> {
                    ASEducationHeader()
                }
            }
        },
        content = {
            CartComposeTheme {
                Box(
                    modifier = Modifier.melvovanId("cvAsEducation")
                ) {
                    // AnimatedContent animates whenever showFrequencyList flips. The lambda
                    // branches on showList, the target passed in, so the outgoing view keeps its
                    // own branch while the transition runs.
                    AnimatedContent(
                        targetState = state.value.showFrequencyList,
                        label = "standard_transition"
                    ) { showList ->
                        if (showList) {
                            // An Error state closes the sheet once each time this branch enters
                            // composition. LaunchedEffect(Unit) does not run again on
                            // recomposition while the branch stays.
                            when (state.value.dataState) {
                                is DataState.Error -> LaunchedEffect(Unit) { executeHide() }
                                else -> {
                                    // The container receives the spinner as primary and the list
                                    // as fallback, with visible true only while dataState is
                                    // Loading.
                                    AnimatedTargetContainer(
                                        modifier = Modifier,
                                        visible = state.value.dataState is DataState.Loading,
                                        primary = {
                                            Box(
                                                modifier = Modifier.fillMaxWidth(),
                                                contentAlignment = Alignment.Center
                                            ) {
                                                // The list's maximum height is 60% of the window
                                                // container height converted with toDp. For example,
                                                // a 2000px container gives a 1200px cap.
                                                CircularProgressIndicator()
                                            }
                                        },
                                        fallback = {
                                            FrequencyList(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(horizontal = 20.dp)
                                                    .heightIn(
                                                        max = LocalWindowInfo.current.containerSize.height.toDp() * 0.6f
                                                    ),
                                                index = state.value.selectedFrequencyIndex,
                                                frequencies = state.value.frequencies,
                                                onFrequencySelected = { frequency ->
                                                    val isUnsubscribe = frequency.frequencyId == "unsubscribe"
                                                    if (isUnsubscribe || state.value.shouldDirectlySubscribe) {
                                                        // Choosing "unsubscribe", or any frequency when
                                                        // shouldDirectlySubscribe is set, reports to the
                                                        // caller with the original params and closes the
                                                        // sheet at once.
                                                        onFrequencySelected(params, frequency)
                                                        executeHide()
                                                    } else {
                                                        // Here only the view model learns of the choice and
                                                        // the sheet stays open. The caller hears of it later
                                                        // through onSubscribe.
                                                        viewModel.onFrequencySelected(frequency)
                                                    }
                                                }
                                            )
                                        }
                                    )
                                }
                            }
                        } else {
                            val modifier = Modifier.fillMaxWidth()
                            val educationMessages = state.value.educationMessages
                            // With no selected frequency, the field shows an empty string.
                            val frequencyText = state.value.selectedFrequency?.frequencyText.orEmpty()
                            val onSelectFrequencyClick = { viewModel.setShowFrequencyList(true) }
                            // If selectedFrequency is null when Subscribe is tapped, the sheet
                            // just closes and the caller is not notified.
                            val onSubscribe = {
                                state.value.selectedFrequency?.let { selected ->
                                    onFrequencySelected(params, selected)
                                }
                                executeHide()
                            }
                            // No thanks closes the sheet without reporting any frequency.
                            val onNoThanks = { executeHide() }
                            StandardEducationContent(
                                modifier = modifier,
                                educationMessages = educationMessages,
                                frequencyText = frequencyText,
                                onSelectFrequencyClick = onSelectFrequencyClick,
                                onSubscribe = onSubscribe,
                                onNoThanks = onNoThanks
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Lays out the education messages and the frequency field as a scrollable block above a fixed row
 * of two buttons.
 */
@Composable
private fun StandardEducationContent(
    modifier: Modifier,
    educationMessages: List<NewCustomerEducationMessage>,
    frequencyText: String,
    onSelectFrequencyClick: () -> Unit,
    onSubscribe: () -> Unit,
    onNoThanks: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        val listState: LazyListState = rememberLazyListState()
        // weight(1f) gives the list whatever height the button row leaves, so the buttons stay
        // below the list instead of scrolling away with it.
        CheckoutLazyColumn(
            modifier = Modifier.weight(1f),
            state = listState,
            values = PaddingValues(bottom = 8.dp),
            content = {
                item(key = "content") {
                    // All messages and the field sit in one lazy item keyed "content", so they are
                    // composed and scrolled as a single block rather than item by item.
                    Column {
                        for (message in educationMessages) {
                            // A null title or body becomes an empty string, so the row is still
                            // drawn, for example as "<b></b> - body".
                            val title: String = message.title ?: ""
                            val body: String = message.message ?: ""
                            EducationMessageRow(
                                title = title,
                                body = body,
                                subMessages = message.subMessages
                            )
                        }
                        FrequencyDropdownField(
                            frequencyText = frequencyText,
                            onSelectFrequencyClick = onSelectFrequencyClick
                        )
                    }
                }
            }
        )
        // The positive slot carries the no-thanks label and calls onNoThanks. The negative slot
        // carries the subscribe label and calls onSubscribe.
        ICLButtonRowGroup(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 24.dp),
            positive = stringResource(R.string.ids_as_no_thanks),
            negative = stringResource(R.string.ids_app_btn_pdp_subscribe),
            onPositiveClick = onNoThanks,
            onNegativeClick = onSubscribe
        )
    }
}

@Composable
private fun FrequencyDropdownField(
    frequencyText: String,
    onSelectFrequencyClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
    ) {
        // The field is read-only with a no-op onValueChange and only displays the current
        // frequency text.
        CheckoutFormTextField(
            value = frequencyText,
            onValueChange = { },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.ids_lbl_deliver_every),
            suffix = {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null
                )
            },
            readOnly = true
        )
        // This empty box matches the field's size and is drawn over it, so its consumeTouchEvents
        // tap handler receives the taps and opens the frequency list.
        Box(
            modifier = Modifier
                .matchParentSize()
                .consumeTouchEvents(onTap = {
                    onSelectFrequencyClick()
                })
                .melvovanId("tiFrequency")
        )
    }
}

@Composable
private fun EducationMessageRow(
    title: String,
    body: String,
    subMessages: List<String>?
) {
    Row(
        modifier = Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 20dp check icon sits at the top of the row, beside the first line of text.
        Image(
            painter = painterResource(R.drawable.done),
            contentDescription = "done",
            modifier = Modifier.size(20.dp)
        )
        // Title and body are joined into one HTML string. For example, title "Save" and body "x"
        // give "<span><b>Save</b> - x</span>".
        AnnotatedHtmlText(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f)
                .melvovanId("education_message"),
            text = "<span><b>$title</b> - $body</span>",
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault
        )
    }
    // The grey box is drawn only for a non-null, non-empty list. Its 48dp start inset equals the
    // row's 20dp padding plus the 20dp icon plus the 8dp gap, so it lines up with the message
    // text.
    if (!subMessages.isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(start = 48.dp, end = 20.dp)
                .fillMaxWidth()
                .background(ICLTokens.colors.buttonColorBgDisabled, roundedCorners8)
                .padding(12.dp)
        ) {
            // Only the first sub-message has no top gap, and each later one gets 8dp. Any <p> tags
            // are replaced by <span> before rendering.
            subMessages.forEachIndexed { index, subMessage ->
                AnnotatedHtmlText(
                    modifier = Modifier
                        .padding(top = if (index == 0) 0.dp else 8.dp)
                        .melvovanId("education_sub_message"),
                    text = subMessage
                        .replace("<p>", "<span>")
                        .replace("</p>", "</span>"),
                    color = ICLTokens.colors.colorTextPrimary
                )
            }
        }
    }
}

/**
 * Start padding is spacingLg minus spacingXs when the back icon is shown, and the end padding
 * always is. The icons' own spacingXs inner padding then places their images spacingLg from each
 * edge.
 */
@Composable
fun FrequencyTitleLayout(isShowBack: Boolean, onBack: () -> Unit, onClose: () -> Unit) {
    val start = if (isShowBack) {
        MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs
    } else {
        MelvovanTheme.measures.spacingLg
    }
    val end = MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs

    Row(
        modifier = Modifier
            .consumeTouchEvents()
            .fillMaxWidth()
            .background(
                color = ICLTokens.colors.colorBgWhite,
                shape = topRoundedCorners16
            )
            .padding(
                start = start,
                top = MelvovanTheme.measures.spacingSm,
                end = end,
                bottom = MelvovanTheme.measures.spacingSm
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
    ) {
        // ✅ Back button - only visible when needed
        if (isShowBack) {
            // Clipping and the click handler come before padding, so the whole spacing3xl square
            // is clickable while padding only insets the drawn image. This image also has the
            // content description "close".
            Image(
                painter = painterResource(R.drawable.ic_white_back),
                contentDescription = "close",
                modifier = Modifier
                    .size(MelvovanTheme.measures.spacing3xl)
                    .clip(roundedCorners4)
                    .singleClickable { onBack() }
                    .padding(MelvovanTheme.measures.spacingXs)
                    .melvovanId("ivBack"),
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
            )
        }
        // weight(1f) gives the title the width between the icons. Longer titles are cut to two
        // lines with an ellipsis.
        AnnotatedHtmlText(
            modifier = Modifier.weight(1f)
                .melvovanId("titleView"),
            text = stringResource(R.string.ids_lbl_deliver_every),
            style = MelvovanTheme.typography.titleH4,
            color = MelvovanTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Image(
            painter = painterResource(com.melvovan.android.compose.R.drawable.ic_icl_close),
            contentDescription = "close",
            modifier = Modifier
                .size(MelvovanTheme.measures.spacing3xl)
                .clip(roundedCorners4)
                .singleClickable(onClick = onClose)
                .padding(MelvovanTheme.measures.spacingXs)
                .melvovanId("ivClose"),
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
        )
    }
}

/**
 * Shows the 80dp image centred above a title string, used as the sheet title when titleType is 1.
 */
@Composable
fun ASEducationHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.shape),
            contentDescription = "shape",
            modifier = Modifier
                .padding(top = 20.dp)
                .size(80.dp)
        )
        CartText(
            text = stringResource(R.string.ids_app_btn_ss_menu),
            color = ICLTokens.colors.colorTextPrimary,
            modifier = Modifier.padding(top = 8.dp),
            style = ICLTokens.typography.titleH4,
        )
    }
}

/**
 * Shows the frequencies as a lazy list that highlights one entry and scrolls to the incoming
 * index.
 */
@Composable
fun FrequencyList(
    modifier: Modifier,
    index: Int,
    frequencies: List<Frequency>,
    onFrequencySelected: (Frequency) -> Unit
) {
    val scrollState = rememberLazyListState()
    // remember has no key, so index only seeds this value. LaunchedEffect(index) resets it when
    // the caller passes a new index, and a tap changes it locally before the caller's state does.
    var selectedIndex by remember { mutableIntStateOf(index) }
    LaunchedEffect(index) {
        selectedIndex = index
        // A negative index skips the scroll and highlights no row, because positions start at 0.
        if (index >= 0) {
            // A negative offset of half the viewport height places the selected item around the middle.
            val targetIndex = index
            // For example, a 600px viewport gives an offset of -300, so the selected item starts
            // 300px below the top, about the middle.
            val offsetPx = -(scrollState.layoutInfo.viewportSize.height) / 2
            scrollState.scrollToItem(targetIndex, offsetPx)
        }
    }

    PaginationLazyColumn(
        modifier = modifier,
        state = scrollState,
        contentPadding = PaddingValues(bottom = ICLTokens.dimensions.spacingMd)
    ) {
        // Keys are positions, so an item's remembered state stays with its slot rather than with a
        // particular frequency when the list changes.
        itemsIndexed(
            items = frequencies,
            key = { position, _ -> position }
        ) { position, frequency ->
            if (frequency.frequencyId != null && frequency.frequencyId == "manage") {
                // The "manage" entry is never highlighted and leaves selectedIndex unchanged, but
                // it still passes through onFrequencySelected like any other entry.
                ManageRowItem(
                    text = frequency.frequencyText,
                    onClick = {
                        onFrequencySelected(frequency)
                    }
                )
            } else {
                // selectedIndex changes before the callback runs, so the highlight moves on tap
                // even when the caller then closes the sheet.
                FrequencyRowItem(
                    text = frequency.frequencyText,
                    isSelected = position == selectedIndex,
                    onClick = {
                        selectedIndex = position
                        onFrequencySelected(frequency)
                    }
                )
            }
        }
    }
}

/**
 * The "manage" entry of the frequency list: a plain 48dp row with its text and a trailing arrow.
 */
@Composable
private fun ManageRowItem(text: String?, onClick: () -> Unit) {
    // Clipping comes before singleClickable, so the clickable area has the same rounded 8dp
    // corners as the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(roundedCorners8)
            .singleClickable { onClick() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CartText(
            text = text.orEmpty(),
            color = ICLTokens.colors.colorTextPrimary,
            modifier = Modifier.weight(1f),
            style = ICLTokens.typography.bodyDefault,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Image(
            painter = painterResource(R.drawable.icon_arrow_right),
            contentDescription = "arrow-right",
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),
        )
    }
}

/**
 * One frequency of the list: a 48dp row whose background and weight mark the selected entry.
 */
@Composable
private fun FrequencyRowItem(text: String?, isSelected: Boolean, onClick: () -> Unit) {
    // The height is fixed at 48dp, and the later wrapContentHeight lets the text keep its own
    // height, centred vertically within those 48dp.
    CartText(
        text = text.orEmpty(),
        color = ICLTokens.colors.colorTextPrimary,
        modifier = Modifier
            .fillMaxWidth()
            .clip(roundedCorners8)
            .background(
                if (isSelected) ICLTokens.colors.selectionColorBgHoverDropdownOptionSelected else ICLTokens.colors.colorBgWhite,
                roundedCorners8
            )
            .height(48.dp)
            .singleClickable { onClick() }
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
            .melvovanId("PickerItem"),
        style = if (isSelected) ICLTokens.typography.bodyDefaultB else ICLTokens.typography.bodyDefault,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Holds a shimmering AddressSkeleton 260dp tall with 20dp side padding, passing 3 as its second
 * argument.
 */
internal val cartSubscribeAddressSkeleton: @Composable () -> Unit = {
    AddressSkeleton(
        Modifier
            .shimmer()
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(260.dp),
        3
    )
}

/**
 * The icon is 40dp with 8dp padding on each side, so its image is drawn in the 24dp centre (40 − 2
 * × 8).
 */
internal val cartSubscribeDropDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_dropdown),
        contentDescription = "drop down",
        modifier = Modifier
            .size(40.dp)
            .padding(8.dp),
        tint = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextPrimary
    )
}
