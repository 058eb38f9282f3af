/*
 * Pairs the content being shared with an optional image Uri.
 */
package com.melvovan.mobile.myaccount.share.model

import android.net.Uri
import com.melvovan.mobile.service.myaccount.ShareContent

data class ShareContentInternal(val shareContent: ShareContent, val imageFilePath: Uri?) {

}
