/*
 * Installs an uncaught-exception handler through FS. For crashes whose root cause matches a
 * configured rule, it logs a CrashConvertedException through AnalyticsUtil and then kills the
 * process instead of passing the crash on. enable() must run first: it captures the handler
 * already registered with FS and installs one shared instance. For each crash,
 * needConvertException parses the JSON from getCustomCrashConfig, uses getRootCause and checks
 * each rule against the class name, message and top stack frames. A non-match or an internal error
 * falls back to the previous handler, or exits if there is none.
 */
package com.melvovan.mobile.base.exception.customhandler

import android.os.Process
import com.fullstory.FS
import com.google.gson.GsonBuilder
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.enableCustomCrashHandler
import com.melvovan.mobile.commons.utils.legacy.getCustomCrashConfig
import kotlin.math.max
import kotlin.system.exitProcess
import timber.log.Timber

/**
 * previousHandler is whatever FS held before enable(); null means there is nothing to pass the
 * crash to, so the process is killed directly.
 */
class CustomCrashHandler private constructor(private val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            runCatching {
                Timber.e("$TAG - handleUncaughtException error: $e")

                // On a match, the crash is recorded as a logged exception and the process ends
                // without calling previousHandler.
                if (needConvertException(e)) {
                    Timber.d("$TAG - convert exception: $e")
                    AnalyticsUtil.getInstance().logException(CrashConvertedException(e))

                    exitApp()
                } else {
                    Timber.d("$TAG - continue previous flow: $e")
                    if (previousHandler != null) {
                        previousHandler.uncaughtException(t, e)
                    } else {
                        exitApp()
                    }
                }
            }.onFailure {
                Timber.e(it, "$TAG - An error occurred in the uncaught exception handler")
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e)
                } else {
                    exitApp()
                }
            }
        }catch (ex: Exception)  {
            HandleExceptionUtils.handleException("uncaughtException",ex,"com.melvovan.mobile.base.exception.customhandler")
        }
    }

    companion object {

        private val TAG = CustomCrashHandler::class.java.canonicalName

        /**
         * A non-null instance marks the handler as installed; it is only written inside the
         * synchronized enable().
         */
        private var instance: CustomCrashHandler? = null

        private const val DEFAULT_STACK_DEPTH = 15

        const val DEFAULT_CONFIG = """{"stackDepth":$DEFAULT_STACK_DEPTH,"configs":[]}"""

        @JvmStatic
        private fun exitApp() {
            try {
                // exitProcess(10) runs only if killProcess returns.
                Process.killProcess(Process.myPid())
                exitProcess(10)
            } catch (e:Exception) {
                HandleExceptionUtils.handleException("exitApp",e,"com.melvovan.mobile.base.exception.customhandler")
            }
        }

        /**
         * When the stack trace matches any of the configs (this stackTrace must start from root cause)
         *
         * `{"type": "SecurityException", "kw": "ipc"}`
         * - Matches if `SecurityException` contains "ipc" in its message
         * - Matches if `SecurityException` contains "ipc" in its stack
         */
        @JvmStatic
        fun needConvertException(throwable: Throwable): Boolean {
            try {
                val customCrashConfig = getCustomCrashConfig()
                val gson = GsonBuilder().create()

                val config = gson.fromJson(customCrashConfig, CustomCrashConfigModel::class.java)
                // A null configs list means there are no rules, so nothing is converted.
                val configs = config.configs ?: return false

                // Depth is clamped to at least 1: a configured 0 or -5 scans one frame, and a
                // missing value uses 15.
                val stackDepth = max(config.stackDepth ?: DEFAULT_STACK_DEPTH, 1)
                val rootCause = getRootCause(throwable)!!
                val rootCauseMessage = rootCause.message
                val rootStackTrace = rootCause.stackTrace.take(stackDepth)
                configs.filterNotNull().forEach { config ->
                    val type = config.type
                    if (type.isNullOrBlank()) return@forEach
                    val kw = config.kw
                    if (kw.isNullOrBlank()) return@forEach

                    // Type is a substring test on the fully qualified class name, so
                    // "SecurityException" matches java.lang.SecurityException.
                    if (rootCause.javaClass.name.contains(type)) {
                        if (rootCauseMessage?.contains(kw) == true) {
                            return true
                        }

                        if (rootStackTrace.isEmpty()) return@forEach

                        // A frame's toString holds its class, method and file names, so kw can
                        // match any of them within the first stackDepth frames.
                        if (rootStackTrace.any { it.toString().contains(kw) }) {
                            return true
                        }
                    }
                }
                return false
            } catch (e:Exception) {
                HandleExceptionUtils.handleException("needConvertException",e,"com.melvovan.mobile.base.exception.customhandler")
                // Parse or match failures count as no match, so the crash takes the normal
                // delegation path.
                return false
            }

        }

        @JvmStatic
        fun getRootCause(throwable: Throwable): Throwable? {
            try {
                var rootCause: Throwable? = throwable
                // Follows causes to the last one, so A caused by B caused by C returns C; the loop
                // also stops on a throwable whose cause is itself.
                while (rootCause?.cause != null && rootCause != rootCause.cause) {
                    rootCause = rootCause.cause
                }
                return rootCause ?: throwable
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getRootCause",ex,"com.melvovan.mobile.base.exception.customhandler")
                return null
            }
        }

        @Synchronized
        @JvmStatic
        fun enable() {
            try {
                // When the flag is off, the handler already registered with FS is left in place.
                if (!enableCustomCrashHandler()) return

                if (instance != null) {
                    Timber.w("$TAG - already enabled!")
                    return
                }

                // The current FS handler is captured before it is replaced, so crashes that don't
                // match can still be passed to it.
                instance = CustomCrashHandler(FS.getDefaultUncaughtExceptionHandler())
                FS.setDefaultUncaughtExceptionHandler(instance)
            }catch (e:Exception) {
                HandleExceptionUtils.handleException("enable",e,"com.melvovan.mobile.base.exception.customhandler")
            }

        }
    }
}
