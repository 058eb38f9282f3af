/*
 * Declares one deep-link entry point taking a nullable Activity and URI.
 */
package com.melvovan.mobile.service

import android.app.Activity
import android.net.Uri

/**
 * Android深度链接处理接口
 */
interface DeeplinkService {
    fun onInitDeepLink(activity: Activity?, uri: Uri?)
}
