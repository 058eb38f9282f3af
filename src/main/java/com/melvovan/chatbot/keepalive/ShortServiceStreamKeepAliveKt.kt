/*
 * Provides a composable that builds a ShortServiceStreamKeepAlive with localized notification text
 * and keeps it across recompositions.
 */
package com.melvovan.chatbot.keepalive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import co.touchlab.kermit.Logger
import com.melvovan.chatbot.i18n.ChatCmsKeys
import com.melvovan.mobile.i18n.cmsString

internal val logger = Logger.withTag("StreamKeepAlive")

@Composable
fun rememberStreamKeepAlive(): StreamKeepAlive {
    val context = LocalContext.current
    val title = cmsString(ChatCmsKeys.NotificationTitle)
    val text = cmsString(ChatCmsKeys.NotificationText)
    val appContext = context.applicationContext
    // A new instance, with its count back at zero, is made whenever the context or either string
    // changes.
    return remember(appContext, title, text) {
        ShortServiceStreamKeepAlive(context, title, text)
    }
}
