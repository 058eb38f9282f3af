/*
 * Shows short toasts through one shared reference, so a new message replaces one still visible.
 */
package com.melvovan.mobile.prepay.cart.helper

import com.melvovan.aop.plugin.HandleException
import android.content.Context
import android.widget.Toast
import com.melvovan.aop.plugin.HandleExceptionUtils

// Last shown toast, cancelled before a new one is shown.
@HandleException(areaName = "Checkout")
var toast: Toast? = null

@HandleException(areaName = "Checkout")
fun Context.showToast(message: String) {
    // Inside run, this is the old toast, so the Context comes from this@showToast.
    toast?.run {
        cancel()
        toast = Toast.makeText(this@showToast, message, Toast.LENGTH_SHORT)
    } ?: let {
        toast = Toast.makeText(this@showToast, message, Toast.LENGTH_SHORT)
    }
    toast?.show()
}
