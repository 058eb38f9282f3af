/*
 * Shares through SMS. getIntent builds an ACTION_SENDTO intent with the smsto: scheme and the
 * share text. Both share and shareWithImage pass that same intent to checkAndShare under
 * ShareChannel.MESSAGES, so imageFilePath is never read.
 */
package com.melvovan.mobile.myaccount.share.model

import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.share.AllInOneShareDrawer

/**
 * Messages sharing implementation
 */
public class MessageShareImpl(
    drawer: AllInOneShareDrawer,
    shareResultCb: (ShareResult) -> Unit
) : BaseShareImpl(drawer, shareResultCb) {

    override fun share(shareContentInternal: ShareContentInternal) {
        try {
            // A null intent from getIntent throws on !! and is handled below without a callback.
            checkAndShare(ShareChannel.MESSAGES, getIntent(shareContentInternal)!!)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("share", e, "MyAccount")
        }
    }

    override fun shareWithImage(shareContentInternal: ShareContentInternal) {
        try {
            val intent = getIntent(shareContentInternal)!!
            checkAndShare(ShareChannel.MESSAGES, intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shareWithImage", e, "MyAccount")
        }
    }

    override fun getIntent(shareContentInternal: ShareContentInternal): Intent? {
        return try {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // No package is set, so any app handling smsto: can resolve it, with no recipient
                // in the URI.
                data = Uri.parse("smsto:")
                putExtra(Intent.EXTRA_TEXT, shareContentInternal.shareContent.getShareInfo())
            }
            intent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIntent", e, "MyAccount")
            null
        }
    }
}
