package com.melvovan.mobile.prepay.compose

import android.view.Window
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Switches the currently visible toast to [state].
 *
 * Flow:
 *  1. Skip entirely unless the lifecycle is at least STARTED.
 *  2. Decide which surface owns this toast (composable vs. sibling window).
 *  3. Ask the previous owner to dismiss its toast and wait for it to clear,
 *     so we never have two toasts stacked.
 *  4. Re-query the top window, since it may have changed while waiting in step 3.
 *  5. Apply the new state to the chosen owner.
 */
private suspend fun updateToastOverlay(
    state: ToastDisplayState?,
    lifecycleOwner: LifecycleOwner,
    activity: FragmentActivity,
    composableToastDisplayState: MutableState<ToastDisplayState?>,
    composableDismissUpToId: MutableLongState,
    targetWindow: MutableState<Window?>,
    windowToastDisplayState: MutableState<ToastDisplayState?>,
    windowDismissUpToId: MutableLongState,
) {
    // Below STARTED the call is dropped entirely, so a state passed while backgrounded is never
    // shown later.
    if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    // Drain any pending producer event before switching toasts.
    ToastController.consumePending()

    // First window query only picks which host to dismiss from; the final owner is chosen after
    // the awaits below.
    val currentWindow = awaitTopToastWindow(activity)

    // Snapshot the previous toasts, then ask the host that shows one to clean up
    // before we commit to the new toast.
    val previousComposableToast = composableToastOf(composableToastDisplayState)
    // Both slots are read before any dismissal, so the ids captured here are the ones dismissed
    // even if the slots change meanwhile.
    val previousWindowToast = windowToastOf(windowToastDisplayState)

    // A null window means the new toast goes to the composable overlay, so only a sibling-window
    // toast needs clearing.
    if (currentWindow == null) {
        // No sibling window for the new toast.
        // If the previously visible toast lived in a sibling window (now stale),
        // dismiss it - the reconciliation block at the bottom switches the new
        // toast back to the composable overlay.
        if (previousWindowToast != null) {
            setWindowDismissUpToId(windowDismissUpToId, previousWindowToast.id)
            awaitCleared { windowToastOf(windowToastDisplayState) }
        }
    } else {
        // Dismiss the composable toast and wait for it to clear so we don't end up
        // with both a composable toast AND a sibling-window toast on screen.
        if (previousComposableToast != null) {
            setComposableDismissUpToId(composableDismissUpToId, previousComposableToast.id)
            awaitCleared { composableToastOf(composableToastDisplayState) }
        }
        // Host switched windows: dismiss the toast still shown in the old sibling window.
        if (targetWindowOf(targetWindow) != null && targetWindowOf(targetWindow) != currentWindow) {
            val orphan = windowToastOf(windowToastDisplayState)
            if (orphan != null) {
                setWindowDismissUpToId(windowDismissUpToId, orphan.id)
                awaitCleared { windowToastOf(windowToastDisplayState) }
            }
        }
    }

    // Re-query the top window, since it may have changed while awaiting above.
    val newWindow = awaitTopToastWindow(activity)
    // Exactly one host ends up holding the new state; the other slot is always set to null.
    if (newWindow != null) {
        setComposableToast(composableToastDisplayState, null)
        // Reset the window toast only when the host actually switched windows.
        if (targetWindowOf(targetWindow) != newWindow) setWindowToast(windowToastDisplayState, null)
        // The target window is set before the state so the window host reads the new window
        // together with the toast.
        setTargetWindow(targetWindow, newWindow)
        setWindowToast(windowToastDisplayState, state)
    } else {
        setTargetWindow(targetWindow, null)
        setWindowToast(windowToastDisplayState, null)
        setComposableToast(composableToastDisplayState, state)
    }
}

/**
 * Suspends until [current] returns null, giving up after a safety timeout so a
 * slot that is never cleared cannot block the switch forever.
 */
private suspend fun awaitCleared(current: () -> ToastDisplayState?) {
    // 900 ms leaves room for a 300 ms exit animation; on timeout the switch proceeds even if the
    // slot is still set.
    withTimeoutOrNull(900) { snapshotFlow { current() }.first { it == null } }
}
