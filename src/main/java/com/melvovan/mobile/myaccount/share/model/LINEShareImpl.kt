package com.melvovan.mobile.myaccount.share.model

import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.share.AllInOneShareDrawer

/**
 * Line implementation
 */
public class LINEShareImpl(
    drawer: AllInOneShareDrawer,
    shareResultCb: (ShareResult) -> Unit
) : BaseShareImpl(drawer, shareResultCb) {

    override fun share(shareContentInternal: ShareContentInternal) {
        try {
            // getIntent's null is turned into an exception by !!, caught here, so the caller gets
            // no ShareResult.
            checkAndShare(ShareChannel.LINE, getIntent(shareContentInternal)!!)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("share", e, "MyAccount")
        }
    }

    override fun shareWithImage(shareContentInternal: ShareContentInternal) {
        try {
            val intent = getIntent(shareContentInternal)!!
            intent.putExtra(Intent.EXTRA_STREAM, shareContentInternal.imageFilePath)
            intent.type = "image/*"
            checkAndShare(ShareChannel.LINE, intent)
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
                // Restricts resolution to one package, so a device without it yields a failed
                // ShareResult.
                `package` = ShareChannel.LINE.packageName
            }
            intent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIntent", e, "MyAccount")
            null
        }
    }
}
