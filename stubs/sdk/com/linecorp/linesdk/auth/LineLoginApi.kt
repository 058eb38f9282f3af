// Stand-in for an unavailable SDK (LINE SDK for Android, com.linecorp.linesdk): only the members
// the app calls. No LINE login happens here: the login intent opens nothing and every result reads
// as INTERNAL_ERROR.
package com.linecorp.linesdk.auth

import android.content.Context
import android.content.Intent
import com.linecorp.linesdk.LineApiResponseCode

object LineLoginApi {
    @JvmStatic
    fun getLoginIntent(context: Context, channelId: String, params: LineAuthenticationParams): Intent =
        Intent("com.linecorp.linesdk.auth.LOGIN").setPackage(context.packageName)

    @JvmStatic
    fun getLoginResultFromIntent(intent: Intent?): LineLoginResult = LineLoginResult(LineApiResponseCode.INTERNAL_ERROR)
}
