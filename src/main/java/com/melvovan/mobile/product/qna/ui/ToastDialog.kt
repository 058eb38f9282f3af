package com.melvovan.mobile.product.qna.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.melvovan.mobile.content.mylist.view.OnDismissListener
import com.melvovan.mobile.content.mylist.view.ToastMessageView

/**
 * Shows the app's toast view over the current activity while toastState says isShow; when the
 * toast goes away the state is reset to hidden and the dismissal callbacks run (callers name it
 * onDismiss, onClose or onResultOk).
 */
@Composable
fun ToastDialog(
    state: MutableState<ToastState>,
    onDismiss: () -> Unit = {},
    onClose: () -> Unit = {},
    onResultOk: () -> Unit = {}
) {
    val toastState = state
    val context = LocalContext.current
    val dismiss = rememberUpdatedState(onDismiss)
    val close = rememberUpdatedState(onClose)
    val resultOk = rememberUpdatedState(onResultOk)
    val current = toastState.value
    LaunchedEffect(current) {
        if (!current.isShow) return@LaunchedEffect
        val activity = context.findHostActivity() ?: return@LaunchedEffect
        val toast = ToastMessageView(activity)
        toast.setOnDismissListener(object : OnDismissListener {
            override fun onDismiss() {
                toastState.value = ToastState()
                dismiss.value()
                close.value()
                resultOk.value()
            }
        })
        toast.toastVariation = current.type
        toast.setMessage(current.message)
        toast.show(activity)
    }
}

private tailrec fun Context.findHostActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findHostActivity()
    else -> null
}
