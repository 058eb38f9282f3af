package com.melvovan.mobile.product.qna.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.melvovan.mobile.content.mylist.view.ToastMessageView

/**
 * Shows [toastState] as a toast message each time it is set with isShow = true, then clears the
 * flag and calls [onDismiss].
 */
@Composable
fun ToastPopup(toastState: MutableState<ToastState>, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val state = toastState.value
    LaunchedEffect(state) {
        if (!state.isShow) return@LaunchedEffect
        ToastMessageView(context).apply {
            setMessage(state.message)
            toastVariation = state.type
        }.show(context as? Activity)
        toastState.value = state.copy(isShow = false)
        onDismiss()
    }
}
