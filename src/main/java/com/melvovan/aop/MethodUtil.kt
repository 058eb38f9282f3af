/*
 * Turns a throwable's stack trace into a short space-separated chain of app method frames, with
 * the outermost caller first, for use with intercepted exceptions. If building the chain fails
 * inside, the result is an empty string; if the outer guard catches an error, it reports it and
 * returns null.
 */
package com.melvovan.aop

import com.melvovan.aop.plugin.HandleExceptionUtils
import timber.log.Timber

object MethodUtil {
    @JvmStatic
    fun getMethodNameChain(ex: Throwable): String? {
        return try {
            try {
                // The check below is methodCurId <= 8, so up to nine entries are kept (counts 0
                // through 8).
                val methodNameMaxCount = 8
                // 仅仅只输出业务方法
                val digMethodNameSet = ex.stackTrace
                val sb = StringBuilder()
                // 从后往前计数
                var methodCurId = 0
                for (el in digMethodNameSet.reversed()) {
                    // Only frames from com.melvovan are kept, minus the aspect and weaving helper
                    // classes, and frames whose line number is 1.
                    if (el?.className?.contains("com.melvovan") == true
                        && el?.className?.contains("CrashHandleAspect") == false
                        && el?.className?.contains("JoinPointImpl") == false
                        && el?.className?.contains("AjcClosure") == false
                        && el.lineNumber != 1
                        && methodCurId <= methodNameMaxCount
                    ) {
                        // Keeps the text before "_aroundBody", so onCreate_aroundBody0 becomes
                        // onCreate.
                        val methodName: String? = if (el.methodName?.split("_aroundBody")?.isNotEmpty() == true) {
                            el.methodName.split("_aroundBody")[0]
                        } else {
                            el.methodName
                        }
                        val classSimpleName: String? = el.className?.split(".")?.last()
                        // Example entry: MockActivity.onCreate-42 followed by a space.
                        val stack = "$classSimpleName.$methodName-${el.lineNumber} "
                        // Repeated frames are skipped and do not count toward the limit.
                        if (!sb.contains(stack)) {
                            sb.append(stack)
                            methodCurId++
                        }
                    }
                }
                sb.toString()
            } catch (e: Exception) {
                // Failures inside the loop are logged and give an empty chain rather than null.
                Timber.d(e.toString())
                e.printStackTrace()
                ""
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMethodNameChain", e)
            null
        }
    }
}
