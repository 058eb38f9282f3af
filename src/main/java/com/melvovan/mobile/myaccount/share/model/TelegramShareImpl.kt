/*
 * Shares text, optionally with an image, through Telegram by building an ACTION_SEND intent aimed
 * at the TELEGRAM channel's package and handing it to the inherited checkAndShare. getIntent
 * builds the text-only base intent that both share paths start from, and shareWithImage then adds
 * the image Uri as EXTRA_STREAM.
 */
package com.melvovan.mobile.myaccount.share.model

import android.content.Intent
import com.melvovan.mobile.myaccount.share.AllInOneShareDrawer

class TelegramShareImpl(drawer: AllInOneShareDrawer, shareResultCb: (ShareResult) -> Unit) :
    BaseShareImpl(drawer, shareResultCb) {
    override fun share(shareContentInternal: ShareContentInternal) {
        checkAndShare(
            ShareChannel.TELEGRAM,
            getIntent(shareContentInternal)
        )
    }
    override fun shareWithImage(shareContentInternal: ShareContentInternal) {
        val intent = getIntent(shareContentInternal)
        intent.putExtra(Intent.EXTRA_STREAM, shareContentInternal.imageFilePath)
        // Replaces the text/plain type set by getIntent, while the EXTRA_TEXT extra stays on the
        // intent.
        intent.type = ShareInterface.IMAGE
        checkAndShare(
            ShareChannel.TELEGRAM,
            intent
        )
    }

    override fun getIntent(shareContentInternal: ShareContentInternal): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        val shareInfo: String? = shareContentInternal.shareContent.getShareInfo()
        intent.putExtra(Intent.EXTRA_TEXT, shareInfo)
        intent.type = ShareInterface.TEXT_PLAIN
        intent.`package` = ShareChannel.TELEGRAM.packageName
        return intent
    }
}
