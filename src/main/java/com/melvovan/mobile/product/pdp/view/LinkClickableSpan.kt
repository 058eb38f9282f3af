/*
 * Wraps a URLSpan so a tap is routed by the link's scheme, and the underline follows a constructor
 * flag instead of always being drawn. Exceptions thrown while clicking or drawing go to the shared
 * exception handler and never reach the text view.
 */
package com.melvovan.mobile.product.pdp.view

import android.content.Context
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.DialogUtil

import java.util.Locale

/**
 * Links that don't start with "http" invoke onCallback.
 * Other links open in an ExternalWebDialogFragment1, which receives onDismissCallback.
 */
class LinkClickableSpan(
    private val span: URLSpan,
    private val onCallback: (() -> Unit)?,
    private val context: Context,
    private val onDismissCallback: (() -> Unit)?,
    private val isUnderlineText: Boolean
) : ClickableSpan() {

    override fun onClick(view: View) {
        try {
            val spanUrl = span.url
            when {
                !spanUrl.lowercase(Locale.ROOT).startsWith("http") -> onCallback?.invoke()

                // The dialog opens only when the context is a BaseActivity; with any other context
                // the tap on a web link does nothing.
                spanUrl != "-1" -> (context as? BaseActivity)?.run {
                    DialogUtil.showForceDialog(this, ExternalWebDialogFragment1(onDismissCallback).apply {
                        arguments = Bundle().apply {
                            // The link address is handed to the fragment in its arguments under
                            // the "url" key.
                            putString("url", spanUrl)
                        }
                    })
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClick", e, "Product")
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            super.updateDrawState(ds)
            // Set after super so this flag overrides the underline that the default ClickableSpan
            // drawing turns on.
            ds.isUnderlineText = isUnderlineText
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDrawState", e, "Product")
        }
    }
}
