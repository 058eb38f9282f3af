package com.melvovan.mobile.commons.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.legacy.Utils
import java.util.Locale

fun handleMomoIfNeeded(url: String, activity: Activity): Boolean {
    try {
        Uri.parse(url).let { uri ->
            try {
                // The scheme is lowercased with Locale.ENGLISH, so the match ignores case on any
                // device locale. The host must be the empty string, as it is for a url with an
                // empty authority.
                if (uri.scheme.orEmpty().lowercase(Locale.ENGLISH) == "momo" && uri.host == "") {
                    val part = url.split("://".toRegex(), 0).toTypedArray()
                    Intent(Intent.ACTION_VIEW, Uri.parse("${part[0]}://momoapp.page.link${part[1]}")).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(this)
                    }
                    return true
                }
            } catch (e: ActivityNotFoundException) {
                // no app can handle the link; report it as not handled
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // When no app resolves the rewritten link, ActivityNotFoundException is swallowed and
            // the result is false.
            return false
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(function = "handleMomoIfNeeded", util = "Commons", exception = e)
    }
    return false
}

fun handlePlayStore(url: String, context: Context): Boolean {
    try {
        // The prefix match is exact and case-sensitive; any other url returns false without side
        // effects.
        if (url.startsWith("market://details?id=")) {
            val uri = Uri.parse(url)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                Utils.showToastMessage(context, context.getString(R.string.ids_txt_google_play_install))
                e.printStackTrace()
            }
            // The result is true even when no store app exists, because the toast shown instead
            // counts as handling the link.
            return true
        }
        return false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(function = "handlePlayStore", util = "Commons", exception = e)
    }
    return false
}
