package com.melvovan.mobile.prepay.cart.helper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Dialog showing a tooltip title and HTML content with a dismiss button. The title and content are
 * read from the "title" and "content" arguments by TooltipWindowContent.
 */
class Tooltip : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets the rounded card drawn by the content show without
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return ComposeView(inflater.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val composeView = this
            setContent {
                TooltipWindowContent(this@Tooltip, composeView).invoke()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // The card keeps its own 16dp side margins, so the window spans the screen width.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onStart", ex, "Checkout")
        }
    }

    companion object {
        fun newInstance(title: String?, message: String?): Tooltip = Tooltip().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("content", message)
            }
        }
    }
}
