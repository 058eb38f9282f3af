/*
 * Holds one job's settings: its tag, the code to run, the coroutine scope, the retry count, the
 * retry error types and the required dependencies. A fluent builder collects them in mutable
 * fields. build() gives the job a random UUID tag when none was set and rejects a missing
 * executable. Only when FTRJobManager.instance is enabled does it check each dependency identifier
 * against the manager's registered dependencies and copy the collected values in. asConfigMap
 * returns the same values keyed by the builder's companion constants.
 */
package com.aldabex.mobile.common.ftrjobmanager

import com.aldabex.mobile.common.ftrjobmanager.FTRJobOptions.DependencyRequirement
import kotlinx.coroutines.CoroutineScope
import java.util.UUID
import kotlin.reflect.KClass

class FTRJobOptions<T> private constructor(
    override val tag: String,
    val executable: Suspendable<T>,
    val coroutineScope: CoroutineScope,
    private val retryCount: Int,
    private val retryErrors: Set<KClass<out Throwable>>,
    private val dependenciesRequirements: Map<String, DependencyRequirement>
) : JobOptions {

    /**
     * The builder keys requirements by identifier, so adding a second requirement with the same
     * identifier replaces the first.
     */
    data class DependencyRequirement(val identifier: String, val options: Map<String, Any> = emptyMap())

    /**
     * The retry errors and dependencies here are whatever build() stored, which are empty when the
     * manager was disabled at build time.
     */
    override fun asConfigMap(): Map<String, Any> {
        return mapOf(
            Builder.TAG_CONFIG_KEY to tag,
            Builder.TASK_BLOCK_CONFIG_KEY to executable,
            Builder.RETRY_COUNT_CONFIG_KEY to retryCount,
            Builder.RETRY_ERRORS_CONFIG_KEY to retryErrors,
            Builder.DEPENDENCIES_CONFIG_KEY to dependenciesRequirements
        )
    }

    class Builder<T> : JobOptions.Builder<T> {
        private var executable: Suspendable<T>? = null
        private var tag: String? = null
        private var retryCount = 1
        private val retryErrors = mutableSetOf<KClass<out Throwable>>()
        private val dependenciesRequirements = mutableMapOf<String, DependencyRequirement>()

        companion object {
            const val TAG_CONFIG_KEY = "tag"
            const val TASK_BLOCK_CONFIG_KEY = "executable"
            const val RETRY_ERRORS_CONFIG_KEY = "retryErrors"
            const val RETRY_COUNT_CONFIG_KEY = "retryCount"
            const val DEPENDENCIES_CONFIG_KEY = "dependenciesRequirements"
        }

        override fun build(coroutineScope: CoroutineScope): FTRJobOptions<T> {
            // A null or empty tag counts as unset, so setTag("") still yields a random UUID. This
            // runs before the executable check, so the error can carry a tag.
            if (tag.isNullOrEmpty()) {
                tag = UUID.randomUUID().toString()
            }

            executable ?: throw FTRJobManagerError.MissingExecutable(tag)
            // When the manager is disabled, the dependency checks are skipped and the options
            // carry no retry errors or dependencies, whatever the builder collected.
            if (FTRJobManager.instance.isEnabled) {
                dependenciesRequirements.forEach {
                    // The first identifier missing from the manager's dependencies() stops the
                    // build with UndefinedDependency.
                    if (!FTRJobManager.instance.dependencies().containsKey(it.key)) {
                        throw FTRJobManagerError.UndefinedDependency(it.key, tag)
                    }
                }

                // The mutable set and map are copied, so later builder calls do not change an
                // already built options object.
                return FTRJobOptions(
                    tag!!,
                    executable!!,
                    coroutineScope,
                    retryCount,
                    retryErrors.toSet(),
                    dependenciesRequirements.toMap()
                )
            } else {
                return FTRJobOptions(tag!!, executable!!, coroutineScope, retryCount, emptySet(), emptyMap())
            }
        }

        /**
         * Only one executable is kept, so a later setExecutable or setSuspendedExecutable call
         * replaces this one.
         */
        override fun setExecutable(executable: () -> T): Builder<T> {
            this.executable = object : Suspendable<T> {
                override suspend fun invoke(): T = executable()
            }
            return this
        }

        override fun setRetryCount(retryCount: Int): Builder<T> {
            this.retryCount = retryCount
            return this
        }

        override fun setSuspendedExecutable(executable: suspend () -> T): Builder<T> {
            this.executable = object : Suspendable<T> {
                override suspend fun invoke(): T = executable()
            }
            return this
        }

        override fun setTag(tag: String): Builder<T> {
            this.tag = tag
            return this
        }

        /**
         * Returns Unit, unlike the setters, so it cannot be chained.
         */
        override fun addDependencyRequirement(dependencyRequirement: DependencyRequirement) {
            dependenciesRequirements[dependencyRequirement.identifier] = dependencyRequirement
        }

        /**
         * Matches on identifier only, so the options of the passed requirement play no part.
         */
        override fun removeDependencyRequirement(dependencyRequirement: DependencyRequirement) {
            dependenciesRequirements.remove(dependencyRequirement.identifier)
        }
    }
}
