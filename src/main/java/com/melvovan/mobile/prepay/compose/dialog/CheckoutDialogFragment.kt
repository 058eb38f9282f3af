package com.melvovan.mobile.prepay.compose.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

/**
 * Base of the checkout's Compose pop-ups: a title, a body and a positive and a negative button.
 * Subclasses draw their content in ContentView(), usually through CheckoutDialogCTAView. The
 * button callbacks are set by the host (onPositiveAction / onNegativeAction, or the setOn...
 * functions); showPositiveLoading and showNegativeLoading put a spinner on the matching button.
 */
abstract class CheckoutDialogFragment : DialogFragment() {

    var onPositiveAction: (() -> Unit)? = null
    var onNegativeAction: (() -> Unit)? = null

    var showPositiveLoading by mutableStateOf(false)
    var showNegativeLoading by mutableStateOf(false)

    @JvmName("setOnPositiveActionListener")
    fun setOnPositiveAction(action: () -> Unit) {
        onPositiveAction = action
    }

    @JvmName("setOnNegativeActionListener")
    fun setOnNegativeAction(action: () -> Unit) {
        onNegativeAction = action
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                CheckoutComposeTheme {
                    ContentView()
                }
            }
        }
    }

    // The Compose dialog draws its own card, so the fragment's window stays transparent.
    override fun onStart() {
        try {
            super.onStart()
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "Checkout")
        }
    }

    @Composable
    protected abstract fun ContentView()

    /**
     * The standard body of a checkout pop-up. A tap on a button runs onPositiveAction or
     * onNegativeAction; with no callback set the tap just closes the dialog. When the dialog is
     * cancelable the top bar also shows a close button. A custom titleBar replaces the top bar.
     */
    @Composable
    fun CheckoutDialogCTAView(
        title: String,
        positiveButtonTitle: String,
        negativeButtonTitle: String,
        titleBar: (@Composable () -> Unit)? = null,
        content: @Composable () -> Unit
    ) {
        CheckoutDialogWithLeafLoading(
            title = title,
            positiveTitle = positiveButtonTitle,
            negativeTitle = negativeButtonTitle,
            showTopBar = titleBar == null,
            positiveLoading = showPositiveLoading,
            negativeLoading = showNegativeLoading,
            onTrailing = if (isCancelable) ({ dismissAllowingStateLoss() }) else null,
            onPositiveAction = { onPositiveAction?.invoke() ?: dismissAllowingStateLoss() },
            onNegativeAction = { onNegativeAction?.invoke() ?: dismissAllowingStateLoss() },
            content = {
                if (titleBar != null) {
                    Column {
                        titleBar()
                        content()
                    }
                } else {
                    content()
                }
            }
        )
    }

    /**
     * A pop-up body with a title and a close button but no action buttons; closing (the button or a tap
     * outside) runs onClosePressed.
     */
    @Composable
    fun CheckoutDialogView(title: String, onClosePressed: () -> Unit, content: @Composable () -> Unit) {
        CheckoutDialog(title = title, onDismiss = onClosePressed, content = content)
    }
}
