/*
 * A Gradle plugin that registers the exceptionHandlerConfig extension. For each Android variant
 * that passes the config filters, it copies the settings into shared globals and
 * ExceptionHandlerRuntimeConfig, resets the stats and registers ExceptionHandlerTransform over all
 * classes. When the build finishes, it writes the summary and the report file chosen during
 * variant setup. The extension must be created before onVariants reads it.
 */
package com.melvovan.aop.plugin

import com.android.build.api.instrumentation.FramesComputationMode
import com.android.build.api.instrumentation.InstrumentationScope
import com.android.build.api.variant.AndroidComponentsExtension
import org.gradle.api.Plugin
import org.gradle.api.Project
import java.io.File

class ExceptionHandlerPlugin : Plugin<Project> {
    override fun apply(project: Project) {
        project.extensions.create("exceptionHandlerConfig", ExceptionHandlerConfig::class.java)
        // 获取 Android 组件扩展
        val androidComponents = project.extensions.getByType(AndroidComponentsExtension::class.java)
        // 遍历所有变体，按配置决定是否启用
        androidComponents.onVariants { variant ->
            println("ExceptionHandlerPlugin variant name ${variant.name}, variant buildType ${variant.buildType}")
            // The config is read inside the callback, which runs after the build script has filled
            // in the extension.
            val config: ExceptionHandlerConfig = project.extensions.getByType(ExceptionHandlerConfig::class.java)
            if (!config.enabled) return@onVariants
            // Both the build type and the variant name must say "debug", ignoring case. A
            // "freeDebug" variant with build type "debug" passes, but a "staging" variant with
            // build type "debug" does not.
            if (config.debugOnly && (!variant.buildType.equals("debug", true) || !variant.name.contains("debug", true))) return@onVariants
            if (config.releaseOnly && (!variant.buildType.equals("release", true) || !variant.name.contains("release", true))) return@onVariants
            // Logging is on only for the debug build type, and only when enableTestLog is set.
            enableLog = variant.buildType.equals("debug", true) && config.enableTestLog
            // Each variant that passes adds to the same shared collections, and nothing here
            // clears them first.
            excludesConfig.addAll(config.excludes)
            includesConfig.addAll(config.includes)
            packageMapping.putAll(config.packageMapping)
            ExceptionHandlerRuntimeConfig.generateReport = config.generateReport
            // Each variant that passes overwrites these fields, so the last one configured is the
            // one the build-finished step uses.
            ExceptionHandlerRuntimeConfig.variantName = variant.name
            ExceptionHandlerRuntimeConfig.reportFile = createReportFile(
                project = project,
                variantName = variant.name,
                reportDir = config.reportDir,
                reportFileName = config.reportFileName
            )
            // Stats are reset for every variant that passes the filters.
            ExceptionHandlerStats.reset()

            println("melvoVan handleException enableTestLog $enableLog")
            println("melvoVan handleException generateReport ${config.generateReport}")
            println("melvoVan handleException reportFile ${ExceptionHandlerRuntimeConfig.reportFile?.absolutePath}")
            println("melvoVan handleException includes ${config.includes}")
            println("melvoVan handleException excludes ${config.excludes}")
            // ALL covers the project's own classes and its dependencies. The empty block leaves
            // the transform parameters at their defaults.
            variant.instrumentation.transformClassesWith(
                ExceptionHandlerTransform::class.java,
                InstrumentationScope.ALL
            ) {}
            // Stack map frames are copied from the input classes instead of being recomputed.
            variant.instrumentation.setAsmFramesComputationMode(FramesComputationMode.COPY_FRAMES)
        }

        // 构建完成后输出统计报告并写入文件
        project.gradle.buildFinished {
            // Runs once per build, after all variants, and writes to the report file of the last
            // configured variant.
            ExceptionHandlerStats.finishSummary()
            ExceptionHandlerReportWriter.flush(ExceptionHandlerRuntimeConfig.reportFile)
        }
    }

    /**
     * An absolute reportDir gives reportDir/variantName/reportFileName. A relative one is placed
     * under the build directory. For example, "reports/eh" with variant "debug" and file "r.txt"
     * becomes <buildDir>/reports/eh/debug/r.txt.
     */
    private fun createReportFile(project: Project, variantName: String, reportDir: String, reportFileName: String): File {
        return File(
            File(reportDir).let { candidate ->
                if (candidate.isAbsolute) File(candidate, variantName) else project.layout.buildDirectory.dir("$reportDir/$variantName").get().asFile
            },
            reportFileName
        )
    }
}
