/*
 * Contract shared by job option types: a fluent builder that produces options for a given
 * coroutine scope, and built options that expose a tag and a config map.
 */
package com.aldabex.mobile.common.ftrjobmanager

import kotlinx.coroutines.CoroutineScope

interface JobOptions {
    interface Builder<T> {
        fun setTag(tag: String): Builder<T>
        fun setExecutable(executable: () -> T): Builder<T>
        fun setRetryCount(retryCount: Int): Builder<T>
        fun setSuspendedExecutable(executable: suspend () -> T): Builder<T>
        fun addDependencyRequirement(dependencyRequirement: FTRJobOptions.DependencyRequirement)
        fun removeDependencyRequirement(dependencyRequirement: FTRJobOptions.DependencyRequirement)
        fun build(coroutineScope: CoroutineScope): JobOptions
    }

    val tag: String
    fun asConfigMap(): Map<String, Any?>
}
