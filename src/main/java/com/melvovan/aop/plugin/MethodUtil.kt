package com.melvovan.aop.plugin

object MethodUtil {
    @JvmStatic
    fun getMethodNameChain(e: Throwable): String {
        return try {
            val stackTrace = e.stackTrace
            var count = 0
            val sb = StringBuilder()
            // reversed() puts the outermost caller first, so the chain reads from the entry point
            // down to the throwing frame.
            stackTrace.reversed().forEach { stackTraceElement ->
                if (stackTraceElement?.className?.contains("com.melvovan") == true && stackTraceElement.lineNumber != 1 && count <= 10) {
                    val methodName = stackTraceElement.className?.split(".")?.last() +
                            "." + stackTraceElement.methodName + "-" + stackTraceElement.lineNumber + " "
                    if (sb.contains(methodName).not()) {
                        sb.append(methodName)
                        count++
                    }
                }
            }
            return sb.toString()
        } catch (ex: Exception) {
            println(ex.toString())
            ex.printStackTrace()
            ""
        }
    }
    @JvmStatic
    fun getNonMelvovanMethodNameChain(e: Throwable): String {
        return try {
            val stackTrace = e.stackTrace
            var count = 0
            val sb = StringBuilder()
            stackTrace.reversed().forEach { stackTraceElement ->
                if (stackTraceElement?.className?.contains("com.melvovan")?.not() == true  && stackTraceElement.lineNumber != 1 && count <= 10) {
                    val methodName = stackTraceElement.className?.split(".")?.last() +
                            "." + stackTraceElement.methodName + "-" + stackTraceElement.lineNumber + " "
                    if (sb.contains(methodName).not()) {
                        sb.append(methodName)
                        count++
                    }
                }
            }
            return sb.toString()
        } catch (ex: Exception) {
            println(ex.toString())
            ex.printStackTrace()
            ""
        }
    }

}
