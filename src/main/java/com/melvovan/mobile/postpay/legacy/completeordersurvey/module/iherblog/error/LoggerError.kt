/*
 * Exception subclass that takes only a message and attaches no cause.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.module.iherblog.error

class LoggerError(exceptionMessage: String?) : Exception(exceptionMessage)
