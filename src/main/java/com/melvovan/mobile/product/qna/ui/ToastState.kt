/*
 * Holds a toast's variation, styled message and visibility; the defaults give a hidden general
 * toast with empty text.
 */
package com.melvovan.mobile.product.qna.ui

import android.text.SpannableString
import android.text.Spanned
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastVariation

data class ToastState(
    val type: ToastVariation = ToastGeneral,
    val message: Spanned = SpannableString(""),
    val isShow: Boolean = false,
) {
    /**
     * Wraps a plain String message in a SpannableString for callers that have no styled text.
     */
    constructor(
        type: ToastVariation,
        message: String,
        isShow: Boolean,
    ) : this(
        type = type,
        message = SpannableString(message),
        isShow = isShow,
    )
}
