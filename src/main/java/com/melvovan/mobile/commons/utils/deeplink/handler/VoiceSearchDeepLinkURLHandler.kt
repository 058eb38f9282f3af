/*
 * Handles a voice search link by showing a microphone permission dialog on the current toolbar
 * activity and, once permission is granted, starting voice recognition on that activity. No intent
 * is produced, so parsePath returns null every time.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.commons.utils.legacy.PermissionDialogUtil

class VoiceSearchDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            (context as? BaseToolBarActivity)?.let {
                PermissionDialogUtil.showDialog(
                    activity = it,
                    content = context.getString(R.string.permission_microphone),
                    permissionCallBack = object : PermissionDialogUtil.PermissionCallBack {
                        override fun onPermitted() {
                            // Runs later from the dialog callback, outside the outer try, so it
                            // needs its own handler for failures.
                            try {
                                context.startVoiceRecognitionActivity()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onPermitted", e, "Commons")
                            }
                        }
                    })
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons") }
        return null
    }

    override fun isInterrupted(): Boolean = true
}
