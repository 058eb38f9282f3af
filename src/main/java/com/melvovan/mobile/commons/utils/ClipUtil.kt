package com.melvovan.mobile.commons.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ClipUtil {
    /**
     * Puts [text] on the clipboard as plain text and, when [messageRes] is given, confirms it with
     * a short toast. A null context or text copies nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun copyToClipboard(context: Context?, text: String?, @StringRes messageRes: Int? = null) {
        if (context == null || text == null) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        messageRes?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
}
