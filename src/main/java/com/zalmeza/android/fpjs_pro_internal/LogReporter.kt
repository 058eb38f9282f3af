/*
 * Sends events to the platform error log as one log line per line of the message, each prefixed by
 * the origin's class name; JSON reports are only formatted.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import org.json.JSONObject

internal class LogReporter : JsonReporter {
    override fun onReport(jsonObject: JSONObject) {
        // Only formats the object; the formatted text is not written anywhere.
        JSONObjectInstrumentation.toString(jsonObject, 2)
    }

    override fun onEvent(origin: Any, message: String) {
        // canonicalName is null for local and anonymous classes, and then the prefix reads null.
        val originClassName = origin::class.java.canonicalName
        val additionalDetails = "$originClassName: $message"
        val lines = additionalDetails.split('\n')
        for (line in lines) {
            LogInstrumentation.e("ZalmeZa", line)
        }
    }
}
