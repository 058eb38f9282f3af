/*
 * Shows an HTML message in a WebView inside a wide dialog, with an optional title, a dismiss link
 * and an optional "never show again" link. Factory.newInstance attaches the button callback and
 * the argument bundle. init reads the keys "message", "messageTitle", "neverShowAgain" and
 * "skip_today" from it. The message is wrapped in a page whose colors come from theme resources
 * and whose text direction follows the locale. Dismiss calls onButton3, and the optional link
 * calls onButton2.
 */
package com.melvovan.mobile.myaccount.account

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.DialogPostPayStoreCreditPopupMsgBinding

/**
 * A [CustomDialogFragment2] for showing messages in [android.webkit.WebView].
 */
class StoreCreditPopupMsgDialog : WiderDialog() {

    /**
     * Declared lateinit and assigned in bindView, so init, which reads it, only works once
     * bindView has run.
     */
    lateinit var binding: DialogPostPayStoreCreditPopupMsgBinding

    @HandleException(module = HandleException.Module.MyAccount)
    override fun getLayout(): Int {
        return R.layout.dialog_post_pay_store_credit_popup_msg
    }

    @HandleException(module = HandleException.Module.MyAccount)
    override fun bindView(view: View) {
        super.bindView(view)
        binding = DialogPostPayStoreCreditPopupMsgBinding.bind(view)
    }

    @HandleException(module = HandleException.Module.MyAccount)
    override fun init() {
        // A missing message becomes an empty string, so the page still loads with only its styles.
        val html = arguments?.getString("message") ?: ""

        // The body, text and link colors come from color resources, falling back to the fixed hex
        // strings when there is no context. When LangUtils.isRTL is true, the body is given
        // dir="rtl" so the message lays out right to left.
        val customHtml = ("<html>\n<meta charset=\"utf-8\"> \n<style type=\"text/css\">\n" +
            "body { background-color: ${getHtmlColor(R.color.ColorBgWhite, "#FFFFFF")}; color: ${getHtmlColor(R.color.ColorTextPrimary, "#333333")}; }\n" +
            "a { color: ${getHtmlColor(R.color.ColorTextLink, "#126CC5")}; }\n" +
            "</style>\n" +
            (if (LangUtils.isRTL()) "<body dir=\"rtl\">" else "<body >") + html + "</body>").trim()

        binding.webMessage.apply {
            FS.trackWebView(this)
            // Loaded with a null base URL as UTF-8 text/html. FS.trackWebView registers the view
            // with FullStory before the content loads.
            loadDataWithBaseURL(null, customHtml, "text/html", "UTF-8", null)
        }

        val messageTitle = arguments?.getString("messageTitle")
        // A missing or blank title hides the title view completely instead of leaving an empty
        // line.
        if (!messageTitle.isNullOrBlank()) {
            binding.title.text = arguments?.getString("messageTitle")
            binding.title.visibility = View.VISIBLE
        } else {
            binding.title.visibility = View.GONE
        }

        // The dismiss link only forwards to onButton3; if onDialogAction is null, a tap does
        // nothing.
        binding.tvDismiss.setOnClickListener {
            onDialogAction?.onButton3(this)
        }

        // The link is shown only when "neverShowAgain" is true. A "skip_today" string, if present,
        // replaces its default label.
        if (arguments?.getBoolean("neverShowAgain") == true) {
            arguments?.getString("skip_today")?.let { binding.tvNeverShowAgain.text = it }
            binding.tvNeverShowAgain.visibility = View.VISIBLE
            binding.tvNeverShowAgain.setOnClickListener {
                onDialogAction?.onButton2(this)
            }
        } else {
            binding.tvNeverShowAgain.visibility = View.GONE
            // When the link is hidden, its listener is replaced with an empty one, so it cannot
            // call onButton2.
            binding.tvNeverShowAgain.setOnClickListener { }
        }
    }

    @HandleException(module = HandleException.Module.MyAccount)
    private fun toHtmlColor(colorInt: Int): String {
        // The mask drops the alpha byte and keeps RGB as six uppercase hex digits. For example,
        // 0xFF126CC5 becomes 0x126CC5 and then "#126CC5".
        return String.format("#%06X", 0xFFFFFF and colorInt)
    }

    @HandleException(module = HandleException.Module.MyAccount)
    private fun getHtmlColor(color: Int, defaultColor: String): String {
        // Without an attached context, the caller's default hex string is returned unchanged.
        val colorInt = context?.let { ContextCompat.getColor(it, color) } ?: return defaultColor
        return toHtmlColor(colorInt)
    }

    companion object Factory {
        @HandleException(module = HandleException.Module.MyAccount)
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CustomDialogFragment2 {
            val dialog = StoreCreditPopupMsgDialog()
            // The callback and arguments are set before the dialog is returned, so init can read
            // both when it runs.
            dialog.onDialogAction = onDialogAction
            dialog.arguments = bundle
            return dialog
        }
    }
}
