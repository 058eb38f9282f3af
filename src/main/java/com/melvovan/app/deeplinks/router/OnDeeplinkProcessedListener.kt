/*
 * Callbacks for deeplink progress; the router here calls onHandle, onFailed and onFinish.
 */
package com.melvovan.app.deeplinks.router

import android.net.Uri

interface OnDeeplinkProcessedListener {

    fun onStart(uri: Uri)
    fun onHandle(uri: Uri)
    fun onConvert(uri: Uri)
    fun onFailed()
    fun onFinish()
}
