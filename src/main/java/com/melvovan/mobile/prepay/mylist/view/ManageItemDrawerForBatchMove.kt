package com.melvovan.mobile.prepay.mylist.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatButton
import timber.log.Timber

fun AppCompatButton.setTextColor(color: Color) {
    kotlin.runCatching {
        this.setTextColor(color)
    }.onFailure {
        Timber.i("error: $it")
    }
}

/**
 * Any failure is logged at info level and swallowed, so callers never see an exception.
 */
fun AppCompatButton.setBkg(drawable: Drawable) {
    kotlin.runCatching {
        this.background = drawable
    }.onFailure {
        Timber.i("error: $it")
    }
}
