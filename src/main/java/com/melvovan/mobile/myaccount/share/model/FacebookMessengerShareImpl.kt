package com.melvovan.mobile.myaccount.share.model

import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.share.AllInOneShareDrawer

/**
 * Facebook Messenger implementation
 */
public class FacebookMessengerShareImpl(
    drawer: AllInOneShareDrawer,
    shareResultCb: (ShareResult) -> Unit
) : BaseShareImpl(drawer, shareResultCb) {

    override fun share(shareContentInternal: ShareContentInternal) {
        try {
            // A null from getIntent makes !! throw into the catch, so no ShareResult is sent.
            checkAndShare(ShareChannel.MESSENGER, getIntent(shareContentInternal)!!)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("share", e, "MyAccount")
        }
    }

    override fun shareWithImage(shareContentInternal: ShareContentInternal) {
        try {

            val intent = getIntent(shareContentInternal)!!
            intent.putExtra(Intent.EXTRA_STREAM, shareContentInternal.imageFilePath)
            intent.type = "image/*"
            checkAndShare(ShareChannel.MESSENGER, intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shareWithImage", e, "MyAccount")
        }
    }

    override fun getIntent(shareContentInternal: ShareContentInternal): Intent? {
        return try {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareContentInternal.shareContent.getShareInfo())
                type = "text/plain"
                // Setting the package restricts resolution to that one app rather than to every
                // ACTION_SEND handler.
                `package` = ShareChannel.MESSENGER.packageName
            }
            intent

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIntent", e, "MyAccount")
            null
        }
    }
}
