/*
 * Runs one dismiss attempt after the keyboard closes, picks a single outcome by a fixed priority,
 * and clears the caller's triggering flag however it exits.
 */
package com.melvovan.android.compose.ui.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * 触发一次 dismiss 请求。
 *
 * 步骤：
 *  1) 先等待键盘收起；
 *  2) 若设置了 [action]，则只执行它，而不调用 `hide` 函数；
 *  3) 否则：
 *     - 在 `isDoubleConfirmed` 时触发 [onDoubleConfirm] 实现行为确认；
 *     - 否则移除窗口并收起，收起后回调 [onDismissRequest]。
 *
 * 结束时（包括异常）重置 [isTriggering]。
 */
internal suspend fun triggerDismiss(
    dialogIme: DialogImeState,
    action: (() -> Unit)?,
    onDoubleConfirm: (suspend () -> Unit)?,
    dragState: BottomSheetDraggableState,
    isDoubleConfirmed: State<Boolean>,
    onDismissRequest: (() -> Unit)?,
    isTriggering: MutableState<Boolean>,
) {
    try {
        // 第一步：等待键盘收起
        dialogIme.awaitDismiss()

        // Order matters: a non-null action wins even when the double-confirm flag is set, so hide
        // never runs then.
        when {
            action != null -> {
                // 拦截一切：调用方设置的自定义逻辑
                action.invoke()
            }

            isDoubleConfirmed.value -> {
                // 处于询问确认中，本次触发为确认触发，交给确认回调
                onDoubleConfirm?.invoke()
            }

            else -> {
                // 非确认触发 -> 移除窗口并收起，收起时回调 onDismissRequest
                ComposeDialogWindowManager.removeWindowFromView()
                // The dismiss callback is handed to hide, which decides when it runs.
                dragState.hide {
                    // 在主线程触发回调
                    dismissOnMainFromTrigger(onDismissRequest)
                }
            }
        }
    } finally {
        // Also runs on an exception or cancellation during the keyboard wait; writes only while
        // the flag is still true.
        if (isTriggering.value) {
            isTriggering.value = false
        }
    }
}
