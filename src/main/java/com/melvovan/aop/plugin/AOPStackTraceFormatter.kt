/*
 * Turns any throwable into a printed MelvoVanAOPInterceptedException carrying its text and frames.
 * The private constructor makes the companion's INSTANCE the only formatter, and the method keeps
 * no state between calls.
 */
package com.melvovan.aop.plugin

internal class AOPStackTraceFormatter private constructor() {

    /**
     * Wraps e in an MelvoVanAOPInterceptedException whose message is e.toString() and whose stack
     * holds e's frames, with null frames dropped. It always returns the wrapper, even if copying
     * fails.
     */
    fun generateFilteredStackAOPExceptionFromOriginal(e: Throwable): MelvoVanAOPInterceptedException {
        val aopPluginException = MelvoVanAOPInterceptedException(
            e.toString()
        )
        try {
            // Frames are copied once up front, so if the rebuild below throws, the returned
            // wrapper still holds e's original frames.
            aopPluginException.stackTrace = e.stackTrace
            val stackTraceElementArray = e.stackTrace
            val needUpdateStackTraceElementList: MutableList<StackTraceElement> = ArrayList()
            // With no frames the wrapper is returned here, before anything is printed.
            if (stackTraceElementArray == null || stackTraceElementArray.isEmpty()) {
                return aopPluginException
            }

            for (stackTraceElement in stackTraceElementArray) {
                if (stackTraceElement == null) {
                    continue
                }
                val fileName = stackTraceElement.fileName
                val lineNumber = stackTraceElement.lineNumber
                val className = stackTraceElement.className
                val methodName = stackTraceElement.methodName
                // Each copy keeps only class, method, file and line, so a stack of five frames
                // with one null ends as four frames on the wrapper.
                val mockStackTraceElement = StackTraceElement(
                    className,
                    methodName,
                    fileName,
                    lineNumber
                )
                needUpdateStackTraceElementList.add(mockStackTraceElement)
            }

            aopPluginException.stackTrace =
                needUpdateStackTraceElementList.toTypedArray()
            aopPluginException.printStackTrace()

        } catch (logException: java.lang.Exception) {
            val logMsg = logException.localizedMessage
            println(logMsg)
            logException.printStackTrace()
        }
        return aopPluginException
    }

    companion object {
        val INSTANCE = AOPStackTraceFormatter()
    }
}
