/*
 * Runs one job built from a config map: each dependency the job has a requirement for is checked
 * in turn, then the executable runs, and each step is retried with exponential backoff. Any error
 * that outlasts its retries becomes a logged, failed Result.
 */
package com.aldabex.mobile.common.ftrjobmanager

import com.aldabex.mobile.common.SDKLogger
import kotlinx.coroutines.delay

/**
 * Each property is looked up in config by its own name on every access, and a missing key throws.
 */
internal class FTRJob<T>(config: Map<String, Any?>) {

    val tag: String by config

    val executable: Suspendable<T> by config

    val retryCount: Int by config

    val dependenciesRequirements: Map<String, FTRJobOptions.DependencyRequirement> by config

    /**
     * NOTE: This implementation is quite hardcoded.
     * The first retry waits [backoffDelay] seconds and every further retry doubles the wait,
     * until [retryCount] retries have been made.
     */
    private suspend fun <T> doWithRetry(retry: Int = 0, backoffDelay: Long = 2, block: suspend () -> T): T {
        try {
            return block()
        } catch (error: Throwable) {

            // With retryCount 3 there are up to four attempts, after waits of 2, 4 and 8 seconds,
            // and the last error is rethrown unchanged.
            if (retry >= retryCount) {
                throw error
            }

            SDKLogger.i(
                "FTRJobManager",
                "Job $tag receive error: $error and will retry again (${retry + 1}/$retryCount) after ${1000 * backoffDelay} milliseconds sleep time"
            )
            delay(1000 * backoffDelay)
        }
        return doWithRetry(retry + 1, 2 * backoffDelay, block)
    }

    suspend fun async(): Result<T> {
        return kotlin.runCatching {
            // Dependencies with no matching requirement are skipped, and a check that stays false
            // after all its retries ends the job before the executable runs.
            FTRJobManager.instance.dependencies().values.forEach { dep ->
                dependenciesRequirements[dep.identifier]?.let { req ->
                    doWithRetry {
                        with(req.options) {
                            val result = dep.isSatisfied(this)
                            SDKLogger.d(
                                "FTRJobManager",
                                "Job $tag is verified by dependency: ${req.identifier} result: $result"
                            )
                            if (!result) {
                                throw FTRJobManagerError.UnsatisfiedDependency(dep.identifier, tag)
                            }
                        }
                    }
                }
            }
            return@runCatching doWithRetry {
                SDKLogger.i("FTRJobManager", "Job $tag is executing task since all dependencies are satisfied")
                executable()
            }
        }.onFailure {
            // Logging leaves the Result unchanged, so the caller still receives the failure.
            SDKLogger.e("FTRJobManager", "task $tag error occurred: $it", it, true)
        }
    }
}
