package com.melvovan.mobile.myaccount.rewards.view.dialog

import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.myaccount.R

fun TextInputLayout.getEditTextString(): String? {
    try {
        return editText?.text?.toString()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getEditTextString", e)
    }
    return null
}

fun TextInputLayout.setHintEx(hint: String?) {
    try {
        // A null hint leaves the current hint unchanged.
        hint?.let {
            if (editText?.hasFocus() == true) {
                // Width is the screen width less four 16-unit margins converted by px, e.g.
                // 1080 - 4 * 48 = 888 px at a scale of 3.
                val availableTextWidth =
                    (NonBusinessUtils.getScreenWidth(context) - 4 * 16.px)
                val textPaint = TextPaint()
                textPaint.textSize = 14.px.toFloat()
                // MIDDLE truncation keeps both the start and end of a long hint visible within
                // that width, measured at 14 units of text size.
                val result = TextUtils.ellipsize(
                    it,
                    textPaint,
                    availableTextWidth.toFloat(),
                    TextUtils.TruncateAt.MIDDLE
                )
                this.hint = result
            } else {
                this.hint = it
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setHintEx", e)
    }
}

fun TextInputLayout.setPlaceholderEx(placeholder: String?) {
    try {
        // A null placeholder leaves the current placeholder unchanged.
        placeholder?.let {
            if (editText?.hasFocus() == true) {
                val availableTextWidth =
                    (NonBusinessUtils.getScreenWidth(context) - 4 * 16.px)
                val textPaint = TextPaint()
                textPaint.textSize = 14.px.toFloat()
                val result = TextUtils.ellipsize(
                    it,
                    textPaint,
                    availableTextWidth.toFloat(),
                    TextUtils.TruncateAt.MIDDLE
                )
                this.placeholderText = result
            } else {
                this.placeholderText = it
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setPlaceholderEx", e)
    }
}

fun TextInputLayout.setErrorEx(error: String?) {
    try {
        this.error = error
        // Error space is only reserved while an error is shown; passing null clears and collapses
        // it.
        this.isErrorEnabled = (error != null)
        val parent = this.parent as? FrameLayout
        val button = parent?.findViewById<View>(R.id.dropdown_button)
        val defError =
            if ((parent == null || button == null || button.visibility != View.VISIBLE) && this.error != null) {
                R.drawable.myaccount_icon_error
            } else {
                0
            }
        editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, defError, 0)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setErrorEx", e)
    }
}
