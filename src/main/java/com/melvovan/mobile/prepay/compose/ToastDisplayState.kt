/*
 * Describes one toast: its message, style variation, optional link handler and icon, whether it
 * dismisses itself, and its id. The icon and text color are derived from the variation. The
 * default id comes from toastIdGenerator.incrementAndGet() when the instance is built. Because id
 * is a constructor property, equals compares it and copy keeps it.
 */
package com.melvovan.mobile.prepay.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastSuccess
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.R

/**
 * 单条 Toast 展示状态。
 */
data class ToastDisplayState(
    val message: Any,
    val variation: ToastVariation = ToastGeneral,
    val uriHandler: UriHandler? = null,
    @DrawableRes private val leadingIcon: Int? = null,
    val isAutoDismiss: Boolean = true,
    val id: Long = toastIdGenerator.incrementAndGet(),
) {
    /**
     * An explicit leadingIcon wins. Otherwise success and general share one icon, warning and
     * error each have their own, and other variations get null, as does any failure.
     */
    @DrawableRes
    fun getToastIcon(): Int? = try {
        leadingIcon ?: when (variation) {
            ToastSuccess, ToastGeneral -> R.drawable.icl_success_icon_solid
            ToastWarning -> R.drawable.ic_icl_warning_solid
            ToastError -> R.drawable.icl_error_icon_solid
            else -> null
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("getToastIcon", e, "Checkout"); null }

    val contentColor: Color
        /**
         * Warning text uses the theme's primary text color, and every other variation uses white.
         */
        @Composable get() = when (variation) {
            ToastWarning -> ICLTokens.colors.colorTextPrimary
            else -> Color.White
        }
}
