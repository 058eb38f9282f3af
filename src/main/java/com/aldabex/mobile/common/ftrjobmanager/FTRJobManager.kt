package com.aldabex.mobile.common.ftrjobmanager

import com.aldabex.mobile.common.ResultCallback
import com.aldabex.mobile.common.SDKLogger
import kotlinx.coroutines.launch

/**
 * A manager for asynchronous jobs and their dependencies.
 */
class FTRJobManager private constructor() {
    var isEnabled = false

    /**
     * Keyed by identifier, so a later dependency with the same identifier replaces the earlier
     * one.
     */
    private val dependencyMap = mutableMapOf<String, Dependable>()

    /**
     * Returns a snapshot; later loads or unloads do not change it.
     */
    fun dependencies(): Map<String, Dependable> = dependencyMap.toMap()

    /**
     * Connectivity and foreground state are always registered when the singleton is created.
     */
    init {
        loadDependency(FTRConnectivityDependency())
        loadDependency(FTRForegroundStateDependency())
    }

    companion object {
        const val TAG = "FTRJobManager"

        @JvmStatic
        val instance: FTRJobManager = FTRJobManager()
    }

    /**
     * Runs a [FTRJob] and returns its [Result].
     *
     * @param options [JobOptions] configuration for the [FTRJob].
     *
     * @see [FTRJob]
     */
    suspend fun <T> async(options: JobOptions): Result<T> {
        // Failures while building the job from its config map become a failed Result instead of
        // propagating.
        return runCatching {
            val job = FTRJob<T>(options.asConfigMap())
            job.async()
        }.getOrElse { Result.failure(it) }
    }

    /**
     * Executes task asynchronously at predefined scope.
     *
     * @param options [FTRJobOptions] configuration for the task.
     * @param onFailure ResultCallback on failure, will be invoked before completion and before onSuccess invocation.
     * @param onSuccess ResultCallback on success, will be invoked before completion and after onFailure invocation.
     */
    @JvmOverloads
    fun <T> launch(
        options: FTRJobOptions<T>,
        onFailure: ResultCallback<Throwable>? = null,
        onSuccess: ResultCallback<T>? = null
    ) {
        // When disabled, the executable runs directly in the scope without building an FTRJob, so
        // loaded dependencies are not consulted here.
        if (!this.isEnabled) {
            options.coroutineScope.launch {
                runCatching {
                    // A missing executable or a null result completes without calling either
                    // callback.
                    return@runCatching options.executable?.let {
                        val result = it()
                        result?.let {
                            onSuccess?.onCallback(it)
                        }
                    }
                }.onFailure {
                    SDKLogger.e(
                        TAG,
                        "task ${options.tag} error occurred: $it",
                        it,
                        true
                    )
                    onFailure?.onCallback(it)
                }
            }
        } else {
            options.coroutineScope.launch {
                // async never throws; construction and run failures both arrive as a failed
                // Result.
                val result = this@FTRJobManager.async<T>(options)
                result.onFailure { onFailure?.onCallback(it) }

                result.onSuccess {
                    onSuccess?.onCallback(it)
                }
            }
        }
    }

    /**
     * Adds dependency reference to map using key of [Dependable.identifier]
     */
    fun loadDependency(dependency: Dependable) {
        dependencyMap.put(dependency.identifier, dependency)
    }

    /**
     * Removes dependency from map using key of [Dependable.identifier]
     */
    fun unloadDependency(dependency: Dependable) {
        // Removal goes by identifier only, so any dependency sharing that identifier is removed.
        dependencyMap.remove(dependency.identifier)
    }
}
