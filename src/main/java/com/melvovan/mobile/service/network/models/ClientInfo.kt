package com.melvovan.mobile.service.network.models

/**
 * This class holds the clients information such as platform, regionType and versionCode
 */
data class ClientInfo(val platform: String = "", val regionType: String = "", val appId: String = "",
                      val deviceId: String = "", val requestId: String = "", val applicationId: String = "",
                      val versionCode: Int = -1, val versionName: String = "", val userAgent: String = "")
