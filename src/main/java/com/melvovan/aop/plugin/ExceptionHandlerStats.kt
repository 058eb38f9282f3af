/*
 * Counts woven and skipped methods and adds one report line per event through
 * ExceptionHandlerReportWriter. Call reset first, which clears the counters and the buffer and
 * writes the header with variantName. Then call markWoven and markSkipped, then finishSummary, and
 * finally the writer's flush.
 */
package com.melvovan.aop.plugin

/**
 * Счётчики вплетённых и пропущенных методов, записываемые в отчёт.
 */
object ExceptionHandlerStats {

    private var wovenCount = 0
    private var skippedCount = 0
    private val skipReasons = mutableMapOf<String, Int>()

    @Synchronized
    fun reset() {
        wovenCount = 0
        skippedCount = 0
        skipReasons.clear()

        // Clearing the writer here also throws away any unflushed lines from an earlier run.
        ExceptionHandlerReportWriter.reset()

        ExceptionHandlerReportWriter.add(
            "================ Exception Handler Report ================"
        )
        ExceptionHandlerReportWriter.add(
            "Variant: ${ExceptionHandlerRuntimeConfig.variantName}"
        )
        ExceptionHandlerReportWriter.add("")
    }

    @Synchronized
    fun markWoven(
        className: String,
        methodName: String?,
        descriptor: String?
    ) {
        wovenCount++

        ExceptionHandlerReportWriter.add(
            "[WOVEN] $className#$methodName $descriptor"
        )
    }

    @Synchronized
    fun markSkipped(
        className: String,
        methodName: String?,
        descriptor: String?,
        reason: String
    ) {
        // The counters grow even when generateReport is false; only the report lines are dropped
        // by the writer.
        skippedCount++

        skipReasons[reason] =
            skipReasons.getOrDefault(reason, 0) + 1

        ExceptionHandlerReportWriter.add(
            "[SKIPPED][$reason] $className#$methodName $descriptor"
        )
    }

    @Synchronized
    fun finishSummary() {
        ExceptionHandlerReportWriter.add("")
        ExceptionHandlerReportWriter.add("================ Summary ================")
        ExceptionHandlerReportWriter.add("woven=$wovenCount")
        ExceptionHandlerReportWriter.add("skipped=$skippedCount")

        // Two skips with reason r give the line r=2. Lines come in order of each reason's first
        // use, because mutableMapOf keeps insertion order.
        skipReasons.forEach { (reason, count) ->
            ExceptionHandlerReportWriter.add("$reason=$count")
        }
    }
}
