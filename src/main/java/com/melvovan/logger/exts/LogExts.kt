/*
 * Maps a LogItem into a LogEvent, adding the device and customer ids from GlobalConfig and
 * formatting its timestamp with the shared UTC pattern.
 */
package com.melvovan.logger.exts

import com.melvovan.logger.GlobalConfig
import com.melvovan.logger.logger.printer.LogItem
import com.melvovan.logger.uploader.network.LogEvent
import java.util.Date

fun LogItem.convertToLog(): LogEvent {
    return LogEvent(
        logLevel.alias,
        applicationId = "android",
        deviceId = GlobalConfig.deviceId,
        customerId = GlobalConfig.customerId,
        extra = extra,
        data = content,
        timestamp = UTCFormat.format(Date(timestamp))
    )
}
