/*
 * Writes a log entry through Utils.setLog and reports a LoggerError to AnalyticsUtil; a failure in
 * either call goes to HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.module.iherblog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.legacy.completeordersurvey.module.iherblog.error.LoggerError

fun logFirebase(e: Exception, className: String, methodName: String, message: String?) {
    try {
        Utils.setLog(className, methodName, message)

        // Only the message of e is carried over, not e itself or its stack trace; a null message
        // gives a LoggerError with a null message.
        AnalyticsUtil.getInstance().logException(LoggerError(e.message))
    } catch (ee: Exception) {
        HandleExceptionUtils.handleException(
            "logFirebase", ee,
            "com.melvovan.mobile.postpay.legacy.completeordersurvey.module.iherblog"
        )
    }
}
