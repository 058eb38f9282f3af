package com.melvovan.aop.plugin

import java.io.InterruptedIOException
import java.net.SocketException
import java.net.UnknownHostException

/**
 * Called from woven code; decides whether a caught exception is reported and never lets reporting
 * errors escape.
 */
object HandleExceptionUtils {

    /**
     * Limits the cause walk, so a non-reportable exception nested deeper than five levels is still
     * reported.
     */
    private const val MAX_CAUSE_DEPTH = 5

    /** [Handle] type: the woven catch drops the exception without a report. */
    const val HANDLE_TYPE_IGNORE = "ignore"

    private const val RETROFIT_HTTP_EXCEPTION_CLASS_NAME =
        "retrofit2.HttpException"

    /**
     * Типы ошибок, которые для AOP не считаются аварийным событием
     * и не отправляются в отчёт.
     */
    private val nonReportableExceptionTypes =
        setOf(
            UnknownHostException::class.java,
            SocketException::class.java,
            InterruptedIOException::class.java
        )

    /**
     * Matched by name up the superclass chain, so subclasses count without these classes being on
     * the classpath.
     */
    private val cancellationExceptionClassNames =
        setOf(
            "java.util.concurrent.CancellationException",
            "kotlinx.coroutines.CancellationException",
            "kotlin.coroutines.cancellation.CancellationException"
        )

    /**
     * App-specific инфраструктурные ошибки по type + message prefix.
     */
    private val nonReportableMessagePrefixesByType:
        List<Pair<Class<IllegalArgumentException>, String>> =
        listOf(
            IllegalArgumentException::class.java to
                    "No enum constant com.melvovan.mobile.product.home.models.SectionType."
        )

    /**
     * Проверяет сообщение отфильтрованного исключения по именам
     * исключений, не отправляемых в отчёт.
     */
    private fun isNonReportableAopMessage(message: String?): Boolean {
        if (message == null) return false

        // The filtered exception's message may carry the original type name, for example
        // "java.net.SocketException: reset", so type names are matched as text too.
        val exceptionNames =
            nonReportableExceptionTypes
                .map { it.name } +
                    RETROFIT_HTTP_EXCEPTION_CLASS_NAME

        if (exceptionNames.any { exceptionName ->
                message == exceptionName ||
                        message.startsWith("$exceptionName: ")
            }
        ) {
            return true
        }

        return nonReportableMessagePrefixesByType.any { (exceptionType, prefix) ->
            message.startsWith("${exceptionType.name}: $prefix")
        }
    }

    @JvmStatic
    @JvmOverloads
    fun handleException(
        methodName: String,    // Name of the method where the exception occurred
        exception: Exception,  // The exception instance
        moduleName: String = ""     // The name of the module where the exception arose
    ) {
        // Cancellation is rethrown rather than swallowed so that cancelled work still stops.
        if (exception.isCancellationException()) throw exception

        // Any failure while formatting or reporting is only printed, so the woven method's own
        // handling keeps going.
        try {
            val aopException = AOPStackTraceFormatter.INSTANCE
                .generateFilteredStackAOPExceptionFromOriginal(exception)

            val methodChain = MethodUtil.getMethodNameChain(aopException)
            val notMelvovanMethodChain = MethodUtil.getNonMelvovanMethodNameChain(aopException)

            if (enableLog) {
                println("melvoVan aop exception handler method name -> $methodName")
                println("melvoVan aop exception handler original exception stack -> ${exception.stackTraceToString()}")
                println("melvoVan aop exception handler filtered exception stack -> ${aopException.stackTraceToString()}")
            }

            // Skips the report if the original or any of its first five causes is non-reportable,
            // if the filtered message names such a type, or if the message is empty or listed in
            // reportBlockConfig.
            val needToReportException =
                !exception.isNonReportableException() &&
                            !isNonReportableAopMessage(aopException.message) &&
                            aopException.message.enabledReportException()
            if (needToReportException.not()) return

            ExceptionAOP.handleException(
                aopException,
                mapOf(
                    "methodChain" to methodChain,
                    "notMelvovanMethodChain" to notMelvovanMethodChain,
                    "moduleName" to moduleName
                )
            )
        } catch (e: Throwable) {
            println("melvoVan aop exception handler failed -> $e")
        }
    }

    /** Same report for a Throwable (e.g. runCatching's failure); a non-Exception is wrapped. */
    @JvmStatic
    @JvmOverloads
    fun handleException(methodName: String, exception: Throwable, moduleName: String = "") =
        handleException(methodName, exception as? Exception ?: Exception(exception), moduleName)

    /** Runs block; a failure is reported under moduleName and null is returned instead. */
    inline fun <T> handleException(methodName: String, moduleName: String, block: () -> T): T? =
        try {
            block()
        } catch (e: Exception) {
            handleException(methodName, e, moduleName)
            null
        }

    /** Runs block; a failure is reported as operationName under tag and null is returned instead. */
    inline fun <T> tryCatch(operationName: String, tag: String = "", block: () -> T): T? =
        try {
            block()
        } catch (e: Exception) {
            handleException(operationName, e, tag)
            null
        }

    /** Runs block; a failure is reported under logcatTag and null is returned instead. */
    inline fun <T> tryCatchFunction(logcatTag: String = "", block: () -> T): T? =
        try {
            block()
        } catch (e: Exception) {
            handleException("tryCatchFunction", e, logcatTag)
            null
        }

    /** Same report, for callers that name the utility before the exception. */
    @JvmStatic
    fun handleException(function: String, util: String, exception: Exception) =
        handleException(function, exception, util)

    private fun Throwable.isNonReportableException(): Boolean {
        var currentThrowable: Throwable? = this
        var depth = 0

        while (currentThrowable != null && depth < MAX_CAUSE_DEPTH) {
            if (
                currentThrowable.isCancellationException() ||
                currentThrowable.javaClass.name == RETROFIT_HTTP_EXCEPTION_CLASS_NAME ||
                nonReportableExceptionTypes.any { it.isInstance(currentThrowable) } ||
                currentThrowable.isNonReportableMessage()
            ) {
                return true
            }

            currentThrowable = currentThrowable.cause
            depth += 1
        }

        return false
    }

    private fun Throwable.isCancellationException(): Boolean {
        // Walks superclasses, so a class extending one of the listed cancellation types is treated
        // the same way.
        var type: Class<*>? = javaClass

        while (type != null) {
            if (type.name in cancellationExceptionClassNames) return true
            type = type.superclass
        }

        return false
    }

    private fun Throwable.isNonReportableMessage(): Boolean {
        val currentMessage = message ?: return false

        return nonReportableMessagePrefixesByType.any { (exceptionType, prefix) ->
            exceptionType.isInstance(this) &&
                    currentMessage.startsWith(prefix)
        }
    }
    private fun String?.enabledReportException(): Boolean {
        val exceptionMessage = this
        // A null or empty message is never reported.
        if (exceptionMessage.isNullOrEmpty()) return false
        return ExceptionAOP.getReportBlockConfig()?.contains(exceptionMessage) != true
    }
}
