/*
 * Process-wide mutable logger settings. isEnable starts false, so the interceptor passes requests
 * through unlogged until enabled; @JvmStatic exposes them as Java statics.
 */
package com.melvovan.logger

object GlobalConfig {
    @JvmStatic
    var isEnable = false
    @JvmStatic
    var host = Constants.DEFAULT_DOMAIN
    @JvmStatic
    var deviceId: String? = ""
    @JvmStatic
    var customerId: String? = ""
    @JvmStatic
    var maxLogSizeMb: Double = 2.0
    @JvmStatic
    var maxRetentionDays = 3
    @JvmStatic
    var logPath = ""
    @JvmStatic
    var cachePath = ""
}
