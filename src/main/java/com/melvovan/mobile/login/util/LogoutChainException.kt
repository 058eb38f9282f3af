/*
 * Reports which app methods led to a logout, as a non-fatal exception sent through AnalyticsUtil,
 * when Configs enables it; otherwise it only writes a debug line. log() builds the chain with
 * getMethodNameChain(), which walks the current thread's stack, starts collecting at the first
 * frame of this class, and keeps up to countLimit distinct frames from classes whose name contains
 * "com.melvovan".
 */
package com.melvovan.mobile.login.util

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.config.Configs

import timber.log.Timber

/**
 * add this exception in New Relic for logout tracking,
 * so can know and trace who called logout method
 */
class LogoutChainException : Exception {
    constructor() : super()
    constructor(message: String?): super(message)
    constructor(message: String?, cause: Throwable?): super(message, cause)
    constructor(cause: Throwable?): super(cause)
    constructor(message: String?, cause: Throwable?,
                enableSuppression: Boolean,
                writableStackTrace: Boolean): super(message, cause, enableSuppression, writableStackTrace)
    companion object {
        /**
         * print and log new relic
         */
        @JvmStatic
        fun log() {
            if (Configs.enableLogoutMethodChainLog()) {
                val chain = getMethodNameChain()
                Timber.d("logout method chain, $chain")
                AnalyticsUtil.getInstance().logNewRelicException(LogoutChainException(chain))
            } else {
                Timber.d("logout method chain, skipped")
            }
        }

        /**
         * try to get method name of caller to trace who called logout
         */
        @JvmStatic
        fun getMethodNameChain(countLimit: Int = 10): String {
            return try {
                val traceElements = Thread.currentThread().stackTrace
                val stringBuilder = StringBuilder()
                // Stack frames run innermost first, so frames before this class, such as the
                // stack-trace call itself, are skipped and the chain then runs outward toward the
                // callers.
                var isLooking = false
                var chainCountLimit = 0
                traceElements.forEach {
                    if (it?.className == LogoutChainException::class.java.name) {
                        isLooking = true
                    }
                    if (isLooking) {
                        if (it?.className?.contains("com.melvovan") == true &&
                            it.lineNumber != 1 &&
                            chainCountLimit < countLimit) {
                            // drop the suffix added to woven method names
                            val chainClassName =
                                it.methodName?.split("_aroundBody")?.firstOrNull()
                                    ?: it.methodName
                            val chainDotClassName = it.className?.split(".")?.last()
                            val chainString = "$chainDotClassName.$chainClassName-${it.lineNumber} "
                            // A repeated frame is appended once and does not count toward
                            // countLimit.
                            if (!stringBuilder.contains(chainString)) {
                                stringBuilder.append(chainString)
                                chainCountLimit ++
                            }
                        }
                    }
                }
                stringBuilder.toString()
            } catch (e: Exception) {
                // On failure the chain is empty, so log() still reports an exception, but its
                // message is empty.
                AnalyticsUtil.getInstance().logException(LogoutChainException("prepare method chain failed", e))
                ""
            }
        }
    }
}
