package com.melvovan.mobile.product.home.views

import android.app.Activity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation

/**
 * Version of the order-tracking impressions on the home page; a new value lets the order status
 * card report its impression again. NeoHomeScreen provides it.
 */
val LocalOrderTrackingImpressionVersion: ProvidableCompositionLocal<Int> = compositionLocalOf { 0 }

/**
 * Whether the home page shows its banners in the compact form. NeoHomeScreen provides it.
 */
val LocalCompactHomeBanners: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/**
 * Shows message in the app's toast view over this activity.
 */
fun Activity.showToast(message: String, variation: ToastVariation = ToastGeneral) {
    try {
        val toast = ToastMessageView(this)
        toast.setMessage(message)
        toast.toastVariation = variation
        toast.show(this)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showToast", e, "Product")
    }
}
