/*
 * Sealed error types for job failures, each building its Throwable message from its own fields, so
 * a when expression over them needs no else branch.
 */
package com.aldabex.mobile.common.ftrjobmanager

/**
 * A sealed class of all possible errors that can occur in [FTRJobManager].
 */
sealed class FTRJobManagerError(override val message: String) : Throwable() {
    /**
     * A null jobTag appears as the literal text null in the message.
     */
    data class UndefinedDependency(val identifier: String, val jobTag: String?) :
        FTRJobManagerError("Dependency $identifier is undefined at job $jobTag")

    data class MissingExecutable(val jobTag: String?) :
        FTRJobManagerError("Executable is missing at job $jobTag")

    data class UnsatisfiedDependency(val identifier: String, val jobTag: String?) :
        FTRJobManagerError("Dependency $identifier is unsatisfied at job $jobTag")
}
