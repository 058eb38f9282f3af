/*
 * Request body built by pushDevice, which sets only deviceId and registrationId, so appType and
 * deviceOS keep their defaults.
 */
package com.melvovan.mobile.iterable

data class PushDeviceModel(
    val deviceId: String? = null,
    val registrationId: String = "",
    val appType: Int = 0,
    val deviceOS: Int = 1
)
