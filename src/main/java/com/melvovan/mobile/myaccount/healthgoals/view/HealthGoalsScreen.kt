/*
 * Shows a bottom-sheet drawer where the user picks health goals, laid out as chips grouped by
 * category, with a cap on how many can be chosen. HealthGoalDrawer reads everything from
 * HealthGoalViewModel: it asks for the goals when first composed, reacts to the fetch and submit
 * states with toasts, a blocking dialog or closing the sheet, and keeps the selection in
 * viewModel.selectedIds. Each chip's look and whether it can be tapped come from that selection
 * and the current cap. The done button shows a flipping leaf while the submit is loading. When the
 * sheet has finished closing, the chosen items are passed back through onSubmit.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import android.os.Bundle
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.healthgoals.data.databean.HealthGoalItem
import com.melvovan.mobile.myaccount.healthgoals.data.viewmodel.DataState
import com.melvovan.mobile.myaccount.healthgoals.data.viewmodel.HealthGoalViewModel
import kotlinx.coroutines.launch

@Composable
fun HealthGoalDrawer(onSubmit: ((List<HealthGoalItem>) -> Unit)? = null) {
    // The view model is scoped to the nearest ViewModelStoreOwner, so the selection and the data
    // states belong to that owner, not to this composable.
    val viewModel = viewModel<HealthGoalViewModel>()
    val uiState = viewModel.viewStateFlow.collectAsStateWithLifecycle().value
    val coroutineScope = rememberCoroutineScope()
    val draggableState = rememberBottomSheetDraggableState()
    val lazyListState = rememberLazyListState()
    val context = LocalContext.current
    val pickNeeds = context.getString(R.string.ids_text_pick_your_needs)
    val errorMessage = context.getString(R.string.ids_txt_submit_goals_warning)
    val descriptionText =
        context.getString(R.string.ids_select_goals_new_description)
    // Remembered once with the cap known at first composition, or 5 if there is none; the
    // fetch-success branch below overwrites it once data arrives. Because it is keyed on nothing,
    // a later change to uiState alone would not update it.
    val goalsSelect = remember { mutableIntStateOf(uiState.healGoalData?.data?.maxAllowedSelection?: 5) }
    val selectedIds = viewModel.selectedIds
    // Close-icon handler. The hide action is built from the sheet state, the uiState captured at
    // this composition, the callback and the live selection, then run inside the launched
    // coroutine's scope.
    val closeDialog: () -> Unit = {
        coroutineScope.launch {
            HideDrawerAction(draggableState, uiState, onSubmit, selectedIds)(this)
        }

    }
    // The key is a constant, so the fetch is started once when the drawer enters composition, not
    // on recomposition.
    LaunchedEffect("HealthGoalDrawer") {
        viewModel.getHealthGoals()
    }
    // ResetStateOnDispose(viewModel) supplies the disposable result, so its cleanup runs when the
    // drawer leaves composition.
    DisposableEffect(Unit) {
        ResetStateOnDispose(viewModel)
    }


    // The fetch branch is keyed on fetchDataState, so it runs once per fetch state change; the put
    // branch below is keyed on the whole state object and runs again on every new uiState emission.
    LaunchedEffect(uiState.fetchDataState) {
        when (uiState.fetchDataState) {
            DataState.None -> {
            }

            DataState.Loading -> {

            }

            DataState.LoadedSuccessState -> {

                // Example: a response with maxAllowedSelection = 3 sets the cap to 3, and the
                // title and chip limits follow on the next recomposition; a missing value falls
                // back to 5.
                goalsSelect.intValue = uiState.healGoalData?.data?.maxAllowedSelection ?: 5
            }

            DataState.LoadedFailureState -> {
                // The toast is shown only when the context is a FragmentActivity; any other
                // context shows nothing.
                val context = context as? FragmentActivity
                context?.let {
                    ToastManager.show(
                        activity = it,
                        message = errorMessage.toSpannedString()!!,
                        toastVariation = ToastError,
                    )
                }
            }
        }
    }
    LaunchedEffect(uiState) {
        when (uiState.putDataState) {
            DataState.None -> {
            }

            DataState.Loading -> {

            }

            // A successful submit closes the sheet from a new coroutine in the composition's
            // scope. This one outlives the effect if the effect is restarted by the next uiState
            // emission.
            DataState.LoadedSuccessState -> {
                coroutineScope.launch {
                    HideDrawerAction(draggableState, uiState, onSubmit, selectedIds)(this)
                }

            }

            DataState.LoadedFailureState -> {
                val context = context as? FragmentActivity
                context?.let {
                    ToastManager.show(
                        activity = it,
                        message = errorMessage.toSpannedString()!!,
                        toastVariation = ToastError,
                    )
                }
            }
        }
    }
    // While the submit is in flight, a dialog is placed over the sheet so the chips and the sheet
    // cannot be used until putDataState leaves Loading.
    if (uiState.putDataState == DataState.Loading) {
        FreezeDialogScreen()
    }

    // The cap replaces the "{0}" placeholder in the string resource. Example: a cap of 3 turns
    // "{0}" into "3"; if the resource has no placeholder, the text is shown unchanged.
    val titleShow = pickNeeds.replace("{0}", goalsSelect.intValue.toString())
    DraggableBottomSheet(
        title = titleShow,
        onDismiss = {
            coroutineScope.launch {
                HideDrawerAction(draggableState, uiState, onSubmit, selectedIds)(this)
            }

        },
        topPadding = 58.dp,
        dragState = draggableState,
        onDismissed = {
            // Hand back the selected goals out of all categories
            val allItems = uiState.healGoalData?.data?.categories?.flatMap { it.items ?: emptyList() } ?: emptyList()
            onSubmit?.invoke(allItems.filter { selectedIds.contains(it.id) })
        },
        titleContent = {
            HealthGoalNavHostTitleLayout(
                title = titleShow,
                description = descriptionText,
                count = goalsSelect.intValue,
                onClose = closeDialog
            )
        },
        content = {
            RegisterComposeDialogWindow()
            PaginationLazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = 20.dp),
                isLastPage = true,
                disableLoadMore = true,
                isNestedScrollEnabled = true,
            ) {
                item {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Box {
                            ICLText(
                                text = descriptionText,
                                color = ICLTokens.colors.colorTextSecondary,
                                style = ICLTokens.typography.bodySmall
                            )
                        }
                        uiState.healGoalData?.data?.categories?.forEachIndexed { index, category ->
                            if (index == 0) Spacer(modifier = Modifier.height(16.dp))
                            ICLText(
                                text = category.name ?: "",
                                style = ICLTokens.typography.titleH5
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                            FlowRow(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalArrangement = Arrangement.Top
                            ) {
                                category.items?.forEach { item ->
                                    val isSelected = selectedIds.contains(item.id)
                                    // The cap check counts every selected id across all
                                    // categories, not only those in this category.
                                    val canSelectMore =
                                        selectedIds.size < goalsSelect.intValue
                                    // A selected chip always stays SELECTED, so it can be tapped
                                    // to deselect even when the cap is reached. Example: with a
                                    // cap of 3 and 3 ids selected, canSelectMore is false, so
                                    // every unselected chip becomes DISABLED and cannot be tapped.
                                    val state = if (isSelected) {
                                        ItemState.SELECTED
                                    } else {
                                        if (canSelectMore) {
                                            ItemState.NORMAL
                                        } else {
                                            ItemState.DISABLED
                                        }
                                    }
                                    Box(modifier = Modifier.padding(bottom = 16.dp)) {
                                        GoalChip(
                                            item = item,
                                            state = state
                                        ) {
                                            // Items with a null id cannot be toggled. The cap is
                                            // passed along so the view model can apply the same
                                            // limit on its side.
                                            item.id?.let { viewModel.toggleSelection(it, goalsSelect.intValue) }
                                        }
                                    }

                                }
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
            SubmitButtonWithLoading(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 16.dp,
                        end = 20.dp,
                        bottom = 20.dp
                    )
                    .fillMaxWidth(),
                content = stringResource(id = R.string.ids_btn_done),
                loading = uiState.putDataState == DataState.Loading,
                style = ICLTokens.typography.bodyDefaultB,
                onClick = {
                    if (uiState.putDataState != DataState.Loading) {
                        // Guarded twice against double submits: by the Loading check above, and by
                        // SubmitButtonWithLoading swapping in a no-op click while loading. The
                        // closing action is passed to the view model as a callback.
                        viewModel.updateHealthGoals {
                            coroutineScope.launch {
                                HideDrawerAction(draggableState, uiState, onSubmit, selectedIds)(this)
                            }
                        }
                        // The analytics events are logged once updateHealthGoals returns, whatever
                        // the submit's outcome and whether or not its callback has run yet.
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder().asName("HealthGoal_Selection_Submit")
                                .withBundle(Bundle().apply {
                                    // Each selected id becomes its own boolean key in the bundle.
                                    // Example: ids 4 and 9 give {"4": true, "9": true, "count":
                                    // 2}.
                                    selectedIds.forEach {
                                        putBoolean(it.toString(), true)
                                    }
                                    putInt("count", selectedIds.size)
                                }).build()
                        )

                        // In addition, one event is sent per selected id, so two selections
                        // produce three events in total.
                        selectedIds.forEach {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("HealthGoal_Selection_Submit_Option")
                                    .withBundle(Bundle().apply {
                                        putString("goalID", it.toString())
                                    }).build()
                            )
                        }
                    }

                }
            )
        }
    )

}

/**
 * Lays out the sheet's header: a title of up to two lines, ellipsized, and an optional close icon.
 * The caller's modifier comes first in the chain, so the touch consumption, white rounded
 * background and padding always wrap whatever it adds. The description and count parameters are
 * accepted but never read.
 */
@Composable
fun HealthGoalNavHostTitleLayout(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    count: Int = 5,
    onClose: (() -> Unit)? = null,
) {


    Column(
        modifier = Modifier
            .then(modifier)
            .consumeTouchEvents()
            .fillMaxWidth()
            .background(
                color = ICLTokens.colors.colorBgWhite,
                shape = topRoundedCorners16
            )
            .padding(
                start = ICLTokens.dimensions.spacingLg,
                top = ICLTokens.dimensions.spacingXs,
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            ICLText(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 12.dp)
                    .melvovanId("titleView"),
                maxLines = 2,
                style = ICLTokens.typography.titleH4.copy(color = ICLTokens.colors.colorTextPrimary),
                overflow = TextOverflow.Ellipsis
            )
            // The 40dp box is clipped before clickable, so the press ripple stays inside the
            // rounded corners; the inner 8dp padding leaves a 24dp icon. Without onClose, a 12dp
            // spacer takes the icon's place so the title still ends with a right margin.
            onClose?.let {
                Image(
                    painter = painterResource(id = R.drawable.ic_icl_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(top = 4.dp, end = 12.dp)
                        .size(40.dp)
                        .clip(roundedCorners4)
                        .clickable { it() }
                        .padding(8.dp),
                    colorFilter = ColorFilter.tint(color = ICLTokens.colors.colorTextPrimary),
                )
            } ?: Spacer(Modifier.width(12.dp))

        }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Renders a text button that, while loading, overlays a flipping leaf on a hidden label. Clicks do
 * nothing while loading is true, and the leaf is tinted with containerColor.
 */
@Composable
fun SubmitButtonWithLoading(
    modifier: Modifier = Modifier,
    content: String,
    style: TextStyle = ICLTokens.typography.bodyDefaultB,
    colors: ButtonColors = ICLButtonColors.filledPrimaryColors,
    loading: Boolean = false,
    enabled: Boolean = true,
    containerColor: Color = Color.White,
    testTag: String = melvovanId("ctaButton"),
    onClick: () -> Unit
) {
    // The no-op lambda is remembered so the button gets the same instance across loading
    // recompositions.
    val actualClick: () -> Unit = if (loading) remember { {} } else onClick
    ICLTextButton(
        onClick = actualClick,
        modifier = modifier,
        enabled = enabled,
        testId = testTag,
        colors = colors,
        textStyle = style,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        content = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                if (loading) {

                    // The flip state and the animation exist only while loading is true; when
                    // loading ends they leave composition and start from scratch on the next load.
                    val flipState = remember {
                        mutableStateOf(false)
                    }
                    // Eases between 0 and 180 degrees with a 600 ms linear tween that repeats in
                    // reverse. FlipGraphicsLayerBlock applies the animated value to the leaf's
                    // layer, and FlipToggleAction is run in the effect's coroutine.
                    val flipAnimation = animateFloatAsState(
                        targetValue = if (flipState.value) 180f else 0f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(durationMillis = 600, easing = LinearEasing),
                            repeatMode = RepeatMode.Reverse
                        ),
                        label = ""
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                        contentDescription = "leaf",
                        modifier = Modifier
                            .graphicsLayer(FlipGraphicsLayerBlock(10f, flipAnimation))
                            .then(Modifier.size(24.dp)),
                        colorFilter = ColorFilter.tint(containerColor)
                    )
                    LaunchedEffect(Unit) {
                        FlipToggleAction(flipState)(this)
                    }
                }
                // The label is hidden with alpha rather than removed, so it keeps its place in the
                // layout and the button does not change size when loading starts or stops.
                ICLText(
                    text = content,
                    modifier = Modifier
                        .melvovanId("ctaButtonLabel")
                        .graphicsLayer { alpha = if (loading) 0f else 1f }
                )
            }
        }
    )
}

/**
 * Shows a modal dialog with only a background, used as a blocking overlay. With onDismiss left
 * null, as the drawer calls it, back presses and outside taps do nothing; the dialog goes away
 * only when its caller stops composing it.
 */
@Composable
fun FreezeDialogScreen(
    onDismiss: (() -> Unit)? = null
) {

    Dialog(
        onDismissRequest = {
            onDismiss?.invoke()
        }
    ) {
        HealthGoalsDialogBackground()
    }

}


/**
 * Draws one goal as a 32dp pill, at most 220dp wide, whose colours and border follow its state.
 * Only SELECTED gets a border, and DISABLED also turns off the click.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GoalChip(
    item: HealthGoalItem,
    state: ItemState,
    onClick: () -> Unit
) {
    // A null name renders as an empty label, but the chip and its icon are still drawn.
    val content = item.name ?: ""
    val containerColor = when (state) {
        ItemState.SELECTED -> colorResource(id = R.color.BoxColorBgSuccess)
        ItemState.DISABLED -> colorResource(id = R.color.SelectionColorBgDisable)
        ItemState.NORMAL -> colorResource(id = R.color.ColorBgGray)
    }

    val border = when (state) {
        ItemState.SELECTED -> colorResource(id = R.color.BoxColorBorderSelectedSuccess)
        ItemState.DISABLED -> null
        ItemState.NORMAL -> null
    }

    val contentColor = when (state) {
        ItemState.SELECTED -> colorResource(id = R.color.BoxColorTextStrongSuccess)
        ItemState.DISABLED -> colorResource(id = R.color.ColorTextDisabled)
        ItemState.NORMAL -> colorResource(id = R.color.ColorTextPrimary)
    }

    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
        Surface(
            onClick = onClick,
            modifier = Modifier
                .widthIn(max = 220.dp)
                .height(32.dp),
            enabled = state != ItemState.DISABLED,
            shape = RoundedCornerShape(20.dp),
            color = containerColor,
            border = border?.let { BorderStroke(1.dp, it) }
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The remote icon is tinted with SrcIn so it takes the text colour of the state.
                // The default goal icon is shown both while the image loads and if it fails to
                // load.
                AsyncImage(
                    model = item.icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    placeholder = painterResource(R.drawable.ic_health_goals_default),
                    error = painterResource(R.drawable.ic_health_goals_default),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(contentColor, blendMode = BlendMode.SrcIn)
                )
                Spacer(modifier = Modifier.width(4.dp))
                ICLText(
                    text = content,
                    color = contentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ICLTokens.typography.bodySmall
                )
            }
        }
    }
}
