/*
 * Shows a Material modal bottom sheet as an overlay by adding a ComposeView tagged
 * "iCL_Modal_container" to the activity's view hierarchy and composing the sheet inside it,
 * outside the caller's own layout. ICLBottomSheet and ICLSlideUpDrawer each own a
 * ModalBottomSheetState, call show() or hide() from isShown on every composition, and watch the
 * state's currentValue to fade the container and call their dismiss callback once the sheet
 * settles in Hidden. The container is found by its tag, reused when present, and removed from its
 * parent when the composable leaves composition. hideOnBackKeyListener turns a back key press on
 * the focused container into hide(). InternalBottomSheet and InternalSlideUpDrawer draw the sheet
 * body; the slide-up variant adds a title row with confirm and cancel labels above the caller's
 * content.
 */
package com.melvovan.android.compose.ui.modal

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.children
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.iclPadding
import com.melvovan.android.compose.ui.theme.iclTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

//region > ICLBottomSheet

@Deprecated(
    message = ""
)
/**
 * The sheet is composed into a separate view rather than in place, so it draws above the
 * activity's whole content area wherever the caller sits. onDismiss fires whenever the sheet
 * settles in Hidden after being open, whether through a swipe, the back listener or isShown
 * turning false.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ICLBottomSheet(
    modifier: Modifier = Modifier,
    isShown: Boolean = remember { false },
    onDismiss: () -> Unit,
    shape: Shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    ),
    titleContent: @Composable () -> Unit = {},
    actionsContent: @Composable () -> Unit = {}
) {

    // With skipHalfExpanded set, currentValue moves only between Hidden and Expanded, so the
    // collector below sees exactly those two values.
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // If the context is not an Activity, activity and parentView are null, so nothing is attached
    // or shown and both effects find no container.
    val activity = context as? Activity
    // Adding a child to the android.R.id.content view stacks the container after the existing
    // children, so it draws above the screen content.
    val parentView = activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
    // Keyed on Unit, so removal runs once, when this composable leaves composition. Because the
    // lookup goes by tag alone, it removes the first tagged child even if another instance added
    // it.
    DisposableEffect(Unit) {
        onDispose {
            parentView?.let { vg -> vg.children.find { v -> v.tag == "iCL_Modal_container" }?.let(vg::removeView) }
        }
    }
    // drop(1) skips the value present when collection starts. For example, isShown true leads to
    // Expanded, so alpha becomes 1. A swipe down then leads to Hidden, so alpha becomes 0 and
    // onDismiss runs.
    LaunchedEffect(Unit) {
        snapshotFlow { state.currentValue }
            .drop(1)
            .collect { value ->
                when (value) {
                    // The initial Hidden value is skipped above, so onDismiss runs only after the
                    // sheet has left Hidden.
                    ModalBottomSheetValue.Hidden -> {
                        (parentView?.children?.find { v -> v.tag == "iCL_Modal_container" } as? ComposeView)
                            // hide Modal without unloading the screen
                            ?.alpha = 0f
                        // If the caller keeps isShown true after this call, the next composition
                        // calls show() again and the sheet reopens.
                        onDismiss()
                    }
                    else ->
                        (parentView?.children?.find { v -> v.tag == "iCL_Modal_container" } as? ComposeView)
                            // show previously "hidden" Modal because sheet will be animating
                            ?.alpha = 1f
                }
            }
    }

    // After dismissal the container stays attached with alpha 0, so a later show finds it by tag
    // and reuses it instead of adding another view.
    parentView?.let { viewGroup ->

        if (isShown) {
            // Remembered on the scope and state so the same listener instance is reused across
            // recompositions instead of a new one each time; the reused and the new container both
            // get it.
            val backKeyListener = remember(
                coroutineScope,
                state
            ) {
                hideOnBackKeyListener(coroutineScope, state)
            }

            // Reuse the container view tagged earlier, or add a new one below
            (viewGroup.children.find { v -> v.tag == "iCL_Modal_container" } as? ComposeView)?.let {
                // The reused container and a newly added container both use the shape passed
                // here.
                it.setContent {
                    // Calling setContent on the reused container replaces whatever it was
                    // composing with this instance's state and lambdas.
                    InternalBottomSheet(
                        modifier = modifier,
                        sheetState = state,
                        shape = shape,
                        titleContent = titleContent,
                        actionsContent = actionsContent
                    )
                }

                // Hack to intercept back button press to
                // hide Modal without re-creating View or
                // unloading the screen (the default behavior
                // for back button).
                it.isFocusableInTouchMode = true
                // Key events go to the focused view, so the container must take focus for the
                // listener to see the back key; focusable-in-touch-mode lets it take focus even
                // when the user is touching the screen.
                it.requestFocus()
                it.setOnKeyListener(backKeyListener)

            }
                ?: ComposeView(
                    viewGroup.context
                ).also {
                    // The view is added first and configured afterwards in apply, so it is already
                    // attached when it requests focus.
                    viewGroup.addView(it)
                }
                    .apply {
                        // The lookups above, the alpha changes in the collector and the removal in
                        // onDispose all find this view by this tag.
                        tag = "iCL_Modal_container"
                        isFocusableInTouchMode = true
                        requestFocus()
                        setOnKeyListener(backKeyListener)
                        setContent {
                            InternalBottomSheet(
                                modifier = modifier,
                                sheetState = state,
                                shape = shape,
                                titleContent = titleContent,
                                actionsContent = actionsContent
                            )
                        }
                    }
        }
    }

    // show() and hide() suspend while the animation runs; when the effect relaunches, the running
    // call is cancelled.
    LaunchedEffect(System.nanoTime()) {
        // Keyed on the current time, so it relaunches on every composition
        if (isShown) state.show() else state.hide()
    }
}

/**
 * Only KEYCODE_BACK while the sheet is visible is consumed, and it hides the sheet; returning
 * false otherwise leaves keys to normal handling. The listener fires for both key down and key up,
 * so one back press may launch hide() twice.
 */
@PublishedApi
internal fun hideOnBackKeyListener(coroutineScope: CoroutineScope, state: ModalBottomSheetState) =
    View.OnKeyListener { _, i, _ ->
        if (i == KeyEvent.KEYCODE_BACK && state.isVisible) {
            // The listener is not a coroutine, so hide() is launched in the composition's scope,
            // which is cancelled when the composable leaves composition.
            coroutineScope.launch {
                state.hide()
            }
            // Returning true consumes the event, so the activity's default back handling does not
            // run.
            true
        } else {
            false
        }
    }

/**
 * Composable reusing [ModalBottomSheetLayout]
 */
@OptIn(
    ExperimentalMaterialApi::class
)
/**
 * Passes an empty content lambda, so ModalBottomSheetLayout draws only its scrim and the sheet.
 * The title is placed above the actions in a full-width column on the primaryContainer background.
 */
@Composable
fun InternalBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    shape: Shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    ),
    titleContent: @Composable () -> Unit = {},
    actionsContent: @Composable () -> Unit = {}
) {

    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                titleContent()
                actionsContent()
            }
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = shape,
        content = {},
        sheetBackgroundColor = iclColors.primaryContainer
    )
}

//endregion

//region > ICLSlideUpDrawer

@OptIn(ExperimentalMaterialApi::class)
@Composable
inline fun ICLSlideUpDrawer(
    modifier: Modifier = Modifier,
    title: String,
    onConfirmText: String,
    onCancelText: String,
    isShown: Boolean,
    crossinline onConfirmation: () -> Unit,
    crossinline onDismissListener: () -> Unit,
    isPositiveEnabled: Boolean = true,
    isNegativeEnabled: Boolean = true,
    shape: Shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    ),
    crossinline drawerContent: @Composable (Modifier) -> Unit
) {

    // skipHalfExpanded is not passed, unlike ICLBottomSheet, so the half-expanded state stays
    // available. Every value other than Hidden sets alpha to 1.
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val activity = context as? Activity
    // The decor view itself is the parent here, not android.R.id.content, so the container is
    // added to the window's root view.
    val parentView = activity?.window?.decorView as? ViewGroup
    DisposableEffect(Unit) {
        onDispose {
            parentView?.let { vg -> vg.children.find { v -> v.tag == "iCL_Modal_container" }?.let(vg::removeView) }
        }
    }
    // Same mechanics as in ICLBottomSheet: the first emission is dropped, Hidden fades the
    // container and calls onDismissListener, and any other value makes it visible again.
    LaunchedEffect(Unit) {
        snapshotFlow { state.currentValue }
            .drop(1)
            .collect { value ->
                when (value) {
                    // As in ICLBottomSheet, the initial Hidden value is skipped, so
                    // onDismissListener runs only after the drawer has left Hidden.
                    ModalBottomSheetValue.Hidden -> {
                        (parentView?.children?.find { v -> v.tag == "iCL_Modal_container" } as? ComposeView)
                            // hide Modal without unloading the screen
                            ?.alpha = 0f
                        onDismissListener()
                    }
                    else ->
                        (parentView?.children?.find { v -> v.tag == "iCL_Modal_container" } as? ComposeView)
                            // show previously "hidden" Modal because sheet will be animating
                            ?.alpha = 1f
                }
            }
    }

    // Apart from the show/hide effect below, nothing happens while isShown is false; the faded
    // container stays attached for reuse.
    parentView?.let { viewGroup ->

        if (isShown) {
            // Reuse the container view tagged earlier, or add a new one below
            (viewGroup.children.find { v -> v.tag == "iCL_Modal_container" } as? ComposeView)?.let {
                // The reused container also gets the caller's shape.
                it.setContent {
                    InternalSlideUpDrawer(
                        shape = shape,
                        modifier = modifier,
                        title = title,
                        onConfirmText = onConfirmText,
                        onCancelText = onCancelText,
                        sheetState = state,
                        onConfirmation = onConfirmation,
                        isPositiveEnabled = isPositiveEnabled,
                        isNegativeEnabled = isNegativeEnabled,
                        drawerContent = drawerContent
                    )
                }


                // Hack to intercept back button press to
                // hide Modal without re-creating View or
                // unloading the screen (the default behavior
                // for back button).
                it.isFocusableInTouchMode = true
                it.requestFocus()

                // Remembered by coroutineScope and state, so each composition sets the same
                // listener instance again rather than a new one.
                val onKeyListener = remember(coroutineScope, state) {
                    hideOnBackKeyListener(coroutineScope, state)
                }
                it.setOnKeyListener(
                    onKeyListener
                )

            }
                ?: ComposeView(viewGroup.context)
                    .also {
                        viewGroup.addView(it)
                    }
                    .apply {
                        // Tagged after being added; the collector and onDispose use this tag to
                        // find the view.
                        tag = "iCL_Modal_container"
                        setContent {
                            InternalSlideUpDrawer(
                                modifier = modifier,
                                title = title,
                                onConfirmText = onConfirmText,
                                onCancelText = onCancelText,
                                sheetState = state,
                                onConfirmation = onConfirmation,
                                isPositiveEnabled = isPositiveEnabled,
                                isNegativeEnabled = isNegativeEnabled,
                                shape = shape,
                                drawerContent = drawerContent
                            )

                        }
                    }
        }
    }

    // As in ICLBottomSheet, a relaunch cancels the previous show() or hide() that is still
    // animating.
    LaunchedEffect(System.nanoTime()) {
        // Keyed on the current time, so it relaunches on every composition
        if (isShown) {
            state.show()

        } else {
            state.hide()
        }
    }
}

/**
 * Shares the sheet state owned by ICLSlideUpDrawer, so its clicks and the outer isShown effect
 * both act on the same sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
inline fun InternalSlideUpDrawer(
    modifier: Modifier = Modifier,
    title: String,
    onConfirmText: String,
    onCancelText: String,
    sheetState: ModalBottomSheetState,
    crossinline onConfirmation: () -> Unit,
    isPositiveEnabled: Boolean = true,
    isNegativeEnabled: Boolean = true,
    shape: Shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    ),
    crossinline drawerContent: @Composable (Modifier) -> Unit

) {
    // This scope belongs to the composition inside the container view, so click-launched
    // animations are cancelled if that content is replaced or removed.
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                // onClick hides the sheet when it is visible and shows it otherwise. The enabled
                // argument is read from sheetState.isVisible on each recomposition.
                TitleWithCancelButton(
                    title = title,
                    onCancelText = onCancelText,
                    onConfirmText = onConfirmText,
                    onConfirmation = { onConfirmation() },
                    isPositiveEnabled = isPositiveEnabled,
                    isNegativeEnabled = isNegativeEnabled,

                    titleTypography = iclTypography.H31,
                    onClick = {
                        coroutineScope
                            .launch {
                                if (sheetState.isVisible) sheetState.hide() else sheetState.show()
                            }
                    },
                    enabled = sheetState.isVisible,
                    modifier = Modifier.padding(
                        start = iclPadding.Padding16,
                        end = iclPadding.Padding16,
                        top = iclPadding.Padding17
                    )
                )
                // drawerContent receives the empty Modifier companion, so any layout modifiers
                // must be added by the content itself.
                drawerContent.invoke(Modifier)
            }
        },
        sheetState = sheetState,
        modifier = modifier,
        sheetShape = shape,
        content = {},
        sheetBackgroundColor = iclColors.primaryContainer
    )
}
//endregion

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview
fun DrawerPreview() {
    // A tap sets isShown to true, which shows the drawer. When it settles in Hidden,
    // onDismissListener resets isShown to false, so the next tap can show it again.
    var isShown by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .size(96.dp, 48.dp)
            .clickable {
                isShown = true
            }
    )
    // Uses a larger 32.dp top corner radius than the 16.dp default, to show the shape parameter
    // reaching both the new container and a reused one.
    ICLSlideUpDrawer(
        modifier = Modifier,
        title = "title",
        onConfirmText = "Confirm",
        onCancelText = "Cancel",
        isShown = isShown,
        onConfirmation = { },
        onDismissListener = { isShown = false },
        isPositiveEnabled = true,
        isNegativeEnabled = true,
        shape = RoundedCornerShape(
            topStart = 32.dp,
            topEnd = 32.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        drawerContent = { }
    )
}
