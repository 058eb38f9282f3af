/*
 * Gives a composable a remembered state that snaps back to its starting value whenever the host
 * activity receives a new intent. The listener is registered while the composable is in the
 * composition and removed on disposal.
 */
package com.melvovan.mobile.prepay.compose.common

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.util.Consumer

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * 监听页面生命周期，并在 onNewIntent 时自动恢复初始值
 *
 * @param initialValue 初始值
 * @return 状态的可变持有者
 */
@Composable
fun <T> rememberAutoDismissState(initialValue: T): MutableState<T> {
    val state = remember { mutableStateOf(initialValue) }
    // When there is no host, or it is not a ComponentActivity, activity is null, nothing is
    // registered and the state never resets.
    val activity = LocalActivity.current as? ComponentActivity
    DisposableEffect(activity) {
        val listener = Consumer<Intent> {
            state.value = initialValue
        }
        activity?.addOnNewIntentListener(listener)
        onDispose {
            try {
                activity?.removeOnNewIntentListener(listener)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("dispose", e, "Checkout")
            }
        }
    }
    return state
}
