package com.example.ui.components

import androidx.compose.runtime.MutableState
import com.melvovan.mobile.content.mylist.view.OnDismissListener
import com.melvovan.mobile.product.qna.ui.ToastState

class MyReviewToastDismissListener internal constructor(
    private val state: MutableState<ToastState>,
) : OnDismissListener {
    /**
     * Hides the toast by copying the current state with only isShow changed; other fields are
     * kept.
     */
    override fun onDismiss() {
        state.value = state.value.copy(isShow = false)
    }
}
