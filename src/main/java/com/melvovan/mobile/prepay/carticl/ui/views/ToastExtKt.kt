/*
 * Shows a short toast and keeps one on screen at a time. The previous toast, held in the top-level
 * toast, is cancelled before a new one replaces it, so rapid calls don't queue up.
 */
@file:JvmName("ToastExtKt")

package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.Context
import android.widget.Toast

import com.melvovan.aop.plugin.ApplicationComponent
import com.melvovan.aop.plugin.HandleException

var toast: Toast? = null

@HandleException(ApplicationComponent.Checkout)
internal fun Context.showToast(message: String) {
    if (toast != null) {
        toast?.cancel()
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    } else {
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    }
    toast?.show()
}
