/*
 * Shares by email. share sends a mailto: ACTION_SENDTO intent carrying the share text, while
 * shareWithImage sends an ACTION_SEND text/html intent with the text and image path, wrapped in a
 * chooser. Both pass their intent to checkAndShare under ShareChannel.EMAIL.
 */
package com.melvovan.mobile.myaccount.share.model

import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.share.AllInOneShareDrawer

/**
 * Email Share implementation
 */
public class EmailShareImpl(
    private val drawer: AllInOneShareDrawer,
    shareResultCb: (ShareResult) -> Unit
) : BaseShareImpl(drawer, shareResultCb) {

    override fun share(shareContentInternal: ShareContentInternal) {
        try {
            // If getIntent failed and returned null, !! throws, the catch below handles it, and no
            // ShareResult is reported.
            checkAndShare(ShareChannel.EMAIL, getIntent(shareContentInternal)!!)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("share", e, "MyAccount")
        }

    }

    override fun shareWithImage(shareContentInternal: ShareContentInternal) {
        try {
            val shareContent = shareContentInternal.shareContent
            val imageFilePath = shareContentInternal.imageFilePath
            val shareInfo = shareContent.getShareInfo()

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/html"
            intent.putExtra(Intent.EXTRA_TEXT, shareInfo)
            intent.putExtra(Intent.EXTRA_STREAM, imageFilePath)

            // ACTION_SEND here has no package or mailto: data, so the chooser offers any app that
            // accepts the type; its title comes from a string resource read through the drawer.
            val shareIntent = Intent.createChooser(intent, drawer.getString(R.string.ids_lbl_share))
            checkAndShare(ShareChannel.EMAIL, shareIntent!!)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shareWithImage", e, "MyAccount")
        }
    }

    override fun getIntent(shareContentInternal: ShareContentInternal): Intent? {

        return try {
            val shareContent = shareContentInternal.shareContent
            val shareInfo = shareContent.getShareInfo()
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // The bare mailto: scheme limits resolution to apps that handle mail, with no
                // recipient filled in.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_TEXT, shareInfo)
            }
            intent

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIntent", e, "MyAccount")
            null
        }

    }
}
