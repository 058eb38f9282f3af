/*
 * Shares plain text through the Android share chooser launched from the given activity: desc
 * becomes the subject, content the body and title the chooser heading.
 */
package com.zendevia.player.common

import android.app.Activity
import android.content.Intent

class ShareContentHelper(private val activity: Activity) {

    data class ShareContentModel(
        val title: String,
        val content: String,
        val desc: String
    )

    fun share(shareContentModel: ShareContentModel) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = SHARE_TYPE_PLAIN_TEXT
        /**
         * FLAG_ACTIVITY_NEW_DOCUMENT asks the system to open the chosen target as its own document
         * task.
         */
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareContentModel.desc)
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareContentModel.content)
        activity.startActivity(Intent.createChooser(sendIntent, shareContentModel.title))
    }

    companion object {
        private const val SHARE_TYPE_PLAIN_TEXT = "text/plain"
    }
}
