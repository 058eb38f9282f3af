package com.melvovan.mobile.myaccount.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.service.myaccount.ShareContent

/**
 * The share drawer: the description of what is shared, then two ways to share it, copying the link
 * or handing the message and link to another app (ShareHelper.shareWithReplacementExtras).
 */
class AllInOneShareDrawer : BottomSheetDialogFragment() {

    // ShareContent is not parcelable, so it is held by the instance; a drawer restored by the system
    // without it closes itself.
    private var shareContent: ShareContent? = null
    private var description: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shareContent == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                    Text(text = stringResource(R.string.ids_lbl_share), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    description?.takeIf { it.isNotBlank() }?.let {
                        Text(text = it, modifier = Modifier.padding(top = 8.dp))
                    }
                    Text(
                        text = stringResource(R.string.ids_lbl_copy_link),
                        modifier = Modifier.fillMaxWidth().clickable { copyLink() }.padding(vertical = 16.dp)
                    )
                    Text(
                        text = stringResource(R.string.ids_ttl_share_via),
                        modifier = Modifier.fillMaxWidth().clickable { shareToApps() }.padding(vertical = 16.dp)
                    )
                }
            }
        }

    private fun copyLink() {
        try {
            val url = shareContent?.url.orEmpty()
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText("share link", url))
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("copyLink", e, "MyAccount")
        }
    }

    private fun shareToApps() {
        try {
            val content = shareContent
            ShareHelper.shareWithReplacementExtras(
                requireContext(),
                content?.message.orEmpty(),
                content?.url.orEmpty(),
                content?.getShareTarget == true,
                null,
            )
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shareToApps", e, "MyAccount")
        }
    }

    /** Hands an intent of a share channel to the system (the channels call this). */
    fun launchIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchIntent", e, "MyAccount")
        }
    }

    companion object {
        fun newInstance(shareContent: ShareContent, description: String?): AllInOneShareDrawer =
            AllInOneShareDrawer().apply {
                this.shareContent = shareContent
                this.description = description
            }
    }
}
