package com.melvovan.app.deeplinks.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.app.deeplinks.startDeepLinkIntent
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkResolver
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Routes a link through the legacy link-type table of DeepLinkResolver, for links that no
 * configured deeplink target takes.
 */
object LegacyDeeplinkRouter : KoinComponent {

    /**
     * The screen the legacy resolver opens for this link, or null when no legacy handler takes it.
     */
    fun getActivity(uri: Uri): Intent? =
        DeepLinkResolver.resolveUrl(get<Context>(), uri.toString())?.intent

    /**
     * Opens the legacy screen for this link; a link the resolver does not know opens nothing.
     */
    fun route(uri: Uri, context: Context) {
        val wrapper = DeepLinkResolver.resolveUrl(context, uri.toString()) ?: return
        val intent = wrapper.intent ?: return
        if (context is Activity) {
            context.startDeepLinkIntent(intent, wrapper.isSecure, wrapper.isHomeScreen)
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
